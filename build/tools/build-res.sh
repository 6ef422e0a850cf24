#!/usr/bin/env bash
# Compiles src/main/res (+ res/ of every AAR dependency) with Debian's aapt2 into
# target/resources.ap_ and R.java files (one per library package),
# unpacks AAR classes onto the class path, and writes Robolectric's
# com/android/tools/test_config.properties.  Called by exec-maven-plugin in generate-sources (pom.xml):
#   build-res.sh <basedir> <app package> [android-all jar]
set -euo pipefail
BASE=$(cd "$1" && pwd)
APP_PKG=$2
ANDROID_ALL_JAR=${3:-}            # optional: android-all jar, to add framework attrs newer than API 29
T=$BASE/target
AARS=$T/aars                     # filled by maven-dependency-plugin:copy-dependencies
UNP=$T/aar-unpacked
GEN=$T/generated-sources/r
CFG=$T/generated-test-resources/robolectric/com/android/tools
FW=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
rm -rf "$UNP" "$GEN"
mkdir -p "$UNP" "$GEN" "$CFG" "$T/classes"

RES_ARGS=(-S "$BASE/src/main/res")
PKGS=()
shopt -s nullglob
for aar in "$AARS"/*.aar; do
  name=$(basename "$aar" .aar)
  d=$UNP/$name
  mkdir -p "$d"
  unzip -q -o "$aar" -d "$d"
  # library classes go straight into target/classes: on javac's, kotlinc's and surefire's class path.
  # Keep META-INF/*.kotlin_module (kotlinc needs them to see top-level/extension functions).
  for j in "$d/classes.jar" "$d"/libs/*.jar; do
    [ -f "$j" ] && unzip -q -o "$j" -d "$T/classes" -x 'META-INF/MANIFEST.MF' 2>&1 | grep -v 'excluded filename not matched' || true
  done
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    # rewrite what Debian's older aapt2 rejects in newer AARs:
    #  <attr format=".." name="android:foo"/>  -> <attr name="android:foo"/>
    #  <dimen name="x">30%</dimen>             -> <item type="dimen" format="fraction">
    find "$d/res" -path '*/values*' -name '*.xml' -print0 | xargs -0 -r perl -0pi -e '
      s{<id\s+name="([^"]+)"\s*/>}{<item type="id" name="$1"/>}g;
      s{<id\s+name="([^"]+)"\s*>\s*</id>}{<item type="id" name="$1"/>}g;
      s{<attr\b([^>]*?)\s+format="[^"]*"([^>]*?\bname="android:)}{<attr$1$2}g;
      s{(<attr\b[^>]*?\bname="android:[^"]*")\s+format="[^"]*"}{$1}g;
      s{<dimen\s+name="([^"]+)"\s*>\s*([-0-9.]+%p?)\s*</dimen>}{<item name="$1" type="dimen" format="fraction">$2</item>}g;'
    RES_ARGS+=(-S "$d/res")
  fi
  pkg=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  if [ -n "$pkg" ] && [ "$pkg" != "$APP_PKG" ]; then PKGS+=("$pkg"); fi
