// Build step run by exec-maven-plugin before compiling (single-file Java program, no compile step):
// lays out the sources (src/main/java plus stubs/android/java), unpacks the
// AARs onto the class path, links the resources with Debian's aapt (R.id values fixed to ViewIds),
// writes the libraries' R classes and Robolectric's test_config.properties.
// Args: basedir, build directory, framework-res.apk.

import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * Runs as one main whose steps depend on their order: the sources tree must exist before aapt
 * writes R.java into it, R.java must exist before the library R classes are derived from it, and
 * resources.apk must exist before the config points at it. Any I/O error or a failed aapt run ends
 * the build with an exception.
 */
public class AndroidPrepare {
    /**
     * Must equal the manifest's package, because R.java is read back from this package's folder,
     * every library R extends this package's R, and Robolectric is given this package.
     */
    static final String APP_PACKAGE = "com.ralreria.photoapp";

    public static void main(String[] args) throws Exception {
        Path base = Path.of(args[0]);
        Path target = Path.of(args[1]);
        String frameworkRes = args[2];

        Path src = target.resolve("src-main");
        // The tree is rebuilt on every run so deleted sources do not linger. Stubs are copied
        // second, so a stub with the same relative path as a main source replaces it.
        deleteTree(src);
        copyTree(base.resolve("src/main/java"), src);
        copyTree(base.resolve("stubs/android/java"), src);

        Set<String> mainAars = readPaths(target.resolve("aars-main.txt"));
        Set<String> testAars = readPaths(target.resolve("aars-test.txt"));
        // An AAR named in both lists is unpacked only as a main one, so its classes land in
        // classes and not again in test-classes.
        testAars.removeAll(mainAars);
        List<Path> resDirs = new ArrayList<>();
        Set<String> libPackages = new LinkedHashSet<>();
        for (String aar : mainAars) {
            Path dir = unpack(Path.of(aar), target, target.resolve("classes"));
            if (Files.isDirectory(dir.resolve("res"))) {
                resDirs.add(dir.resolve("res"));
                // The package attribute names the library's R class; an AAR whose manifest has no
                // such attribute gets no R.
                Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(dir.resolve("AndroidManifest.xml")));
                if (m.find()) libPackages.add(m.group(1));
            }
        }
        for (String aar : testAars) unpack(Path.of(aar), target, target.resolve("test-classes"));

        Path appRes = target.resolve("res-app");
        deleteTree(appRes);
        // Resources are linked from a copy, so the generated public_ids.xml never lands in
        // src/main/res.
        copyTree(base.resolve("src/main/res"), appRes);
        writeIds(base.resolve("src/main/java/app/databinding/ViewIds.java"), appRes.resolve("values/public_ids.xml"));

