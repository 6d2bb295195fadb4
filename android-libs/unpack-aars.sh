#!/bin/bash
# Unpacks each AAR copied to $1/aar-files: its classes (and libs/*.jar) into $1/classes, its res/ and assets/ into
# $1/aar/<name>/ for the app's aapt2 step.
set -e
target="$1"
rm -rf "$target/aar"
for f in "$target"/aar-files/*.aar; do
  name=$(basename "$f" .aar)
  mkdir -p "$target/aar/$name"
  unzip -q -o "$f" 'classes.jar' 'libs/*.jar' 'res/*' 'assets/*' 'AndroidManifest.xml' -d "$target/aar/$name" 2>/dev/null || true
  for j in "$target/aar/$name/classes.jar" "$target/aar/$name"/libs/*.jar; do
    [ -f "$j" ] || continue
    unzip -q -o "$j" -x 'META-INF/*' -d "$target/classes"
    # Kotlin finds top-level functions (e.g. by viewModels) through the modules' .kotlin_module files.
    unzip -q -o "$j" 'META-INF/*.kotlin_module' -d "$target/classes" 2>/dev/null || true
  done
done
exit 0
