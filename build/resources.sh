#!/usr/bin/env bash
# Unpacks the AAR dependencies (classes onto the class paths, res for aapt) and runs Debian's aapt,
# which generates R for the app and the library packages and the resource APK Robolectric reads.
# Called by maven-antrun-plugin in generate-sources with the build directory as its argument.
set -euo pipefail
target=$1
mkdir -p "$target/aar" "$target/classes" "$target/test-classes" "$target/generated-sources/r"
unpack() { # aar, classes dir
  local dir="$target/aar/$(basename "$1" .aar)"
  [ -f "$dir/.done" ] && return 0
  mkdir -p "$dir"
  unzip -q -o "$1" -d "$dir"
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -q -o "$jar" -d "$2" -x 'META-INF/*'
  done
  touch "$dir/.done"
}
for aar in "$target"/aars/main/*.aar; do unpack "$aar" "$target/classes"; done
for aar in "$target"/aars/test/*.aar; do
  [ -f "$target/aars/main/$(basename "$aar")" ] || unpack "$aar" "$target/test-classes"
done

res=(-S src/main/res)
for aar in "$target"/aars/main/*.aar; do
  dir="$target/aar/$(basename "$aar" .aar)/res"
  [ -d "$dir" ] && res+=(-S "$dir")
done
out="$target/resources.ap_"
if [ -f "$out" ] && [ -z "$(find src/main/res src/main/AndroidManifest.xml src/main/assets "$target/aars/main" -newer "$out" -print -quit)" ]; then
  exit 0
fi
rm -rf "$target/generated-sources/r"
mkdir -p "$target/generated-sources/r"
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${res[@]}" -A src/main/assets \
  -I /usr/share/android-framework-res/framework-res.apk \
  --extra-packages androidx.appcompat:androidx.recyclerview:androidx.cardview:androidx.coordinatorlayout:com.bumptech.glide \
  -J "$target/generated-sources/r" -F "$out"
