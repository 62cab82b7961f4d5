#!/usr/bin/env python3
"""Minimal manifest merger: copies the <uses-permission> and the application
components (<provider>, <service>, <receiver>, <activity>) that library AARs
declare into the app manifest, with ${applicationId} replaced by the app package.
Enough for library content providers such as Picasso's PicassoProvider (which
Picasso.get() depends on); not a full merger (no tools:* rules, no
meta-data/uses-feature merging).
usage: merge-manifest.py APP_MANIFEST OUT_MANIFEST APP_PACKAGE LIB_MANIFEST...
"""
import re
import sys

app_path, out_path, app_pkg, libs = sys.argv[1], sys.argv[2], sys.argv[3], sys.argv[4:]
app = open(app_path, encoding="utf-8").read()


def elements(text, tag):
    return re.findall(r"<%s\b(?:[^>]*?/>|.*?</%s\s*>)" % (tag, tag), text, flags=re.S)


def name_of(element):
    m = re.search(r'android:name\s*=\s*"([^"]*)"', element)
    return m.group(1) if m else None


have = {name_of(e) for tag in ("uses-permission", "provider", "service", "receiver", "activity")
        for e in elements(app, tag)}
perms, components = [], []
for lib in libs:
    text = re.sub(r"<!--.*?-->", "", open(lib, encoding="utf-8").read(), flags=re.S)
    text = text.replace("${applicationId}", app_pkg)
    # tools:* attributes are merger instructions; the app manifest has no tools namespace
    text = re.sub(r'\s+tools:[\w-]+\s*=\s*"[^"]*"', "", text)
    lib_pkg = re.search(r'<manifest\b[^>]*\bpackage\s*=\s*"([^"]*)"', text).group(1)
    # relative class names are relative to the library's package, not the app's
    text = re.sub(r'(android:name\s*=\s*")\.', lambda m: m.group(1) + lib_pkg + ".", text)
    for e in elements(text, "uses-permission"):
        if name_of(e) not in have:
            have.add(name_of(e))
            perms.append(e)
    m = re.search(r"<application\b.*?</application\s*>", text, flags=re.S)
    for tag in ("provider", "service", "receiver", "activity"):
        for e in elements(m.group(0) if m else "", tag):
            if name_of(e) not in have:
                have.add(name_of(e))
                components.append(e)

if perms:
    i = app.index(">", re.search(r"<manifest\b", app).end()) + 1
    app = app[:i] + "\n    " + "\n    ".join(perms) + app[i:]
if components:
    i = app.rindex("</application")
    app = app[:i] + "\n        ".join(components) + "\n    " + app[i:]
open(out_path, "w", encoding="utf-8").write(app)
