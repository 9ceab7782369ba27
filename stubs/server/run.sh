#!/bin/sh
# 启动 stub 服务器（前台运行，Ctrl-C 结束）：后端的替身，只监听 127.0.0.1，数据在内存中。
# 端口：STUB_PORT（默认 8090）；最新版本号：STUB_APP_VERSION（默认 1.0，即清单的 versionName）。
# 是否必须更新到该版本：STUB_MUST_UPDATE（默认 false）。
set -e
here=$(cd "$(dirname "$0")" && pwd)
out="$here/../../target/stub-server"
mkdir -p "$out"
javac -nowarn -encoding UTF-8 -d "$out" "$here/StubServer.java"
exec java -Djava.awt.headless=true -cp "$out" StubServer
