#!/usr/bin/env python3
"""Unpacks the AARs that Maven copied to target/aar (classes into target/classes) and runs
Debian's aapt over the app's and the libraries' resources: R sources for every package go to
target/generated-sources/r, the compiled resources to target/zvwo.ap_ (read by Robolectric).
Usage: python3 build-resources.py <framework-res.apk>"""
import glob
import os
import re
import subprocess
import sys
import zipfile

TARGET = "target"
OUT = os.path.join(TARGET, "aar-unpacked")
R_DIR = os.path.join(TARGET, "generated-sources", "r")
CLASSES = os.path.join(TARGET, "classes")


def patch(res):
    """aapt 1 quirks: short <id/> items, android: attrs declared again with a format."""
    for path in glob.glob(os.path.join(res, "values*", "*.xml")):
        with open(path, encoding="utf-8") as f:
            text = f.read()
        new = re.sub(r"<id\s+name=", '<item type="id" name=', text)
        new = re.sub(r'<attr format="[^"]*" (name="android:)', r"<attr \1", new)
        new = re.sub(r'(<attr name="android:[^"]*")\s+format="[^"]*"', r"\1", new)
        if new != text:
            with open(path, "w", encoding="utf-8") as f:
                f.write(new)


def main():
    framework = sys.argv[1]
    res_dirs, packages, ids = ["src/main/res"], [], set()
    os.makedirs(CLASSES, exist_ok=True)
    for aar in sorted(glob.glob(os.path.join(TARGET, "aar", "*.aar"))):
        dest = os.path.join(OUT, os.path.basename(aar)[:-4])
        with zipfile.ZipFile(aar) as z:
            z.extractall(dest)
        for jar in [os.path.join(dest, "classes.jar")] + glob.glob(os.path.join(dest, "libs", "*.jar")):
            if os.path.exists(jar):
                with zipfile.ZipFile(jar) as z:
                    z.extractall(CLASSES, [n for n in z.namelist() if not n.startswith("META-INF/")])
        res = os.path.join(dest, "res")
        r_txt = os.path.join(dest, "R.txt")
        if os.path.isdir(res):
            patch(res)
            res_dirs.append(res)
        if os.path.exists(r_txt) and os.path.getsize(r_txt) > 0:
            with open(os.path.join(dest, "AndroidManifest.xml"), encoding="utf-8") as f:
                packages.append(re.search(r'package="([^"]+)"', f.read()).group(1))
    for res in res_dirs:
        for path in glob.glob(os.path.join(res, "**", "*.xml"), recursive=True):
            with open(path, encoding="utf-8") as f:
                ids.update(re.findall(r'@\+?id/([A-Za-z0-9_]+)', f.read()))
    overlay = os.path.join(TARGET, "ids-overlay")
    os.makedirs(os.path.join(overlay, "values"), exist_ok=True)
    with open(os.path.join(overlay, "values", "ids.xml"), "w", encoding="utf-8") as f:
        f.write("<resources>\n" + "".join('<item type="id" name="%s"/>\n' % i for i in sorted(ids)) + "</resources>\n")
    os.makedirs(R_DIR, exist_ok=True)
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "-M", "src/main/AndroidManifest.xml",
           "-I", framework]
    for res in res_dirs + [overlay]:
        cmd += ["-S", res]
    cmd += ["--extra-packages", ":".join(sorted(set(packages))), "-J", R_DIR,
            "-F", os.path.join(TARGET, "zvwo.ap_")]
    subprocess.run(cmd, check=True)


if __name__ == "__main__":
    main()
