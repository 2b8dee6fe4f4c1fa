import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Build helper run by Maven in generate-sources (exec-maven-plugin: `java tools/AndroidPrep.java ...`, the
 * JDK's single-file source launcher, so nothing has to be compiled first), after maven-dependency-plugin
 * copied every AAR of the dependency graph to --aars.
 *
 *  1. unpacks each AAR: classes.jar and libs/*.jar straight into --classes (target/classes, which is on
 *     kotlinc's, javac's and surefire's class path), res/ and AndroidManifest.xml to --work/aar/<name>/;
 *  2. copies each AAR's res/ to --work/aar-res/<name>/, rewritten so that Debian's aapt (v1) with the
 *     Android 10 framework-res.apk accepts it (sanitizeValues(), copyLibraryRes());
 *  3. runs aapt once: the app's R.java into --gen and the binary resources apk --apk; then writes an R
 *     class for every AAR package whose inner classes extend the app's (same ids, a few bytes each);
 *  4. writes --test-config (com/android/tools/test_config.properties), which Robolectric reads to find
 *     the manifest, the resources apk and the package.
 */
public class AndroidPrep {
  static Map<String, String> opt = new HashMap<>();

  public static void main(String[] args) throws Exception {
    for (int i = 0; i + 1 < args.length; i += 2) opt.put(args[i].replaceFirst("^--", ""), args[i + 1]);
    Path aars = Paths.get(req("aars"));
    Path classes = Paths.get(req("classes"));
    Path manifest = Paths.get(req("manifest"));
    Path appRes = Paths.get(req("res"));
    Path work = Paths.get(req("work"));
    Path gen = Paths.get(req("gen"));
    Path apk = Paths.get(req("apk"));
    Path testConfig = Paths.get(req("test-config"));
    String aapt = opt.getOrDefault("aapt", "aapt");
    String framework = opt.getOrDefault("framework", "/usr/share/android-framework-res/framework-res.apk");
    int maxApi = Integer.parseInt(opt.getOrDefault("max-api", "29"));

    // 1. unpack every AAR (maven-dependency-plugin has no unarchiver for .aar): classes.jar and libs/*.jar
    //    straight into --classes, res/ and the manifest to --work/aar/<name>/
    deleteTree(work);
    Files.createDirectories(classes);
    List<Path> aarFiles = new ArrayList<>();
    if (Files.isDirectory(aars)) {
      try (Stream<Path> s = Files.list(aars)) {
        s.filter(p -> p.toString().endsWith(".aar")).sorted().forEach(aarFiles::add);
      }
    }
    List<Path> aarDirs = new ArrayList<>();
    int nClasses = 0;
    for (Path aar : aarFiles) {
      Path d = work.resolve("aar").resolve(aar.getFileName().toString().replaceFirst("\\.aar$", ""));
      nClasses += unpackAar(aar, d, classes);
      aarDirs.add(d);
    }

    // 2. library resources
    Path aarResRoot = work.resolve("aar-res");
    Map<String, String> macros = new HashMap<>();
    for (Path d : aarDirs) collectMacros(d.resolve("res"), macros);
    for (int k = 0; k < 5; k++) {
      for (Map.Entry<String, String> e : macros.entrySet()) e.setValue(inlineMacros(e.getValue(), macros));
    }
    List<Path> libResDirs = new ArrayList<>();
    LinkedHashSet<String> packages = new LinkedHashSet<>();
    String appPackage = manifestPackage(manifest);
    for (Path d : aarDirs) {
      Path mf = d.resolve("AndroidManifest.xml");
      if (Files.exists(mf)) {
        String p = manifestPackage(mf);
        if (p != null && !p.equals(appPackage)) packages.add(p);
      }
      Path res = d.resolve("res");
      if (!Files.isDirectory(res) || isEmptyDir(res)) continue;
      Path out = aarResRoot.resolve(d.getFileName());
      copyLibraryRes(res, out, macros, maxApi);
      libResDirs.add(out);
    }
    // aapt1: of several -S dirs the first one wins; the app's (plain layouts, data-binding tags written in them) comes first, then material before appcompat
    // (material builds on appcompat), then the rest
    libResDirs.sort(Comparator.comparingInt(AndroidPrep::libPriority).thenComparing(Path::toString));

    // 3. aapt
    deleteTree(gen);
    Files.createDirectories(gen);
    Files.createDirectories(apk.toAbsolutePath().getParent());
    List<String> cmd = new ArrayList<>(List.of(aapt, "package", "-f", "-m", "--auto-add-overlay",
        "-M", manifest.toString(), "-I", framework, "-J", gen.toString(), "-F", apk.toString()));
    cmd.add("-S"); cmd.add(appRes.toString());
    for (Path p : libResDirs) { cmd.add("-S"); cmd.add(p.toString()); }
    if (opt.containsKey("assets") && Files.isDirectory(Paths.get(opt.get("assets")))) {
      cmd.add("-A"); cmd.add(opt.get("assets"));
    }
    // no --extra-packages: it would write a full copy of R.java (2.6 MB here) for every library package;
    // library R classes are written below as subclasses of the app's R classes instead
    Files.writeString(work.resolve("aapt-command.txt"), String.join(" ", cmd) + "\n");
    Process pr = new ProcessBuilder(cmd).redirectErrorStream(true).start();
    String out = new String(pr.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    int rc = pr.waitFor();
    if (!out.isBlank()) System.out.print(out);
    if (rc != 0) throw new IllegalStateException("aapt failed with exit code " + rc + " (command in " + work.resolve("aapt-command.txt") + ")");

    Path appR = gen.resolve(appPackage.replace('.', '/')).resolve("R.java");
    String r = Files.readString(appR);
    // inner classes not final, so that library R classes can extend them (a static field is found through
    // the superclass, at compile time and by the JVM's field resolution)
    r = r.replaceAll("public static final class (\\w+) \\{", "public static class $1 {");
    Files.writeString(appR, r);
    List<String> types = new ArrayList<>();
    Matcher tm = Pattern.compile("public static class (\\w+) \\{").matcher(r);
    while (tm.find()) types.add(tm.group(1));
    for (String pkg : packages) {
      StringBuilder sb = new StringBuilder("/* written by tools/AndroidPrep.java: the ids are those of " + appPackage + ".R */\n");
      sb.append("package ").append(pkg).append(";\n\npublic final class R {\n  private R() {}\n");
      for (String ty : types) {
        sb.append("  public static final class ").append(ty).append(" extends ").append(appPackage).append(".R.").append(ty)
          .append(" { private ").append(ty).append("() {} }\n");
      }
      sb.append("}\n");
      Path f = gen.resolve(pkg.replace('.', '/')).resolve("R.java");
      Files.createDirectories(f.getParent());
      Files.writeString(f, sb.toString());
    }

    // 4. Robolectric's build-system API file
    Files.createDirectories(testConfig.toAbsolutePath().getParent());
    Properties tc = new Properties();
    tc.setProperty("android_merged_manifest", manifest.toAbsolutePath().toString());
    tc.setProperty("android_resource_apk", apk.toAbsolutePath().toString());
    tc.setProperty("android_custom_package", appPackage);
    try (Writer w = Files.newBufferedWriter(testConfig)) { tc.store(w, "written by tools/AndroidPrep.java"); }

    System.out.println("AndroidPrep: " + aarDirs.size() + " AARs, " + nClasses + " class-path entries copied, "
        + libResDirs.size() + " resource dirs, " + macros.size() + " macros inlined, R for " + appPackage
        + " + " + packages.size() + " library packages");
  }

  static String req(String k) {
    String v = opt.get(k);
    if (v == null) throw new IllegalArgumentException("missing --" + k);
    return v;
  }

  static int libPriority(Path p) {
    String n = p.getFileName().toString();
    if (n.startsWith("material-")) return 0;
    if (n.startsWith("appcompat-")) return 1;
    return 2;
  }

  // ---------------------------------------------------------------- classes
  static int unpackAar(Path aar, Path dir, Path classes) throws IOException {
    int n = 0;
    try (ZipInputStream zin = new ZipInputStream(new BufferedInputStream(Files.newInputStream(aar)))) {
      ZipEntry e;
      while ((e = zin.getNextEntry()) != null) {
        String name = e.getName();
        if (e.isDirectory()) continue;
        if (name.equals("classes.jar") || (name.startsWith("libs/") && name.endsWith(".jar"))) {
          n += unzip(new ZipInputStream(new BufferedInputStream(zin)), classes); // nested jar, read in place
        } else if (name.startsWith("res/") || name.equals("AndroidManifest.xml") || name.startsWith("assets/")) {
          Path out = dir.resolve(name).normalize();
          if (!out.startsWith(dir)) continue;
          Files.createDirectories(out.getParent());
          Files.copy(zin, out, StandardCopyOption.REPLACE_EXISTING);
        }
      }
    }
    return n;
  }

  /** Extracts a jar's entries (not closing the stream, which may be nested in an AAR). */
  static int unzip(ZipInputStream zin, Path dest) throws IOException {
    int n = 0;
    ZipEntry e;
    while ((e = zin.getNextEntry()) != null) {
      String name = e.getName();
      if (e.isDirectory() || name.equals("META-INF/MANIFEST.MF") || name.endsWith("module-info.class")
          || name.matches("META-INF/[^/]+\\.(SF|RSA|DSA|EC)")) continue;
      Path out = dest.resolve(name).normalize();
      if (!out.startsWith(dest)) continue;
      Files.createDirectories(out.getParent());
      Files.copy(zin, out, StandardCopyOption.REPLACE_EXISTING);
      n++;
    }
    return n;
  }

  // ---------------------------------------------------------------- library resources
  static final Pattern MACRO = Pattern.compile("<macro\\s+name=\"([^\"]+)\"\\s*>(.*?)</macro>", Pattern.DOTALL);
  static final Pattern MACRO_REF = Pattern.compile("@macro/([A-Za-z0-9_.]+)");

  static void collectMacros(Path res, Map<String, String> macros) throws IOException {
    if (!Files.isDirectory(res)) return;
    for (Path f : xmlFiles(res)) {
      if (!f.getParent().getFileName().toString().startsWith("values")) continue;
      String t = Files.readString(f);
      if (!t.contains("<macro")) continue;
      Matcher m = MACRO.matcher(t);
      while (m.find()) macros.put(m.group(1), m.group(2).trim());
    }
  }

  static String inlineMacros(String t, Map<String, String> macros) {
    if (!t.contains("@macro/")) return t;
    Matcher m = MACRO_REF.matcher(t);
    StringBuilder sb = new StringBuilder();
    while (m.find()) {
      String v = macros.get(m.group(1));
      if (v == null) throw new IllegalStateException("unknown macro " + m.group(1));
      m.appendReplacement(sb, Matcher.quoteReplacement(v));
    }
    m.appendTail(sb);
    return sb.toString();
  }

  static void copyLibraryRes(Path res, Path out, Map<String, String> macros, int maxApi) throws IOException {
    List<Path> files;
    try (Stream<Path> s = Files.walk(res)) { files = s.filter(Files::isRegularFile).sorted().collect(Collectors.toList()); }
    for (Path f : files) {
      Path rel = res.relativize(f);
      String dir = rel.getName(0).toString();
      // resource directories for API levels the Android 10 framework does not know (-v30 and up) are dropped
      Matcher vm = Pattern.compile("-v(\\d+)$").matcher(dir);
      if (vm.find() && Integer.parseInt(vm.group(1)) > maxApi) continue;
      Path dst = out.resolve(rel);
      Files.createDirectories(dst.getParent());
      if (!f.toString().endsWith(".xml")) { Files.copy(f, dst, StandardCopyOption.REPLACE_EXISTING); continue; }
      String t = Files.readString(f);
      String o = t;
      if (dir.startsWith("values")) t = sanitizeValues(t);
      if (dir.startsWith("layout")) t = t.replace("\"@id/", "\"@+id/"); // aapt1 wants ids declared before use
      t = inlineMacros(t, macros);
      if (t.equals(o)) Files.copy(f, dst, StandardCopyOption.REPLACE_EXISTING);
      else Files.writeString(dst, t);
    }
  }

  static String sanitizeValues(String t) {
    // aapt2 syntax that aapt1 lacks
    t = t.replaceAll("\\s*<macro\\s+name=\"[^\"]+\"\\s*>.*?</macro>", "");
    t = t.replaceAll("<id\\s+name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
    t = t.replaceAll("<id\\s+name=\"([^\"]+)\"\\s*>\\s*</id>", "<item type=\"id\" name=\"$1\"/>");
    // aapt1: a format on an android: attribute inside declare-styleable is a redefinition
    t = t.replaceAll("<attr\\s+format=\"[^\"]*\"\\s+name=\"(android:[^\"]+)\"", "<attr name=\"$1\"");
    t = t.replaceAll("<attr\\s+name=\"(android:[^\"]+)\"\\s+format=\"[^\"]*\"", "<attr name=\"$1\"");
    // aapt1: fractions are not dimens
    t = t.replaceAll("<dimen\\s+name=\"([^\"]+)\"\\s*>\\s*(-?[0-9.]+%p?)\\s*</dimen>",
        "<item name=\"$1\" type=\"dimen\" format=\"fraction\">$2</item>");
    // android:lStar (API 31) is not in the Android 10 framework: an app attribute named android_lStar keeps
    // the R.styleable field name (e.g. ColorStateListItem_android_lStar) that library code reads
    t = t.replaceAll("<attr\\s+name=\"android:lStar\"\\s*/>", "<attr name=\"android_lStar\" format=\"float\"/>");
    t = t.replaceAll("\\s*<item\\s+name=\"android:lStar\"\\s*>[^<]*</item>", "");
    return t;
  }

  // ---------------------------------------------------------------- utils
  static String manifestPackage(Path manifest) throws IOException {
    Matcher m = Pattern.compile("<manifest\\b[^>]*?\\bpackage=\"([^\"]+)\"", Pattern.DOTALL).matcher(Files.readString(manifest));
    return m.find() ? m.group(1) : null;
  }

  static List<Path> xmlFiles(Path dir) throws IOException {
    try (Stream<Path> s = Files.walk(dir)) {
      return s.filter(p -> Files.isRegularFile(p) && p.toString().endsWith(".xml")).sorted().collect(Collectors.toList());
    }
  }

  static boolean isEmptyDir(Path d) throws IOException {
    try (Stream<Path> s = Files.list(d)) { return s.findAny().isEmpty(); }
  }

  static void deleteTree(Path p) throws IOException {
    if (!Files.exists(p)) return;
    try (Stream<Path> s = Files.walk(p)) {
      for (Path x : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(x);
    }
  }
}
