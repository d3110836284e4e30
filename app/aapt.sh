#!/bin/sh
# Makes R (package unnamed, and each AAR's own package for the AAR's classes) with Debian's aapt,
# and the resource APK and test_config.properties that Robolectric loads the resources from.
set -e
app=$(cd "$(dirname "$0")" && pwd)
root=$(dirname "$app")
out=$app/target
aars=$root/aars/target/aar
mkdir -p "$out/generated-sources/r" "$out/test-classes/com/android/tools"
res=""
pkgs=""
# Debian's aapt is the older tool: the AARs' res, written for the newer one, is copied with its
# newer syntax turned into the older one (<id> tags, attributes repeated in one styleable), and android:lStar, which its API 29
# framework lacks, left out.
rm -rf "$out"/aar-res-*
for d in "$aars"/*; do
  [ -d "$d/res" ] || continue
  n=$(basename "$d")
  cp -r "$d/res" "$out/aar-res-$n"
  for f in "$out/aar-res-$n"/values*/*.xml; do
    [ -f "$f" ] || continue
    sed -i -e '/"android:lStar"/d' -e 's/<id name=/<item type="id" name=/g' -e 's/<attr format="[^"]*" name="android:/<attr name="android:/g' "$f"
    awk '/<declare-styleable/ {delete seen} /<attr name="android:/ {match($0, /name="[^"]*"/); k = substr($0, RSTART, RLENGTH); if (k in seen) next; seen[k] = 1} {print}' "$f" > "$f.tmp" && mv "$f.tmp" "$f"
  done
  res="$res -S $out/aar-res-$n"
  pkgs="$pkgs:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)"
done
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$root/src/main/AndroidManifest.xml" -S "$root/src/main/res" $res \
  -I /usr/share/android-framework-res/framework-res.apk \
  --custom-package unnamed --extra-packages "${pkgs#:}" -J "$out/generated-sources/r" -F "$out/resources.ap_"
cat > "$out/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_resource_apk=$out/resources.ap_
android_custom_package=unnamed
PROPS
