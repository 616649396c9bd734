#!/usr/bin/env bash
# The start: the backend stand-in on this machine, then the app's launcher under Robolectric
# pointed at it (Remote Config stand-in setting). Extra -D options pass on to the host, e.g.
#   bash start.sh -Dstart.identifier=asha@example.com -Dstart.password=secret123
set -euo pipefail
cd "$(dirname "$0")"
PORT=${PORT:-8080}
node stubs/backend/server.js "$PORT" &
backend=$!
trap 'kill $backend' EXIT
sleep 1
mvn -B -q test -Dtest=StartHost -Dsurefire.failIfNoSpecifiedTests=false \
  -Dremoteconfig.base_url="http://127.0.0.1:$PORT" "$@"
