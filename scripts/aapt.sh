#!/usr/bin/env bash
# Builds target/resources.ap_ with Debian's aapt (aapt1) from the app's manifest and a staged copy of src/main/res
# plus every library's res (target/aar/libs.txt, from aars.sh); then scripts/ResTool.java fixes its type ids, checks
# them against R.java and writes the library R classes; last, Robolectric's test_config.properties.
set -euo pipefail
cd "$(dirname "$0")/.."
T=$PWD/target S=$PWD/target/res-staged
rm -rf "$S" "$T/aapt" "$T/generated-sources/rlib"
mkdir -p "$S" "$T/aapt"

# stage NAME DIR: copy a res dir to $S/NAME with the rewrites aapt1 needs
stage() {
  local d="$S/$1"
  cp -r "$2" "$d"
  mkdir -p "$d/values"
  # <id name="x"/> becomes <item type="id" name="x"/>; android: attrs in declare-styleable lose their format
  find "$d" -path '*/values*' -name '*.xml' -exec sed -i -E \
    -e 's/<id name="([^"]*)"\s*\/>/<item type="id" name="\1"\/>/g' \
    -e 's/(<attr name="android:[^"]*")\s+format="[^"]*"/\1/g' -e 's/<attr format="[^"]*"\s+(name="android:)/<attr \1/g' {} +
  # declare every id the dir refers to or pins, so references before the @+id resolve
  { echo '<resources>'
    cat "$d"/*/*.xml | grep -oE '@\+?id/[A-Za-z0-9_]+|<public type="id" name="[^"]+"' | sed -E 's/.*(id\/|name=")//; s/"$//' |
      sort -u | sed 's/.*/  <item type="id" name="&"\/>/' || true
    echo '</resources>'; } > "$d/values/zz_ids.xml"
}

stage app src/main/res
A=$S/app
# aapt1 has no navigation type: move the graphs to xml/ and declare navigation items pointing at them
if [ -d "$A/navigation" ]; then
  mkdir -p "$A/xml"
  { echo '<resources>'
    for f in "$A"/navigation/*.xml; do n=$(basename "$f" .xml); echo "  <item type=\"navigation\" name=\"$n\">@xml/$n</item>"; done
    echo '</resources>'; } > "$A/values/zz_navigation.xml"
  mv "$A"/navigation/*.xml "$A/xml/"
  rmdir "$A/navigation"
fi
# aapt1 needs attr as type 0x01, where R.java has anim: stage anim at 0x04 and pin an attr at 0x01 (ResTool swaps back)
find "$A" -path '*/values*' -name '*.xml' -exec sed -i -E 's/(type="anim"[^>]*id=")0x7f01/\10x7f04/g' {} +
cat > "$A/values/zz_attr_pin.xml" <<'X'
<resources>
  <attr name="zzAttrPin" format="boolean"/>
  <public type="attr" name="zzAttrPin" id="0x7f010000"/>
</resources>
X

libs=() i=0
while read -r res pkg rtxt; do
  i=$((i + 1)); stage "lib$i" "$res"; libs+=(-S "$S/lib$i")
done < "$T/aar/libs.txt"

aapt package -f --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml -S "$A" "${libs[@]}" \
  -A "$T/assets" -I /usr/share/android-framework-res/framework-res.apk \
  -J "$T/aapt" --output-text-symbols "$T/aapt" -F "$T/resources.ap_"

java scripts/ResTool.java "$T" src/main/java/com/alrorio/brewsplash/R.java src/main/res

# Robolectric's binary resources: the built table, the app's manifest and the merged assets
mkdir -p "$T/test-classes/com/android/tools"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<X
android_resource_apk=$T/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_assets=$T/assets
android_custom_package=com.alrorio.brewsplash
X
