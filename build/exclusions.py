#!/usr/bin/env python3
"""Recomputes build/excluded.txt: starting from every file of src/main/java and stubs/, compiles
(kotlinc, then javac) and leaves out each file that shows an error, until the rest compiles.
Run build/report.sh first (it makes the class paths in BUILD_DIR/report, BUILD_DIR being target
unless given). EXCLUDED_LIST names another list to write. Prints what changed."""
import os, re, shutil, subprocess

root = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
os.chdir(root)
build = os.environ.get("BUILD_DIR", "target")
work = os.path.join(build, "exclusions")
r_dir = os.path.join(build, "generated-sources", "r")
cp = build + "/classes:" + open(build + "/report/classpath.txt").read().strip()
kotlinc = open(build + "/report/kotlinc.txt").read().strip()
files = sorted(os.path.join(d, n) for top in ("src/main/java", "stubs")
               for d, _, names in os.walk(top) for n in names if n.endswith((".java", ".kt")))
listing = os.environ.get("EXCLUDED_LIST", "build/excluded.txt")
old = {l.strip() for l in open(listing) if l.strip()}


def tree_path(f):
    return os.path.join(work, "src", f.split("/", 3)[-1] if f.startswith("src/") else f[len("stubs/"):])


def errors(log, ext):
    by_path = {os.path.abspath(tree_path(f)): f for f in files}
    found = {by_path.get(os.path.abspath(m.group(1)))
             for m in re.finditer(r"^(\S+?\.%s):\d+:(?:\d+:)? error" % ext, log, re.M)}
    for m in re.finditer(r"class ([\w.]+), unresolved supertypes", log):
        found.update(f for f in files if f.endswith("/" + m.group(1).replace(".", "/") + ".kt"))
    return found - {None}


excluded = set()
while True:
    shutil.rmtree(work, ignore_errors=True)
    for f in files:
        if f not in excluded:
            os.makedirs(os.path.dirname(tree_path(f)), exist_ok=True)
            shutil.copy(f, tree_path(f))
    new = set()
    if any(f.endswith(".kt") and f not in excluded for f in files):
        r = subprocess.run(["java", "-cp", kotlinc, "org.jetbrains.kotlin.cli.jvm.K2JVMCompiler",
                            "-no-stdlib", "-no-reflect", "-jvm-target", "17", "-nowarn", "-cp", cp,
                            "-d", work + "/kt", work + "/src", r_dir],
                           capture_output=True, text=True)
        new = errors(r.stdout + r.stderr, "kt")
        if r.returncode and not new:
            print(r.stdout + r.stderr)
            raise SystemExit("kotlinc failed on something no file can be left out for")
    if not new:
        javas = [tree_path(f) for f in files if f.endswith(".java") and f not in excluded]
        with open(work + "/java.txt", "w") as f:
            f.write("\n".join(javas + [os.path.join(d, n) for d, _, ns in os.walk(r_dir) for n in ns]))
        r = subprocess.run(["javac", "-proc:none", "-nowarn", "-Xmaxerrs", "100000", "-encoding", "UTF-8",
                            "-d", work + "/java", "-cp", work + "/kt:" + cp, "@" + work + "/java.txt"],
                           capture_output=True, text=True)
        new = errors(r.stdout + r.stderr, "java")
        if r.returncode and not new:
            print(r.stdout + r.stderr)
            raise SystemExit("javac failed on something no file can be left out for")
    if not new:
        break
    excluded |= new
with open(listing, "w") as f:
    f.write("".join(sorted(x + "\n" for x in excluded)))
print("left out: %d of %d files" % (len(excluded), len(files)))
print("joined the build: " + " ".join(sorted(old - excluded)))
print("newly left out: " + " ".join(sorted(excluded - old)))
