#!/bin/bash
# Runs before the main Maven call (Maven resolves system-scope jars before its first plugin runs):
# 1. fetches the AARs and puts each classes.jar on the class path (.build/aar-libs);
# 2. one aapt run over src/main/res and the AARs' res/ makes every R class (.build/gen) and the resource APK
#    that Robolectric reads (.build/resources.ap_);
# 3. lays out the source set (.build/src): src/main/java less the paths in scripts/excluded.txt.
set -e
cd "$(dirname "$0")/.."
B=.build
mkdir -p $B
mvn -B -q dependency:copy@fetch-aars
rm -rf $B/aar-x; mkdir -p $B/aar-x
for f in $B/aar-libs/*.aar; do
  b=$(basename "$f" .aar)
  unzip -q -o -p "$f" classes.jar > "$B/aar-libs/$b.jar" 2>/dev/null || rm -f "$B/aar-libs/$b.jar"
  if unzip -l "$f" 'res/*' >/dev/null 2>&1; then
    mkdir -p "$B/aar-x/$b"; unzip -q -o "$f" 'res/*' AndroidManifest.xml -d "$B/aar-x/$b" 2>/dev/null || true
  fi
done
rm -rf $B/compat-res; python3 scripts/sanitize.py $B/compat-res $B/aar-x/*/res | grep -v '^fix \|^drop dir ' || true
rm -rf $B/gen; mkdir -p $B/gen
S=""; for d in $B/aar-x/*/res; do [ -n "$(ls -A $d)" ] && S="$S -S $d"; done
PK=$( (cat $B/aar-x/*/AndroidManifest.xml | grep -o 'package="[^"]*"' | cut -d'"' -f2; cat scripts/r-packages.txt) | sort -u | paste -sd:)
# The manifest's package is the application id; the app's R class stays in cz.obrirel.mapy (--custom-package).
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res -S $B/compat-res $S \
  -A src/main/assets --custom-package cz.obrirel.mapy --extra-packages "$PK" -I /usr/share/android-framework-res/framework-res.apk \
  -J $B/gen -F $B/resources.ap_
rm -rf $B/src; mkdir -p $B/src
(cd src/main/java && find . -type f \( -name '*.kt' -o -name '*.java' \) | sed 's|^\./||') > $B/all-sources.txt
python3 - "$B" <<'PY'
import fnmatch, os, sys
b = sys.argv[1]
pats = [l.strip() for l in open('scripts/excluded.txt') if l.strip() and not l.startswith('#')]
def out(p):
    return any(p == x or p.startswith(x.rstrip('/') + '/') or fnmatch.fnmatch(p, x) for x in pats)
n = 0
for p in open(b + '/all-sources.txt').read().split():
    if out(p): continue
    d = os.path.join(b, 'src', p)
    os.makedirs(os.path.dirname(d), exist_ok=True)
    os.symlink(os.path.abspath(os.path.join('src/main/java', p)), d); n += 1
print('sources in the build:', n)
PY
