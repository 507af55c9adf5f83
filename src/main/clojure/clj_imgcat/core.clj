(ns clj-imgcat.core
  "Shows image files inline in the terminal through iTerm2's inline image protocol."
  (:import (java.io File)
           (java.nio.file Files)
           (java.util Base64)))

(defn- base64 [^bytes data]
  (.encodeToString (Base64/getEncoder) data))

(defn- inline-image
  "iTerm2's inline image sequence for a file's name and bytes."
  [^String name ^bytes data]
  (str "\033]1337;File=name=" (base64 (.getBytes name "UTF-8"))
       ";size=" (alength data) ";inline=1:" (base64 data) "\007"))

(defn- show
  "Prints the file's inline image, or an error on standard error if it is no file."
  [^String name]
  (let [file (File. name)]
    (if (.isFile file)
      (println (inline-image name (Files/readAllBytes (.toPath file))))
      (binding [*out* *err*]
        (println (str "imgcat: " name ": no such file"))))))

(defn -main [& names]
  (run! show names))
