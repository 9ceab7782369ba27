#!/usr/bin/env bash
# Starts the app: the stub server on loopback, then the app in its host (Robolectric), printing each screen.
set -euo pipefail
cd "$(dirname "$0")"
mkdir -p target
if ! curl -s -o /dev/null http://127.0.0.1:8090/; then
    bash stubs/server/run.sh > target/stub-server.log 2>&1 &
    server=$!
    trap 'pkill -P $server || true; kill $server 2>/dev/null || true' EXIT
    for i in $(seq 1 120); do
        curl -s -o /dev/null http://127.0.0.1:8090/ && break
        sleep 1
    done
fi
mvn -B test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false 2>&1 | grep -E '^(==|   texts:)|ERROR|FAIL'
