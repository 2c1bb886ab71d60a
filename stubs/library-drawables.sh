#!/bin/sh
# Stand-in for the drawables of Material Components and the AndroidX libraries it brings
# (AppCompat, Core), whose resources Debian's aapt cannot compile. For each id that R$drawable
# gives a value, it writes a blank placeholder drawable of that name and pins it at that id.
# Usage: library-drawables.sh R$drawable.java OUTPUT_RES_DIR
set -e
mkdir -p "$2/values"
{
	echo '<?xml version="1.0" encoding="utf-8"?>'
	echo '<resources>'
	sed -n 's/^[[:space:]]*public static final int \([A-Za-z0-9_]*\) = \(0x7f08[0-9a-fA-F]*\);.*/\1 \2/p' "$1" |
	while read -r name id; do
		echo "	<drawable name=\"$name\">#0000</drawable>"
		echo "	<public type=\"drawable\" name=\"$name\" id=\"$id\"/>"
	done
	echo '</resources>'
} > "$2/values/drawables.xml"
