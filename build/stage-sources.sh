#!/bin/bash
# Stages the sources that the build compiles: src/main/java and stubs/, less the files named in
# build/excluded.txt (one path a line, relative to the project; '#' starts a comment).
# Out: target/staged-src (hard links, so a compile error names the staged copy of the same file).
set -euo pipefail
T=target/staged-src
rm -rf $T; mkdir -p $T
cp -al src/main/java/. $T/
[ -d stubs ] && cp -al stubs/. $T/
n=0
while read -r f; do
  f=${f%%#*}; f=$(echo "$f" | xargs); [ -z "$f" ] && continue
  rel=${f#src/main/java/}; rel=${rel#stubs/}
  rm -f "$T/$rel"; n=$((n+1))
done < build/excluded.txt
echo "stage-sources: $(find $T -name '*.kt' -o -name '*.java' | wc -l) files staged, $n left out (build/excluded.txt)"
