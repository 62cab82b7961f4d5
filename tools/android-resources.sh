#!/usr/bin/env bash
# Unpacks the AAR dependencies Maven resolved, generates R.java (app + every
# library package) with aapt, builds the resource apk for Robolectric and writes
# the AAR class path for javac/surefire.
#   $1 basedir  $2 build dir (target)  $3 app package
# Inputs (written by maven-dependency-plugin:build-classpath, Maven order):
#   target/android/aars-main.txt  AARs in compile/runtime scope
#   target/android/aars-test.txt  AARs in any scope (adds test-only ones)
set -euo pipefail
BASE=$1; TARGET=$2; APP_PKG=$3
OUT=$TARGET/android
FRAMEWORK_RES=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
command -v aapt >/dev/null || { echo "aapt missing: apt-get install -y aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK_RES" ] || { echo "$FRAMEWORK_RES missing: apt-get install -y android-framework-res" >&2; exit 1; }

rm -rf "$OUT/aar" "$OUT/res-app" "$TARGET/generated-sources/r"
mkdir -p "$OUT/aar" "$OUT/assets" "$TARGET/generated-sources/r"

# aapt1 resolves @id/x only if x was already defined earlier (aapt2 is order-free):
# turn references into @+id/x (defines the id if needed) in XML files (not values).
fwd_ids() { find "$@" -name '*.xml' ! -path '*/values*' -print0 | xargs -0 -r sed -i 's#"@id/#"@+id/#g'; }
# split a ':'-separated list file into lines
aars() { tr ':' '\n' < "$1" | sed '/^$/d'; }
dir_of() { echo "$OUT/aar/$(basename "$1" .aar)"; }

for aar in $(aars "$OUT/aars-test.txt"); do
  d=$(dir_of "$aar"); mkdir -p "$d"; unzip -q -o "$aar" -d "$d"
  # aapt2-only syntax that aapt1 rejects, in the libraries' values files:
  #  <id name="x"/>                                  -> <item type="id" name="x"/>
  #  <attr format=".." name="android:x"/> in styleables -> <attr name="android:x"/>
  if [ -d "$d/res" ]; then
    find "$d/res" -path '*/values*/*.xml' -print0 | xargs -0 -r sed -i \
      -e 's#<id name="\([^"]*\)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="\(android:[^"]*\)"#<attr name="\1"#g' \
      -e 's#<attr name="\(android:[^"]*\)" format="[^"]*"#<attr name="\1"#g'
    fwd_ids "$d/res"
  fi
done

jars_of() { # classes.jar + libs/*.jar of each AAR in list file $1, joined with $2
  for aar in $(aars "$1"); do
    d=$(dir_of "$aar")
    if [ -f "$d/classes.jar" ]; then echo "$d/classes.jar"; fi
    if [ -d "$d/libs" ]; then find "$d/libs" -name '*.jar' | sort; fi
  done | paste -sd "$2" -
}
jars_of "$OUT/aars-main.txt" ':' > "$OUT/aar-main-classpath.txt"
jars_of "$OUT/aars-test.txt" ':' > "$OUT/aar-test-classpath.txt"
jars_of "$OUT/aars-test.txt" ',' > "$OUT/aar-test-classpath.csv"  # surefire splits on ','


# App resources (the data binding layouts are written as plain layouts whose root carries
# android:tag="layout/NAME_0", as the data binding compiler would hand them to aapt).
cp -r "$BASE/src/main/res" "$OUT/res-app"
fwd_ids "$OUT/res-app"

res_args=(-S "$OUT/res-app")
pkgs=()
for aar in $(aars "$OUT/aars-main.txt"); do
  d=$(dir_of "$aar")
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  if [ -n "$pkg" ] && [ "$pkg" != "$APP_PKG" ]; then pkgs+=("$pkg"); fi
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then res_args+=(-S "$d/res"); fi
done
extra=$(printf '%s\n' "${pkgs[@]}" | awk '!seen[$0]++' | paste -sd: -)

# "merged" manifest: app manifest + components/permissions the libraries declare
lib_manifests=()
for aar in $(aars "$OUT/aars-main.txt"); do lib_manifests+=("$(dir_of "$aar")/AndroidManifest.xml"); done
python3 "$BASE/tools/merge-manifest.py" "$BASE/src/main/AndroidManifest.xml" "$OUT/AndroidManifest.xml" \
  "$APP_PKG" "${lib_manifests[@]}"
assets=(-A "$OUT/assets")
if [ -d "$BASE/src/main/assets" ]; then assets=(-A "$BASE/src/main/assets"); fi

aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$OUT/AndroidManifest.xml" \
  -I "$FRAMEWORK_RES" \
  "${res_args[@]}" "${assets[@]}" \
  -J "$TARGET/generated-sources/r" \
  --extra-packages "$extra" \
  -F "$OUT/resources.ap_"
echo "aapt: R.java for $APP_PKG + $(echo "$extra" | tr ':' '\n' | wc -l) library packages"

# Robolectric "build system API": the same file the Android Gradle plugin writes
# for unit tests with includeAndroidResources (binary resources from the apk).
mkdir -p "$OUT/test-config/com/android/tools"
cat > "$OUT/test-config/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$OUT/AndroidManifest.xml
android_merged_assets=${assets[1]}
android_resource_apk=$OUT/resources.ap_
android_custom_package=$APP_PKG
PROPS
