#!/usr/bin/env bash
# Unpacks the AAR dependencies onto the class paths and runs Debian's aapt: R classes and the linked resources.
set -euo pipefail
T=$1
GEN=$T/generated-sources/r
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$T/classes" "$T/test-classes/com/android/tools" "$GEN"
res_args=() pkgs=(com.renrilin.stepward.base com.qq.e com.test.rommatch)
for scope in main test; do
  out=$T/classes; [ $scope = test ] && out=$T/test-classes
  for aar in "$T"/aars/$scope/*.aar; do
    [ -e "$aar" ] || continue
    [ $scope = test ] && [ -e "$T/aars/main/$(basename "$aar")" ] && continue
    dir=$T/aar/$scope/$(basename "$aar" .aar)
    if [ ! -d "$dir" ]; then
      mkdir -p "$dir" && unzip -qo "$aar" -d "$dir"
      for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do [ -e "$jar" ] && unzip -qo "$jar" -d "$out" -x 'META-INF/*' 2>/dev/null || true; done
    fi
    [ $scope = main ] || continue
    [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ] && res_args+=(-S "$dir/res")
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  done
done
rm -rf "$GEN" && mkdir -p "$GEN"
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" \
  -I "$FRAMEWORK" -J "$GEN" -F "$T/app.ap_" --extra-packages "$(IFS=:; echo "${pkgs[*]}")"
# A generated R leaves out each nested class that a first-commit top-level R$x.java of its package holds.
for table in $(cd src/main/java && ls */*/R\$*.java */*/*/R\$*.java */*/*/*/R\$*.java 2>/dev/null); do
  r=$GEN/$(dirname "$table")/R.java; kind=$(basename "$table" .java); kind=${kind#R\$}
  [ -f "$r" ] && perl -0pi -e "s/^    public static final class $kind \{.*?^    \}\n//sm" "$r"
done
printf 'android_resource_apk=%s\nandroid_merged_manifest=%s\n' "$T/app.ap_" "$PWD/src/main/AndroidManifest.xml" \
  > "$T/test-classes/com/android/tools/test_config.properties"
