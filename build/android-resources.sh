#!/usr/bin/env bash
# Puts the unpacked AARs' classes on the class path (target/classes) and links the app's resources
# with the libraries' through Debian's aapt2 against its framework-res.apk; writes R for the app's
# package and each library package, and the config with which Robolectric loads the linked resources.
set -euo pipefail
target=$1
base=$(cd "$(dirname "$0")/.." && pwd)
framework=/usr/share/android-framework-res/framework-res.apk
aar=$target/aar
work=$target/aapt
mkdir -p "$aar" "$work" "$target/classes" "$target/generated-sources/r"

packages=()
overlays=()
tr ':' '\n' < "$target/aars.txt" | while read -r file; do
  name=$(basename "$file" .aar)
  [ -f "$aar/$name/classes.jar" ] || unzip -q -o "$file" 'classes.jar' 'res/*' 'AndroidManifest.xml' -d "$aar/$name" || true
done
for dir in "$aar"/*/; do
  name=$(basename "$dir")
  if [ -f "$dir/classes.jar" ] && [ ! -f "$work/$name.classes2" ]; then
    unzip -q -o "$dir/classes.jar" -x 'META-INF/*.MF' 'META-INF/*.SF' 'META-INF/*.RSA' -d "$target/classes"
    touch "$work/$name.classes2"
  fi
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    if [ ! -f "$work/$name.zip" ]; then
      aapt2 compile --dir "$dir/res" -o "$work/$name.zip"
    fi
    overlays+=(-R "$work/$name.zip")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  fi
done

rm -f "$work/app.zip"
aapt2 compile --dir "$base/src/main/res" -o "$work/app.zip"
extra=$(IFS=:; echo "${packages[*]}")
rm -rf "$target/generated-sources/r"
mkdir -p "$target/generated-sources/r"
aapt2 link -o "$target/resources.ap_" -I "$framework" --manifest "$base/src/main/AndroidManifest.xml" \
  --java "$target/generated-sources/r" --extra-packages "$extra" --auto-add-overlay \
  "${overlays[@]}" -R "$work/app.zip"

# BuildConfig, from the manifest's version.
manifest=$base/src/main/AndroidManifest.xml
cat > "$target/generated-sources/r/com/evneren/twentyseven9/BuildConfig.java" <<JAVA
package com.evneren.twentyseven9;

public final class BuildConfig {
  public static final String APPLICATION_ID = "com.evneren.twentyseven9";
  public static final int VERSION_CODE = $(sed -n 's/.*android:versionCode="\([0-9]*\)".*/\1/p' "$manifest");
  public static final String VERSION_NAME = "$(sed -n 's/.*android:versionName="\([^"]*\)".*/\1/p' "$manifest")";
}
JAVA

mkdir -p "$target/classes/com/android/tools"
cat > "$target/classes/com/android/tools/test_config.properties" <<CONFIG
android_resource_apk=$target/resources.ap_
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_custom_package=com.evneren.twentyseven9
CONFIG
