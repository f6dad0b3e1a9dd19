#!/bin/bash
# Run by the pom: puts the classes of each AAR that antrun lists in target/deps.properties in
# target/classes, and links all resources into R.java (target/r) and Robolectric's target/resources.apk.
set -e
cd target
rm -rf aar r && mkdir -p aar r classes
for f in $(sed -n 's/^[^=]*aar=//p' deps.properties); do
  d=aar/$(basename "$f" .aar)
  unzip -qo "$f" -d "$d"
  [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d classes
  if [ -d "$d/res" ]; then
    grep -rl '<id name' "$d/res" | xargs -r sed -i 's/<id name=/<item type="id" name=/'
    res="$res -S $d/res"
    pkgs="$pkgs:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml")"
  fi
done
aapt package -f -m --non-constant-id --auto-add-overlay -M ../src/main/AndroidManifest.xml \
  -S ../src/main/res $res --extra-packages "${pkgs#:}" \
  -I /usr/share/android-framework-res/framework-res.apk -J r -F resources.apk
# aapt takes no asset with a non-ASCII name (汽车保养.json), so jar adds the assets, with UTF-8 names
jar uf resources.apk -C ../src/main assets
