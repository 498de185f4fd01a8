#!/usr/bin/env python3
"""Flatten an Android (AAR-heavy) dependency graph for Maven.

Why: Google/AndroidX POMs often declare AAR dependencies without <type>aar</type>
and pin exact version ranges ([2.5.1,2.5.1]), so plain Maven either looks for a
.jar that does not exist or fails with "Could not resolve version conflict".
Gradle resolves this with module metadata and highest-version-wins.

What it does (developer tool, run once when the dependency list changes):
  1. writes a throw-away collector POM with the wanted top-level dependencies,
  2. runs `mvn dependency:tree -Dverbose` (collection only: POMs, no jars),
  3. pins every conflict to the highest version seen (Gradle semantics) and
     repeats until stable,
  4. types each artifact from its POM <packaging> (aar / jar / bundle ...),
  5. checks that each artifact file really resolves (drops metadata-only roots),
  6. prints a <dependencies> block where every entry excludes "*:*", so Maven
     never walks the broken POM graphs again.

usage: python3 build-tools/flatten-deps.py build-tools/deps.txt > /tmp/flat-deps.xml
       then paste it into <dependencies> of pom.xml (test deps stay hand-written)
deps.txt lines:
  group:artifact:version     top-level dependency
  =group:artifact:version    pin only (align a transitive module, e.g. one androidx atomic group)
  !group:artifact            drop it and everything only it brings (e.g. leaked annotation processors)
  # comments
"""
import os, re, subprocess, sys, tempfile, xml.etree.ElementTree as ET

M2 = os.path.expanduser("~/.m2/repository")
WORK = tempfile.mkdtemp(prefix="flatten-")


def vkey(v):
    parts = re.split(r"[.\-]", v)
    key = []
    qual = {"alpha": -4, "a": -4, "beta": -3, "b": -3, "milestone": -2, "m": -2,
            "rc": -1, "cr": -1, "snapshot": -0.5, "": 0, "ga": 0, "final": 0, "release": 0}
    for p in parts:
        m = re.match(r"^(\d+)(.*)$", p)
        if m:
            key.append((1, int(m.group(1)), 0))
            if m.group(2):
                q = re.sub(r"\d+$", "", m.group(2).lower())
                key.append((0, qual.get(q, 0.5), 0))
        else:
            q = re.sub(r"\d+$", "", p.lower())
            key.append((0, qual.get(q, 0.5), 0))
    return key


def read_top(path):
    top, pins, excl = [], {}, []
    for line in open(path):
        line = line.split("#", 1)[0].strip()
        if not line:
            continue
        if line.startswith("!"):
            g, a = line[1:].split(":")[:2]
            excl.append((g, a))
        elif line.startswith("="):
            g, a, v = line[1:].split(":")[:3]
            pins[(g, a)] = v
        else:
            g, a, v = line.split(":")[:3]
            top.append((g, a, v))
    return top, pins, excl


def write_pom(top, pins, pom_path, excl=()):
    ex = "".join(f"<exclusion><groupId>{g}</groupId><artifactId>{a}</artifactId></exclusion>" for g, a in excl)
    deps = "".join(
        f"<dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version><exclusions>{ex}</exclusions></dependency>\n"
        for g, a, v in top)
    mgmt = "".join(
        f"<dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version><type>{t}</type></dependency>\n"
        for (g, a), v in sorted(pins.items()) for t in ("jar", "aar"))
    open(pom_path, "w").write(f"""<project xmlns="http://maven.apache.org/POM/4.0.0">
<modelVersion>4.0.0</modelVersion><groupId>flatten</groupId><artifactId>collector</artifactId><version>1</version>
<packaging>pom</packaging>
<dependencyManagement><dependencies>
{mgmt}</dependencies></dependencyManagement>
<dependencies>
{deps}</dependencies></project>
""")


COORD = re.compile(r"([A-Za-z0-9_.\-]+):([A-Za-z0-9_.\-]+):([a-z\-]+)(?::([A-Za-z0-9_.\-]+))?:([^:\s\]\)]+):(compile|runtime|provided|test|system)")
CONFLICT = re.compile(r"([A-Za-z0-9_.\-]+):([A-Za-z0-9_.\-]+):[a-z\-]+:\[?([^,\]\s]+)(?:,([^\]\s]+))?\]?")


def mvn(args, cwd):
    r = subprocess.run(["mvn", "-B"] + args, cwd=cwd, capture_output=True, text=True)
    return r.returncode, r.stdout + r.stderr


