/*
 * The Android half of the Maven build (shared/BUILD.md), run at generate-sources as a single-file
 * Java program: AndroidBuild <project dir> <target dir> [excluded sources…]
 *  1. unpacks each AAR Maven copied to target/aar-files and puts its classes on the class path;
 *  2. compiles the libraries' and the app's resources with Debian's aapt2;
 *  3. links them against Debian's framework-res.apk, pinning every id of the committed R.java;
 *  4. writes the libraries' R classes, fails when a committed R id differs from the link's, and
 *     tells Robolectric where the linked resources are;
 *  5. lays out target/sources: src/main/java and stubs/libs less the excluded files, as links.
 */
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;
import javax.tools.*;

/**
 * Every step shares the static paths set at the start of main, so the helpers below work only
 * after main has filled project, target and android.
 */
public class AndroidBuild {
    /**
     * project and target come from the first two arguments, made absolute; android is
     * target/android, which holds the compiled flat archives, the linked resource package, the id
     * lists and the generated R sources.
     */
    static Path project, target, android;
    static final String FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk";

    public static void main(String[] args) throws Exception {
        project = Paths.get(args[0]).toAbsolutePath();
        target = Paths.get(args[1]).toAbsolutePath();
        android = target.resolve("android");
        Files.createDirectories(android.resolve("flat"));
        Set<String> excluded = new HashSet<>();
        // Each further argument may hold several names separated by whitespace, and each name is a
        // project-relative path such as stubs/libs/<relative path>.
        for (int i = 2; i < args.length; i++) excluded.addAll(Arrays.asList(args[i].trim().split("\\s+")));
        // A blank argument splits into an empty string, which would otherwise be reported as an
        // excluded file that was not found.
        excluded.remove("");
        // Sources are laid out before anything else, so a wrong exclusion fails the build before
        // aapt2 runs.
        linkSources(excluded);

        List<Path> libraries = new ArrayList<>();
        // AARs of the provided scope put their classes into target/classes and those of the test
        // scope into target/test-classes; a missing scope directory is skipped.
        for (String scope : List.of("provided", "test")) {
            Path dir = target.resolve("aar-files").resolve(scope);
            if (!Files.isDirectory(dir)) continue;
            Path classes = target.resolve(scope.equals("test") ? "test-classes" : "classes");
            for (Path aar : list(dir)) libraries.add(unpack(aar, classes));
        }
        List<String> flats = new ArrayList<>();
        for (Path lib : libraries) {
            Path res = lib.resolve("res");
            // A library without resources gets no flat archive, and an archive left by an earlier
            // run is reused: only a missing archive triggers a compile.
            if (!Files.isDirectory(res) || list(res).isEmpty()) continue;
            Path flat = android.resolve("flat").resolve(lib.getFileName() + ".zip");
            if (!Files.exists(flat)) run("aapt2", "compile", "--dir", res.toString(), "-o", flat.toString());
            flats.add(flat.toString());
        }
        Path app = android.resolve("app.zip");
        // The app's own resources are always recompiled, and the previous archive is removed first
        // so deleted resource files do not linger in it.
        Files.deleteIfExists(app);
        run("aapt2", "compile", "--dir", project.resolve("src/main/res").toString(), "-o", app.toString());
        flats.add(app.toString());

        Path extras = frameworkExtras();
        // The link command is built once and run twice: a first pass only to learn the ids aapt2
        // assigns, then a second pass with stable ids, assets and text symbols added.
        List<String> link = new ArrayList<>(List.of("aapt2", "link", "--manifest",
                project.resolve("src/main/AndroidManifest.xml").toString(), "-I", FRAMEWORK, "-I", extras.toString(),
                "--auto-add-overlay", "-o", android.resolve("resources.ap_").toString()));
        for (String flat : flats) { link.add("-R"); link.add(flat); }
        Path ids = android.resolve("ids.txt");
        List<String> first = new ArrayList<>(link);
        first.addAll(List.of("--emit-ids", ids.toString()));
        run(first.toArray(new String[0]));

        Map<String, Integer> committed = committedIds();
        List<String> stable = new ArrayList<>();
        for (String line : Files.readAllLines(ids)) {
            // The name's dots and hyphens become underscores, as in R.java field names, to find
            // the committed id: style/Theme.App is looked up as style/Theme_App, while the
            // stable-ids line keeps the original name. Resources without a committed id are left
            // for aapt2 to assign.
            Matcher m = Pattern.compile("com\\.telvitia:(\\w+)/(\\S+) = 0x\\w+").matcher(line);
            if (!m.matches()) continue;
            Integer id = committed.get(m.group(1) + "/" + m.group(2).replaceAll("[.-]", "_"));
            // The id is written as eight hex digits, so the committed 2131230720 becomes
            // 0x7f080000.
            if (id != null) stable.add(String.format("com.telvitia:%s/%s = 0x%08x", m.group(1), m.group(2), id));
        }
        Path stableIds = android.resolve("stable-ids.txt");
        Files.write(stableIds, stable);
        Path rTxt = android.resolve("R.txt");
        // The second pass pins the committed ids and writes R.txt, whose lines read "javaType
        // resType name value", e.g. "int string app_name 0x7f0f0001".
        link.addAll(List.of("--stable-ids", stableIds.toString(), "--output-text-symbols", rTxt.toString()));
        Path assets = project.resolve("src/main/assets");
        if (Files.isDirectory(assets)) link.addAll(List.of("-A", assets.toString()));
        // Libraries' assets too (the phone-number metadata the country-code picker reads).
        for (Path lib : libraries) {
            if (Files.isDirectory(lib.resolve("assets"))) link.addAll(List.of("-A", lib.resolve("assets").toString()));
        }
        run(link.toArray(new String[0]));

        // Keyed by type/name, the same form as the committed ids and the library symbols. The
        // whole line is kept for its Java type and value.
        Map<String, String> linked = new LinkedHashMap<>();
        for (String line : Files.readAllLines(rTxt)) {
            // A limit of 4 keeps a styleable array value such as "{ 0x7f040001, 0x7f040002 }" in
            // one piece.
            String[] p = line.split(" ", 4);
            linked.put(p[1] + "/" + p[2], line);
        }
        checkCommitted(committed, linked);
        libraryRClasses(libraries, linked);
        Path config = target.resolve("test-classes/com/android/tools/test_config.properties");
        Files.createDirectories(config.getParent());
        Files.writeString(config, "android_resource_apk=" + android.resolve("resources.ap_") + "\n");
    }

