#!/usr/bin/env bash
# Unpacks the AAR dependencies listed by maven-dependency-plugin (target/aar/main.txt, test.txt):
# classes.jar and libs/*.jar into target/classes (test-only AARs into target/test-classes),
# assets merged into target/assets, and one line "res-dir package R.txt" per library in target/aar/libs.txt.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target A=target/aar
rm -rf "$T/assets" "$A"/[0-9]*
mkdir -p "$T/assets" "$T/classes" "$T/test-classes"
: > "$A/libs.txt"
n=0
unpack() {  # $1: AAR file, $2: where its classes go
  n=$((n + 1))
  local d="$A/$n-$(basename "$1" .aar)"
  unzip -qo "$1" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$j" ] && unzip -qo "$j" -d "$2"
  done
  [ -d "$d/assets" ] && cp -r "$d/assets/." "$T/assets/"
  local pkg
  pkg=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  [ -d "$d/res" ] && echo "$d/res $pkg $d/R.txt" >> "$A/libs.txt"
  return 0
}
for a in $(tr ':' ' ' < "$A/main.txt"); do unpack "$a" "$T/classes"; done
for a in $(tr ':' ' ' < "$A/test.txt"); do unpack "$a" "$T/test-classes"; done
echo "aars.sh: unpacked $n AARs"
