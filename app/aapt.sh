#!/bin/bash
# Compiles the app's resources with the AARs' (unpacked by android-libs) through Debian's aapt2: R classes for the
# app, the account centre and each AAR package into the build's sources, the resource APK, and Robolectric's
# test_config.properties. Usage: aapt.sh REPO_ROOT TARGET_DIR FRAMEWORK_RES_APK
set -e
root="$1"; target="$2"; framework="$3"
work="$target/aapt"; src="$target/app-src"
rm -rf "$work"; mkdir -p "$work/flat" "$src" "$target/test-classes/com/android/tools"
overlays=()
packages=(com.galdavan.accountcenter)
for aar in "$root"/android-libs/target/aar/*/; do
  name=$(basename "$aar")
  if [ -f "$aar/AndroidManifest.xml" ]; then
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar/AndroidManifest.xml" | head -1)
    [ -n "$pkg" ] && packages+=("$pkg")
  fi
  if [ -d "$aar/res" ]; then
    aapt2 compile --dir "$aar/res" -o "$work/flat/$name.zip"
    overlays+=(-R "$work/flat/$name.zip")
  fi
done
aapt2 compile --dir "$root/src/main/res" -o "$work/flat/app.zip"
overlays+=(-R "$work/flat/app.zip")
python3 "$root/app/stable_ids.py" "$root/src/main/java" "$work/stable-ids.txt"
extra=$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd: -)
assets=()
[ -d "$root/src/main/assets" ] && assets=(-A "$root/src/main/assets")
aapt2 link -o "$target/resources.ap_" -I "$framework" --manifest "$root/src/main/AndroidManifest.xml" \
  --auto-add-overlay --stable-ids "$work/stable-ids.txt" --extra-packages "$extra" --java "$src" \
  --min-sdk-version 21 --target-sdk-version 34 --version-code 1 --version-name 1.0 \
  "${assets[@]}" "${overlays[@]}"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_merged_resources=$root/src/main/res
android_merged_assets=$root/src/main/assets
android_resource_apk=$target/resources.ap_
android_custom_package=com.obnolix.vsaa
PROPS
unzip -q -o -j "$target/test-aars/monitor.aar" classes.jar -d "$work" && mv "$work/classes.jar" "$target/test-aars/monitor.jar"
