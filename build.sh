#!/bin/sh -e
npm ci
mvn -q dependency:copy-dependencies
C=node_modules/@capacitor/android/capacitor/src/main T=target L=target/dependency S= P=
for a in $L/*.aar; do
  d=${a%.aar}; unzip -qo $a -d $d
  P=$P:$(grep -o 'package="[^"]*' $d/AndroidManifest.xml | cut -c10-)
  [ -d $d/res ] && S="$S -S $d/res"
done
sed -i 's/<id name/<item type="id" name/' $L/*/res/values/values.xml
mkdir -p $T/com/android/tools
aapt package -f -m -J $T --auto-add-overlay -S $C/res$S -A src/main/assets -A $C/assets -I $L/android-all-*.jar \
  -M src/main/AndroidManifest.xml -F $T/app.apk --custom-package com.getcapacitor.android --extra-packages $P
CP=$(echo $L/*.jar $L/*/classes.jar | tr ' ' :)
javac -d $T -cp $CP $(find src $C/java $T -name '*.java')
echo android_resource_apk=$PWD/$T/app.apk >$T/com/android/tools/test_config.properties
java -cp $T:$CP org.junit.runner.JUnitCore com.sylarex.piera_morelli.MainActivityTest
