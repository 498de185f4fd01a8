#!/usr/bin/env bash
# The start command: builds the app and its tests, then launches SplashScreen under Robolectric with
# the backend stand-in up (port 443 of 127.0.0.1: run as root), following the activities it starts.
set -euo pipefail
cd "$(dirname "$0")/.."
mvn -B -q -DskipTests test-compile
exec java -Xmx3g -cp "target/test-classes:target/classes:$(cat target/test-classpath.txt)" \
  -Drobolectric.usePreinstrumentedJars=false \
  -Djdk.net.hosts.file=stubs/backend/hosts \
  -Djavax.net.ssl.trustStore=target/backend/truststore.p12 -Djavax.net.ssl.trustStorePassword=backend \
  -Dbackend.dir=stubs/backend -Dbackend.res=src/main/res/values -Dbackend.keystore=target/backend/server.p12 \
  com.zalvinix.app.RunApp
