#!/usr/bin/env python3
"""Unpacks the AARs that Maven copied to target/aars, runs Debian's aapt over the app's and the
AARs' resources, and writes Robolectric's test_config.properties.
Usage: android_resources.py <project dir> <target dir>"""
import os, re, shutil, subprocess, sys, zipfile

base, target = sys.argv[1], sys.argv[2]
classes = os.path.join(target, "classes")
unpacked = os.path.join(target, "aar-unpacked")
os.makedirs(classes, exist_ok=True)
res_dirs, packages = [], []
# Other R packages that the code imports besides the manifest's own.
packages += ["com.app.wifi.home", "com.app.core.award"]
for root, _, files in os.walk(os.path.join(target, "aars")):
    for name in sorted(files):
        if not name.endswith(".aar"):
            continue
        out = os.path.join(unpacked, name[:-4])
        shutil.rmtree(out, ignore_errors=True)
        with zipfile.ZipFile(os.path.join(root, name)) as aar:
            aar.extractall(out)
        jar = os.path.join(out, "classes.jar")
        if os.path.exists(jar):
            with zipfile.ZipFile(jar) as j:
                for member in j.namelist():
                    # Kotlin finds top-level functions (core-ktx's View.isVisible) through the
                    # .kotlin_module files, so those stay.
                    if not member.endswith("/") and (not member.startswith("META-INF/") or member.endswith(".kotlin_module")):
                        j.extract(member, classes)
        manifest = open(os.path.join(out, "AndroidManifest.xml"), encoding="utf-8").read()
        packages.append(re.search(r'package="([^"]+)"', manifest).group(1))
        res = os.path.join(out, "res")
        if os.path.isdir(res) and os.listdir(res):
            # Debian's aapt refuses <id name="x"/> (lifecycle 2.6): write it as an item.
            for dirpath, _, names in os.walk(res):
                for n in names:
                    if n.endswith(".xml"):
                        p = os.path.join(dirpath, n)
                        s = open(p, encoding="utf-8").read()
                        t = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', s)
                        if t != s:
                            open(p, "w", encoding="utf-8").write(t)
            res_dirs.append(res)

r_dir = os.path.join(target, "generated-sources", "r")
os.makedirs(r_dir, exist_ok=True)
apk = os.path.join(target, "resources.ap_")
manifest = os.path.join(base, "src", "main", "AndroidManifest.xml")
cmd = ["aapt", "package", "-f", "-m", "-J", r_dir, "-M", manifest, "-S", os.path.join(base, "src", "main", "res")]
for res in res_dirs:
    cmd += ["-S", res]
cmd += ["--auto-add-overlay", "--extra-packages", ":".join(sorted(set(packages))),
        "-I", "/usr/share/android-framework-res/framework-res.apk", "-F", apk]
subprocess.run(cmd, check=True)

package = re.search(r'package="([^"]+)"', open(manifest, encoding="utf-8").read()).group(1)
config = os.path.join(target, "test-classes", "com", "android", "tools")
os.makedirs(config, exist_ok=True)
with open(os.path.join(config, "test_config.properties"), "w") as f:
    f.write("android_resource_apk=%s\nandroid_merged_manifest=%s\nandroid_custom_package=%s\n"
            % (os.path.abspath(apk), os.path.abspath(manifest), package))
