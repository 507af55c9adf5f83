/*
 * Java entry class that forwards its methods to Clojure functions in the clj-imgcat.core
 * namespace. Loading the class loads that namespace first. equals, toString, hashCode and clone
 * then read their Var and call it with this instance when it holds a non-null value, and otherwise
 * fall back to Object's behaviour. main passes the command-line arguments to -main, or throws if
 * -main is absent.
 */
package albeto;

import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;

public class core{
static private final Var
mainVar = Var.internPrivate("clj-imgcat.core", "-main"),
equalsVar = Var.internPrivate("clj-imgcat.core", "-equals"),
toStringVar = Var.internPrivate("clj-imgcat.core", "-toString"),
hashCodeVar = Var.internPrivate("clj-imgcat.core", "-hashCode"),
cloneVar = Var.internPrivate("clj-imgcat.core", "-clone");

static{
	// Loading at class initialization binds the Vars before any method reads them, and a load
	// failure is rethrown unwrapped.
	try { Util.loadWithClass("/clj_imgcat/core", core.class); } catch (Throwable thrown) { throw sneakyThrow(thrown); }
}

	public boolean equals(Object obj) {
	Object ret = equalsVar.isBound() ? equalsVar.get() : null;
		if (ret != null) {
			return (Boolean) ((IFn) ret).invoke(this, obj);
		} else {
			return super.equals(obj);
		}
			}
			
		public String toString(){
		Object ret = toStringVar.isBound() ? toStringVar.get() : null;
		if (ret != null) {
			return (String) ((IFn) ret).invoke(this);
		} else {
			return super.toString();
		}
	
				}
public int hashCode() {
		Object ret = hashCodeVar.isBound() ? hashCodeVar.get() : null;
		if (ret != null) {
			// The function may return any Number, such as a Long, and intValue narrows it to an
			// int.
			return ((Number) ((IFn) ret).invoke(this)).intValue();
		} else {
			return super.hashCode();
		}
	
	}
	public Object clone() {
		try {
		Object ret = cloneVar.isBound() ? cloneVar.get() : null;
		if (ret != null) {
			return ((IFn) ret).invoke(this);
		} else {
			// Object.clone declares a checked exception, and the catch below rethrows it without a
			// throws clause.
			return super.clone();
		}
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	
				}
	public static void main(String[] args) {
		Object ret = mainVar.isBound() ? mainVar.get() : null;
		if (ret != null) {
			((IFn) ret).applyTo(RT.seq(args));
			return;
		}
		throw new UnsupportedOperationException("clj-imgcat.core/-main not defined");
	}

	// Rethrows any throwable, checked or not, without wrapping it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

	}
