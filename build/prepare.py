#!/usr/bin/env python3
"""Prepares the Android parts of the build (Maven knows no AARs and no aapt).

1. Unpacks the classes of every AAR that maven-dependency-plugin copied into <build>/aars:
   main ones into <build>/classes, test ones into <build>/test-classes.
2. Compiles the app's and the libraries' resources with Debian's aapt into <build>/resources.ap_,
   with the ids that res/values/public.xml pins (padding and type pins are generated here).
3. Writes the R classes: the app's from aapt, one per library from its R.txt.
4. Writes com/android/tools/test_config.properties for Robolectric.
"""
import os
import re
import shutil
import subprocess
import sys
import zipfile
import xml.etree.ElementTree as ET

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
BUILD = os.path.abspath(sys.argv[1] if len(sys.argv) > 1 else os.path.join(ROOT, "target"))
AARS = os.path.join(BUILD, "aars")
UNPACKED = os.path.join(BUILD, "aar-unpacked")
GEN_RES = os.path.join(BUILD, "generated-res")
GEN_R = os.path.join(BUILD, "generated-sources", "r")
MANIFEST = os.environ.get("APP_MANIFEST", os.path.join(ROOT, "src", "main", "AndroidManifest.xml"))
APP_RES = os.environ.get("APP_RES", os.path.join(ROOT, "src", "main", "res"))
ASSETS = os.path.join(ROOT, "src", "main", "assets")
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
TEST_AARS = ("androidx.test.",)

# Type ids that the code's numeric ids fix; every other type present gets its own id from 0x12 on,
# and type 0x01 stays empty, or aapt v1 stops with "First type is not attr!".
FIXED_TYPES = {"attr": 0x03, "drawable": 0x07, "id": 0x08, "layout": 0x0b, "style": 0x11}


def unpack():
    os.makedirs(UNPACKED, exist_ok=True)
    libs = []
    for name in sorted(os.listdir(AARS)):
        if not name.endswith(".aar"):
            continue
        base = name[:-4]
        dest = os.path.join(UNPACKED, base)
        if not os.path.isdir(dest):
            with zipfile.ZipFile(os.path.join(AARS, name)) as z:
                z.extractall(dest)
            fix_res(base, os.path.join(dest, "res"))
        test = base.startswith(TEST_AARS)
        classes = os.path.join(BUILD, "test-classes" if test else "classes")
        jars = [os.path.join(dest, "classes.jar")]
        libdir = os.path.join(dest, "libs")
        if os.path.isdir(libdir):
            jars += [os.path.join(libdir, j) for j in os.listdir(libdir) if j.endswith(".jar")]
        for jar in jars:
            if os.path.isfile(jar):
                extract_classes(jar, classes)
        if not test:
            libs.append(dest)
    return libs


def extract_classes(jar, classes):
    with zipfile.ZipFile(jar) as z:
        for entry in z.namelist():
            if entry.endswith("/"):
                continue
            if entry.startswith("META-INF/") and not entry.endswith(".kotlin_module"):
                continue
            target = os.path.join(classes, entry)
            if not os.path.exists(target):
                os.makedirs(os.path.dirname(target), exist_ok=True)
                with z.open(entry) as src, open(target, "wb") as out:
                    shutil.copyfileobj(src, out)


def fix_res(base, res):
    """Small textual fixes that Debian's aapt v1 needs on some libraries' resources."""
    if not os.path.isdir(res):
        return
    for folder, _, files in os.walk(res):
        for f in files:
            if not f.endswith(".xml"):
                continue
            path = os.path.join(folder, f)
            with open(path, encoding="utf-8") as fh:
                text = fh.read()
            new = text
            if "constraintlayout" in base:
                new = re.sub(r'(<attr name="android:[^"]+")\s+format="[^"]*"', r"\1", new)
                new = re.sub(r'<attr format="[^"]*"\s+(name="android:[^"]+")', r"<attr \1", new)
            if "lifecycle" in base or "savedstate" in base:
                new = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', new)
            if "material" in base:
                new = new.replace('"@id/', '"@+id/')
            if new != text:
                with open(path, "w", encoding="utf-8") as fh:
                    fh.write(new)


def res_entries(res_dirs):
    """(type, name) of every resource in the given res folders."""
    found = set()
    for res in res_dirs:
        if not os.path.isdir(res):
            continue
        for sub in os.listdir(res):
            folder = os.path.join(res, sub)
            rtype = sub.split("-")[0]
            if rtype == "values":
                for f in os.listdir(folder):
                    if not f.endswith(".xml"):
                        continue
                    try:
                        tree = ET.parse(os.path.join(folder, f))
                    except ET.ParseError:
                        continue
                    for el in tree.getroot():
                        name = el.get("name")
                        if not name or el.tag == "public":
                            continue
                        tag = el.tag
                        if tag == "item":
                            tag = el.get("type") or ""
                        elif tag == "declare-styleable":
                            for attr in el.findall("attr"):
                                if not attr.get("name", "").startswith("android:"):
                                    found.add(("attr", attr.get("name")))
                            continue
                        elif tag in ("string-array", "integer-array", "array"):
                            tag = "array"
                        elif tag == "eat-comment":
                            continue
                        if tag and not name.startswith("android:"):
                            found.add((tag, name))
            else:
                for f in os.listdir(folder):
                    found.add((rtype, f.split(".")[0]))
    return found


