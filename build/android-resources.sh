#!/usr/bin/env bash
# Maven's part of the Android build that Maven can't do itself: it unpacks the AARs that
# maven-dependency-plugin copied into target/aar, puts their classes on the class path,
# makes R (the app's and each library's) and the resource APK with Debian's aapt, and
# writes the test config that Robolectric reads.
set -euo pipefail
cd "$(dirname "$0")/.."
target=${1:-$PWD/target}
framework=/usr/share/android-framework-res/framework-res.apk
# the old support libraries' resources clash with androidx's; their R classes are still made
skip_res='^(support-compat|support-core-ui|support-core-utils|support-fragment)-27|^runtime-1\.0\.3'

# annotations: the compiler makes GlideApp anew each build
rm -rf "$target/aar/unpacked" "$target/generated-sources/r" "$target/generated-sources/annotations"
mkdir -p "$target/aar/unpacked" "$target/generated-sources/r" "$target/classes" "$target/test-classes"

unpack() { # aar, class folder
  local dir=$target/aar/unpacked/$(basename "$1" .aar)
  unzip -qo "$1" -d "$dir"
  [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -d "$2"
  for jar in "$dir"/libs/*.jar; do [ -f "$jar" ] && unzip -qo "$jar" -d "$2"; done
  # Debian's aapt knows <item type="id">, not <id>
  [ -d "$dir/res" ] && grep -rl '<id name=' "$dir/res" | xargs -r sed -i 's/<id name="\([^"]*\)"[^>]*\/>/<item type="id" name="\1"\/>/g' || true
  return 0
}

res_args=(-S src/main/res)
packages=()
for aar in "$target"/aar/main/*.aar; do
  unpack "$aar" "$target/classes"
  dir=$target/aar/unpacked/$(basename "$aar" .aar)
  name=$(basename "$aar")
  [ -d "$dir/res" ] && ! [[ $name =~ $skip_res ]] && res_args+=(-S "$dir/res")
  package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  [ -n "$package" ] && packages+=("$package")
done
for aar in "$target"/aar/test/*.aar; do
  [ -f "$target/aar/main/$(basename "$aar")" ] || unpack "$aar" "$target/test-classes"
done

extra=$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd: -)
aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml "${res_args[@]}" \
  -I "$framework" -J "$target/generated-sources/r" -F "$target/resources.ap_" \
  --extra-packages "$extra"

mkdir -p "$target/test-classes/com/android/tools"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_resources=$PWD/src/main/res
android_merged_assets=$PWD/src/main/assets
android_resource_apk=$target/resources.ap_
android_custom_package=kr.co.selnedex.chabundang
EOF
