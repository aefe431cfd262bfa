#!/usr/bin/env bash
# Starts the config server from stubs/ and runs the app in Robolectric from its launcher intent;
# the console reads commands from standard input (see README).
set -euo pipefail
cd "$(dirname "$0")/.."
mvn -B -q test-compile dependency:build-classpath -Dmdep.outputFile=target/cp.txt >&2
python3 stubs/config_server.py >/dev/null 2>&1 &
server=$!
trap 'kill $server' EXIT
java -Drobolectric.usePreinstrumentedJars=false -cp "target/test-classes:target/classes:$(cat target/cp.txt)" \
  org.junit.runner.JUnitCore korean.drama.four.AppConsole