def padding(libs):
    """Writes a res folder that pins every type and pads the pinned types up to their highest index."""
    public = os.path.join(APP_RES, "values", "public.xml")
    pinned = {}
    if os.path.isfile(public):
        for el in ET.parse(public).getroot().iter("public"):
            rtype, value = el.get("type"), int(el.get("id"), 16)
            pinned[rtype] = max(pinned.get(rtype, -1), value & 0xFFFF)
    entries = res_entries([APP_RES] + [os.path.join(l, "res") for l in libs])
    types = sorted({t for t, _ in entries} | set(pinned))
    lines = ['<?xml version="1.0" encoding="utf-8"?>', "<resources>"]
    next_id = 0x12
    for rtype in types:
        if rtype in FIXED_TYPES:
            count = max(pinned.get(rtype, -1) + 1, 1)
            for i in range(count):
                name = "zz_pad_%s_%d" % (rtype, i)
                if rtype == "attr":
                    lines.append('  <attr name="%s" format="string"/>' % name)
                elif rtype == "drawable":
                    lines.append('  <drawable name="%s">#00000000</drawable>' % name)
                elif rtype == "id":
                    lines.append('  <item type="id" name="%s"/>' % name)
                elif rtype == "layout":
                    lines.append('  <item type="layout" name="%s">@android:layout/simple_list_item_1</item>' % name)
                elif rtype == "style":
                    lines.append('  <style name="ZzPadStyle%d"/>' % i)
            if rtype not in pinned:
                name = "ZzPadStyle0" if rtype == "style" else "zz_pad_%s_0" % rtype
                lines.append('  <public type="%s" name="%s" id="0x7f%02x0000"/>'
                             % (rtype, name, FIXED_TYPES[rtype]))
            continue
        if rtype in ("styleable", "declare-styleable", "public"):
            continue
        while next_id in FIXED_TYPES.values():
            next_id += 1
        name = sorted(n for t, n in entries if t == rtype)[0]
        lines.append('  <public type="%s" name="%s" id="0x7f%02x0000"/>' % (rtype, name, next_id))
        next_id += 1
    lines.append("</resources>")
    os.makedirs(os.path.join(GEN_RES, "values"), exist_ok=True)
    with open(os.path.join(GEN_RES, "values", "padding.xml"), "w", encoding="utf-8") as fh:
        fh.write("\n".join(lines) + "\n")


def package_of(manifest):
    return ET.parse(manifest).getroot().get("package")


def run_aapt(libs):
    symbols = os.path.join(BUILD, "symbols")
    for d in (GEN_R, symbols):
        shutil.rmtree(d, ignore_errors=True)
        os.makedirs(d)
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
           "-M", MANIFEST, "-I", FRAMEWORK, "-S", APP_RES, "-S", GEN_RES]
    for lib in libs:
        if os.path.isdir(os.path.join(lib, "res")):
            cmd += ["-S", os.path.join(lib, "res")]
    if os.path.isdir(ASSETS):
        cmd += ["-A", ASSETS]
    cmd += ["-J", GEN_R, "--output-text-symbols", symbols, "-F", os.path.join(BUILD, "resources.ap_")]
    result = subprocess.run(cmd, capture_output=True, text=True)
    if result.returncode != 0:
        sys.stderr.write(result.stdout + result.stderr)
        sys.exit("aapt failed")
    return os.path.join(symbols, "R.txt")


def library_r_classes(libs, final_symbols):
    values = {}
    with open(final_symbols) as fh:
        for line in fh:
            parts = line.split(None, 3)
            if len(parts) == 4:
                values[(parts[1], parts[2])] = (parts[0], parts[3].strip())
    app_package = package_of(MANIFEST)
    by_package = {}
    for lib in libs:
        rtxt = os.path.join(lib, "R.txt")
        manifest = os.path.join(lib, "AndroidManifest.xml")
        if not (os.path.isfile(rtxt) and os.path.isfile(manifest)):
            continue
        package = package_of(manifest)
        if package == app_package:
            continue
        entries = by_package.setdefault(package, set())
        with open(rtxt) as fh:
            for line in fh:
                parts = line.split(None, 3)
                if len(parts) == 4 and (parts[1], parts[2]) in values:
                    entries.add((parts[1], parts[2]))
    for package, entries in by_package.items():
        types = {}
        for rtype, name in sorted(entries):
            types.setdefault(rtype, []).append(name)
        out = ["package %s;" % package, "", "public final class R {"]
        for rtype, names in sorted(types.items()):
            out.append("  public static final class %s {" % rtype)
            for name in names:
                kind, value = values[(rtype, name)]
                java_type = "int[]" if kind == "int[]" else "int"
                out.append("    public static %s %s = %s;" % (java_type, name, value))
            out.append("  }")
        out.append("}")
        folder = os.path.join(GEN_R, *package.split("."))
        os.makedirs(folder, exist_ok=True)
        with open(os.path.join(folder, "R.java"), "w", encoding="utf-8") as fh:
            fh.write("\n".join(out) + "\n")


def test_config():
    folder = os.path.join(BUILD, "test-classes", "com", "android", "tools")
    os.makedirs(folder, exist_ok=True)
    with open(os.path.join(folder, "test_config.properties"), "w", encoding="utf-8") as fh:
        fh.write("android_merged_manifest=%s\n" % MANIFEST)
        fh.write("android_resource_apk=%s\n" % os.path.join(BUILD, "resources.ap_"))
        fh.write("android_custom_package=%s\n" % package_of(MANIFEST))


def main():
    libs = unpack()
    padding(libs)
    final_symbols = run_aapt(libs)
    library_r_classes(libs, final_symbols)
    test_config()


if __name__ == "__main__":
    main()
