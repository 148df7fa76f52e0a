#!/bin/sh
# Puts the AARs that Maven copied to target/aars on the classpath and compiles the resources
# with aapt: R.java for the app (also as app.R and as the data-binding library's R) and for each
# library, and target/resources.ap_ that Robolectric reads. Argument: the framework-res.apk to
# link against.
set -e
cd "$(dirname "$0")/.."
T=target
rm -rf $T/aar $T/generated-sources/r $T/aar-ids
mkdir -p $T/aar $T/classes $T/generated-sources/r $T/aar-ids/values
for aar in $T/aars/*.aar; do
  name=$(basename "$aar" .aar)
  unzip -qo "$aar" -d $T/aar/$name
  [ -f $T/aar/$name/classes.jar ] && unzip -qo $T/aar/$name/classes.jar -d $T/classes
  for jar in $T/aar/$name/libs/*.jar; do [ -f "$jar" ] && unzip -qo "$jar" -d $T/classes; done
done
# Ids that the library layouts name with @id/ before any declaration.
{ echo '<resources>'
  cat $T/aar/*/R.txt | awk '$1 == "int" && $2 == "id" { print "  <item type=\"id\" name=\"" $3 "\"/>" }' | sort -u
  echo '</resources>'; } > $T/aar-ids/values/ids.xml
# A library comes before the ones it depends on: the first -S wins.
res=""; packages="app:androidx.databinding.library"
for name in materialdrawer materialize iconics-core fastadapter-extensions-expandable fastadapter-commons \
    fastadapter material appcompat appcompat-resources constraintlayout recyclerview legacy-support-core-ui \
    legacy-support-core-utils fragment activity drawerlayout coordinatorlayout swiperefreshlayout \
    slidingpanelayout viewpager asynclayoutinflater cardview transition vectordrawable-animated \
    vectordrawable customview cursoradapter loader documentfile localbroadcastmanager print interpolator \
    lifecycle-viewmodel-savedstate lifecycle-livedata lifecycle-livedata-core lifecycle-runtime \
    lifecycle-viewmodel savedstate core-ktx core versionedparcelable core-runtime; do
  dir=$T/aar/$name
  [ -d $dir/res ] && res="$res -S $dir/res"
  if [ -s $dir/R.txt ]; then
    packages="$packages:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $dir/AndroidManifest.xml)"
  fi
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I "$1" \
  -S src/main/res -S stubs/res $res -S $T/aar-ids --extra-packages "$packages" \
  -J $T/generated-sources/r -F $T/resources.ap_
