#!/usr/bin/env python3
"""Compute a flat, Gradle-like (highest version wins) dependency closure for
Android libraries whose Maven poms Maven itself cannot resolve (AAR deps
declared as type jar, exact-version ranges such as [1.7.2]).

usage: closure.py roots.txt > deps.xml
roots.txt may also hold "drop g:a": a dependency the app does not use and no registry serves.
roots.txt: one g:a:v per line ('pin g:a:v' forces a version; '#' comments).
Poms are read from the local repo; missing ones are fetched with mvn.
"""
import os, re, subprocess, sys, tempfile, xml.etree.ElementTree as ET

REPO = os.environ.get("M2_REPO", os.path.expanduser("~/.m2/repository"))
NS = "{http://maven.apache.org/POM/4.0.0}"

def vkey(v):
    parts = re.split(r"[.\-]", v)
    key = []
    for p in parts:
        if p.isdigit():
            key.append((2, int(p), ""))
        else:
            q = p.lower()
            rank = {"alpha": 0, "a": 0, "beta": 1, "b": 1, "rc": 2, "cr": 2}.get(re.sub(r"\d+", "", q), 1)
            key.append((0 if rank < 2 else 1, rank, q))
    return key + [(1, 99, "")]  # release > qualifier

def pom_path(g, a, v):
    return os.path.join(REPO, g.replace(".", "/"), a, v, f"{a}-{v}.pom")

def fetch(gavs):
    gavs = [x for x in gavs if not os.path.exists(pom_path(*x))]
    if not gavs:
        return
    d = tempfile.mkdtemp()
    deps = "".join(f"<dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version><type>pom</type>"
                   "<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>"
                   for g, a, v in gavs)
    open(os.path.join(d, "pom.xml"), "w").write(
        '<project xmlns="http://maven.apache.org/POM/4.0.0"><modelVersion>4.0.0</modelVersion>'
        f'<groupId>x</groupId><artifactId>x</artifactId><version>1</version><dependencies>{deps}</dependencies></project>')
    r = subprocess.run(["mvn", "-B", "-q", f"-Dmaven.repo.local={REPO}", "dependency:resolve"], cwd=d,
                       stdout=subprocess.DEVNULL, stderr=subprocess.DEVNULL)
    if r.returncode:  # one missing pom fails the batch: fetch one by one
        for g, a, v in gavs:
            if not os.path.exists(pom_path(g, a, v)):
                subprocess.run(["mvn", "-B", "-q", f"-Dmaven.repo.local={REPO}", "dependency:get",
                                f"-Dartifact={g}:{a}:{v}:pom", "-Dtransitive=false", "-U"],
                               stdout=subprocess.DEVNULL, stderr=subprocess.DEVNULL)

def text(e, tag):
    x = e.find(NS + tag)
    return x.text.strip() if x is not None and x.text else None

_cache = {}
def read_pom(g, a, v):
    if (g, a, v) in _cache:
        return _cache[(g, a, v)]
    p = pom_path(g, a, v)
    if not os.path.exists(p):
        _cache[(g, a, v)] = None
        return None
    root = ET.parse(p).getroot()
    props = {"project.version": v, "version": v, "pom.version": v, "project.groupId": g}
    pr = root.find(NS + "properties")
    if pr is not None:
        for c in pr:
            props[c.tag.replace(NS, "")] = (c.text or "").strip()
    sub = lambda s: re.sub(r"\$\{([^}]+)\}", lambda m: props.get(m.group(1), m.group(0)), s) if s else s
    packaging = text(root, "packaging") or "jar"
    deps = []
    ds = root.find(NS + "dependencies")
    for d in (ds if ds is not None else []):
        scope = text(d, "scope") or "compile"
        if scope not in ("compile", "runtime") or (text(d, "optional") == "true"):
            continue
        dg, da, dv = sub(text(d, "groupId")), sub(text(d, "artifactId")), sub(text(d, "version"))
        if not dv:
            continue
        m = re.match(r"^[\[(]([^,\])]*)", dv)
        if m:
            dv = m.group(1) or dv
        deps.append((dg, da, dv))
    _cache[(g, a, v)] = (packaging, deps)
    return _cache[(g, a, v)]

def main():
    roots, pins, drops = [], {}, set()
    for line in open(sys.argv[1]):
        line = line.split("#")[0].strip()
        if not line:
            continue
        if line.startswith("drop "):
            drops.add(tuple(line[5:].split(":")[:2]))
        elif line.startswith("pin "):
            g, a, v = line[4:].split(":"); pins[(g, a)] = v
        else:
            roots.append(tuple(line.split(":")))
    sel = {}
    while True:
        # walk the graph with current selections (highest seen wins)
        seen_req = {}
        over = {}
        todo = [(g, a, pins.get((g, a), v)) for g, a, v in roots]
        visited = set()
        while todo:
            todo = [d for d in todo if (d[0], d[1]) not in drops]
            fetch([(g, a, pins.get((g, a)) or max([v, sel.get((g, a), v)], key=vkey)) for g, a, v in todo])
            nxt = []
            for g, a, v in todo:
                ga = (g, a)
                want = pins.get(ga) or max([v, sel.get(ga, v)], key=vkey)
                seen_req[ga] = max([want, seen_req.get(ga, want)], key=vkey) if ga not in pins else pins[ga]
                if ga in pins and vkey(v) > vkey(pins[ga]):
                    over.setdefault(ga, set()).add(v)
                if (ga, want) in visited:
                    continue
                visited.add((ga, want))
                info = read_pom(g, a, want)
                if info is None:
                    print(f"WARN no pom for {g}:{a}:{want}", file=sys.stderr); continue
                nxt += info[1]
            todo = nxt
        if seen_req == sel:
            break
        sel = seen_req
    for ga, vs in over.items():
        print(f"NOTE pinned {ga[0]}:{ga[1]}:{pins[ga]} although {sorted(vs, key=vkey)} requested", file=sys.stderr)
    out = []
    for (g, a), v in sorted(sel.items()):
        info = read_pom(g, a, v)
        pk = info[0] if info else "jar"
        if pk in ("pom",):
            continue
        t = "<type>aar</type>" if pk == "aar" else ""
        out.append(f"    <dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>{t}<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>")
    print("\n".join(out))
    print(f"{len(out)} artifacts, {sum('aar' in o for o in out)} aar", file=sys.stderr)

main()
