#!/bin/sh
# Run by the build in target/: unpacks each AAR (classes.jar into the classes), links the app's
# res with the AARs' res by Debian's aapt into resources.apk and the R classes, and hands the apk
# to Robolectric through test_config.properties.
set -e
mkdir -p classes test-classes/com/android/tools generated-sources/r assets
res=; pkgs=
for a in aars/*.aar; do
  d=aar/$(basename $a .aar)
  rm -rf $d; mkdir -p $d; unzip -qo $a -d $d
  unzip -qo $d/classes.jar -d classes
  if [ -d $d/res ]; then
    # aapt v1 knows ids only as <item type="id">.
    find $d/res -name '*.xml' -path '*values*' -exec sed -i 's/<id name=/<item type="id" name=/' {} +
    res="$res -S $d/res"
    pkgs="$pkgs:$(sed -n 's/.*package=.\([a-zA-Z0-9_.]*\).*/\1/p' $d/AndroidManifest.xml | head -n 1)"
  fi
done
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml -S ../src/main/res $res \
  -I /usr/share/android-framework-res/framework-res.apk -F resources.apk -J generated-sources/r \
  --extra-packages ${pkgs#:}
printf 'android_resource_apk=%s\nandroid_merged_manifest=%s\nandroid_merged_assets=%s\nandroid_custom_package=com.jgo.mrwx\n' \
  "$PWD/resources.apk" "$(cd ../src/main && pwd)/AndroidManifest.xml" "$PWD/assets" \
  > test-classes/com/android/tools/test_config.properties
