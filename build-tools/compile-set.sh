#!/usr/bin/env bash
# Lays out the compile set: the parts of src/main/java that are in the build, as named in pom.xml
# (property compile.set), are linked into $TARGET/compile-src, which kotlinc and javac compile.
# Entries: a folder under src/main/java (taken whole, sub-folders too), a single file, or an entry
# starting with '!' that leaves a folder or file out again. Everything else stays out of the build
# (README, "Left out").
set -euo pipefail
: "${BASEDIR:?}" "${TARGET:?}"
SRC=$BASEDIR/src/main/java
OUT=$TARGET/compile-src
rm -rf "$OUT"; mkdir -p "$OUT"
link() {  # link <path relative to src/main/java>
  local rel=$1
  mkdir -p "$OUT/$(dirname "$rel")"
  ln -sfn "$SRC/$rel" "$OUT/$rel"
}
n=0
for e in ${COMPILE_SET:-}; do
  case "$e" in
    '!'*) rm -rf "${OUT:?}/${e#!}" ;;
    *) if [ -d "$SRC/$e" ]; then
         while IFS= read -r -d '' f; do link "${f#$SRC/}"; n=$((n+1)); done < <(find "$SRC/$e" -type f \( -name '*.java' -o -name '*.kt' \) -print0)
       elif [ -f "$SRC/$e" ]; then link "$e"; n=$((n+1))
       else echo "compile-set.sh: no such folder or file: $e" >&2; exit 1
       fi ;;
  esac
done
echo "compile-set.sh: $(find "$OUT" -type l | wc -l) source files in the build"
