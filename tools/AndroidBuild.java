/*
 * Prepares an Android app for a plain JDK compile by turning Maven's resolved AAR lists into class
 * files, resource trees, a pruned source tree and generated R classes. main reads the two AAR
 * lists, unpacks and caches each library's resources under aar-res, then unpacks library jars only
 * when a stamp file shows the list changed. copySources then mirrors the Java and Kotlin sources,
 * and runAapt compiles resources and writes R files. The static paths set at the start of main are
 * shared by the later steps, so those steps must run after them.
 */
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * The Android part of the Maven build, run in generate-sources (JDK only):
 * 1. unpacks each AAR that Maven resolved: its classes.jar and libs/*.jar into target/classes (test-only AARs
 *    into target/test-classes), its res/ into target/aar-res/NAME/res, rewritten where aapt v1 refuses it;
 * 2. copies src/main/java and stubs/ into target/compile-src, less the files listed in build/out-of-build.txt;
 * 3. runs aapt over src/main/res, src/main/assets and the libraries' res into R and target/resources.ap_, and
 *    gives each library package an R whose nested classes extend the app's.
 * Arguments: project dir, build dir, framework-res.apk, the list of sources kept out.
 */
public class AndroidBuild {
    /**
     * Set once by main from the arguments; copySources and runAapt read them, so they are only
     * valid after main has assigned them.
     */
    static Path base, out, outOfBuild;

    public static void main(String[] args) throws Exception {
        base = Paths.get(args[0]);
        out = Paths.get(args[1]);
        String framework = args[2];
        outOfBuild = Paths.get(args[3]);
        List<String> mainAars = readList(out.resolve("aars-main.txt"));
        List<String> testAars = new ArrayList<>(readList(out.resolve("aars-test.txt")));
        // An AAR on both lists is treated as main-only, so its jars go to classes and not also to
        // test-classes.
        testAars.removeAll(mainAars);

        Map<String, Path> libRes = new TreeMap<>();
        Set<String> packages = new TreeSet<>();
        Path aarDir = out.resolve("aar-res");
        Set<String> keep = new HashSet<>();
        for (String aar : mainAars) {
            String name = Paths.get(aar).getFileName().toString().replaceAll("\\.aar$", "");
            keep.add(name);
            Path dir = aarDir.resolve(name);
            // The .done marker is written only after unpacking and rewriting finish, so a
            // directory left by an interrupted run has no marker and is deleted and rebuilt.
            if (!Files.exists(dir.resolve(".done"))) {
                deleteTree(dir);
                unpackAar(Paths.get(aar), dir, out.resolve("classes"));
                rewriteRes(dir.resolve("res"));
                // An AAR with no res or manifest leaves dir uncreated, and the marker needs its
                // parent to exist.
                Files.createDirectories(dir);
                Files.write(dir.resolve(".done"), new byte[0]);
            }
            String pkg = manifestPackage(dir.resolve("AndroidManifest.xml"));
            // A library counts for aapt and for an R class only if it has both a res folder and a
            // package in its manifest.
            if (Files.isDirectory(dir.resolve("res")) && pkg != null) {
                libRes.put(name, dir.resolve("res"));
                packages.add(pkg);
            }
        }
        // Directories of AARs no longer on the main list are removed, so their resources stop
        // reaching aapt.
        if (Files.isDirectory(aarDir)) {
            try (Stream<Path> s = Files.list(aarDir)) {
                for (Path p : s.collect(Collectors.toList())) {
                    if (!keep.contains(p.getFileName().toString())) deleteTree(p);
                }
            }
        }
        // classes may have been cleaned while the unpacked res stayed: unpack the jars again where missing
        Path stamp = out.resolve("classes/.aars");
        String list = String.join("\n", mainAars);
        // The stamp holds the exact newline-joined list, so any change in AARs or their order
        // re-unpacks every jar over the existing classes.
        if (!Files.exists(stamp) || !Files.readString(stamp).equals(list)) {
            for (String aar : mainAars) unpackJars(Paths.get(aar), out.resolve("classes"));
            Files.createDirectories(stamp.getParent());
            Files.writeString(stamp, list);
        }
        Path testStamp = out.resolve("test-classes/.aars");
        String testList = String.join("\n", testAars);
        if (!Files.exists(testStamp) || !Files.readString(testStamp).equals(testList)) {
            for (String aar : testAars) unpackJars(Paths.get(aar), out.resolve("test-classes"));
            Files.createDirectories(testStamp.getParent());
            Files.writeString(testStamp, testList);
        }

        copySources();
        runAapt(framework, libRes.values(), packages);
    }

