#!/bin/sh
# Run by the build (pom.xml, generate-sources) from the project folder; $1 is framework-res.apk.
# Unpacks the AARs that dependency:copy-dependencies left in target/aar, compiles all resources with
# aapt into R sources and target/resources.ap_, puts the AARs' classes on the class paths and writes
# Robolectric's test_config.properties.
set -e
T=target
rm -rf $T/aar/x
mkdir -p $T/aar/x $T/classes $T/test-classes/com/android/tools $T/generated-sources/r
res=""
pkgs=""
for a in $T/aar/main/*.aar; do
    d=$T/aar/x/$(basename "$a" .aar)
    unzip -qo "$a" -d "$d"
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
        if [ -f "$j" ]; then unzip -qo "$j" -d $T/classes; fi
    done
    if [ -d "$d/res" ]; then
        # aapt 1 knows neither <id name=".."/> nor a format on an android: attr in a styleable.
        find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
            -e 's#<id name="([^"]*)"[^>]*/>#<item type="id" name="\1"/>#g' \
            -e 's#(<attr name="android:[^"]*")[[:space:]]+format="[^"]*"#\1#g' \
            -e 's#<attr format="[^"]*"[[:space:]]+(name="android:[^"]*")#<attr \1#g' {} +
        res="$res -S $d/res"
        pkgs="$pkgs:$(tr '\n' ' ' < "$d/AndroidManifest.xml" | sed -E 's/.*package="([^"]*)".*/\1/')"
    fi
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I "$1" -S src/main/res $res \
    --extra-packages "${pkgs#:}" -J $T/generated-sources/r -F $T/resources.ap_
for a in $T/aar/test/*.aar; do
    unzip -p "$a" classes.jar > $T/aar/classes.jar
    unzip -qo $T/aar/classes.jar -d $T/test-classes
done
cat > $T/test-classes/com/android/tools/test_config.properties <<EOF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=garbedex.antistress
EOF
