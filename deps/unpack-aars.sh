#!/usr/bin/env bash
# Unpacks each AAR that copy-dependencies put in $1/aars: its classes.jar and libs/*.jar into
# $1/classes (the first one wins), its res/, AndroidManifest.xml and R.txt into $1/aar/<name>/.
set -euo pipefail
target=$1
mkdir -p "$target/classes" "$target/aar"
for aar in "$target"/aars/*.aar; do
  name=$(basename "$aar" .aar)
  out="$target/aar/$name"
  rm -rf "$out" && mkdir -p "$out"
  unzip -qo "$aar" 'classes.jar' 'libs/*.jar' 'res/*' AndroidManifest.xml R.txt -d "$out" 2>/dev/null || true
  for jar in "$out"/classes.jar "$out"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qn "$jar" -d "$target/classes"
  done
  rm -rf "$out/classes.jar" "$out/libs"
done
