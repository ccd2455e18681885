#!/usr/bin/env bash
# Resource step of the Maven build (exec-maven-plugin, phase generate-sources):
#     aapt.sh <basedir> <target dir> <framework-res.apk>
# Optional environment:
#     AAPT_EXTRA_RES       ':'-separated res dirs of own library modules (placed after src/main/res)
#     AAPT_EXTRA_PACKAGES  ':'-separated own packages that need an R too (full copy via aapt --extra-packages)
#     AAPT_LOCAL_AARS      ':'-separated .aar files outside Maven (e.g. libs/*.aar), handled like compile AARs
# Input: target/aar/main.txt and test.txt, written just before by maven-dependency-plugin:build-classpath
#        (':'-separated .aar paths, compile+runtime scope / all scopes, in Maven's resolution order).
#  1. unpacks each AAR into target/aar/<name>/ (once) and patches what aapt v1 cannot read in its res/
#  2. empties target/classes and target/test-classes (all is rebuilt in this same run), then
#     extracts classes.jar + libs/*.jar: compile/runtime AARs -> target/classes,
#     test-only AARs (androidx.test:monitor ...) -> target/test-classes
#  3. aapt v1 over src/main/res + extra res + every AAR's res/ -> R.java of the app, R.txt, target/resources.ap_
#  4. one small R.java per library package, holding only that library's symbols (its R.txt) with the
#     app's final ids (as AGP does; aapt v1 --extra-packages would copy the whole R into every package)
set -euo pipefail
BASE=$1; T=$2; FW=$3
AAR=$T/aar; GEN=$T/generated-sources/r; SYM=$T/aapt

IFS=: read -r -a MAIN < <(tr -d '\n' < "$AAR/main.txt"; echo)
IFS=: read -r -a ALL  < <(tr -d '\n' < "$AAR/test.txt"; echo)
IFS=: read -r -a LOCAL <<< "${AAPT_LOCAL_AARS:-}"
for f in "${LOCAL[@]}"; do if [ -n "$f" ]; then MAIN=("$f" "${MAIN[@]}"); ALL=("$f" "${ALL[@]}"); fi; done
declare -A IS_MAIN=()
for f in "${MAIN[@]}"; do IS_MAIN["$f"]=1; done

# sources: src/main/java and stubs/, less what build/excluded.txt lists (paths or globs under a source root)
SRC=$T/src; rm -rf "$SRC"; mkdir -p "$SRC"
cp -r "$BASE/src/main/java/." "$SRC/"; cp -r "$BASE/stubs/." "$SRC/"
while read -r p; do rm -rf "$SRC"/$p; done < <(grep -v -e '^\s*#' -e '^\s*$' "$BASE/build/excluded.txt")

