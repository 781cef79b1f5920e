#!/usr/bin/env bash
# Run by Maven (antrun, generate-sources): puts the classes of every AAR on the class path and
# has Debian's aapt make R.java (app and libraries) and the resource APK that Robolectric reads.
# $1 = framework-res.apk to link against.
set -euo pipefail
FRAMEWORK="$1"
T=target
mkdir -p "$T/classes" "$T/test-classes/com/android/tools" "$T/generated-sources/r" "$T/aars"

# build-classpath writes no final newline: read the last entry too.
entries() { tr ':' '\n' < "$1" | sed '/^$/d'; }

unpack() { # aar, destination of its classes
  local aar="$1" dest="$2" dir="$T/aars/$(basename "$1" .aar)"
  if [ ! -d "$dir" ]; then
    mkdir -p "$dir" && unzip -q -o "$aar" -d "$dir"
  fi
  for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
    [ -f "$jar" ] || continue
    unzip -q -o "$jar" -d "$dest" -x 'META-INF/versions/*' 'module-info.class' 'META-INF/MANIFEST.MF'
  done
}

RES_ARGS=()
PACKAGES=()
for aar in $(entries "$T/aar-main.txt"); do
  unpack "$aar" "$T/classes"
  dir="$T/aars/$(basename "$aar" .aar)"
  if [ -s "$dir/R.txt" ] && [ -d "$dir/res" ]; then
    if [ ! -f "$dir/.fixed" ]; then
      # aapt v1 rejects some newer library resource forms; rewrite them.
      find "$dir/res" -maxdepth 1 -type d -regex '.*-v\(3[0-9]\|[4-9][0-9]\).*' -exec rm -rf {} +
      find "$dir/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
        -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
        -e 's#(<attr name="android:[^"]*")\s+format="[^"]*"#\1#g' \
        -e 's#<attr format="[^"]*"\s+(name="android:[^"]*")#<attr \1#g' {} +
      find "$dir/res" -path '*/layout*' -name '*.xml' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
      touch "$dir/.fixed"
    fi
    RES_ARGS+=(-S "$dir/res")
    PACKAGES+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  fi
done

# Test-only AARs (e.g. androidx.test:monitor) go to the test class path.
for aar in $(entries "$T/aar-test.txt"); do
  grep -qF "$aar" "$T/aar-main.txt" || unpack "$aar" "$T/test-classes"
done

ASSETS=()
[ -d src/main/assets ] && ASSETS=(-A src/main/assets)
EXTRA=$(printf "%s\n" "${PACKAGES[@]}" | sort -u | paste -sd:)
aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml -I "$FRAMEWORK" \
  -S src/main/res -S stubs/res "${RES_ARGS[@]}" "${ASSETS[@]}" \
  ${EXTRA:+--extra-packages "$EXTRA"} \
  -J "$T/generated-sources/r" -F "$T/resources.ap_"

cat > "$T/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=com.obbenix.gemstonehub
EOF
