#!/usr/bin/env bash
# Turns the AARs that maven-dependency-plugin copied into target/aars/*.aar into:
#   - their classes on the class path (extracted into target/classes),
#   - one resource apk compiled by Debian's aapt (v1) against API-29 framework-res,
#   - R.java for the app and every library package whose code uses its R (target/generated-sources/r),
#   - com/android/tools/test_config.properties for Robolectric (binary resources).
# Needs: apt-get install aapt android-framework-res unzip   (perl is in every Debian)
set -euo pipefail
T=$(realpath -m "${1:-target}")
APP_PKG=com.gallafen.parent
FW=/usr/share/android-framework-res/framework-res.apk
GEN=$T/generated-sources/r
mkdir -p "$T/classes" "$GEN" "$T/test-classes/com/android/tools"

res_args=(-S src/main/res)
pkgs=()
for a in "$T"/aars/*.aar; do
  d=${a%.aar}
  [ -d "$d" ] || unzip -qo "$a" -d "$d"
  # classes.jar (+ libs/*.jar) of every AAR -> target/classes: javac, kotlinc and surefire all see it
  for j in "$d/classes.jar" "$d"/libs/*.jar; do
    if [ -f "$j" ]; then unzip -qo "$j" -d "$T/classes"; fi
  done
  rm -f "$T/classes/META-INF/MANIFEST.MF"
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    res_args+=(-S "$d/res")
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    # an R class is needed only for packages whose code references it
    if [ -n "$p" ] && [ "$(unzip -p "$d/classes.jar" | grep -ca "${p//.//}/R\\\$")" != 0 ]; then pkgs+=("$p"); fi
  fi
done

# resources for API > 29 (values-v31, color-v31, ...) use framework attrs/colors that API-29 framework-res lacks
find "$T"/aars/*/res -maxdepth 1 -type d -regex '.*-v\(3[0-9]\|[4-9][0-9]\)' -exec rm -rf {} +
# aapt v1 cannot read some AAPT2-era syntax found in modern AARs: rewrite it in place (idempotent)
find "$T"/aars/*/res -name '*.xml' -print0 | xargs -0 perl -0pi -e '
  s{<id name="([^"]+)"\s*/>}{<item type="id" name="$1"/>}g;          # <id> shorthand -> <item type="id">
  s{<attr name="android:lStar"\s*/>\s*}{}g;                          # API 31 attr, absent from API-29 framework-res
  s{<attr format="[^"]*" name="(android:[^"]+)"}{<attr name="$1"}g;   # android: attrs may not re-declare a format
  s{<attr name="(android:[^"]+)" format="[^"]*"}{<attr name="$1"}g;
  s{<dimen name="([^"]+)">([-0-9.]+%p?)</dimen>}{<item name="$1" type="dimen">$2</item>}g;  # fraction in <dimen>
  s{="\@id/}{="\@+id/}g if $ARGV =~ m{/layout[^/]*/};                 # aapt v1 rejects forward @id refs
'
# <macro> (AAPT2 only, material >= 1.6): inline every @macro/NAME, then drop the definitions
perl -0ne 'while(/<macro name="([^"]+)">([^<]*)<\/macro>/g){print "$1\t$2\n"}' "$T"/aars/*/res/values*/*.xml > "$T/macros.tsv"
if [ -s "$T/macros.tsv" ]; then
  find "$T"/aars/*/res -name '*.xml' -print0 | xargs -0 perl -0pi -e '
    BEGIN { local $/ = "\n"; open(M, "<", "'"$T"'/macros.tsv"); while(<M>){chomp; my($k,$v)=split /\t/; $m{$k}=$v} }
    1 while s{\@macro/([A-Za-z0-9_.]+)}{$m{$1}}g;
    s{\s*<macro name="[^"]+">[^<]*</macro>}{}g;'
fi

extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | grep -vx "$APP_PKG" | paste -sd: -)
aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml -I "$FW" "${res_args[@]}" \
  -J "$GEN" -F "$T/app-res.apk" --extra-packages "$extra"

# androidx.core >= 1.7 reads R.styleable.ColorStateListItem_android_lStar (attr dropped above):
# alias it to the library's own app:lStar index so the field exists (else NoSuchFieldError at run time)
grep -rl 'int ColorStateListItem_lStar' "$GEN" | xargs -r perl -pi -e \
  's{^(\s*)public static (final )?int ColorStateListItem_lStar\s*=\s*(\d+);}{$&\n$1public static $2int ColorStateListItem_android_lStar = $3;}'

cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$T/app-res.apk
android_merged_manifest=$(realpath src/main/AndroidManifest.xml)
android_custom_package=$APP_PKG
PROPS
