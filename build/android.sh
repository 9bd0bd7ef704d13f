#!/usr/bin/env bash
# Android side of the build, run by exec-maven-plugin in generate-sources:
#  1. unpack every AAR that Maven resolved (target/aar/main: compile+runtime, target/aar/all: + test)
#  2. put its classes.jar (and libs/*.jar) into target/classes (test-only AARs: target/test-classes)
#  3. rewrite pre-androidx references (android.support.*) in those classes (build/Jetify.java)
#  4. aapt: R.java for the app and every AAR package + target/resources.ap_ for Robolectric
#  5. write com/android/tools/test_config.properties for Robolectric
set -euo pipefail
base=$1; target=$2
FW=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
command -v aapt >/dev/null || { echo "aapt not found: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$FW" ] || { echo "$FW not found: apt-get install android-framework-res" >&2; exit 1; }
x=$target/aar-x; rm -rf "$x"; mkdir -p "$x" "$target/classes" "$target/test-classes"
manifest=$base/src/main/AndroidManifest.xml
app_pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$manifest" | head -1)
res_args=(-S "$base/src/main/res"); pkgs=()
unpack() { # $1 aar file, $2 classes dir
  local aar=$1 out=$2 d; d=$x/$(basename "$aar" .aar)
  [ -d "$d" ] && return 1
  mkdir -p "$d"; unzip -q -o "$aar" -d "$d"
  if [ -f "$d/classes.jar" ]; then unzip -q -o "$d/classes.jar" -d "$out"; fi
  for j in "$d"/libs/*.jar; do [ -f "$j" ] && unzip -q -o "$j" -d "$out"; done
  return 0
}
for aar in "$target"/aar/main/*.aar; do
  unpack "$aar" "$target/classes" || continue
  d=$x/$(basename "$aar" .aar)
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    # aapt 1 compat: newer AARs write <id name=".."/> (aapt 1 wants <item type="id" ..>) and give
    # android: attrs a format inside declare-styleable (aapt 1: "already defined")
    find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
      -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' {} +
    # aapt 1 wants an id declared before use ("@id/x" ahead of its "@+id/x"): declare on first use
    find "$d/res" -path '*/layout*' -name '*.xml' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
    res_args+=(-S "$d/res")
  fi
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$p" ] && [ "$p" != "$app_pkg" ] && pkgs+=("$p")
done
for aar in "$target"/aar/all/*.aar; do   # test-only AARs (androidx.test:monitor, ...)
  [ -d "$x/$(basename "$aar" .aar)" ] && continue
  unpack "$aar" "$target/test-classes" || true
done
rm -f "$target/classes/META-INF/MANIFEST.MF" "$target/test-classes/META-INF/MANIFEST.MF"
# jetify pre-androidx libraries (arouter-api refers to android.support.v4.app.*)
mapfile -t old < <(grep -rl --include='*.class' 'android/support/' "$target/classes" "$target/test-classes" || true)
if [ ${#old[@]} -gt 0 ]; then java "$base/build/Jetify.java" "${old[@]}"; fi
# jetify annotation processors too (arouter-compiler looks up android.support.v4.app.Fragment)
for j in "$target"/processors/*.jar; do
  [ -f "$j" ] || continue
  case "$j" in *-jetified.jar) continue;; esac
  t=$target/processors/$(basename "$j" .jar); rm -rf "$t"; mkdir -p "$t"; (cd "$t" && jar xf "$j")
  mapfile -t old < <(grep -rl --include='*.class' 'android.support' "$t" || true)
  [ ${#old[@]} -gt 0 ] && java "$base/build/Jetify.java" "${old[@]}"
  rm -f "${t}-jetified.jar"; (cd "$t" && jar cf "${t}-jetified.jar" .)
done
# the app's code imports R under many module packages (app.R, com.mc.cpyr.lib_common.R, ...): one thin R each
sel=$target/selected-src
if [ -d "$sel" ]; then
  mapfile -t own < <( { grep -rhoE '^import [A-Za-z0-9_.]+\.R( as [A-Za-z0-9_]+)?;?$' "$sel" | sed -E 's/^import //; s/;$//; s/ as [A-Za-z0-9_]+$//; s/\.R$//'
    grep -rhoE '\b[a-z][A-Za-z0-9_]*(\.[A-Za-z0-9_]+)+\.R\.(id|layout|string|color|drawable|style|dimen|mipmap|raw|anim|attr|array|xml|styleable|font|bool|integer|menu|animator)\b' "$sel" \
      | sed -E 's/\.R\.[a-z]+$//'; } | grep -vxE 'android|R' | sort -u)
  for p in "${own[@]}"; do
    [ "$p" = "$app_pkg" ] || printf '%s\n' "${pkgs[@]}" | grep -qxF "$p" || pkgs+=("$p")
  done
fi
gen=$target/generated-sources/aapt; rm -rf "$gen"; mkdir -p "$gen"
assets=(); [ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets")
extra=$(IFS=:; echo "${pkgs[*]}")
set -x
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$manifest" "${res_args[@]}" "${assets[@]}" -I "$FW" \
  -J "$gen" --extra-packages "$extra" -F "$target/resources.ap_"
set +x
# aapt 1 writes the full R (all ~10k ids) for every --extra-packages entry: ~2 MB x 57 packages.
# Keep the app's R only and make each library R a thin subclass of it (static fields are inherited;
# javac inlines the constants, library bytecode resolves R$id.x through the superclass).
app_r=$gen/${app_pkg//.//}/R.java
sed -i -E 's/public static final class ([A-Za-z_]+) \{/public static class \1 {/' "$app_r"
mapfile -t kinds < <(sed -n -E 's/^ *public static class ([A-Za-z_]+) \{.*/\1/p' "$app_r")
for p in "${pkgs[@]}"; do
  f=$gen/${p//.//}/R.java
  { echo "package $p;"; echo "public final class R {"
    for k in "${kinds[@]}"; do echo "  public static class $k extends $app_pkg.R.$k {}"; done
    echo "}"; } > "$f"
done
mkdir -p "$target/test-classes/com/android/tools"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$manifest
android_merged_assets=$base/src/main/assets
android_resource_apk=$target/resources.ap_
android_custom_package=$app_pkg
PROPS
echo "android.sh: ${#pkgs[@]} library packages, $(find "$gen" -name R.java | wc -l) R.java files"
