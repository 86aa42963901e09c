set -e
npm i --no-save @capacitor/android@6.2.2
gradle -q --no-daemon libs
C=node_modules/@capacitor/android/capacitor/src/main
B=build
R=
P=com.getcapacitor.android
for a in $B/libs/*.aar; do
    d=${a%.aar}
    unzip -qo $a -d $d
    mv $d/classes.jar $d.jar
    P=$P:$(sed 's/.*package="\([^"]*\)".*/\1/;t;d' $d/AndroidManifest.xml)
    if [ -d $d/res ]; then aapt2 compile --dir $d/res -o $d.zip; R="$R -R $d.zip"; fi
done
aapt2 compile --dir $C/res -o $B/cap.zip
aapt2 compile --dir src/main/res -o $B/app.zip
aapt2 link -I $B/libs/android-all-*.jar --manifest src/main/AndroidManifest.xml $R -R $B/cap.zip -R $B/app.zip --auto-add-overlay \
    -A src/main/assets -A $C/assets --java $B/gen --extra-packages $P -o $B/app.apk
rm $B/gen/com/gardedex/facedes/R.java
javac -d $B/classes -cp "$B/libs/*" $(find src $C/java $B/gen -name '*.java')
java -cp "$B/classes:src/test/resources:$B/libs/*" org.junit.runner.JUnitCore com.gardedex.facedes.MainActivityTest