def collect(top, fixed, excl):
    pins = dict(fixed)
    pom_dir = os.path.join(WORK, "collect")
    os.makedirs(pom_dir, exist_ok=True)
    for rnd in range(60):
        write_pom(top, pins, os.path.join(pom_dir, "pom.xml"), excl)
        tree = os.path.join(pom_dir, "tree.txt")
        if os.path.exists(tree):
            os.remove(tree)
        rc, out = mvn(["-q", "org.apache.maven.plugins:maven-dependency-plugin:3.7.1:tree",
                       "-Dverbose", "-DoutputFile=" + tree], pom_dir)
        if rc != 0:
            m = re.search(r"Could not resolve version conflict among \[(.*)\] ->", out, re.S)
            if not m:
                sys.stderr.write(out[-3000:])
                sys.exit("collection failed (not a version conflict)")
            ends = {}
            for chain in m.group(1).split(", "):
                last = chain.strip().split(" -> ")[-1]
                cm = CONFLICT.match(last)
                g, a, v1, v2 = cm.groups()
                for v in (v1, v2):
                    if v:
                        ends.setdefault((g, a), set()).add(v)
            for ga, vs in ends.items():
                best = max(vs, key=vkey)
                sys.stderr.write(f"round {rnd}: pin {ga[0]}:{ga[1]} -> {best} (conflict {sorted(vs)})\n")
                pins[ga] = best
            continue
        seen, chosen = {}, {}
        for line in open(tree):
            for m in COORD.finditer(line):
                g, a, t, c, v, s = m.groups()
                v = v.strip("[]")
                seen.setdefault((g, a), set()).add(v)
            # the selected node is the coordinate not inside "( ... omitted ...)"
            body = re.sub(r"^[|+\\\- ]*", "", line.strip())
            if body.startswith("("):
                continue
            m = COORD.search(body)
            if m:
                g, a, t, c, v, s = m.groups()
                chosen[(g, a, c)] = (v, s)
        changed = False
        for (g, a), vs in seen.items():
            best = max(vs, key=vkey)
            sel = [v for (gg, aa, c), (v, s) in chosen.items() if (gg, aa) == (g, a)]
            if (g, a) in fixed:
                continue
            if sel and vkey(best) > vkey(sel[0]) and pins.get((g, a)) != best:
                sys.stderr.write(f"round {rnd}: pin {g}:{a} -> {best} (was {sel[0]})\n")
                pins[(g, a)] = best
                changed = True
        if not changed:
            return chosen, pins
    sys.exit("no fixpoint")


def packaging(g, a, v):
    pom = os.path.join(M2, g.replace(".", "/"), a, v, f"{a}-{v}.pom")
    try:
        txt = open(pom).read()
    except OSError:
        return "jar"
    m = re.search(r"<packaging>\s*([^<\s]+)\s*</packaging>", txt)
    return m.group(1) if m else "jar"


def main():
    top, fixed, excl = read_top(sys.argv[1])
    chosen, pins = collect(top, fixed, excl)
    items = []
    for (g, a, c), (v, s) in sorted(chosen.items()):
        if (g, a) == ("flatten", "collector"):
            continue
        p = packaging(g, a, v)
        t = "aar" if p == "aar" else ("pom" if p == "pom" else "jar")
        items.append((g, a, v, t, c))
    # check every artifact file resolves; drop those that do not exist (metadata-only KMP roots)
    check_dir = os.path.join(WORK, "check")
    os.makedirs(check_dir, exist_ok=True)
    keep = []
    for g, a, v, t, c in items:
        if t == "pom":
            sys.stderr.write(f"skip pom-only {g}:{a}:{v}\n")
            continue
        path = os.path.join(M2, g.replace(".", "/"), a, v, f"{a}-{v}{'-' + c if c else ''}.{t}")
        if not os.path.exists(path):
            rc, out = mvn(["-q", "org.apache.maven.plugins:maven-dependency-plugin:3.7.1:get",
                           f"-Dartifact={g}:{a}:{v}:{t}" + (f":{c}" if c else ""), "-Dtransitive=false"], check_dir)
            if rc != 0 and t == "jar":
                alt = "aar"
                rc, out = mvn(["-q", "org.apache.maven.plugins:maven-dependency-plugin:3.7.1:get",
                               f"-Dartifact={g}:{a}:{v}:{alt}", "-Dtransitive=false"], check_dir)
                if rc == 0:
                    t = alt
            if rc != 0:
                sys.stderr.write(f"NOT SERVED / no file: {g}:{a}:{v}:{t} (dropped)\n")
                continue
        keep.append((g, a, v, t, c))
    print("    <!-- generated by tools/flatten-deps.py from tools/deps.txt; every entry excludes *:* -->")
    for g, a, v, t, c in keep:
        typ = f"<type>{t}</type>" if t != "jar" else ""
        cls = f"<classifier>{c}</classifier>" if c else ""
        print(f"    <dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>{typ}{cls}"
              f"<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>")
    sys.stderr.write(f"{len(keep)} artifacts\n")


if __name__ == "__main__":
    main()
