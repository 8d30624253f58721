#!/usr/bin/env bash
# Run by Maven before compiling. Unpacks the AARs that it copied to target/aar: classes.jar into the
# main or test output, res/ to aapt. aapt then writes R for the app and for each library package
# (AAR classes use their library's R without shipping it) and the resource apk that Robolectric
# loads through src/test/resources/com/android/tools/test_config.properties.
set -euo pipefail
cd "$(dirname "$0")/target"
res=(-S ../src/main/res) packages=()
for scope in main test; do
  out=$PWD/classes; [ $scope = test ] && out=$PWD/test-classes
  mkdir -p "$out"
  for aar in $(find aar/$scope -name '*.aar' | sort); do
    dir=$PWD/unpacked/${aar%.aar}
    rm -rf "$dir" && mkdir -p "$dir"
    (cd "$dir" && jar xf "$OLDPWD/$aar")
    [ -f "$dir/classes.jar" ] && (cd "$out" && jar xf "$dir/classes.jar")
    [ -d "$dir/res" ] && res+=(-S "$dir/res")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml")")
  done
done
mkdir -p generated-sources/r
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml "${res[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk -J generated-sources/r -F resources.ap_ \
    --extra-packages "$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd:)"
