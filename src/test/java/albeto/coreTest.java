/*
 * Tests that core.main writes one escape sequence per file argument, with both output streams
 * captured into a single string.
 */
package albeto;

import static org.junit.Assert.assertEquals;

import clojure.lang.RT;
import clojure.lang.Var;
import java.io.StringWriter;
import java.nio.file.Files;
import java.nio.file.Path;
import org.junit.Test;

public class coreTest {
	/**
	 * Expected output for the two-byte file target/a, shared by both tests.
	 */
	static final String A_SEQUENCE = "\033]1337;File=name=dGFyZ2V0L2E=;size=2;inline=1:YWI=\007\n";

	static String run(String... args) throws Exception {
		Files.writeString(Path.of("target/a"), "ab");
		Files.writeString(Path.of("target/b"), "xyz");
		StringWriter out = new StringWriter();
		// Binding out and err to one writer keeps error lines and sequences in their real order;
		// the finally pops the bindings even if main throws.
		Var.pushThreadBindings(RT.map(RT.OUT, out, RT.ERR, out));
		try {
			core.main(args);
		} finally {
			Var.popThreadBindings();
		}
		return out.toString();
	}

	@Test
	public void showsEachFileInOrder() throws Exception {
		assertEquals(A_SEQUENCE + "\033]1337;File=name=dGFyZ2V0L2I=;size=3;inline=1:eHl6\007\n", run("target/a", "target/b"));
	}

	@Test
	public void reportsMissingNameAndGoesOn() throws Exception {
		// The error line comes first, then target/a still prints.
		assertEquals("imgcat: target/none: no such file\n" + A_SEQUENCE, run("target/none", "target/a"));
	}
}
