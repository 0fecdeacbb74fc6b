#!/bin/bash
# Regenerates the android-deps block of pom.xml (between BEGIN/END android-deps) from android-deps.txt.
# Run by hand when versions change, not by the build.
set -euo pipefail
cd "$(dirname "$0")/.."
t=$(mktemp)
python3 tools/closure.py android-deps.txt > "$t"
python3 - "$t" <<'PY'
import re, sys
deps = open(sys.argv[1]).read().rstrip("\n")
pom = open("pom.xml").read()
pom = re.sub(r"(<!-- BEGIN android-deps[^>]*-->\n).*?(\n\s*<!-- END android-deps -->)",
             lambda m: m.group(1) + deps + m.group(2), pom, flags=re.S)
open("pom.xml", "w").write(pom)
PY
rm -f "$t"
