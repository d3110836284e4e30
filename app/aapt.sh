#!/bin/sh
# Makes R (package unnamed, the app package that some files name, and each AAR's own package
# for the AAR's classes) with Debian's aapt2 (from the aapt package), and the resource APK and
# test_config.properties that Robolectric loads the resources from.
# aapt2 rather than the older aapt: the ids that the code writes as numbers (pinned in
# src/main/res/values/public.xml) put anim at type 0x01 and attr at 0x04, and the older aapt
# only builds a table whose first type is attr.
set -e
app=$(cd "$(dirname "$0")" && pwd)
root=$(dirname "$app")
out=$app/target
aars=$root/aars/target/aar
mkdir -p "$out/generated-sources/r" "$out/test-classes/com/android/tools"
res=""
pkgs=""
# The AARs' res, written for a newer aapt2 and framework, is copied with android:lStar, which the
# API 29 framework lacks, left out.
rm -rf "$out"/aar-res-* "$out/aapt2"
mkdir -p "$out/aapt2/public-attrs/values"
for d in "$aars"/*; do
  [ -d "$d/res" ] || continue
  n=$(basename "$d")
  cp -r "$d/res" "$out/aar-res-$n"
  for f in "$out/aar-res-$n"/values*/*.xml; do
    [ -f "$f" ] || continue
    sed -i '/"android:lStar"/d' "$f"
  done
  aapt2 compile --dir "$out/aar-res-$n" -o "$out/aapt2/$n.zip"
  res="$res -R $out/aapt2/$n.zip"
  pkgs="$pkgs:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)"
done
aapt2 compile --dir "$root/src/main/res" -o "$out/aapt2/app.zip"
link() {
  aapt2 link -o "$out/resources.ap_" --manifest "$root/src/main/AndroidManifest.xml" \
    -I /usr/share/android-framework-res/framework-res.apk $res -R "$out/aapt2/app.zip" "$@" \
    --auto-add-overlay --no-version-vectors \
    --custom-package unnamed --extra-packages "org.jellyfin.androidtv${pkgs}"
}
# aapt2 moves the attrs that are not public to a second attr type once one attr is public (the
# pinned ones are). So a first link lists the attrs, and each one not pinned is made public too,
# without an id, so that attr keeps one type byte.
mkdir -p "$out/aapt2/first-r"
link --java "$out/aapt2/first-r"
sed -n 's/.*type="attr" name="\([^"]*\)".*/\1/p' "$root/src/main/res/values/public.xml" > "$out/aapt2/pinned-attrs"
{
  echo '<resources>'
  sed -n '/public static final class attr /,/^  }/s/.* int \([A-Za-z0-9_]*\)=.*/\1/p' "$out/aapt2/first-r/unnamed/R.java" \
    | grep -vxF -f "$out/aapt2/pinned-attrs" | sed 's/.*/    <public type="attr" name="&" \/>/'
  echo '</resources>'
} > "$out/aapt2/public-attrs/values/public_attrs.xml"
aapt2 compile --dir "$out/aapt2/public-attrs" -o "$out/aapt2/public-attrs.zip"
link -R "$out/aapt2/public-attrs.zip" --java "$out/generated-sources/r"
cat > "$out/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_resource_apk=$out/resources.ap_
android_custom_package=unnamed
PROPS