# start from empty output folders: no stale classes of an AAR version that is no longer used
rm -rf "$GEN" "$SYM" "$T/classes" "$T/test-classes"; mkdir -p "$GEN" "$SYM/lib" "$T/classes" "$T/test-classes"
RES=()
for f in "${ALL[@]}"; do
  [ -n "$f" ] || continue
  d=$AAR/$(basename "$f" .aar)
  if [ ! -f "$d/.done" ] || [ "$f" -nt "$d/.done" ]; then
    rm -rf "$d"; mkdir -p "$d"; unzip -q -o "$f" -d "$d"
    if [ -d "$d/res" ]; then
      # framework-res is API 29: drop variants for API 30+ (values-v31, color-v31 ...), they name newer android: resources
      find "$d/res" -mindepth 1 -maxdepth 1 -type d -regextype posix-extended -regex '.*-v(3[0-9]|[4-9][0-9])' -exec rm -rf {} +
      # aapt2-only syntax in values: <id name=../>; a format on an android: attr in a styleable;
      # a fraction in <dimen>; android:lStar (API 31, declared by core >= 1.7)
      find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i \
        -e 's#<id name="\([^"]*\)"\s*/>#<item type="id" name="\1"/>#g' \
        -e 's#<attr format="[^"]*" name="\(android:[^"]*\)"#<attr name="\1"#g' \
        -e 's#<attr name="\(android:[^"]*\)" format="[^"]*"#<attr name="\1"#g' \
        -e 's#<dimen name="\([^"]*\)">\([-0-9.]*%p\{0,1\}\)</dimen>#<item name="\1" type="dimen" format="fraction">\2</item>#g' \
        -e 's#<attr name="android:lStar"\s*/>##g' {} +
      { grep -rl 'android:lStar=' "$d/res" || true; } | xargs -r sed -i 's# android:lStar="[^"]*"##g'
      # <macro name="m">value</macro> (aapt2 only, material >= 1.7): inline every @macro/m, drop the definitions
      { grep -rh '<macro name=' "$d/res" || true; } \
        | sed 's#.*<macro name="\([^"]*\)">\([^<]*\)</macro>.*#\1\t\2#' > "$d/.macros"
      if [ -s "$d/.macros" ]; then
        for x in $(grep -rl -e '@macro/' -e '<macro ' "$d/res"); do
          awk -F'\t' 'NR == FNR { m[$1] = $2; next }
            { gsub(/<macro name="[^"]*">[^<]*<\/macro>/, "")
              while (match($0, /@macro\/[A-Za-z0-9_.]+/))
                $0 = substr($0, 1, RSTART - 1) m[substr($0, RSTART + 7, RLENGTH - 7)] substr($0, RSTART + RLENGTH)
              print }' "$d/.macros" "$x" > "$x.tmp" && mv "$x.tmp" "$x"
        done
      fi
    fi
    touch "$d/.done"
  fi
  if [ -n "${IS_MAIN[$f]:-}" ]; then dest=$T/classes; else dest=$T/test-classes; fi
  for j in "$d/classes.jar" "$d"/libs/*.jar; do
    if [ -f "$j" ]; then unzip -q -o "$j" -d "$dest"; fi
  done
  if [ -n "${IS_MAIN[$f]:-}" ] && [ -d "$d/res" ]; then
    RES+=(-S "$d/res")
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n1)
    if [ -n "$pkg" ] && [ -s "$d/R.txt" ]; then cat "$d/R.txt" >> "$SYM/lib/$pkg"; fi
  fi
done

OWN=(-S "$BASE/src/main/res")
IFS=: read -r -a XRES <<< "${AAPT_EXTRA_RES:-}"
for r in "${XRES[@]}"; do if [ -n "$r" ]; then OWN+=(-S "$r"); fi; done
XPKG=()
if [ -n "${AAPT_EXTRA_PACKAGES:-}" ]; then XPKG=(--extra-packages "$AAPT_EXTRA_PACKAGES"); fi
ASSETS=()
if [ -d "$BASE/src/main/assets" ]; then ASSETS=(-A "$BASE/src/main/assets"); fi

# SmartRefreshLayout's classes name the old support library: give them their AndroidX names
python3 "$BASE/build/jetify.py" "$T/classes/com/scwang"

# aapt v1 cannot forward-reference an id that is declared later with @+id (aapt2 can):
# declare every @+id of all res dirs up front, in a generated overlay of lowest priority
IDS=$T/aapt-ids/res/values; mkdir -p "$IDS"
RDIRS=(); for ((i = 1; i < ${#OWN[@]}; i += 2)); do RDIRS+=("${OWN[$i]}"); done
for ((i = 1; i < ${#RES[@]}; i += 2)); do RDIRS+=("${RES[$i]}"); done
{ echo '<?xml version="1.0" encoding="utf-8"?>'; echo '<resources>'
  { grep -rhoE '@\+id/[A-Za-z0-9_.]+' "${RDIRS[@]}" || true; } | sed 's#@+id/##' | sort -u \
    | sed 's#.*#  <item type="id" name="&"/>#'
  echo '</resources>'; } > "$IDS/ids.xml"

aapt package -f -m --auto-add-overlay \
  -M "$BASE/src/main/AndroidManifest.xml" \
  "${OWN[@]}" "${RES[@]}" -S "$T/aapt-ids/res" "${ASSETS[@]}" \
  -I "$FW" "${XPKG[@]}" \
  -J "$GEN" --output-text-symbols "$SYM" \
  -F "$T/resources.ap_"

# library R classes: each library's own symbols, with the app's values
for lib in "$SYM"/lib/*; do
  [ -f "$lib" ] || continue
  pkg=$(basename "$lib"); out=$GEN/${pkg//.//}/R.java
  if [ -f "$out" ]; then continue; fi   # already written by --extra-packages
  mkdir -p "$(dirname "$out")"
  awk -v pkg="$pkg" '
    function decl(line,   a) {
      split(line, a, " ")
      if (a[1] == "int[]") return "    public static final int[] " a[3] " = " substr(line, index(line, "{")) ";\n"
      return "    public static final int " a[3] " = " a[4] ";\n"
    }
    FNR == NR { app[$2 " " $3] = $0; next }
    { k = $2 " " $3
      if (!(k in app) && $2 == "styleable" && $3 ~ /_android_/) {
        # e.g. ColorStateListItem_android_lStar (stripped above): read the same-named app attr instead
        alt = $3; sub(/_android_/, "_", alt)
        if (("styleable " alt) in app) { split(app["styleable " alt], v, " "); app[k] = "int styleable " $3 " " v[4] }
      }
      if (!(k in app) || (k in seen)) next
      seen[k] = 1; t = $2
      if (!(t in body)) order[++n] = t
      body[t] = body[t] decl(app[k]) }
    END { print "package " pkg ";\n\npublic final class R {"
          for (i = 1; i <= n; i++) print "  public static final class " order[i] " {\n" body[order[i]] "  }"
          print "}" }' "$SYM/R.txt" "$lib" > "$out"
done
echo "aapt: $(( ${#OWN[@]} / 2 )) own + $(( ${#RES[@]} / 2 )) AAR res dirs -> $T/resources.ap_; R for $(ls "$SYM/lib" | wc -l) library packages + ${AAPT_EXTRA_PACKAGES:-none}"
