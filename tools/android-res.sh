#!/usr/bin/env bash
# Runs from Maven (generate-sources) after maven-dependency-plugin copied every AAR into target/aar-files/{main,test}/.
#  - puts each AAR's classes.jar (and libs/*.jar) into target/classes, so javac and surefire see them
#  - compiles app + AAR resources with aapt into target/resources.ap_ and R.java for the app and every AAR package
#  - writes com/android/tools/test_config.properties (Robolectric's build-system API) into target/test-classes
set -euo pipefail
BASE=${1:-$(pwd)}; TARGET=${2:-$BASE/target}
FRAMEWORK=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
AAPT=${AAPT:-aapt}
command -v "$AAPT" >/dev/null || { echo "aapt missing: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK" ] || { echo "$FRAMEWORK missing: apt-get install android-framework-res" >&2; exit 1; }

MANIFEST=$BASE/src/main/AndroidManifest.xml
APP_PKG=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$MANIFEST" | head -1)
mkdir -p "$TARGET/classes" "$TARGET/generated-sources/r" "$TARGET/test-classes/com/android/tools"

# unzip the AARs maven-dependency-plugin copied; test-scope AARs (androidx.test:monitor from Robolectric) only need classes
rm -rf "$TARGET/aars"; mkdir -p "$TARGET/aars" "$TARGET/test-classes"
for f in "$TARGET"/aar-files/main/*.aar; do [ -f "$f" ] && unzip -qo "$f" -d "$TARGET/aars/$(basename "$f" .aar)"; done
for f in "$TARGET"/aar-files/test/*.aar; do
  [ -f "$f" ] || continue
  t=$(mktemp -d); unzip -qo "$f" 'classes.jar' 'libs/*' -d "$t" 2>/dev/null || true
  for j in "$t"/classes.jar "$t"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d "$TARGET/test-classes"; done
  rm -rf "$t"
done

# resource dirs for API 30+ (values-v31, color-v31 ...) reference framework resources that API-29 framework-res lacks
find "$TARGET"/aars/*/res -mindepth 1 -maxdepth 1 -type d -regextype posix-extended -regex '.*-v(3[0-9]|[4-9][0-9])(-.*)?$' -exec rm -rf {} +
# aapt (v1) predates some syntax AARs built by aapt2-era AGP use: rewrite it in our unzipped copy
#   <id name="x"/>  ->  <item name="x" type="id"/>
#   <attr format="f" name="android:x"/>  ->  <attr name="android:x"/>   (aapt1: "already been defined")
#   <dimen name="d">30%</dimen>  ->  <item name="d" type="dimen">30%</item>  (aapt1: "Fraction types not allowed")
#   <macro name="m">?attr/v</macro> + @macro/m  ->  ?attr/v inlined      (material 1.6+)
find "$TARGET/aars" -path '*/res/values*' -name '*.xml' -print0 | xargs -0 -r sed -i -E \
  -e 's#<id name="([^"]+)"[[:space:]]*/>#<item name="\1" type="id"/>#g' \
  -e 's#<attr format="[^"]*" name="(android:[^"]+)"#<attr name="\1"#g' \
  -e 's#<attr name="(android:[^"]+)" format="[^"]*"#<attr name="\1"#g' \
  -e 's#<dimen name="([^"]+)">([-0-9.]+%p?)</dimen>#<item name="\1" type="dimen">\2</item>#g'
MACROS=$TARGET/macros.sed
grep -rhoE '<macro name="[^"]+">[^<]*</macro>' "$TARGET"/aars/*/res 2>/dev/null \
  | sed -E 's#<macro name="([^"]+)">([^<]*)</macro>#s|@macro/\1"|\2"|g\ns|@macro/\1<|\2<|g#' > "$MACROS" || true
if [ -s "$MACROS" ]; then
  grep -rlE '@macro/|<macro ' "$TARGET"/aars/*/res | xargs -r sed -i -f "$MACROS" -e '/<macro name=.*<\/macro>/d'
