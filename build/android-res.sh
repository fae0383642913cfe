#!/usr/bin/env bash
# Android resources and AAR classes for a Maven build, with Debian's aapt (Android 10, aapt 1).
# Called by exec-maven-plugin in generate-sources:
#   android-res.sh BASEDIR BUILD_DIR APP_PACKAGE LOCAL_REPO MAIN_AAR_LIST TEST_AAR_LIST
# MAIN_AAR_LIST / TEST_AAR_LIST: files written by dependency:build-classpath (paths joined by ':').
# It
#   0. jetifies the AARs that dependency:copy put in BUILD_DIR/jetifier-in (built on the old support
#      library) into BUILD_DIR/jetified, with the jetifier closure in BUILD_DIR/jetifier-lib; and
#      copies the Kotlin files of src/main/java that pom.xml's excludes block does not name into
#      BUILD_DIR/kotlin-src (kotlin-maven-plugin has no excludes of its own)
#   1. unpacks each AAR into BUILD_DIR/aar/<groupId.artifactId.version>/ (once), patching values
#      that aapt 1 cannot read
#   2. extracts classes.jar + libs/*.jar of the main AARs into BUILD_DIR/classes, of the test-only
#      AARs into BUILD_DIR/test-classes
#   3. runs aapt: the app's R.java -> BUILD_DIR/generated-sources/aapt, compiled resources and binary
#      manifest -> BUILD_DIR/aapt/resources.ap_, symbols -> BUILD_DIR/aapt/R.txt
#   4. writes one R.java per library package, holding the symbols of that library's R.txt with the
#      app's ids (what the Android Gradle plugin does)
#   5. writes BUILD_DIR/test-classes/com/android/tools/test_config.properties for Robolectric
# Env: AAPT (default aapt), ANDROID_FRAMEWORK_RES (default Debian's framework-res.apk, API 29).
set -euo pipefail

BASE=$1 OUT=$2 PKG=$3 REPO=$4 MAIN_LIST=$5 TEST_LIST=$6
FRAMEWORK=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
AAPT=${AAPT:-aapt}
MANIFEST=$BASE/src/main/AndroidManifest.xml

command -v "$AAPT" >/dev/null || { echo "aapt not found: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK" ] || { echo "$FRAMEWORK not found: apt-get install android-framework-res" >&2; exit 1; }

# unzip is faster than jar (no JVM start); fall back to the JDK's jar
if command -v unzip >/dev/null; then
  extract() { unzip -qo "$1" -d "$2"; }
else
  JAR=jar; [ -n "${JAVA_HOME:-}" ] && [ -x "$JAVA_HOME/bin/jar" ] && JAR=$JAVA_HOME/bin/jar
  extract() { (cd "$2" && "$JAR" xf "$1"); }
fi

AAR_DIR=$OUT/aar
GEN=$OUT/generated-sources/aapt
APK=$OUT/aapt/resources.ap_
mkdir -p "$AAR_DIR" "$GEN" "$OUT/aapt" "$OUT/classes" "$OUT/test-classes/com/android/tools"

