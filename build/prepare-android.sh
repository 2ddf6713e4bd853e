#!/usr/bin/env bash
# Prepares what the Android Gradle plugin would: unzips the classes of each AAR into
# target/classes, rewrites their resources for Debian's aapt, and lets aapt write the R classes,
# the resource table (resources.ap_) and Robolectric's test_config.properties.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
rm -rf "$T/aar-res" "$T/generated-sources/r"
mkdir -p "$T/classes" "$T/aar-res" "$T/generated-sources/r" "$T/test-classes/com/android/tools"
res_args=()
packages=()
for aar in "$T"/aars/*.aar; do
  name=$(basename "$aar" .aar)
  dir="$T/aar-res/$name"
  mkdir -p "$dir"
  unzip -q -o "$aar" 'classes.jar' 'libs/*.jar' 'res/*' AndroidManifest.xml -d "$dir" 2>/dev/null || true
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -q -o "$jar" -x 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/*.DSA' 'META-INF/MANIFEST.MF' -d "$T/classes" 2>/dev/null || true
  done
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && packages+=("$pkg")
  if [ -d "$dir/res" ]; then
    find "$dir/res" -name '*.xml' -print0 | xargs -0 -r sed -i -E \
      -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="(android:[^"]*)"\s*/>#<attr name="\1"/>#g' \
      -e 's#<attr name="android:lStar"\s*/>#<attr name="android_lStar" format="float"/>#g' \
      -e 's#android:lStar=#android_lStar=#g' \
      -e 's#"@id/#"@+id/#g'
    res_args+=(-S "$dir/res")
  fi
done
# The project's own R packages: each package that the code imports an R class from.
own=$(grep -rhoE 'import ([a-z_]+\.)+R;?$|([a-z_]+\.)+R\.(string|id|layout|color|drawable|navigation|xml|dimen|style|attr|raw|array|font|menu|mipmap|anim|bool|integer|plurals)\b' src/main/java stubs 2>/dev/null \
  | sed -E 's/^import //; s/\.R(;|\..*)?$//' | grep -vx android | sort -u)
extra=$(printf '%s\n' "${packages[@]}" $own | sort -u | paste -sd:)
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J "$T/generated-sources/r" -F "$T/resources.ap_" --extra-packages "$extra"
# aapt1 has no navigation resource type: graphs are xml resources, also named R.navigation.
find "$T/generated-sources/r" -name R.java -print0 | xargs -0 -r perl -0pi -e \
  's/(    public static final class xml \{(.*?)\n    \}\n)/$1    public static final class navigation {$2\n    }\n/s'
app=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' src/main/AndroidManifest.xml | head -1)
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=$app
PROPS