    /** target/sources: a tree of links to every source file that is not excluded. */
    static void linkSources(Set<String> excluded) throws IOException {
        Path out = target.resolve("sources");
        // The previous tree is deleted in reverse order, which puts children before their parents,
        // so each directory is already empty when it is deleted.
        if (Files.exists(out)) try (Stream<Path> s = Files.walk(out)) {
            for (Path p : s.sorted(Comparator.reverseOrder()).toList()) Files.delete(p);
        }
        // Names are removed as they are matched, so whatever remains at the end names an excluded
        // path that exists in neither root.
        Set<String> unused = new TreeSet<>(excluded);
        for (String root : List.of("src/main/java", "stubs/libs")) {
            Path dir = project.resolve(root);
            if (!Files.isDirectory(dir)) continue;
            try (Stream<Path> s = Files.walk(dir)) {
                for (Path file : s.filter(Files::isRegularFile).toList()) {
                    // Both roots land in one tree by their relative path, so a relative path
                    // present in both roots makes createSymbolicLink throw.
                    String rel = dir.relativize(file).toString();
                    if (unused.remove(root + "/" + rel)) continue;
                    Path link = out.resolve(rel);
                    Files.createDirectories(link.getParent());
                    Files.createSymbolicLink(link, file);
                }
            }
        }
        if (!unused.isEmpty()) throw new IllegalStateException("excluded but not found: " + unused);
    }

