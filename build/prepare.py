#!/usr/bin/env python3
"""Build step run by Maven at generate-sources (see pom.xml).

1. Extracts each unpacked AAR's classes.jar into target/classes, which is on every class path
   (Maven takes no AAR onto one), and copies src/main/java and stubs/ to target/included-src,
   leaving out the files named in build/excluded.txt (those that do not compile yet).
2. Cleans each unpacked AAR's res/ for Debian's aapt v1 and builds R and the resource package
   (target/resources.ap_) from src/main/res and the AARs' resources.
3. Writes com/android/tools/test_config.properties, through which Robolectric finds the
   resource package, the manifest and the assets, and puts Robolectric's fonts/ at the head of
   the test class path: its native runtime copies the first fonts/ it finds there, and the
   first commit's package `fonts` would otherwise be that one.
"""
import os, re, shutil, subprocess, sys, zipfile

root = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
# The build folder and the exclusion list, as pom.xml passes them.
target = sys.argv[1] if len(sys.argv) > 1 else os.path.join(root, "target")
excluded_list = sys.argv[2] if len(sys.argv) > 2 else os.path.join(root, "build", "excluded.txt")
local_repo = sys.argv[3] if len(sys.argv) > 3 else os.path.expanduser("~/.m2/repository")
aar_dir = os.path.join(target, "aar")
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"


def extract_classes():
    classes = os.path.join(target, "classes")
    os.makedirs(classes, exist_ok=True)
    for aar in sorted(os.listdir(aar_dir)):
        if aar.endswith(".aar") and not os.path.isdir(os.path.join(aar_dir, aar[:-4])):
            with zipfile.ZipFile(os.path.join(aar_dir, aar)) as z:
                z.extractall(os.path.join(aar_dir, aar[:-4]))
    for name in sorted(os.listdir(aar_dir)):
        jar = os.path.join(aar_dir, name, "classes.jar")
        if name.endswith(".aar"):
            continue
        marker = os.path.join(aar_dir, name, ".extracted")
        if name == "monitor" or not os.path.isfile(jar) or os.path.exists(marker):
            continue
        with zipfile.ZipFile(jar) as z:
            z.extractall(classes, [n for n in z.namelist() if not n.startswith("META-INF/")])
        open(marker, "w").close()


def excluded():
    with open(excluded_list) as f:
        return {l.strip() for l in f if l.strip() and not l.startswith("#")}


def copy_sources(skip):
    """Copies src/main/java and stubs/ into one tree, less the files on the exclusion list."""
    out = os.path.join(target, "included-src")
    shutil.rmtree(out, ignore_errors=True)
    for top in ("src/main/java", "stubs"):
        src = os.path.join(root, top)
        for d, _, names in os.walk(src):
            for n in names:
                rel = os.path.relpath(os.path.join(d, n), src)
                if os.path.join(top, rel) in skip or not n.endswith((".java", ".kt")):
                    continue
                dest = os.path.join(out, rel)
                os.makedirs(os.path.dirname(dest), exist_ok=True)
                shutil.copy2(os.path.join(d, n), dest)


def clean_values(text, macros):
    text = re.sub(r"<id\s+name=", '<item type="id" name=', text)
    text = re.sub(r'<macro name="[^"]*">[^<]*</macro>', "", text)
    text = re.sub(r"@macro/([\w.]+)", lambda m: macros.get(m.group(1), m.group(0)), text)
    text = re.sub(r'\s*<attr name="android:lStar"\s*/>', "", text)
    text = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"\s*/>', r'<attr name="\1"/>', text)
    text = re.sub(r'="@id/', '="@+id/', text)
    text = re.sub(r'\s+android:lStar="[^"]*"', "", text)
    for name in macros.get("%", ()):
        text = text.replace("@dimen/%s<" % name, "@fraction/%s<" % name)
    text = re.sub(r'<dimen name="([^"]+)">(-?[\d.]+%)</dimen>',
                  r'<item name="\1" type="fraction">\2</item>', text)

    def dedupe(m):
        seen, out = set(), []
        for line in m.group(0).split("\n"):
            a = re.search(r'<attr\b[^>]*\bname="([^"]+)"[^>]*/>', line)
            if a:
                if a.group(1) in seen:
                    continue
                seen.add(a.group(1))
            out.append(line)
        return "\n".join(out)

    return re.sub(r"<declare-styleable[^>]*>.*?</declare-styleable>", dedupe, text, flags=re.S)


