#!/usr/bin/env bash
# Run by exec-maven-plugin in generate-sources, after maven-dependency-plugin:copy-dependencies
# has copied every AAR (direct + transitive, all scopes) to target/aar-files/.
#  1. unzips each AAR to target/aar/<name>/ and its classes.jar (+ libs/*.jar) into target/classes,
#     so kotlinc, javac and surefire/Robolectric see the classes (target/classes is on every class path);
#  2. runs Debian's aapt over src/main/res + every AAR's res/ -> R.java for the app package, the
#     second app package and every library package, and a resource apk (with assets);
#  3. writes com/android/tools/test_config.properties for Robolectric.
set -euo pipefail

BASE="$(cd "$(dirname "$0")" && pwd)"
T="$BASE/target"
APP_PKG="com.alvavia.backgrounderaser"
EXTRA_APP_PKGS="com.alvavia.photo_background.eraser.effect:com.github.vellavan:com.warkiz.widget"
FRAMEWORK_RES="${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}"
AAPT="${AAPT:-aapt}"

command -v "$AAPT" >/dev/null || { echo "aapt missing: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK_RES" ] || { echo "missing $FRAMEWORK_RES: apt-get install android-framework-res" >&2; exit 1; }

rm -rf "$T/aar" "$T/generated-sources/r" "$T/res-app" "$T/res-ids"
mkdir -p "$T/aar" "$T/classes" "$T/generated-sources/r" "$T/classes/com/android/tools"

# aapt (v1) has no 'navigation' resource type: compile the graphs as res/xml and add R.navigation later
cp -r "$BASE/src/main/res" "$T/res-app"
nav_graphs=()
if [ -d "$T/res-app/navigation" ]; then
  mkdir -p "$T/res-app/xml"
  for g in "$T/res-app/navigation"/*.xml; do
    nav_graphs+=("$(basename "$g" .xml)")
    mv "$g" "$T/res-app/xml/"
  done
  rm -rf "$T/res-app/navigation"
  { grep -rl '@navigation/' "$T/res-app" || true; } | xargs -r sed -i 's#@navigation/#@xml/#g'
fi

# Rewrite what aapt2 accepts but aapt (v1) rejects, in values XML of the AARs
aapt1_compat() {
  find "$1" -path '*/values*' -name '*.xml' -print0 | xargs -0 -r perl -0pi -e '
    s{<id\s+name="([^"]+)"\s*/>}{<item type="id" name="$1"/>}g;          # <id name=x/> short form
    s{<id\s+name="([^"]+)"\s*>\s*</id>}{<item type="id" name="$1"/>}g;
    s{<attr\s+format="[^"]*"\s+name="(android:[^"]+)"}{<attr name="$1"}g;   # no format on android: attrs
    s{<attr\s+name="(android:[^"]+)"\s+format="[^"]*"}{<attr name="$1"}g;
  '
}
res_dirs=()
asset_dirs=()
pkgs=()
shopt -s nullglob
for f in "$T"/aar-files/*.aar; do
  name="$(basename "$f" .aar)"
  d="$T/aar/$name"
  mkdir -p "$d"
  unzip -q -o "$f" -d "$d"
  # classes of the AAR (and any jars bundled in libs/) into target/classes
  for j in "$d/classes.jar" "$d"/libs/*.jar; do
    [ -f "$j" ] && unzip -qq -o "$j" -d "$T/classes"
  done
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    aapt1_compat "$d/res"
    res_dirs+=("$d/res")
    # package of the library's R class, from its manifest
    p="$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)"
    [ -n "$p" ] && pkgs+=("$p")
  fi
  [ -d "$d/assets" ] && asset_dirs+=("$d/assets")
done
rm -f "$T/classes/module-info.class"
find "$T/classes/META-INF" -maxdepth 1 \( -name '*.SF' -o -name '*.RSA' -o -name '*.DSA' \) -delete 2>/dev/null || true
rm -rf "$T/aar-files"   # copy-dependencies refills it next build: no stale versions linger

extra="$EXTRA_APP_PKGS"
for p in $(printf '%s\n' "${pkgs[@]}" | sort -u); do
  [ "$p" != "$APP_PKG" ] && extra="$extra:$p"
done

# aapt (v1) rejects @id/x used before the @+id/x that declares it (aapt2 does not): declare every
# id named anywhere up front, in a lowest-priority res dir
mkdir -p "$T/res-ids/values"
{ echo '<?xml version="1.0" encoding="utf-8"?>'; echo '<resources>'
  grep -rhoE '@\+?id/[A-Za-z0-9_.]+' "$T/res-app" "${res_dirs[@]}" | sed -E 's#@\+?id/##' | sort -u |
    sed 's#.*#    <item type="id" name="&"/>#'
  echo '</resources>'; } > "$T/res-ids/values/ids.xml"

args=(package -f -m --auto-add-overlay --no-version-vectors --custom-package "$APP_PKG"
      -M "$BASE/src/main/AndroidManifest.xml"
      -I "$FRAMEWORK_RES"
      -J "$T/generated-sources/r"
      -F "$T/resources.ap_"
      --extra-packages "$extra"
      -S "$T/res-app")
for r in "${res_dirs[@]}"; do args+=(-S "$r"); done
args+=(-S "$T/res-ids")
[ -d "$BASE/src/main/assets" ] && args+=(-A "$BASE/src/main/assets")
for a in "${asset_dirs[@]}"; do args+=(-A "$a"); done

echo "$AAPT ${args[*]}" > "$T/aapt-command.txt"
"$AAPT" "${args[@]}"

if [ ${#nav_graphs[@]} -gt 0 ]; then
  nav="    public static final class navigation {"
  for g in "${nav_graphs[@]}"; do nav="$nav\n        public static final int $g = xml.$g;"; done
  nav="$nav\n    }"
  find "$T/generated-sources/r" -name R.java | while read -r r; do
    # insert before the last closing brace of class R
    sed -i '$ d' "$r"; printf '%b\n}\n' "$nav" >> "$r"
  done
fi

cat > "$T/classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$BASE/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
android_custom_package=$APP_PKG
EOF
echo "android-res.sh: ${#res_dirs[@]} AAR res dirs, R for $(echo "$extra" | tr ':' '\n' | wc -l) extra packages"
