#!/bin/bash
# Run by Maven in generate-sources: puts the classes of the AARs that the dependency plugin copied on the class paths,
# and links the app's resources with theirs into target/app.ap_, compiling the R classes that aapt writes.
set -e
cd "$(dirname "$0")/target"
res=(-S ../src/main/res)
packages=
for scope in main test; do
  classes=classes
  [ $scope = test ] && classes=test-classes
  for aar in aar/$scope/*.aar; do
    dir=aar/unzipped/$(basename "$aar" .aar)
    rm -rf "$dir" && mkdir -p "$dir" $classes
    unzip -qo "$aar" -d "$dir"
    [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -d $classes
    [ $scope = main ] || continue
    [ -d "$dir/res" ] && res+=(-S "$dir/res")
    [ -s "$dir/R.txt" ] && packages+=:$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | cut -d'"' -f2)
  done
done
rm -rf r && mkdir r
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk "${res[@]}" --extra-packages "${packages#:}" -J r -F app.ap_
javac -nowarn -d classes $(find r -name '*.java')
