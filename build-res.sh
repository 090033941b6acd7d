#!/usr/bin/env bash
# Unpacks the AARs that Maven copied to target/aar, puts their classes in target/classes,
# and makes R and target/resources.ap_ with Debian's aapt. Called by the pom.
set -euo pipefail
target=$1
root=$(cd "$(dirname "$0")" && pwd)
mkdir -p "$target/classes" "$target/generated-sources/r" "$target/test-config/com/android/tools"
res=()
for aar in "$target"/aar/*.aar; do
  name=$(basename "${aar%-*}")
  rm -rf "$target/aar/$name" && unzip -qo "$aar" -d "$target/aar/$name"
  # Robolectric's own, for the test class path only
  [ "$name" = monitor ] || [ "$name" = espresso-idling-resource ] || unzip -qo "$target/aar/$name/classes.jar" -d "$target/classes"
  case $name in
    # aapt v1 can't read their <id> tags; their R classes are in src/main/java
    lifecycle-runtime|lifecycle-viewmodel|lifecycle-viewmodel-savedstate|savedstate|monitor|espresso-idling-resource) ;;
    # its res repeats androidx.core's, under android.support names that nothing here reads
    support-compat) ;;
    *) if [ -d "$target/aar/$name/res" ]; then res+=(-S "$target/aar/$name/res"); fi ;;
  esac
done
aapt package -f -m -M "$root/src/main/AndroidManifest.xml" -S "$root/src/main/res" "${res[@]}" \
  --auto-add-overlay -I /usr/share/android-framework-res/framework-res.apk \
  -J "$target/generated-sources/r" -F "$target/resources.ap_" \
  --extra-packages androidx.core:androidx.fragment:androidx.constraintlayout.widget:com.sothree.slidinguppanel.library:com.raldator.charging_animation.ui:com.raldator.meetingrecorder.ui
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\n' "$root/src/main/AndroidManifest.xml" \
  "$target/resources.ap_" > "$target/test-config/com/android/tools/test_config.properties"