def clean_res(src, dest):
    macros = {}
    for d, _, names in os.walk(src):
        for n in names:
            if n.endswith(".xml") and os.path.basename(d).startswith("values"):
                with open(os.path.join(d, n), encoding="utf-8") as f:
                    text = f.read()
                for m in re.finditer(r'<macro name="([^"]*)">([^<]*)</macro>', text):
                    macros[m.group(1)] = m.group(2).strip()
                # Percent dimens become fractions; "%" keeps their names for the references.
                macros.setdefault("%", set()).update(
                    re.findall(r'<dimen name="([^"]+)">-?[\d.]+%</dimen>', text))
    for d, _, names in os.walk(src):
        folder = os.path.basename(d)
        v = re.search(r"-v(\d+)$", folder)
        if v and int(v.group(1)) >= 30:
            continue
        for n in names:
            rel = os.path.relpath(os.path.join(d, n), src)
            out = os.path.join(dest, rel)
            os.makedirs(os.path.dirname(out), exist_ok=True)
            if n.endswith(".xml"):
                with open(os.path.join(d, n), encoding="utf-8") as f:
                    text = f.read()
                with open(out, "w", encoding="utf-8") as f:
                    f.write(clean_values(text, macros))
            else:
                shutil.copy2(os.path.join(d, n), out)


def aar_resources():
    """Returns the cleaned res/ folders and the packages of every AAR that has resources."""
    dirs, packages = [], []
    for name in sorted(os.listdir(aar_dir)):
        res = os.path.join(aar_dir, name, "res")
        if name.endswith(".aar"):
            continue
        manifest = os.path.join(aar_dir, name, "AndroidManifest.xml")
        if not os.path.isdir(res) or not os.listdir(res):
            continue
        with open(manifest, encoding="utf-8") as f:
            packages.append(re.search(r'package="([^"]+)"', f.read()).group(1))
        clean = os.path.join(target, "aar-res", name)
        if not os.path.isdir(clean):
            clean_res(res, clean + ".tmp")
            os.rename(clean + ".tmp", clean)
        dirs.append(clean)
    return dirs, packages


def build_resources():
    dirs, packages = aar_resources()
    r_dir = os.path.join(target, "generated-sources", "r")
    shutil.rmtree(r_dir, ignore_errors=True)
    os.makedirs(r_dir)
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
           "-M", os.path.join(root, "src", "main", "AndroidManifest.xml"),
           "-I", FRAMEWORK, "-J", r_dir, "-F", os.path.join(target, "resources.ap_"),
           "-S", os.path.join(root, "src", "main", "res")]
    for d in dirs:
        cmd += ["-S", d]
    assets = os.path.join(root, "src", "main", "assets")
    if os.path.isdir(assets):
        cmd += ["-A", assets]
    cmd += ["--extra-packages", ":".join(packages)]
    subprocess.run(cmd, check=True)
    # core's compiled code reads ColorStateListItem_android_lStar, which aapt v1 cannot declare.
    for d, _, names in os.walk(r_dir):
        for n in names:
            path = os.path.join(d, n)
            with open(path, encoding="utf-8") as f:
                text = f.read()
            m = re.search(r"public static final int ColorStateListItem_lStar = (\d+);", text)
            if m and "ColorStateListItem_android_lStar" not in text:
                text = text.replace(m.group(0), m.group(0) + "\n        public static final int "
                                    "ColorStateListItem_android_lStar = %s;" % m.group(1))
                with open(path, "w", encoding="utf-8") as f:
                    f.write(text)


def test_config():
    out = os.path.join(target, "test-classes", "com", "android", "tools")
    os.makedirs(out, exist_ok=True)
    with open(os.path.join(out, "test_config.properties"), "w") as f:
        f.write("android_resource_apk=%s\n" % os.path.join(target, "resources.ap_"))
        f.write("android_merged_manifest=%s\n" % os.path.join(root, "src", "main", "AndroidManifest.xml"))
        f.write("android_merged_assets=%s\n" % os.path.join(root, "src", "main", "assets"))
        f.write("android_custom_package=com.example.test\n")
    fonts = os.path.join(target, "test-classes", "fonts")
    dist = os.path.join(local_repo, "org", "robolectric", "nativeruntime-dist-compat")
    if not os.path.isdir(fonts) and os.path.isdir(dist):
        for version in os.listdir(dist):
            jar = os.path.join(dist, version, "nativeruntime-dist-compat-%s.jar" % version)
            if os.path.isfile(jar):
                with zipfile.ZipFile(jar) as z:
                    z.extractall(os.path.dirname(fonts), [n for n in z.namelist() if n.startswith("fonts/")])


if __name__ == "__main__":
    extract_classes()
    copy_sources(excluded())
    build_resources()
    test_config()
