#!/usr/bin/env bash
# Called by Maven (exec-maven-plugin, phase generate-sources) after maven-dependency-plugin has
# copied the AAR dependencies into target/aars/main (compile/runtime) and target/aars/test (test).
#   1. unpacks every AAR, puts its classes.jar (+ libs/*.jar) into target/classes or target/test-classes
#   2. aapt: app manifest + src/main/res + every AAR's res -> target/resources.ap_ and R.java
#      (final ids for the app packages, non-final ids for each AAR package; one id set for all)
#   3. writes com/android/tools/test_config.properties for Robolectric
# Usage: android-res.sh BASEDIR BUILDDIR APP_EXTRA_PACKAGES(colon-separated)
set -euo pipefail
base=$1; build=$2; app_extra=${3:-}
fw=/usr/share/android-framework-res/framework-res.apk

# --- tools: Debian's aapt (Android 10) and framework-res.apk; installed here when missing (root/CI)
if ! command -v aapt >/dev/null || [ ! -f "$fw" ] || ! command -v unzip >/dev/null; then
  if [ "$(id -u)" = 0 ]; then
    echo "android-res: installing aapt android-framework-res unzip"
    apt-get update -qq && DEBIAN_FRONTEND=noninteractive apt-get install -y -qq aapt android-framework-res unzip >/dev/null
  else
    echo "android-res: run as root or: sudo apt-get install aapt android-framework-res unzip" >&2; exit 1
  fi
fi

# --- 1. unpack AARs, classes onto the class paths
unpack() { # $1 = dir with *.aar, $2 = class output dir
  mkdir -p "$2"
  for aar in "$1"/*.aar; do
    [ -e "$aar" ] || continue
    d=${aar%.aar}
    if [ ! -d "$d" ] || [ "$aar" -nt "$d" ]; then
      rm -rf "$d"; unzip -qo "$aar" -d "$d"
      # aapt (v1) rejects the short form <id name="x"/> that newer AARs use
      if [ -d "$d/res" ]; then
        find "$d/res" -path '*/values*/*.xml' -exec sed -i 's/<id name=/<item type="id" name=/g' {} +
      fi
    fi
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
      if [ -f "$j" ]; then unzip -qqo "$j" -d "$2"; fi
    done
  done
}
unpack "$build/aars/main" "$build/classes"
unpack "$build/aars/test" "$build/test-classes"

# --- 1b. jetify: ARouter 1.5.2 (API classes and annotation processor) still names android.support.*
tools="$build/build-tools"
jet=("${JAVA_CMD:-java}" -cp "$tools/asm.jar:$tools/asm-commons.jar" "$base/src/build/Jetify.java")
"${jet[@]}" dir "$build/classes"
if [ -f "$tools/glide.jar" ]; then
  "${jet[@]}" jar "$tools/glide.jar" "$tools/glide-androidx.jar"
  unzip -qqo "$tools/glide-androidx.jar" -d "$build/classes" -x 'META-INF/*'
fi
if [ -f "$tools/arouter-compiler.jar" ]; then
  "${jet[@]}" jar "$tools/arouter-compiler.jar" "$tools/arouter-compiler-androidx.jar"
fi

# --- 2. aapt
res_args=(); lib_pkgs=()
if [ -d "$base/src/main/res" ]; then res_args+=(-S "$base/src/main/res"); fi
for d in "$build"/aars/main/*/; do
  if [ -d "$d/res" ]; then res_args+=(-S "$d/res"); fi
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  if [ -n "$pkg" ]; then lib_pkgs+=("$pkg"); fi
done
gen="$build/generated-sources/r"; genlib="$build/generated-sources/r-lib.tmp"
rm -rf "$gen" "$genlib"; mkdir -p "$gen" "$genlib"
assets=(); if [ -d "$base/src/main/assets" ]; then assets=(-A "$base/src/main/assets"); fi
common=(package -f --auto-add-overlay --no-version-vectors -M "$base/src/main/AndroidManifest.xml"
        -I "$fw" "${res_args[@]}")
# app: resource APK + R for the manifest package and the other app packages (final ids)
aapt "${common[@]}" "${assets[@]}" -F "$build/resources.ap_" -m -J "$gen" \
     ${app_extra:+--extra-packages "$app_extra"}
# libraries: same inputs, so same ids; non-final, as library code expects
if [ ${#lib_pkgs[@]} -gt 0 ]; then
  aapt "${common[@]}" --non-constant-id -m -J "$genlib" \
       --extra-packages "$(IFS=:; echo "${lib_pkgs[*]}")"
  for p in "${lib_pkgs[@]}"; do
    rel=${p//.//}; mkdir -p "$gen/$rel"; cp "$genlib/$rel/R.java" "$gen/$rel/R.java"
  done
fi
rm -rf "$genlib"

# --- 3. Robolectric's build-system API file
cfg="$build/test-classes/com/android/tools"; mkdir -p "$cfg"
cat > "$cfg/test_config.properties" <<EOF
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$build/resources.ap_
EOF
echo "android-res: ${#lib_pkgs[@]} AAR packages, R in $gen, APK $build/resources.ap_"
