#!/usr/bin/env python3
"""R classes for the app's own packages, cut from the app R that aapt2 wrote.

  gen-r.py <basedir> <gen dir> <app package>

aapt2 writes one full R for the app package (and for each library package). The app's code sits in ~430
other packages that each use an `R` of their own package (or import another package's R, often under an
alias). For each such package this writes <gen dir>/<pkg path>/R.java with the fields that code in
src/main/java may reach through it: every `<R or alias>.<type>.<name>` used in the files of that package or
in files that import that package's R (or one of its type classes), values copied from the app R.
Fields are `public static final int` (Java switch statements need constants); styleables as int[] plus
their index constants. Packages that aapt2 already wrote (app and libraries) are left alone.
"""
import os, re, sys

TYPES = ('anim animator array attr bool color dimen drawable font fraction id integer interpolator layout menu '
         'mipmap navigation plurals raw string style styleable transition xml').split()
TYPESET = set(TYPES)
PKG_RE = re.compile(r'^\s*package\s+([\w.]+)', re.M)
IMP_RE = re.compile(r'^\s*import\s+([\w.]+?)\.R(?:\.(\w+))?(\.\*)?(?:\s+as\s+(\w+))?\s*;?\s*$', re.M)
REF_RE = re.compile(r'(?<![\w.])((?:[a-z_][\w]*\.)*)(\w+)\.(' + '|'.join(TYPES) + r')\.([A-Za-z_]\w*)')
IDENT_RE = re.compile(r'[A-Za-z_]\w*')


def read(path):
    with open(path, encoding='utf-8', errors='replace') as f:
        return f.read()


def scan(src):
    """-> (pkg_refs: {package: {(type, name)}}, star: {package: {type}}, all_refs: {(type, name)},
           files_of_pkg: {package: count})"""
    pkg_refs, star, all_refs = {}, {}, set()
    for root, _, files in os.walk(src):
        for fn in files:
            if not (fn.endswith('.kt') or fn.endswith('.java')):
                continue
            if re.match(r'R(\.\d+)?\.java$', fn):
                continue
            text = read(os.path.join(root, fn))
            m = PKG_RE.search(text)
            own = m.group(1) if m else ''
            targets = {}          # qualifier simple name -> package
            typed = {}            # alias -> (package, type) for `import P.R.type as A` / `import P.R.type`
            stars = []            # (package, type) for `import P.R.type.*`
            single = []           # (package, type, name) for `import P.R.type.name`
            plain_r = False
            for im in IMP_RE.finditer(text):
                p, t, st, alias = im.group(1), im.group(2), im.group(3), im.group(4)
                if p == 'android':
                    if t is None and alias is None:
                        plain_r = True
                        targets['R'] = None
                    continue
                if t is None:
                    targets[alias or 'R'] = p
                    if not alias:
                        plain_r = True
                elif t in TYPESET:
                    if st:
                        stars.append((p, t))
                    else:
                        typed[alias or t] = (p, t)
                else:
                    # import P.R.type.name (one field), or an unknown nested class
                    mm = re.match(r'(\w+)$', t)
                    if mm:
                        pass
            # `import P.R.color.mywhite`: IMP_RE stops at R.<type>; catch the single-field form
            for sm in re.finditer(r'^\s*import\s+([\w.]+?)\.R\.(\w+)\.(\w+)\s*;?\s*$', text, re.M):
                if sm.group(2) in TYPESET:
                    single.append((sm.group(1), sm.group(2), sm.group(3)))
            if not plain_r:
                targets['R'] = own
            local = set()          # (package or None, type, name)
            for rm in REF_RE.finditer(text):
                qual, q, t, name = rm.group(1), rm.group(2), rm.group(3), rm.group(4)
                if q == 'R' and qual:
                    p = qual[:-1]
                    if p == 'android':
                        continue
                    local.add((p, t, name))
                elif q in targets and not qual:
                    if targets[q] is not None:
                        local.add((targets[q], t, name))
                elif q == 'R' or q.startswith('R_') or q.endswith('R') or q in targets:
                    local.add((None, t, name))
            for a, (p, t) in typed.items():
                for am in re.finditer(r'(?<![\w.])' + re.escape(a) + r'\.([A-Za-z_]\w*)', text):
                    local.add((p, t, am.group(1)))
            for p, t, n in single:
                local.add((p, t, n))
            for p, t in stars:
                star.setdefault(p, set()).add(t)
                for ident in set(IDENT_RE.findall(text)):
                    local.add((p, t, ident))     # filtered against the app R later
            if not local:
                continue
            # a ref whose qualifier we could not place goes to every R this file can reach
            reach = {own} | {p for p in targets.values() if p} | {p for p, _ in typed.values()} | {p for p, _ in stars}
            for p, t, n in local:
                if (p, t) not in stars:
                    all_refs.add((t, n))
                for pk in ([p] if p else reach):
                    pkg_refs.setdefault(pk, set()).add((t, n))
    return pkg_refs, star, all_refs


