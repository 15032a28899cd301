#!/bin/bash
# Packs the resources with each at R.java's id (aapt fails on any that is missing), then compiles R.
set -e
cd "$(dirname "$0")"
mkdir -p target/res/values target/classes
awk '/class [a-z]+ \{/ { t = $5 }
  /int .* = / { n = $4; sub(";", "", $6)
    if (t == "id") printf "<item type=\"id\" name=\"%s\"/>\n", n
    printf "<public type=\"%s\" name=\"%s\" id=\"0x%x\"/>\n", t, n, $6 }
  BEGIN { print "<resources>" } END { print "</resources>" }' \
  src/main/java/com/ralnerex/science31867/R.java > target/res/values/public.xml
aapt package -f --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res -S target/res \
  -I /usr/share/android-framework-res/framework-res.apk -F target/app.ap_
javac -d target/classes src/main/java/com/ralnerex/science31867/R.java
