#!/usr/bin/env bash
# Whole-tree report: compiles every source file, those on build/excluded.txt included, with kotlinc
# and then javac, and prints the errors by file (the work left), also written to BUILD/report/report.txt.
# BUILD is target, or the folder given as BUILD_DIR (so that several reports can run side by side).
set -u
cd "$(dirname "$0")/.."
build=$(realpath -m "${BUILD_DIR:-target}")
out=$build/report
rm -rf "$out" && mkdir -p "$out"
mvn -q generate-sources dependency:build-classpath -Dbuild.dir="$build" -DincludeScope=compile \
  -Dmdep.outputFile="$out/classpath.txt" || exit 1
mvn -q -f build/kotlinc.xml dependency:build-classpath -Dmdep.outputFile="$out/kotlinc.txt" || exit 1
cp="$build/classes:$(cat "$out/classpath.txt")"
java -cp "$(cat "$out/kotlinc.txt")" org.jetbrains.kotlin.cli.jvm.K2JVMCompiler -no-stdlib -no-reflect \
  -jvm-target 17 -nowarn -cp "$cp" -d "$out/kt" src/main/java stubs "$build/generated-sources/r" \
  > "$out/kotlinc.log" 2>&1
find src/main/java stubs "$build/generated-sources/r" -name '*.java' > "$out/java.txt"
javac -proc:none -nowarn -Xmaxerrs 100000 -encoding UTF-8 -d "$out/java" -cp "$out/kt:$cp" @"$out/java.txt" \
  > "$out/javac.log" 2>&1
python3 - "$out" <<'PY'
import collections, re, sys
out = sys.argv[1]
errors = collections.defaultdict(list)
for log, pattern in (("kotlinc.log", r"^(\S+?\.kt):(\d+):\d+: error: (.*)$"),
                     ("javac.log", r"^(\S+\.java):(\d+): error: (.*)$")):
    for line in open(f"{out}/{log}", encoding="utf-8", errors="replace"):
        m = re.match(pattern, line.rstrip())
        if m:
            path = re.sub(r"^.*?/?(src/main/java|stubs|generated-sources)/", r"\1/", m.group(1))
            errors[path].append(f"  {m.group(2)}: {m.group(3)}")
whole = [l for l in open(f"{out}/kotlinc.log", encoding="utf-8", errors="replace")
         if not re.match(r"^\S+?\.kt:\d+:\d+: ", l) and re.match(r"^(error|    class )", l)]
with open(f"{out}/report.txt", "w") as f:
    if whole:
        f.write("kotlinc (whole run)\n" + "".join("  " + l for l in whole))
    for path in sorted(errors):
        f.write(f"{path} ({len(errors[path])} errors)\n" + "\n".join(errors[path]) + "\n")
    f.write(f"{len(errors)} files with errors, {sum(map(len, errors.values()))} errors\n")
print(open(f"{out}/report.txt").read())
PY
