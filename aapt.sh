#!/bin/sh
# Called by exec-maven-plugin in generate-sources (cwd = basedir); needs: unzip, aapt, android-framework-res, JDK.
# In: target/aar/*.aar (copied by maven-dependency-plugin). Out: AAR classes + R classes in target/classes,
# resource APK target/resources.ap_ (named in src/test/resources/com/android/tools/test_config.properties).
set -e
cd target
[ -f resources.ap_ ] && [ -z "$(find ../pom.xml ../aapt.sh ../src/main/res ../src/main/AndroidManifest.xml -newer resources.ap_)" ] && exit 0
rm -rf r && mkdir -p classes r
res="" pkgs=""
for a in aar/*.aar; do
  d=${a%.aar}; rm -rf "$d"; unzip -qo "$a" -d "$d"
  [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d classes
  [ -d "$d/res" ] && res="$res -S $d/res"
  pkgs="$pkgs:$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)"
done
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml -S ../src/main/res $res \
  -I /usr/share/android-framework-res/framework-res.apk --extra-packages "pro.melvilio.indoorssdk${pkgs}" -J r -F resources.ap_
javac -nowarn -proc:none -d classes $(find r -name R.java)