# unpack one AAR once; print its directory
unpack() {
  local aar=$1 rel d
  rel=${aar#"$REPO"/}; rel=$(dirname "$rel")          # androidx/core/core/1.6.0
  [ "${aar#"$JOUT"/}" != "$aar" ] && rel=jetified/$(basename "$aar" .aar)
  d=$AAR_DIR/${rel//\//.}
  if [ ! -f "$d/.unpacked" ] || [ "$aar" -nt "$d/.unpacked" ]; then
    rm -rf "$d"; mkdir -p "$d"
    extract "$aar" "$d"
    # make AAR values readable by aapt 1:
    #  - a format on a framework attr inside declare-styleable ('Attribute "android:alpha" has
    #    already been defined', constraintlayout 2.x): drop the format
    #  - <id name="x"/> ('Found tag id where item is expected', lifecycle 2.3+): <item type="id" name="x"/>
    if [ -d "$d/res" ]; then
      find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
        -e 's/<attr format="[^"]*" name="(android:[^"]*)"/<attr name="\1"/g' \
        -e 's/<attr name="(android:[^"]*)" format="[^"]*"/<attr name="\1"/g' \
        -e 's/<id name="([^"]*)" *\/>/<item type="id" name="\1"\/>/g' {} +
    fi
    touch "$d/.unpacked"
  fi
  echo "$d"
}

# classes.jar and libs/*.jar of an unpacked AAR into a class directory, once
extract_classes() {
  local d=$1 dest=$2 j stamp
  stamp=$dest/.aar-stamps/$(basename "$d")
  [ -f "$stamp" ] && [ ! "$d/.unpacked" -nt "$stamp" ] && return 0
  for j in "$d/classes.jar" "$d"/libs/*.jar; do
    [ -f "$j" ] && extract "$j" "$dest"
  done
  mkdir -p "$dest/.aar-stamps"; touch "$stamp"
}

read_list() { [ -s "$1" ] && tr ':' '\n' < "$1" | grep '\.aar$' || true; }

# 0. jetify (once per input) and add the results to the main AARs
JIN=$OUT/jetifier-in JOUT=$OUT/jetified
mkdir -p "$JOUT"
JARGS=()
for aar in "$JIN"/*.aar; do
  [ -f "$aar" ] || continue
  [ "$JOUT/$(basename "$aar")" -nt "$aar" ] || JARGS+=("$aar" "$JOUT/$(basename "$aar")")
done
if [ ${#JARGS[@]} -gt 0 ]; then
  java -cp "$OUT/jetifier-lib/*" "$BASE/build/Jetify.java" "${JARGS[@]}"
  touch "$JOUT"/*.aar
fi
JET_LIST=$OUT/aar-jetified.txt
ls "$JOUT"/*.aar 2>/dev/null | tr '\n' ':' > "$JET_LIST" || true

# Kotlin sources outside the excludes block, and a tree of links to the Java sources alone for
# kotlinc's -Xjava-source-roots (it would compile every .kt file of src/main/java)
KSRC=$OUT/kotlin-src JSRC=$OUT/java-src
rm -rf "$KSRC" "$JSRC"; mkdir -p "$KSRC" "$JSRC"
(cd "$BASE/src/main/java" && find . -name '*.java' -printf '%h\n' | sort -u | (cd "$JSRC" && xargs mkdir -p) \
  && find . -name '*.java' -exec ln -s "$BASE/src/main/java/{}" "$JSRC/{}" \;)
(cd "$BASE/src/main/java" && find . -name '*.kt' | sed 's|^\./||' | sort) | while IFS= read -r kt; do
  grep -qF "<exclude>$kt</exclude>" "$BASE/pom.xml" && continue
  mkdir -p "$KSRC/$(dirname "$kt")"; cp -p "$BASE/src/main/java/$kt" "$KSRC/$kt"
done

RES_ARGS=() ; ASSET_ARGS=() ; LIBS=()
while IFS= read -r aar; do
  [ -n "$aar" ] || continue
  d=$(unpack "$aar")
  extract_classes "$d" "$OUT/classes"
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then RES_ARGS+=(-S "$d/res"); fi
  if [ -d "$d/assets" ]; then ASSET_ARGS+=(-A "$d/assets"); fi
  LIBS+=("$d")
done < <(read_list "$MAIN_LIST"; read_list "$JET_LIST")

while IFS= read -r aar; do
  [ -n "$aar" ] || continue
  d=$(unpack "$aar")
  extract_classes "$d" "$OUT/test-classes"
done < <(read_list "$TEST_LIST")
rm -f "$OUT/classes/META-INF/MANIFEST.MF" "$OUT/test-classes/META-INF/MANIFEST.MF"

APP_RES=()
[ -d "$BASE/src/main/res" ] && APP_RES=(-S "$BASE/src/main/res")
[ -d "$BASE/src/main/assets" ] && ASSET_ARGS=(-A "$BASE/src/main/assets" "${ASSET_ARGS[@]}")

# aapt 1 accepts '@id/x' only after x was created ('@+id/x') in the same or an earlier file; aapt 2
# does not care, and AndroidX layouts (material 1.3+) and many app layouts refer forward.
# Declare every id created anywhere in one values file, given last (lowest priority).
IDS_RES=$OUT/aapt/ids-res
mkdir -p "$IDS_RES/values"
{
  echo '<?xml version="1.0" encoding="utf-8"?>'; echo '<resources>'
  all=("${APP_RES[@]}" "${RES_ARGS[@]}")
  for ((i = 1; i < ${#all[@]}; i += 2)); do
    find "${all[$i]}" -mindepth 2 -name '*.xml' ! -path '*/values*' -exec grep -ohE '@\+id/[A-Za-z0-9_.]+' {} + || true
  done | sed 's|@+id/||' | sort -u | sed 's|.*|    <item type="id" name="&"/>|'
  echo '</resources>'
} > "$OUT/aapt/ids.tmp"
if cmp -s "$OUT/aapt/ids.tmp" "$IDS_RES/values/ids.xml"; then rm "$OUT/aapt/ids.tmp"
else mv "$OUT/aapt/ids.tmp" "$IDS_RES/values/ids.xml"; fi

# app res first: with several -S the leftmost wins, the others are overlays (--auto-add-overlay)
CMD=("$AAPT" package -f -m --auto-add-overlay --no-version-vectors
  -M "$MANIFEST" -I "$FRAMEWORK"
  "${APP_RES[@]}" "${RES_ARGS[@]}" -S "$IDS_RES" "${ASSET_ARGS[@]}"
  -J "$GEN" --output-text-symbols "$OUT/aapt" -F "$APK")

# skip when neither the command nor an input changed (R.java keeps its timestamp: no javac rebuild)
SIG=$OUT/aapt/command.txt
if [ -f "$APK" ] && [ -f "$SIG" ] && [ "$(printf '%s\n' "${CMD[@]}")" = "$(cat "$SIG")" ] \
   && [ -z "$(find "$MANIFEST" "$BASE/src/main/res" "$BASE/src/main/assets" "$IDS_RES/values/ids.xml" "$0" -newer "$APK" 2>/dev/null | head -1)" ]; then
  echo "aapt: up to date"
else
  rm -rf "$GEN" "$SIG"; mkdir -p "$GEN"
  "${CMD[@]}"

  # one R class per library package: the library's R.txt names, the app's ids
  declare -A SYMS=()
  for d in "${LIBS[@]}"; do
    p=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
    [ -n "$p" ] && [ "$p" != "$PKG" ] || continue
    if [ -s "$d/R.txt" ]; then SYMS[$p]="${SYMS[$p]:-} $d/R.txt"
    elif [ ! -e "$d/R.txt" ] && [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
      SYMS[$p]="${SYMS[$p]:-} $OUT/aapt/R.txt"   # res but no R.txt at all: every symbol, as --extra-packages
    fi
  done
  for p in "${!SYMS[@]}"; do
    mkdir -p "$GEN/${p//.//}"
    # shellcheck disable=SC2086
    awk -v pkg="$p" '
      FNR == NR { k = $2 " " $3; v = $0; sub(/^[^ ]+ [^ ]+ [^ ]+ /, "", v); val[k] = v; typ[k] = $1; next }
      {
        k = $2 " " $3
        if (!(k in val)) { missing++; next }   # e.g. symbols of an older appcompat in constraintlayout R.txt
        if (seen[k]++) next
        cls[$2] = 1
        v = val[k]; if (typ[k] == "int[]") { gsub(/[{}]/, "", v); v = "{" v "}" }
        body[$2] = body[$2] "    public static final " typ[k] " " $3 " = " v ";\n"
      }
      END {
        print "/* Generated by android-res.sh from R.txt. */"
        print "package " pkg ";\n\npublic final class R {"
        for (c in cls) printf "  public static final class %s {\n%s  }\n", c, body[c]
        print "}"
        if (missing) printf "aapt: %d names of %s R.txt are not resources of this build; left out\n", missing, pkg > "/dev/stderr"
      }' "$OUT/aapt/R.txt" ${SYMS[$p]} > "$GEN/${p//.//}/R.java"
  done
  echo "aapt: $(( (${#APP_RES[@]} + ${#RES_ARGS[@]}) / 2 )) res dirs, R for $PKG + ${#SYMS[@]} library packages"
  printf '%s\n' "${CMD[@]}" > "$SIG"
fi

cat > "$OUT/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$MANIFEST
android_resource_apk=$APK
android_custom_package=$PKG
PROPS