        // -m creates package folders under -J, -f overwrites earlier output, and -I resolves
        // android: references against the framework APK. --auto-add-overlay lets the later -S
        // folders add resources the app lacks; res-app comes first, so aapt prefers the app's
        // version when names clash.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "-M", base.resolve("src/main/AndroidManifest.xml").toString(), "-I", frameworkRes,
                "-J", src.toString(), "-F", target.resolve("resources.apk").toString(), "-S", appRes.toString()));
        for (Path res : resDirs) { cmd.add("-S"); cmd.add(res.toString()); }
        if (Files.isDirectory(base.resolve("src/main/assets"))) { cmd.add("-A"); cmd.add(base.resolve("src/main/assets").toString()); }
        // inheritIO sends aapt's messages to the build log, and a non-zero exit stops the run
        // before R.java is patched.
        Process aapt = new ProcessBuilder(cmd).inheritIO().start();
        if (aapt.waitFor() != 0) throw new IllegalStateException("aapt failed");

        // Inner classes made non-final so that each library's R can extend them; fields stay constants.
        Path appR = src.resolve(APP_PACKAGE.replace('.', '/')).resolve("R.java");
        String r = Files.readString(appR).replace("public static final class ", "public static class ");
        Files.writeString(appR, r);
        List<String> kinds = new ArrayList<>();
        // The kinds are read from the patched text, so they are exactly the inner classes aapt
        // wrote, such as id, layout and string.
        Matcher k = Pattern.compile("public static class (\\w+)").matcher(r);
        while (k.find()) kinds.add(k.group(1));
        // Without this, a library that shares the app's package would overwrite the app's R.java
        // with an empty subclass of itself.
        libPackages.remove(APP_PACKAGE);
        for (String pkg : libPackages) {
            // For a library package a.b this writes a/b/R.java, where R.id extends the app's R.id
            // and so on. A library's reference to R.id.x therefore resolves to the app's constant.
            StringBuilder sb = new StringBuilder("package " + pkg + ";\n\npublic final class R {\n");
            for (String kind : kinds) {
                sb.append("    public static final class ").append(kind).append(" extends ")
                        .append(APP_PACKAGE).append(".R.").append(kind).append(" {}\n");
            }
            Path file = src.resolve(pkg.replace('.', '/')).resolve("R.java");
            Files.createDirectories(file.getParent());
            Files.writeString(file, sb.append("}\n"));
        }

        // Written into classes, so it sits on the test class path at
        // com/android/tools/test_config.properties, where Robolectric reads the manifest path,
        // resources.apk and the R package.
        Path config = target.resolve("classes/com/android/tools/test_config.properties");
        Files.createDirectories(config.getParent());
        Files.writeString(config, "android_merged_manifest=" + base.resolve("src/main/AndroidManifest.xml")
                + "\nandroid_resource_apk=" + target.resolve("resources.apk")
                + "\nandroid_custom_package=" + APP_PACKAGE + "\n");
    }

    /** Each ViewIds constant becomes a public id resource of the same value. */
    static void writeIds(Path viewIds, Path out) throws IOException {
        StringBuilder sb = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
        // Only decimal literals in exactly this form match. For example, "int foo = 2131034112;"
        // gives id="0x7f050000", and a value above Integer.MAX_VALUE makes parseInt throw.
        Matcher m = Pattern.compile("public static final int (\\w+) = (\\d+);").matcher(Files.readString(viewIds));
        while (m.find()) {
            sb.append("    <item type=\"id\" name=\"").append(m.group(1)).append("\"/>\n")
              .append("    <public type=\"id\" name=\"").append(m.group(1)).append("\" id=\"0x")
              .append(Integer.toHexString(Integer.parseInt(m.group(2)))).append("\"/>\n");
        }
        Files.createDirectories(out.getParent());
        Files.writeString(out, sb.append("</resources>\n"));
    }

    /** Unpacks an AAR once, rewriting aapt2-only id tags, and puts its classes into classesDir. */
    static Path unpack(Path aar, Path target, Path classesDir) throws IOException {
        String name = aar.getFileName().toString().replaceFirst("\\.aar$", "");
        Path dir = target.resolve("aar").resolve(name);
        Path stamp = dir.resolve(".extracted");
        // The stamp is created only after everything else succeeds, so a run that failed midway
        // re-extracts from a clean folder next time. Once the stamp exists, nothing is copied into
        // classesDir again.
        if (Files.exists(stamp)) return dir;
        deleteTree(dir);
        unzip(aar, dir, null);
        if (Files.isDirectory(dir.resolve("res"))) {
            try (Stream<Path> files = Files.walk(dir.resolve("res"))) {
                // Only XML files directly inside values* folders are scanned. For example, <id
                // name="foo"/> becomes <item type="id" name="foo"/>, while an id tag with other
                // attributes or a body is left as it is.
                for (Path f : files.filter(p -> p.getParent().getFileName().toString().startsWith("values")
                        && p.toString().endsWith(".xml")).collect(Collectors.toList())) {
                    String s = Files.readString(f);
                    String fixed = s.replaceAll("<id name=\"(\\w+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
                    if (!fixed.equals(s)) Files.writeString(f, fixed);
                }
            }
        }
        List<Path> jars = new ArrayList<>();
        if (Files.exists(dir.resolve("classes.jar"))) jars.add(dir.resolve("classes.jar"));
        if (Files.isDirectory(dir.resolve("libs"))) {
            try (Stream<Path> libs = Files.list(dir.resolve("libs"))) {
                libs.filter(p -> p.toString().endsWith(".jar")).forEach(jars::add);
            }
        }
        // Each jar's manifest is skipped, so none lands in the shared classes folder. When two
        // jars hold an entry with the same name, the later jar's copy is the one kept.
        for (Path jar : jars) unzip(jar, classesDir, "META-INF/MANIFEST.MF");
        Files.createFile(stamp);
        return dir;
    }

    static void unzip(Path zip, Path dest, String skip) throws IOException {
        try (ZipFile zf = new ZipFile(zip.toFile())) {
            for (ZipEntry e : java.util.Collections.list(zf.entries())) {
                // Entries whose normalized path would fall outside dest, such as ../x, are
                // skipped. skip is compared with the whole entry name, and a null skip skips
                // nothing.
                Path out = dest.resolve(e.getName()).normalize();
                if (!out.startsWith(dest) || e.getName().equals(skip)) continue;
                if (e.isDirectory()) { Files.createDirectories(out); continue; }
                Files.createDirectories(out.getParent());
                try (InputStream in = zf.getInputStream(e)) {
                    Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
                }
            }
        }
    }

    static Set<String> readPaths(Path file) throws IOException {
        Set<String> paths = new LinkedHashSet<>();
        if (!Files.exists(file)) return paths;
        // The list is split on the platform path separator, : on Unix and ; on Windows. Blanks are
        // dropped, duplicates are kept once in first-seen order, and a missing file gives an empty
        // set.
        for (String p : Files.readString(file).trim().split(java.io.File.pathSeparator)) {
            if (!p.isBlank()) paths.add(p.trim());
        }
        return paths;
    }

    static void copyTree(Path from, Path to) throws IOException {
        if (!Files.isDirectory(from)) return;
        try (Stream<Path> files = Files.walk(from)) {
            // Only regular files are copied, so empty folders are not recreated. Resolving by
            // string lets to sit on a different file system from from.
            for (Path f : files.filter(Files::isRegularFile).collect(Collectors.toList())) {
                Path rel = from.relativize(f);
                Path out = to.resolve(rel.toString());
                Files.createDirectories(out.getParent());
                Files.copy(f, out, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    static void deleteTree(Path dir) throws IOException {
        if (!Files.exists(dir)) return;
        try (Stream<Path> files = Files.walk(dir)) {
            // Reverse order lists each child before its parent folder, so every folder is already
            // empty when it is deleted.
            for (Path p : files.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(p);
        }
    }
}
