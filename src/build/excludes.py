#!/usr/bin/env python3
"""Rewrites the compiler <excludes> of pom.xml from a list of files that do not compile yet
(one path under src/main/java a line, on stdin): a folder all of whose files are listed
becomes folder/**. Used while parts of the first commit are brought into the build."""
import os, re, sys
root = "src/main/java"
bad = {l.strip().replace(root + "/", "") for l in sys.stdin if l.strip().endswith(".java")}
allf = {os.path.relpath(os.path.join(d, f), root) for d, _, fs in os.walk(root) for f in fs if f.endswith(".java")}
def full(d):  # every file under d is excluded
    return all(f in bad for f in allf if f.startswith(d + "/"))
out = set()
for f in bad:
    d, top = os.path.dirname(f), None
    while d and full(d):
        top, d = d, os.path.dirname(d)
    out.add(top + "/**" if top else f)
lines = "".join("            <exclude>%s</exclude>\n" % e for e in sorted(out))
pom = open("pom.xml").read()
pom = re.sub(r"(<excludes>\n).*?(          </excludes>)", lambda m: m.group(1) + lines + m.group(2), pom, flags=re.S)
open("pom.xml", "w").write(pom)
print(len(out), "excludes")