def parse_app_r(path):
    """app R.java -> {type: {name: (kind, value text)}}; styleable index constants under 'styleable'."""
    text = re.sub(r'/\*.*?\*/', '', read(path), flags=re.S)
    out = {}
    cls = [(m.start(), m.group(1)) for m in re.finditer(r'\bclass\s+(\w+)\s*\{', text)]
    fm = re.compile(r'public\s+static\s+(?:final\s+)?(int\[\]|int)\s+(\w+)\s*=\s*(\{[^}]*\}|[^;]+);')
    i = 0
    for m in fm.finditer(text):
        while i + 1 < len(cls) and cls[i + 1][0] < m.start():
            i += 1
        val = ' '.join(m.group(3).split())
        out.setdefault(cls[i][1], {})[m.group(2)] = (m.group(1), val)
    return out


def main():
    base, gen, app_pkg = sys.argv[1], sys.argv[2], sys.argv[3]
    app_r = os.path.join(gen, *app_pkg.split('.'), 'R.java')
    if not os.path.isfile(app_r):
        sys.exit('gen-r: no app R at ' + app_r)
    table = parse_app_r(app_r)
    pkg_refs, star, _ = scan(os.path.join(base, 'src/main/java'))
    written = fields = 0
    for pkg, refs in sorted(pkg_refs.items()):
        if not pkg or pkg == app_pkg:
            continue
        d = os.path.join(gen, *pkg.split('.'))
        if os.path.isfile(os.path.join(d, 'R.java')):
            continue                      # a library package: aapt2 wrote it
        by_type = {}
        for t, n in refs:
            if t == 'styleable':
                if n in table.get('styleable', {}):
                    by_type.setdefault(t, set()).add(n)
                    # an array brings its index constants
                    if table['styleable'][n][0] == 'int[]':
                        for k in table['styleable']:
                            if k.startswith(n + '_') and table['styleable'][k][0] == 'int':
                                by_type[t].add(k)
                continue
            if n in table.get(t, {}):
                by_type.setdefault(t, set()).add(n)
        for t in star.get(pkg, ()):      # `import P.R.type.*`: the whole type
            by_type.setdefault(t, set()).update(table.get(t, {}))
        if not by_type:
            continue
        write_r(gen, pkg, by_type, table)
        fields += sum(len(v) for v in by_type.values())
        written += 1
    # library packages: each its own R.txt (the symbols its classes may reach), values from the app R
    libs = lib_fields = 0
    unp = os.path.join(base, 'target', 'aar-unpacked')
    for name in sorted(os.listdir(unp)) if os.path.isdir(unp) else ():
        d = os.path.join(unp, name)
        mf, rtxt = os.path.join(d, 'AndroidManifest.xml'), os.path.join(d, 'R.txt')
        if not os.path.isfile(mf):
            continue
        m = re.search(r'package="([^"]+)"', read(mf))
        if not m or m.group(1) == app_pkg:
            continue
        pkg = m.group(1)
        by_type = {}
        for line in (read(rtxt).split('\n') if os.path.isfile(rtxt) else ()):
            parts = line.split(' ', 3)
            if len(parts) >= 3 and parts[2] in table.get(parts[1], {}):
                by_type.setdefault(parts[1], set()).add(parts[2])
        out = os.path.join(gen, *pkg.split('.'), 'R.java')
        if os.path.isfile(out):
            old = parse_app_r(out)       # two AARs with one package (e.g. -android and -ktx): join
            for t, f in old.items():
                by_type.setdefault(t, set()).update(f)
        write_r(gen, pkg, by_type, table)
        libs += 1
        lib_fields += sum(len(v) for v in by_type.values())
    print('gen-r: %d app packages, %d fields; %d library packages, %d fields' % (written, fields, libs, lib_fields))


def write_r(gen, pkg, by_type, table):
    d = os.path.join(gen, *pkg.split('.'))
    os.makedirs(d, exist_ok=True)
    lines = ['package %s;' % pkg, '', 'public final class R {', '  private R() {}']
    for t in sorted(by_type):
        lines.append('  public static final class %s {' % t)
        lines.append('    private %s() {}' % t)
        for n in sorted(by_type[t]):
            k, v = table[t][n]
            lines.append('    public static final %s %s = %s;' % (k, n, v))
        lines.append('  }')
    lines.append('}')
    with open(os.path.join(d, 'R.java'), 'w') as f:
        f.write('\n'.join(lines) + '\n')


if __name__ == '__main__':
    main()