done
# The merged manifest, as a device build's: the app's manifest with the AARs' entries (build/tools/merge-manifest.py).
# aapt2 links it into the .ap_ (Robolectric's package manager reads that one) and Robolectric reads it as
# android_merged_manifest (the application class, the receivers it registers).
MANIFEST=$T/merged-manifest/AndroidManifest.xml
mkdir -p "$(dirname "$MANIFEST")"
# Left out: Crashlytics' registrar. Its start needs the app's Firebase project (google_app_id, which the project's
# Firebase configuration gives and no file here: the resource holds a placeholder): Firebase Installations refuses
# the placeholder, which throws out of FirebaseApp's start. Without it the Crashlytics log engine stays off.
python3 "$(dirname "$0")/merge-manifest.py" \
  --leave-out com.google.firebase.components:com.google.firebase.crashlytics.CrashlyticsRegistrar \
  "$BASE/src/main/AndroidManifest.xml" "$APP_PKG" "$MANIFEST" "$UNP"/*/AndroidManifest.xml
# <macro> resources (material >= 1.9), unknown to Debian's aapt2 -> inline them
LIBRES=()
for ((i=3; i<${#RES_ARGS[@]}; i+=2)); do LIBRES+=("${RES_ARGS[$i]}"); done
[ ${#LIBRES[@]} -gt 0 ] && perl "$(dirname "$0")/expand-macros.pl" "${LIBRES[@]}"

INCLUDES=(-I "$FW")
if [ -n "$ANDROID_ALL_JAR" ]; then
  if [ ! -f "$T/android-extra.apk" ] || [ "$ANDROID_ALL_JAR" -nt "$T/android-extra.apk" ]; then
    bash "$(dirname "$0")/make-android-extra.sh" "$ANDROID_ALL_JAR" "$T/android-extra.apk"
  fi
  INCLUDES+=(-I "$T/android-extra.apk")
fi

ASSETS=()
[ -d "$BASE/src/main/assets" ] && ASSETS=(-A "$BASE/src/main/assets")

# Debian's aapt2: compile each res dir to flat files, link the libraries and then the app as
# overlays (later wins). The app's ids are pinned by <public> entries in src/main/res/values.
A2=$T/aapt2; rm -rf "$A2"; mkdir -p "$A2"
LINK=()
for ((i=3; i<${#RES_ARGS[@]}; i+=2)); do
  aapt2 compile --dir "${RES_ARGS[$i]}" -o "$A2/lib$i.zip"; LINK+=(-R "$A2/lib$i.zip")
done
# src/main/res stands in for every name the code uses. A name that a library defines stays the library's:
# compile a copy without the app's values and files of those names (aapt2 rejects an attr defined
# twice, and an app stand-in would hide a library's real style or layout). Styleables keep naming them.
APPRES=$T/res-app; rm -rf "$APPRES"; cp -al "$BASE/src/main/res" "$APPRES" 2>/dev/null || { rm -rf "$APPRES"; cp -a "$BASE/src/main/res" "$APPRES"; }
python3 - "$APPRES" "$UNP" <<'PY'
import glob, os, re, sys
res, unp = sys.argv[1], sys.argv[2]
lib = set()
for f in glob.glob(os.path.join(unp, '*', 'R.txt')):
    lib.update(re.findall(r'^int (\w+) (\w+) ', open(f).read(), re.M))
for f in glob.glob(os.path.join(res, 'values*', '*.xml')):
    if os.path.basename(f) == 'public.xml':
        continue
    text = open(f, encoding='utf-8').read()
    def keep(m):
        tag, name = m.group(1), m.group(2)
        t = {'string-array': 'array', 'integer-array': 'array', 'declare-styleable': None, 'item': None}.get(tag, tag)
        return '' if t and (t, name.replace('.', '_')) in lib else m.group(0)
    out = re.sub(r'(?ms)^ {0,2}<([\w-]+) name="([^"]+)"[^>]*?(?:/>|>.*?</\1>)\n', keep, text)
    if out != text:
        os.unlink(f)                       # a hard link to src/main/res: write a new file
        open(f, 'w', encoding='utf-8').write(out)
for f in glob.glob(os.path.join(res, '*', '*')):
    d = os.path.basename(os.path.dirname(f)).split('-')[0]
    if d != 'values' and (d, os.path.basename(f).split('.')[0]) in lib:
        os.unlink(f)
PY
aapt2 compile --dir "$APPRES" -o "$A2/app.zip"; LINK+=(-R "$A2/app.zip")
# (Debian's aapt2 predates <queries>, which the libraries declare: its manifest check only warns)
aapt2 link --manifest "$MANIFEST" --warn-manifest-validation "${INCLUDES[@]}" \
  --auto-add-overlay --java "$GEN" "${ASSETS[@]}" \
  -o "$T/resources.ap_" "${LINK[@]}"
# aapt2 also writes a Manifest.java for the permissions the merged manifest declares (the libraries': androidx.core's,
# Countly's); the app holds its own com.meldalio.logbook.Manifest (src/main/java), and no code names those fields
rm -f "$GEN/${APP_PKG//.//}/Manifest.java"
# aapt writes javadoc for every styleable into R.java: strip comments (cuts the source several-fold)
find "$GEN" -name R.java -print0 | xargs -0 -r -P4 -n8 perl -0pi -e 's{/\*.*?\*/}{}gs; s{\n\s*\n}{\n}g'
# R classes of the app's other packages (the fields their code names) and of the library packages
# (each AAR's R.txt), all with the values of the app's R: build/tools/gen-r.py
python3 "$(dirname "$0")/gen-r.py" "$BASE" "$GEN" "$APP_PKG"

# Robolectric 4.18.1 (DefaultManifestFactory) reads android_merged_manifest, android_resource_apk and
# android_custom_package only; assets must be inside the .ap_ (aapt -A), android_merged_assets is ignored.
cat > "$CFG/test_config.properties" <<PROPS
android_merged_manifest=$MANIFEST
android_resource_apk=$T/resources.ap_
android_merged_assets=$BASE/src/main/assets
android_custom_package=$APP_PKG
PROPS
echo "build-res: ${#PKGS[@]} library packages, $(( (${#RES_ARGS[@]} / 2) - 1 )) library res dirs"