    static List<String> readList(Path file) throws IOException {
        // A missing or blank list file yields an empty list, and only entries ending in .aar are
        // kept from the path-separator-split text.
        if (!Files.exists(file)) return List.of();
        String text = Files.readString(file).trim();
        if (text.isEmpty()) return List.of();
        return Arrays.stream(text.split(File.pathSeparator)).filter(s -> s.endsWith(".aar")).collect(Collectors.toList());
    }

    static void unpackAar(Path aar, Path dir, Path classes) throws IOException {
        try (ZipFile zip = new ZipFile(aar.toFile())) {
            for (ZipEntry e : Collections.list(zip.entries())) {
                String n = e.getName();
                // Only res/ entries and the manifest are extracted; everything else in the AAR is
                // ignored here.
                if (e.isDirectory() || !(n.startsWith("res/") || n.equals("AndroidManifest.xml"))) continue;
                Path target = dir.resolve(n);
                Files.createDirectories(target.getParent());
                try (InputStream in = zip.getInputStream(e)) {
                    Files.copy(in, target, StandardCopyOption.REPLACE_EXISTING);
                }
            }
        }
    }

    static void unpackJars(Path aar, Path classes) throws IOException {
        try (ZipFile zip = new ZipFile(aar.toFile())) {
            for (ZipEntry e : Collections.list(zip.entries())) {
                String n = e.getName();
                if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
                    try (ZipInputStream jar = new ZipInputStream(zip.getInputStream(e))) {
                        ZipEntry c;
                        while ((c = jar.getNextEntry()) != null) {
                            // META-INF entries are skipped so manifests and signature files from
                            // different libraries do not overwrite each other.
                            if (c.isDirectory() || c.getName().startsWith("META-INF/")) continue;
                            Path target = classes.resolve(c.getName());
                            Files.createDirectories(target.getParent());
                            // Files.copy on the ZipInputStream reads only up to the end of the
                            // current entry, which lets the loop move on to the next one.
                            Files.copy(jar, target, StandardCopyOption.REPLACE_EXISTING);
                        }
                    }
                }
            }
        }
    }

    /** Rewrites what aapt v1 refuses in library resources. */
    static void rewriteRes(Path res) throws IOException {
        if (!Files.isDirectory(res)) return;
        // Matches folder names like values-v31 or values-night-v31, capturing 31; folders at v29
        // or below, or without a version qualifier, are kept, matching the target SDK 29 passed to
        // aapt.
        Pattern version = Pattern.compile(".*-v(\\d+)(-.*)?$");
        try (Stream<Path> s = Files.list(res)) {
            for (Path folder : s.collect(Collectors.toList())) {
                Matcher m = version.matcher(folder.getFileName().toString());
                if (m.matches() && Integer.parseInt(m.group(1)) > 29) {
                    deleteTree(folder);
                }
            }
        }
        List<Path> xmls;
        try (Stream<Path> s = Files.walk(res)) {
            xmls = s.filter(p -> p.toString().endsWith(".xml")).collect(Collectors.toList());
        }
        for (Path p : xmls) {
            String text = Files.readString(p);
            // Both the self-closing and the empty open/close forms of an id tag become an item of
            // type id with the same name.
            String t = text.replaceAll("<id\\s+name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>")
                    .replaceAll("<id\\s+name=\"([^\"]+)\"\\s*>\\s*</id>", "<item type=\"id\" name=\"$1\"/>");
            if (p.getParent().getFileName().toString().startsWith("values")) {
                // Only attrs named in the android: namespace lose their format, whether format
                // comes after or before name.
                t = t.replaceAll("(<attr\\s+name=\"android:[^\"]+\")\\s+format=\"[^\"]*\"", "$1")
                        .replaceAll("<attr\\s+format=\"[^\"]*\"\\s+(name=\"android:[^\"]+\")", "<attr $1");
            }
            if (p.getParent().getFileName().toString().startsWith("layout")) {
                // In layouts every @id/ reference becomes @+id/, so an id used there is declared
                // if no other file declares it.
                t = t.replace("\"@id/", "\"@+id/");
            }
            // Files are written back only when a rewrite changed them.
            if (!t.equals(text)) Files.writeString(p, t);
        }
    }

    static String manifestPackage(Path manifest) throws IOException {
        if (!Files.exists(manifest)) return null;
        // The first package attribute anywhere in the manifest text is taken; a missing file or no
        // match gives null.
        Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(manifest));
        return m.find() ? m.group(1) : null;
    }

    /** target/compile-src: src/main/java and stubs/ less the files of build/out-of-build.txt. */
    static void copySources() throws IOException {
        Set<String> out_ = new HashSet<>();
        if (Files.exists(outOfBuild)) {
            for (String line : Files.readAllLines(outOfBuild)) {
                line = line.trim();
                // Entries are project-relative paths with forward slashes, such as
                // src/main/java/a/B.java; blank lines and lines starting with # are ignored.
                if (!line.isEmpty() && !line.startsWith("#")) out_.add(line);
            }
        }
        Path dest = out.resolve("compile-src");
        Map<Path, Path> wanted = new HashMap<>();
        for (String root : new String[] {"src/main/java", "stubs"}) {
            Path src = base.resolve(root);
            if (!Files.isDirectory(src)) continue;
            try (Stream<Path> s = Files.walk(src)) {
                for (Path p : s.filter(Files::isRegularFile).collect(Collectors.toList())) {
                    String rel = base.relativize(p).toString().replace(File.separatorChar, '/');
                    String name = p.getFileName().toString();
                    if (out_.contains(rel) || !(name.endsWith(".java") || name.endsWith(".kt"))) continue;
                    // Keys are relative to each source root, so both roots merge into one tree;
                    // for the same relative path the later root, stubs, replaces src/main/java in
                    // the map.
                    wanted.put(dest.resolve(src.relativize(p)), p);
                }
            }
        }
        if (Files.isDirectory(dest)) {
            try (Stream<Path> s = Files.walk(dest)) {
                for (Path p : s.filter(Files::isRegularFile).collect(Collectors.toList())) {
                    // Files in compile-src that are no longer wanted are deleted, so removed or
                    // excluded sources stop being compiled.
                    if (!wanted.containsKey(p)) Files.delete(p);
                }
            }
        }
        for (Map.Entry<Path, Path> e : wanted.entrySet()) {
            Path target = e.getKey();
            // A copy is skipped when size and modification time match; COPY_ATTRIBUTES below keeps
            // the source's time on the copy so this check holds on the next run.
            if (Files.exists(target) && Files.getLastModifiedTime(target).equals(Files.getLastModifiedTime(e.getValue()))
                    && Files.size(target) == Files.size(e.getValue())) continue;
            Files.createDirectories(target.getParent());
            Files.copy(e.getValue(), target, StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.COPY_ATTRIBUTES);
        }
    }

    static void runAapt(String framework, Collection<Path> libRes, Set<String> packages) throws Exception {
        Path gen = out.resolve("generated-sources/r");
        // The generated R tree is rebuilt from scratch each run, so R files of dropped libraries
        // disappear.
        deleteTree(gen);
        Files.createDirectories(gen);
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "--no-version-vectors", "--min-sdk-version", "21", "--target-sdk-version", "29",
                "-M", base.resolve("src/main/AndroidManifest.xml").toString(), "-I", framework));
        if (Files.isDirectory(base.resolve("src/main/res"))) {
            cmd.addAll(List.of("-S", base.resolve("src/main/res").toString()));
        }
        for (Path r : libRes) cmd.addAll(List.of("-S", r.toString()));
        if (Files.isDirectory(base.resolve("src/main/assets"))) {
            cmd.addAll(List.of("-A", base.resolve("src/main/assets").toString()));
        }
        cmd.addAll(List.of("-J", gen.toString(), "-F", out.resolve("resources.ap_").toString()));
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed");

        Path appR = gen.resolve("app/dev/watermark/R.java");
        // The app's nested R classes lose final so library R classes can extend them.
        String r = Files.readString(appR).replace("public static final class ", "public static class ");
        Files.writeString(appR, r);
        List<String> nested = new ArrayList<>();
        // Nested class names are read from the rewritten text, for example attr, id and string.
        Matcher m = Pattern.compile("public static class (\\w+)").matcher(r);
        while (m.find()) nested.add(m.group(1));
        for (String pkg : packages) {
            // The app's own package already has its R from aapt and is not overwritten.
            if (pkg.equals("app.dev.watermark")) continue;
            StringBuilder b = new StringBuilder("package " + pkg + ";\n\npublic final class R {\n");
            for (String n : nested) {
                // With nested id, this writes a class id extending the app's R.id, so library code
                // using its own R.id reaches the app's static fields by inheritance.
                b.append("  public static final class ").append(n).append(" extends app.dev.watermark.R.")
                        .append(n).append(" {}\n");
            }
            b.append("}\n");
            Path file = gen.resolve(pkg.replace('.', '/')).resolve("R.java");
            Files.createDirectories(file.getParent());
            Files.writeString(file, b.toString());
        }
    }

    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) return;
        try (Stream<Path> s = Files.walk(p)) {
            // Reverse order puts a directory's children before the directory itself, so each one
            // is empty when deleted; a missing path is a no-op.
            for (Path q : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(q);
        }
    }
}
