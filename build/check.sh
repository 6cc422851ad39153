#!/usr/bin/env bash
# Developer aid: compiles every source (src/main/java, stubs/java, generated R) with javac, outside Maven,
# into a scratch folder, and writes the errors to target/check/errors.txt. Usage: build/check.sh [extra javac args]
set -uo pipefail
cd "$(dirname "$0")/.."
out=$(mktemp -d /tmp/check.XXXX)
mkdir -p target/check
cp=$(tr ':' '\n' < target/cp.txt | grep -v '\.aar$' | paste -sd:):target/classes
lombok=$(ls ~/.m2/repository/org/projectlombok/lombok/1.18.30/lombok-1.18.30.jar)
find src/main/java stubs/java target/generated-sources/r -name '*.java' > $out/files.txt
for ex in build/other-excludes.txt; do
  if [ -s $ex ]; then grep -v -F -f $ex $out/files.txt > $out/f2; mv $out/f2 $out/files.txt; fi
done
javac -J-Xmx3g -XDshould-stop.ifError=FLOW -nowarn -Xmaxerrs 100000 -encoding UTF-8 --release 17 -proc:full -processorpath "$lombok" -cp "$cp" -d $out/classes @$out/files.txt > target/check/errors.$$.txt 2>&1
rc=$?
mv target/check/errors.$$.txt ${CHECK_OUT:-target/check/errors.txt}
rm -rf $out
grep -c 'error:' ${CHECK_OUT:-target/check/errors.txt}
exit $rc
