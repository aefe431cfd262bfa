#!/usr/bin/env bash
# Unpacks the AARs' classes onto the class paths, then has Debian's aapt make R for the app and
# for each library package (their R classes extend the app's, so the ids are the ones aapt gave).
set -euo pipefail
T=target; X=$T/aar; GEN=$T/generated-sources/r
mkdir -p $X $T/classes $T/test-classes $GEN
res=(-S src/main/res); pkgs=()
for aar in $T/aars/*.aar $T/test-aars/*.aar; do
  [ -e "$aar" ] || continue
  d=$X/$(basename "$aar" .aar); out=$T/classes
  case "$aar" in $T/test-aars/*) out=$T/test-classes;; esac
  if [ ! -d "$d" ]; then
    unzip -qo "$aar" -d "$d"
    for j in "$d"/classes.jar "$d"/libs/*.jar; do [ -e "$j" ] && unzip -qo "$j" -d $out; done
    # aapt v1 reads neither <id name=.../> nor a format on a redeclared android: attr.
    [ -d "$d/res" ] && find "$d/res" -name '*.xml' -path '*values*' -exec sed -i -E \
      -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
      -e 's#(<attr name="android:[^"]*") format="[^"]*"#\1#g' -e 's#<attr format="[^"]*" (name="android:)#<attr \1#g' {} +
  fi
  case "$aar" in $T/test-aars/*) continue;; esac
  [ -d "$d/res" ] && res+=(-S "$d/res")
  pkgs+=("$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
done
assets=(); [ -d src/main/assets ] && assets=(-A src/main/assets)
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${res[@]}" "${assets[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J $GEN -F $T/resources.ap_
app=$GEN/korean/drama/four/R.java
sed -i 's/public static final class/public static class/' $app
types=$(grep -o 'public static class [a-z_]*' $app | awk '{print $4}')
for p in "${pkgs[@]}"; do
  [ "$p" = korean.drama.four ] && continue
  f=$GEN/${p//.//}/R.java; mkdir -p "$(dirname "$f")"
  { echo "package $p;"; echo "public final class R {"
    for t in $types; do echo "  public static class $t extends korean.drama.four.R.$t {}"; done
    echo "}"; } > "$f"
done