    static Path unpack(Path aar, Path classes) throws IOException {
        // The AAR's file name without its extension names both its unpack directory and its stamp
        // file.
        String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
        Path dir = target.resolve("aar").resolve(name);
        // Marker files make each step run once per AAR across builds. They are created only after
        // the step finishes, so an interrupted unpack repeats on the next run.
        if (!Files.exists(dir.resolve(".unpacked"))) {
            unzip(aar, dir, e -> true);
            Files.createFile(dir.resolve(".unpacked"));
        }
        Path stamp = target.resolve("aar").resolve(name + ".classes");
        if (!Files.exists(stamp)) {
            List<Path> jars = new ArrayList<>();
            if (Files.exists(dir.resolve("classes.jar"))) jars.add(dir.resolve("classes.jar"));
            if (Files.isDirectory(dir.resolve("libs"))) jars.addAll(list(dir.resolve("libs")));
            // META-INF is left out of classes.jar and the jars under libs, except the
            // .kotlin_module files that Kotlin reads to find top-level declarations.
            for (Path jar : jars) unzip(jar, classes, e -> !e.startsWith("META-INF/") || e.endsWith(".kotlin_module"));
            Files.createFile(stamp);
        }
        return dir;
    }

    static void unzip(Path zip, Path to, java.util.function.Predicate<String> keep) throws IOException {
        try (ZipInputStream in = new ZipInputStream(Files.newInputStream(zip))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                // Normalizing and checking startsWith drops any entry whose name would land
                // outside the target directory, e.g. "../x".
                Path out = to.resolve(e.getName()).normalize();
                if (!out.startsWith(to) || !keep.test(e.getName())) continue;
                if (e.isDirectory()) { Files.createDirectories(out); continue; }
                Files.createDirectories(out.getParent());
                // The zip stream is positioned at the current entry, so the copy reads just that
                // entry's bytes; existing files are overwritten.
                Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    /** A tiny "android" package with android:attr/lStar (API 31), which core 1.9.0 names and API 29 lacks. */
    static Path frameworkExtras() throws Exception {
        // Built once and reused for as long as the file exists.
        Path apk = android.resolve("framework-extras.apk");
        if (Files.exists(apk)) return apk;
        Path dir = android.resolve("framework-extras");
        Files.createDirectories(dir.resolve("res/values"));
        Files.writeString(dir.resolve("AndroidManifest.xml"),
                "<manifest xmlns:android=\"http://schemas.android.com/apk/res/android\" package=\"android\"/>\n");
        Files.writeString(dir.resolve("res/values/attrs.xml"), "<resources><attr name=\"lStar\" format=\"float\"/>"
                + "<public type=\"attr\" name=\"lStar\" id=\"0x01010647\"/></resources>\n");
        Path flat = dir.resolve("res.zip");
        run("aapt2", "compile", "--dir", dir.resolve("res").toString(), "-o", flat.toString());
        // -x links with the framework's package id, which the public attr id declared above
        // requires.
        run("aapt2", "link", "-x", "--manifest", dir.resolve("AndroidManifest.xml").toString(), "-o", apk.toString(),
                flat.toString());
        return apk;
    }

    /** type/name → id of each field of the committed src/main/java/com/telvitia/R.java. */
    static Map<String, Integer> committedIds() throws IOException {
        Map<String, Integer> ids = new LinkedHashMap<>();
        // Holds the current nested class name; a field seen before any class line would be keyed
        // under "null".
        String type = null;
        for (String line : Files.readAllLines(project.resolve("src/main/java/com/telvitia/R.java"))) {
            Matcher c = Pattern.compile("\\s*public static final class (\\w+) \\{").matcher(line);
            // Only "public static int" fields with decimal values match, so int[] styleable arrays
            // and hex-written ids are not collected.
            Matcher f = Pattern.compile("\\s*public static int (\\w+) = (-?\\d+);").matcher(line);
            if (c.matches()) type = c.group(1);
            else if (f.matches()) ids.put(type + "/" + f.group(1), Integer.parseInt(f.group(2)));
        }
        return ids;
    }

    static void checkCommitted(Map<String, Integer> committed, Map<String, String> linked) {
        List<String> wrong = new ArrayList<>(), missing = new ArrayList<>();
        // A committed id whose resource the link did not produce is only reported; only an id that
        // differs fails the build.
        committed.forEach((key, id) -> {
            String line = linked.get(key);
            if (line == null) missing.add(key);
            else if (Integer.decode(line.split(" ")[3]).intValue() != id) wrong.add(key + " is " + line.split(" ")[3]);
        });
        if (!missing.isEmpty())
            System.out.println("R.java ids without a resource (" + missing.size() + "), e.g. " + missing.subList(0, Math.min(8, missing.size())));
        if (!wrong.isEmpty()) throw new IllegalStateException("R.java ids differ from the linked resources: " + wrong);
    }

    /** The R class of each library package (and com.google.android.exoplayer2 with exoplayer-ui's symbols). */
    static void libraryRClasses(List<Path> libraries, Map<String, String> linked) throws IOException {
        Path src = android.resolve("library-r");
        Map<String, Set<String>> packages = new TreeMap<>();
        for (Path lib : libraries) {
            Path rTxt = lib.resolve("R.txt");
            // An AAR with no R.txt, or an empty one, declares no symbols and gets no R class.
            if (!Files.exists(rTxt) || Files.size(rTxt) == 0) continue;
            String manifest = Files.readString(lib.resolve("AndroidManifest.xml"));
            // The package attribute of the library manifest gives the R class's package, and
            // libraries sharing a package merge into one symbol set.
            Matcher m = Pattern.compile("package=\"([\\w.]+)\"").matcher(manifest);
            m.find();
            Set<String> symbols = new TreeSet<>();
            for (String line : Files.readAllLines(rTxt)) {
                String[] p = line.split(" ", 4);
                // Only the type/name of a library symbol is used. Its value comes from the app's
                // link, so every R class agrees with resources.ap_.
                if (p.length == 4) symbols.add(p[1] + "/" + p[2]);
            }
            packages.computeIfAbsent(m.group(1), k -> new TreeSet<>()).addAll(symbols);
            if (lib.getFileName().toString().contains("exoplayer-ui"))
                packages.computeIfAbsent("com.google.android.exoplayer2", k -> new TreeSet<>()).addAll(symbols);
        }
        List<Path> files = new ArrayList<>();
        for (var e : packages.entrySet()) {
            Map<String, StringBuilder> types = new TreeMap<>();
            for (String symbol : e.getValue()) {
                String line = linked.get(symbol);
                // A symbol that the link did not produce is left out of the class.
                if (line == null) continue;
                String[] p = line.split(" ", 4);
                // A styleable value already reads "{ ... }", so the "new int[] " prefix turns it
                // into a Java array initializer.
                String value = p[0].equals("int[]") ? "new int[] " + p[3] : p[3];
                types.computeIfAbsent(p[1], k -> new StringBuilder())
                        .append("    public static ").append(p[0]).append(' ').append(p[2]).append(" = ").append(value).append(";\n");
            }
            StringBuilder java = new StringBuilder("package " + e.getKey() + ";\n\npublic final class R {\n");
            types.forEach((type, fields) -> java.append("  public static final class ").append(type).append(" {\n")
                    .append(fields).append("  }\n"));
            java.append("}\n");
            Path file = src.resolve(e.getKey().replace('.', '/')).resolve("R.java");
            Files.createDirectories(file.getParent());
            Files.writeString(file, java);
            files.add(file);
        }
        JavaCompiler javac = ToolProvider.getSystemJavaCompiler();
        try (StandardJavaFileManager fm = javac.getStandardFileManager(null, null, null)) {
            // The generated classes are compiled straight into target/classes, next to the
            // unpacked library classes.
            boolean ok = javac.getTask(null, fm, null, List.of("--release", "17", "-d", target.resolve("classes").toString()),
                    null, fm.getJavaFileObjectsFromPaths(files)).call();
            if (!ok) throw new IllegalStateException("library R classes do not compile");
        }
    }

    static List<Path> list(Path dir) throws IOException {
        // Sorted so that AARs and jars are handled in the same order on every run.
        try (Stream<Path> s = Files.list(dir)) { return s.sorted().toList(); }
    }

    static void run(String... command) throws Exception {
        // aapt2's output goes to the build log; any nonzero exit stops the build and reports the
        // full command line.
        Process p = new ProcessBuilder(command).inheritIO().start();
        if (p.waitFor() != 0) throw new IllegalStateException("failed: " + String.join(" ", command));
    }
}
