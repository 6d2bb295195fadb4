#!/usr/bin/env python3
"""Writes aapt2's --stable-ids file from the R tables that the code holds in src/main/java/unnamed, so that each
name there keeps its numeric value in the generated R. Usage: stable_ids.py SRC_DIR OUT_FILE"""
import re, sys

TYPES = {0x01: "anim", 0x04: "attr", 0x07: "dimen", 0x08: "drawable", 0x0a: "id", 0x11: "string"}
TABLES = ["ViewIds2", "ViewIds", "ViewIds3", "ResourceIds", "ResourceIds2", "StringResources", "AnimRes",
          "DimenRes", "Dimen", "DimenResourceIds", "DimenResourceIds2", "AttrResourceIds"]
FIELD = re.compile(r"static final int (\w+)\s*(?:=\s*(0x[0-9a-fA-F]+|\d+))?\s*;")
ASSIGNED = re.compile(r"^\s*(\w+)\s*=\s*(0x[0-9a-fA-F]+|\d+)\s*;", re.M)  # blank finals set in a static block

src, out = sys.argv[1], sys.argv[2]
ids, names = {}, {}
for table in TABLES:
    text = open(f"{src}/unnamed/{table}.java", encoding="utf-8").read()
    fields = FIELD.findall(text)
    blank = {name for name, value in fields if not value}
    fields += [(name, value) for name, value in ASSIGNED.findall(text) if name in blank]
    for name, value in fields:
        if not value:
            continue
        value = int(value, 0)
        kind = TYPES.get((value >> 16) & 0xff)
        key = f"{kind}/{name}"
        if kind is None or key in ids or value in names:
            continue
        ids[key], names[value] = value, key
with open(out, "w") as f:
    for key, value in sorted(ids.items(), key=lambda kv: kv[1]):
        f.write(f"com.obnolix.vsaa:{key} = 0x{value:08x}\n")
