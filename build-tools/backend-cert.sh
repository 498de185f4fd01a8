#!/usr/bin/env bash
# Makes the backend stand-in's self-signed certificate (server.p12) for the hosts in
# stubs/backend/hosts, and a trust store (truststore.p12) holding only that certificate, which the
# test and start JVMs are given with -Djavax.net.ssl.trustStore.
set -euo pipefail
: "${BASEDIR:?}" "${TARGET:?}"
OUT=$TARGET/backend
HOSTS=$BASEDIR/stubs/backend/hosts
[ -f "$OUT/truststore.p12" ] && [ "$OUT/truststore.p12" -nt "$HOSTS" ] && exit 0
rm -rf "$OUT"; mkdir -p "$OUT"
san=$(awk '{ for (i = 2; i <= NF; i++) printf "%sdns:%s", (n++ ? "," : ""), $i }' "$HOSTS")
keytool -genkeypair -keystore "$OUT/server.p12" -storetype PKCS12 -storepass backend -keypass backend \
  -alias backend -keyalg RSA -keysize 2048 -validity 3650 -dname "CN=backend stand-in" -ext "SAN=$san" >/dev/null
keytool -exportcert -keystore "$OUT/server.p12" -storetype PKCS12 -storepass backend -alias backend \
  -file "$OUT/backend.crt" >/dev/null
keytool -importcert -noprompt -keystore "$OUT/truststore.p12" -storetype PKCS12 -storepass backend \
  -alias backend -file "$OUT/backend.crt" >/dev/null
echo "backend-cert.sh: certificate for $san"
