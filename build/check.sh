#!/bin/bash
# Compile check without Maven, for quick rounds while the code is brought into the build:
#   build/check.sh [OUTDIR]     (default /tmp/check-$$)
# EXCLUDED=FILE picks another exclude list (EXCLUDED=/dev/null compiles everything).
# At most two checks run at once on this machine (they wait for a slot).
# Needs one 'mvn -q generate-sources' first (AAR classes in target/classes, generated R, target/cp.txt via
#   mvn -q dependency:build-classpath -Dmdep.outputFile=target/cp.txt -Dmdep.includeScope=compile).
# Compiles src/main/java and stubs/ (less build/excluded.txt) with kotlinc, then javac when kotlinc passes.
# Prints the errors with project paths; exit code 1 when any.
set -uo pipefail
OUT=${1:-/tmp/check-$$}; rm -rf "$OUT"; mkdir -p "$OUT/classes"
M=$HOME/.m2/repository/org/jetbrains
KCP=$M/kotlin/kotlin-compiler-embeddable/2.2.21/kotlin-compiler-embeddable-2.2.21.jar:$M/kotlin/kotlin-stdlib/2.2.21/kotlin-stdlib-2.2.21.jar:$M/kotlin/kotlin-reflect/2.2.21/kotlin-reflect-2.2.21.jar:$M/kotlin/kotlin-script-runtime/2.2.21/kotlin-script-runtime-2.2.21.jar:$M/kotlin/kotlin-daemon-embeddable/2.2.21/kotlin-daemon-embeddable-2.2.21.jar:$(ls $M/intellij/deps/trove4j/*/trove4j-*.jar | head -1):$(ls $HOME/.m2/repository/org/jetbrains/kotlinx/kotlinx-coroutines-core-jvm/*/kotlinx-coroutines-core-jvm-*.jar | tail -1):$(ls $M/annotations/*/annotations-*.jar | tail -1)
SER=$M/kotlin/kotlin-serialization-compiler-plugin-embeddable/2.2.21/kotlin-serialization-compiler-plugin-embeddable-2.2.21.jar
ALL=$(ls $HOME/.m2/repository/org/robolectric/android-all/15-robolectric-14663667-2/*.jar | head -1)
CP="target/classes:$(cat target/cp.txt):$ALL"
excl=$(sed 's/#.*//' ${EXCLUDED:-build/excluded.txt} | xargs -n1 2>/dev/null | sed 's#^#./#')
find src/main/java stubs target/generated-sources/r -name '*.kt' -o -name '*.java' 2>/dev/null | sed 's#^#./#' | grep -vxF -f <(echo "$excl"; echo ./none) > "$OUT/files.txt"
# two slots: wait for a free one
exec 9>/tmp/check-slot-$(( $$ % 2 )).lock; flock 9
java -Xmx5g -cp "$KCP" org.jetbrains.kotlin.cli.jvm.K2JVMCompiler -no-reflect -jvm-target 17 \
  -Xnullability-annotations=@android.annotation:warn -Xplugin=$SER -nowarn \
  -cp "$CP" -d "$OUT/classes" @"$OUT/files.txt" > "$OUT/kotlinc.log" 2>&1
krc=$?
grep -E '^(error|exception|e):|: error:' "$OUT/kotlinc.log" | sed "s#$(pwd)/##" > "$OUT/errors.txt"
if [ $krc -eq 0 ]; then
  grep '\.java$' "$OUT/files.txt" > "$OUT/java.txt"
  javac -nowarn -Xmaxerrs 100000 -proc:none -d "$OUT/classes" -cp "$OUT/classes:$CP" @"$OUT/java.txt" > "$OUT/javac.log" 2>&1 || true
  grep -E 'error:' "$OUT/javac.log" >> "$OUT/errors.txt"
fi
n=$(wc -l < "$OUT/errors.txt")
echo "check: kotlinc rc=$krc, $n errors (full logs in $OUT)"; cat "$OUT/errors.txt" | head -${SHOW:-400}
[ "$n" -eq 0 ]
