#!/usr/bin/env python3
"""Drops repeated <attr> lines inside one <declare-styleable> of a library's values XML, and the format
given to a framework attribute (aapt 10 rejects both)."""
import re, sys, pathlib
for f in pathlib.Path(sys.argv[1]).glob('values*/*.xml'):
    text = f.read_text(encoding='utf-8')
    def dedupe(m):
        seen, out = set(), []
        for line in m.group(0).split('\n'):
            a = re.search(r'<attr name="([^"]+)"\s*/>', line)
            if a and a.group(1) in seen:
                continue
            if a:
                seen.add(a.group(1))
            out.append(line)
        return '\n'.join(out)
    text2 = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"', r'<attr name="\1"', text)
    new = re.sub(r'<declare-styleable[^>]*>.*?</declare-styleable>', dedupe, text2, flags=re.S)
    if new != text:
        f.write_text(new, encoding='utf-8')
