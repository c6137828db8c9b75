#!/usr/bin/env bash
# Builds the native page_detection library (src/main/cpp) with g++ against Debian's OpenCV.
# Usage: build/native.sh OUT_DIR JAVA_HOME   (run by Maven at generate-sources, see pom.xml)
set -euo pipefail
cd "$(dirname "$0")/.."
out=${1:-target}/native
java_home=${2:-${JAVA_HOME:-$(dirname "$(dirname "$(readlink -f "$(command -v javac)")")")}}
lib=$out/libpage_detection.so
mkdir -p "$out"
# Rebuilt only when a source is newer than the library.
if [ -f "$lib" ] && [ -z "$(find src/main/cpp -newer "$lib" -print -quit)" ]; then exit 0; fi
g++ -std=c++17 -O2 -fPIC -shared -Wall \
  -I"$java_home/include" -I"$java_home/include/linux" $(pkg-config --cflags opencv4) \
  src/main/cpp/*.cpp -o "$lib" -Wl,--as-needed $(pkg-config --libs opencv4)
