#!/usr/bin/env bash
# Called by exec-maven-plugin in generate-sources, after maven-dependency-plugin
# copied every AAR to target/aars/{main,test}/<group>.<artifact>-<version>.aar
# (its unpack goals have no unarchiver for type aar).
# 1. installs Debian's aapt + framework-res when missing
# 2. extracts each AAR's classes.jar into target/classes (main) or target/test-classes (test)
# 3. runs aapt once over app res + every AAR's res -> R.java for app + library packages, resources.ap_
# 4. writes Robolectric's com/android/tools/test_config.properties
set -euo pipefail
T=$1                      # ${project.build.directory}
B=$(dirname "$T")         # ${project.basedir}
FW=/usr/share/android-framework-res/framework-res.apk
APP_PKG=com.iconchanger.black.iconpack

NEED=()
command -v aapt  >/dev/null || NEED+=(aapt)
command -v unzip >/dev/null || NEED+=(unzip)
[ -f "$FW" ] || NEED+=(android-framework-res)
if [ ${#NEED[@]} -gt 0 ]; then
  SUDO=; [ "$(id -u)" = 0 ] || SUDO=sudo
  $SUDO apt-get update -q && DEBIAN_FRONTEND=noninteractive $SUDO apt-get install -y -q "${NEED[@]}"
fi

extract() { # $1 = aars dir, $2 = classes dir
  mkdir -p "$2"
  for f in "$1"/*.aar; do
    [ -f "$f" ] || continue
    rm -rf "${f%.aar}"; unzip -qo "$f" -d "${f%.aar}"
  done
  for a in "$1"/*/; do
    for j in "$a"classes.jar "$a"libs/*.jar; do
      [ -f "$j" ] && unzip -qo "$j" -d "$2"
    done
  done
  rm -f "$2/META-INF/MANIFEST.MF"
}
extract "$T/aars/main" "$T/classes"
[ -d "$T/aars/test" ] && extract "$T/aars/test" "$T/test-classes"

# aapt 1 rejects two things aapt 2 writes into AAR values: <id name=".."/> (wants <item type="id" ..>)
# and a format= on an android: attr inside a declare-styleable. Both rewrites are equivalent for aapt 2.
sed -i -e 's|<id name="\([^"]*\)"\s*/>|<item type="id" name="\1"/>|g' \
       -e 's|<attr format="[^"]*" name="android:|<attr name="android:|g' "$T"/aars/main/*/res/values*/*.xml

RES=(); PKGS=()
for a in "$T"/aars/main/*/; do
  [ -d "$a/res" ] && [ -n "$(ls -A "$a/res")" ] && RES+=(-S "${a}res")
  # generate an R class for every library whose R.txt is non-empty
  if [ -s "$a/R.txt" ]; then
    PKGS+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$a/AndroidManifest.xml" | head -1)")
  fi
done
EXTRA=$(printf '%s\n' "${PKGS[@]}" | grep -vx "$APP_PKG" | sort -u | paste -sd:)

rm -rf "$T/generated-sources/r"; mkdir -p "$T/generated-sources/r"
set -x
aapt package -f -m --auto-add-overlay \
  -M "$B/src/main/AndroidManifest.xml" -S "$B/src/main/res" "${RES[@]}" \
  -I "$FW" --extra-packages "$EXTRA" \
  -J "$T/generated-sources/r" -F "$T/resources.ap_"
{ set +x; } 2>/dev/null

mkdir -p "$T/test-classes/com/android/tools"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<EOT
android_merged_manifest=$B/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
android_custom_package=$APP_PKG
EOT
