#!/usr/bin/env bash
# Links the app's resources with Debian's aapt2 for Robolectric, at the ids of the committed R.java.
#   $1: the folder of unpacked AARs (res/, AndroidManifest.xml, R.txt each)   $2: android-all jar
# Writes target/resources.ap_, the libraries' R classes under target/generated-sources/aapt and
# target/test-classes/com/android/tools/test_config.properties.
set -euo pipefail
cd "$(dirname "$0")"
aars=$1; android_all=$2
framework=/usr/share/android-framework-res/framework-res.apk
out=$PWD/target/aapt; gen=$PWD/target/generated-sources/aapt
rm -rf "$out" "$gen"; mkdir -p "$out/flat" "$out/libres" "$out/android/res/values" "$gen"

# Debian's framework-res is API 29: a second "android" package holds the android.R entries of
# android-all that it lacks, at their real ids.
aapt dump resources "$framework" | sed -n 's/.*spec resource 0x[0-9a-f]* android:\([a-z]*\)\/\([^:]*\):.*/\1 \2/p' \
  | tr . _ > "$out/framework.txt"
types=$(unzip -l "$android_all" 'android/R$*.class' | sed -n 's/.*android\/R\$\([a-z]*\)\.class/\1/p')
for t in $types; do
  javap -cp "$android_all" -constants "android.R\$$t" | sed -n "s/.*static final int \([A-Za-z0-9_]*\) = \(-\?[0-9]*\);/$t \1 \2/p"
done > "$out/android-r.txt"
python3 - "$out" <<'PY'
import sys
out = sys.argv[1]
have = set(l.strip() for l in open(out + '/framework.txt'))
values = {'attr': '<attr name="%s" format="reference|string|color|dimension|boolean|integer|float|fraction"/>',
          'color': '<color name="%s">#000000</color>', 'dimen': '<dimen name="%s">0dp</dimen>',
          'string': '<string name="%s"></string>', 'integer': '<integer name="%s">0</integer>',
          'bool': '<bool name="%s">false</bool>', 'style': '<style name="%s"/>',
          'id': '<item type="id" name="%s"/>', 'drawable': '<drawable name="%s">#00000000</drawable>',
          'array': '<array name="%s"/>', 'fraction': '<fraction name="%s">0%%</fraction>',
          'plurals': '<plurals name="%s"><item quantity="other"></item></plurals>'}
res, pub = [], []
for line in open(out + '/android-r.txt'):
    t, name, value = line.split()
    if t not in values or (t + ' ' + name) in have:
        continue
    res.append(values[t] % name)
    pub.append('<public type="%s" name="%s" id="0x%08x"/>' % (t, name, int(value) & 0xffffffff))
with open(out + '/android/res/values/values.xml', 'w') as f:
    f.write('<resources>\n' + '\n'.join(res) + '\n</resources>\n')
with open(out + '/android/res/values/public.xml', 'w') as f:
    f.write('<resources>\n' + '\n'.join(pub) + '\n</resources>\n')
PY
echo '<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>' > "$out/android/AndroidManifest.xml"
aapt package -x -f -M "$out/android/AndroidManifest.xml" -S "$out/android/res" -F "$out/android.apk"

# Libraries' resources: @macro/ references are inlined (Debian's aapt2 has no macro type).
python3 - "$aars" "$out/libres" <<'PY'
import os, re, shutil, sys
src, dst = sys.argv[1], sys.argv[2]
macros = {}
for lib in sorted(os.listdir(src)):
    if os.path.isdir(os.path.join(src, lib, 'res')):
        shutil.copytree(os.path.join(src, lib, 'res'), os.path.join(dst, lib))
for root, _, files in os.walk(dst):
    for f in files:
        p = os.path.join(root, f)
        if f.endswith('.xml'):
            text = open(p, encoding='utf-8').read()
            for m in re.finditer(r'<macro name="([^"]+)">([^<]*)</macro>', text):
                macros[m.group(1)] = m.group(2).strip()
for root, _, files in os.walk(dst):
    for f in files:
        p = os.path.join(root, f)
        if f.endswith('.xml'):
            text = open(p, encoding='utf-8').read()
            new = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', '', text)
            for _ in range(3):
                new = re.sub(r'@macro/([A-Za-z0-9_.]+)', lambda m: macros[m.group(1)], new)
            if new != text:
                open(p, 'w', encoding='utf-8').write(new)
PY
libs=()
packages=()
for res in "$out"/libres/*; do
  lib=$(basename "$res")
  aapt2 compile --dir "$res" -o "$out/flat/$lib.zip"
  libs+=(-R "$out/flat/$lib.zip")
  if [ -s "$aars/$lib/R.txt" ]; then
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aars/$lib/AndroidManifest.xml" | head -1)")
  fi
done
aapt2 compile --dir ../src/main/res -o "$out/flat/app.zip"

# Stable ids: the committed R.java's names and ids (R's Theme_Libertas stands for Theme.Libertas).
awk '/static final class/ { type = $5 }
     /public static int/ { split($4, kv, "="); sub(";", "", kv[2]); name = kv[1];
       if (type == "style") gsub("_", ".", name);
       printf "llc.amplitudo.libertas:%s/%s = 0x%08x\n", type, name, kv[2] }' \
  ../src/main/java/llc/amplitudo/libertas/R.java > "$out/stable-ids.txt"

extra=$(IFS=:; echo "${packages[*]:1}")
aapt2 link -o target/resources.ap_ -I "$framework" -I "$out/android.apk" \
  --manifest ../src/main/AndroidManifest.xml --auto-add-overlay --no-version-vectors \
  "${libs[@]}" -R "$out/flat/app.zip" --stable-ids "$out/stable-ids.txt" \
  --java "$gen" --custom-package "${packages[0]}" --extra-packages "$extra"

mkdir -p target/test-classes/com/android/tools
cat > target/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$(cd ../src/main && pwd)/AndroidManifest.xml
android_resource_apk=$PWD/target/resources.ap_
android_custom_package=llc.amplitudo.libertas
PROPS