fi

# framework-res.apk (Debian) is API 29: attributes newer than that (android:lStar, API 31) are unknown to aapt.
#  - <attr name="android:X"/> in a declare-styleable becomes app attr "android_X": R field names stay
#    the same (Styleable_android_X), so the AAR classes that read them still link
#  - <item name="android:X"> style items and android:X="..." XML attributes are dropped
FW_ATTRS=$TARGET/fw-attrs.txt
[ -s "$FW_ATTRS" ] || "$AAPT" dump resources "$FRAMEWORK" 2>/dev/null \
  | sed -n 's/.*spec resource 0x[0-9a-f]* android:attr\/\([A-Za-z0-9_]*\):.*/\1/p' | sort -u > "$FW_ATTRS"
used=$(grep -rhoE '(name="android:[A-Za-z0-9_]+"|[[:space:]]android:[A-Za-z0-9_]+=|android:attr/[A-Za-z0-9_]+)' "$TARGET"/aars/*/res 2>/dev/null \
  | sed -E 's/.*android:(attr\/)?([A-Za-z0-9_]+).*/\2/' | sort -u)
missing=$(comm -23 <(echo "$used") "$FW_ATTRS")
COMPAT_RES=$TARGET/compat-res; rm -rf "$COMPAT_RES"; mkdir -p "$COMPAT_RES/values"
{ echo '<?xml version="1.0" encoding="utf-8"?>'; echo '<resources>'
  for a in $missing; do
    echo "  <attr name=\"android_$a\" format=\"reference|string|integer|boolean|color|float|dimension|fraction\"/>"
  done
  # aapt1 wants an id declared before a layout uses it as @id/x (aapt2 does not): declare every @+id up front
  grep -rhoE '@\+id/[A-Za-z0-9_]+' "$BASE/src/main/res" "$TARGET"/aars/*/res 2>/dev/null | sed 's#@+id/##' | sort -u \
    | sed 's#.*#  <item name="&" type="id"/>#'
  echo '</resources>'; } > "$COMPAT_RES/values/framework_compat_attrs.xml"
for a in $missing; do
  echo "framework-res lacks android:$a: rewriting AAR resources" >&2
  grep -rlE "android:$a\b" "$TARGET"/aars/*/res | while read -r f; do
    sed -i -E \
      -e "s#<attr name=\"android:$a\"[[:space:]]*/>#<attr name=\"android_$a\"/>#g" \
      -e "/<item name=\"android:$a\"/d" \
      -e "s#[[:space:]]android:$a=\"[^\"]*\"##g" "$f"
  done
done

res_args=(-S "$BASE/src/main/res")
pkgs=()
for d in "$TARGET"/aars/*/; do
  d=${d%/}
  [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d "$TARGET/classes"
  for j in "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d "$TARGET/classes"; done
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then res_args+=(-S "$d/res"); fi
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$p" ] && [ "$p" != "$APP_PKG" ] && pkgs+=("$p")
done
res_args+=(-S "$COMPAT_RES")
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)

ASSETS=$BASE/src/main/assets; [ -d "$ASSETS" ] || { ASSETS=$TARGET/assets; mkdir -p "$ASSETS"; }
rm -rf "$TARGET/generated-sources/r"; mkdir -p "$TARGET/generated-sources/r"
set -x
"$AAPT" package -f -m --auto-add-overlay --no-version-vectors \
  -M "$MANIFEST" "${res_args[@]}" -A "$ASSETS" -I "$FRAMEWORK" \
  -J "$TARGET/generated-sources/r" --extra-packages "$extra" \
  -F "$TARGET/resources.ap_"
set +x
cat > "$TARGET/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$MANIFEST
android_merged_assets=$ASSETS
android_resource_apk=$TARGET/resources.ap_
android_custom_package=$APP_PKG
PROPS
