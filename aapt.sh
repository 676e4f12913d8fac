#!/bin/bash
# Run by exec-maven-plugin in generate-sources, from the module directory.
# maven-dependency-plugin has copied every AAR to target/aars/<scope>/. For each AAR this
# script unzips it, puts classes.jar (+ libs/*.jar) into target/classes (target/test-classes for
# test-scoped AARs), then runs Debian's aapt (v1, API 29 framework) over the app's res plus all
# library res: R.java for the app and every library package -> target/generated-sources/r,
# resource apk -> target/app-resources.ap_ (loaded by Robolectric, see test_config.properties).
set -euo pipefail
T=target
rm -rf $T/aar $T/generated-sources/r
mkdir -p $T/aar $T/classes $T/test-classes $T/generated-sources/r
res=() pkgs=()
for f in $T/aars/*/*.aar; do
  scope=$(basename "$(dirname "$f")") d=$T/aar/$(basename "$f" .aar)
  unzip -q -o "$f" -d "$d"
  out=$T/classes; [ "$scope" = test ] && out=$T/test-classes
  for j in "$d"/classes.jar "$d"/libs/*.jar; do [ -f "$j" ] && unzip -q -o "$j" -d "$out"; done
  [ "$scope" = test ] && continue
  [ -n "$(ls -A "$d/res" 2>/dev/null)" ] && res+=(-S "$d/res")
  # R.txt lists the symbols the library's code reads from its own R class
  [ -s "$d/R.txt" ] && pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
done
# What aapt v1 (API 29) cannot read in these AARs (they are built for aapt2):
rm -rf $T/aar/*/res/*-v3[0-9]                       # values-v31 etc. use API 31+ framework resources
sed -i -E -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
  -e 's#<attr format="[^"]*" name="android:#<attr name="android:#g' \
  -e 's#<dimen name="([^"]*)">([0-9.]+%)</dimen>#<item name="\1" type="dimen" format="fraction">\2</item>#g' \
  $T/aar/*/res/values*/*.xml                        # <id/> tag; re-typed android: attrs; % dimens
sed -i 's#"@id/#"@+id/#g' $T/aar/*/res/layout*/*.xml  # forward @id references
aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J $T/generated-sources/r --extra-packages "$(IFS=:; echo "${pkgs[*]}")" \
  -F $T/app-resources.ap_
rm -rf $T/aars   # so that copies of AARs from an older dependency set are never read again
