#!/bin/bash
# Puts the AARs' classes on the class path and makes R and the resource table with Debian's aapt.
# Also makes the certificate of the search stand-in (stubs/server) before any test JVM starts.
# Called by Maven (generate-sources) after maven-dependency-plugin copied the AARs to target/aar.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
JET="library-2.4.1.1 expandablerecyclerview-2.1.1 dexter-5.0.0 algoliasearch-android-3.20.11 facebook-core-5.15.3 picasso-2.71828"
mkdir -p $T/aar-jet $T/aar-x $T/classes $T/generated-sources/r $T/test-classes/com/android/tools
args=()
for n in $JET; do
  if [ -f $T/aar/$n.aar ] && [ ! -f $T/aar-jet/$n.aar ]; then args+=("$T/aar/$n.aar" "$T/aar-jet/$n.aar"); fi
done
if [ ${#args[@]} -gt 0 ]; then java -cp "$T/jetifier/*" tools/Jetify.java "${args[@]}"; fi
res=()
pkgs=()
for aar in $T/aar/*.aar; do
  n=$(basename "$aar" .aar)
  [ -f $T/aar-jet/$n.aar ] && aar=$T/aar-jet/$n.aar
  x=$T/aar-x/$n
  if [ ! -d $x ]; then
    mkdir -p $x && unzip -q -o "$aar" -d $x
    for j in $x/classes.jar $x/libs/*.jar; do
      [ -f "$j" ] && unzip -q -o "$j" -d $T/classes -x "META-INF/*" "module-info.class" 2>/dev/null || true
    done
  fi
  if [ -d $x/res ] && [ -n "$(ls -A $x/res)" ]; then
    res+=(-S $x/res)
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $x/AndroidManifest.xml | head -1)
    [ -n "$p" ] && [ "$p" != androidx.lifecycle.viewmodel.savedstate ] && pkgs+=("$p")
  fi
done
M=src/main/AndroidManifest.xml
aapt package -f -m --auto-add-overlay -M $M -A src/main/assets -S src/main/res "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J $T/generated-sources/r -F $T/resources.ap_ \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")"
cat > $T/test-classes/com/android/tools/test_config.properties <<P
android_resource_apk=$PWD/$T/resources.ap_
android_merged_manifest=$PWD/$M
android_custom_package=at.renmevik.gourmet
P
# The search stand-in's certificate, trusted by the test JVM from its start (surefire's argLine).
[ -f $T/stub-truststore.jks ] || java stubs/server/stubs/server/StubCerts.java
