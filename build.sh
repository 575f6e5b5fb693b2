set -e
npm ci
mvn -q dependency:copy-dependencies
cd target
C=../node_modules/@capacitor/android/capacitor/src/main
for a in dependency/*.aar; do
  d=${a%.aar}
  unzip -qo $a -d $d
  unzip -qo $d/classes.jar -d classes
  P=$P:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml)
done
for r in dependency/*/res $C/res ../src/main/res; do
  i=$((i+1))
  aapt2 compile --dir $r -o $i.zip
done
aapt2 link -o app.apk -I dependency/android-all-*.jar --manifest ../src/main/AndroidManifest.xml -A ../src/main/assets -A $C/assets --java gen --custom-package com.getcapacitor.android --extra-packages ${P#:} *.zip
javac -d classes -cp "classes:dependency/*" $(find $C/java gen -type f)
cd ..
mvn test -Dmaven.compiler.source=17 -Dmaven.compiler.target=17 -Drobolectric.conscryptMode=OFF
