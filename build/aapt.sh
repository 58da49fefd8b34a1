#!/usr/bin/env bash
# Packages the app's resources, assets and manifest with every AAR's resources through Debian's aapt,
# puts the AARs' classes on the class path (target/classes), writes the libraries' R classes and
# tells Robolectric where the packaged resources are. Called by the pom at generate-sources.
set -euo pipefail
target=$1
base=$(cd "$(dirname "$0")/.." && pwd)
aars=$target/aar
gen=$target/generated-sources/aapt
mkdir -p "$target/classes" "$gen"

res_args=() packages=()
for aar in "$aars"/*/*.aar; do
  dir=${aar%.aar}
  unzip -q -o "$aar" -d "$dir"
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -q -o "$jar" -x 'META-INF/*' -d "$target/classes"
  done
  if [ -d "$dir/res" ]; then
    # aapt v1 knows no <id name="x"/> shorthand.
    find "$dir/res" -path '*/values*/*.xml' -exec sed -i 's/<id name=/<item type="id" name=/g' {} +
    res_args+=(-S "$dir/res")
    package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
    # androidx.cardview's R is committed with the app's sources.
    [ "$package" = androidx.cardview ] || packages+=("$package")
  fi
done

aapt package -f -m --auto-add-overlay \
  -M "$base/src/main/AndroidManifest.xml" \
  -I /usr/share/android-framework-res/framework-res.apk \
  -A "$base/src/main/assets" \
  -S "$base/src/main/res" "${res_args[@]}" \
  --extra-packages "$(IFS=:; echo "${packages[*]}")" \
  -J "$gen" -F "$target/resources.ap_"
# The app's R is committed with its fixed ids; public.xml makes aapt give the same ones.
rm -f "$gen/salem/apkfree/applicationspuresalem/R.java" "$gen/androidx/cardview/R.java"

mkdir -p "$target/test-config/com/android/tools"
echo "android_resource_apk=$target/resources.ap_" > "$target/test-config/com/android/tools/test_config.properties"
