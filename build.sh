#!/usr/bin/env bash
set -e
v=14-robolectric-10818077
mvn -B -q dependency:get -Dartifact=org.robolectric:android-all:$v
jar=~/.m2/repository/org/robolectric/android-all/$v/android-all-$v.jar
mkdir -p target/classes
javac -d target/classes -cp $jar $(find src/main/java -name '*.java')
# R.java's ids as aapt2 stable ids
awk '/ class /{t=$5} /int /{printf "com.ralnerex.science12477:%s/%s = 0x%x\n", t, $4, $6}' \
    src/main/java/com/ralnerex/science12477/R.java > target/ids.txt
aapt2 compile --dir res -o target/res.zip
aapt2 link -I $jar --manifest AndroidManifest.xml -A assets --stable-ids target/ids.txt \
    -o target/resources.ap_ target/res.zip
