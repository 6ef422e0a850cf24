#!/usr/bin/env python3
"""Merges the AARs' manifests into the app's, as a device build's merged manifest holds them (the Android build's
manifest merger, in the parts that these manifests use): the app's manifest has the higher priority, the libraries
follow in the order given.
- ${applicationId} becomes the app's package.
- <manifest> level: permissions, features and libraries are added when the app lacks one of that name; <queries>
  entries join one <queries>; <uses-sdk> stays the app's.
- <application>: attributes the app does not set are added; each component or meta-data (tag + android:name) is
  added, or merged into the app's entry of that name (missing attributes; meta-data by name; intent filters the
  entry lacks). An app entry marked tools:node="remove" (also a meta-data inside a provider) removes the
  libraries' entry of that name.
- tools: attributes and the tools namespace are dropped.
- --leave-out NAME drops the entry (component or meta-data) of that android:name, as tools:node="remove" would.
Usage: merge-manifest.py [--leave-out NAME]... <app manifest> <app package> <out> <library manifest>...
"""
import re
import sys
from xml.dom import minidom

TOOLS_NODE = 'tools:node'


def load(path, package):
    text = open(path, encoding='utf-8').read().replace('${applicationId}', package)
    return minidom.parseString(text.encode('utf-8'))


def elements(node, tag=None):
    return [c for c in node.childNodes if c.nodeType == c.ELEMENT_NODE and (tag is None or c.tagName == tag)]


def key(el):
    return el.tagName, el.getAttribute('android:name')


def canonical(el):
    """An element's content for comparing intent filters and <queries> entries: tags and attributes, no tools:."""
    attrs = sorted((k, v) for k, v in el.attributes.items() if not k.startswith('tools:') and not k.startswith('xmlns'))
    return (el.tagName, tuple(attrs), tuple(canonical(c) for c in elements(el)))


def insert(parent, el, before=None):
    """Adds [el] on a line of its own, indented as its parent's children."""
    depth, node = 1, parent
    while node.parentNode is not None and node.parentNode.nodeType == node.ELEMENT_NODE:
        depth, node = depth + 1, node.parentNode
    doc = parent.ownerDocument
    if before is None:
        parent.appendChild(doc.createTextNode('\n' + '    ' * depth))
        parent.appendChild(el)
        parent.appendChild(doc.createTextNode('\n' + '    ' * (depth - 1)))
    else:
        parent.insertBefore(el, before)
        parent.insertBefore(doc.createTextNode('\n' + '    ' * depth), before)
    return el


def add_attributes(target, source):
    for name, value in source.attributes.items():
        if not name.startswith('tools:') and not name.startswith('xmlns') and not target.hasAttribute(name):
            target.setAttribute(name, value)


def merge_children(target, source, doc):
    """A component's or provider's children: meta-data by name, intent filters and the rest by content."""
    for child in elements(source):
        if child.tagName == 'meta-data':
            same = [m for m in elements(target, 'meta-data') if m.getAttribute('android:name') == child.getAttribute('android:name')]
            if same:
                if same[0].getAttribute(TOOLS_NODE) != 'remove':
                    add_attributes(same[0], child)
                continue
        elif any(canonical(c) == canonical(child) for c in elements(target, child.tagName)):
            continue
        insert(target, doc.importNode(child, True))


def merge(app, lib):
    manifest, lib_manifest = app.documentElement, lib.documentElement
    application = elements(manifest, 'application')[0]
    for el in elements(lib_manifest):
        if el.tagName == 'uses-sdk':
            continue
        if el.tagName == 'queries':
            queries = (elements(manifest, 'queries') or [None])[0]
            if queries is None:
                queries = insert(manifest, app.createElement('queries'), application)
            for entry in elements(el):
                if not any(canonical(q) == canonical(entry) for q in elements(queries)):
                    insert(queries, app.importNode(entry, True))
            continue
        if el.tagName == 'application':
            add_attributes(application, el)
            for component in elements(el):
                same = [c for c in elements(application) if key(c) == key(component)]
                if not same:
                    insert(application, app.importNode(component, True))
                elif same[0].getAttribute(TOOLS_NODE) != 'remove':
                    add_attributes(same[0], component)
                    merge_children(same[0], component, app)
            continue
        if not any(key(c) == key(el) for c in elements(manifest, el.tagName)):
            insert(manifest, app.importNode(el, True), application)


def clean(node):
    for child in list(node.childNodes):
        if child.nodeType == child.COMMENT_NODE:
            node.removeChild(child)
        elif child.nodeType == child.ELEMENT_NODE:
            if child.getAttribute(TOOLS_NODE) == 'remove':
                node.removeChild(child)
                continue
            for name in [n for n in child.attributes.keys() if n.startswith('tools:') or n == 'xmlns:tools']:
                child.removeAttribute(name)
            clean(child)


def main(args):
    leave_out = []
    while args[0] == '--leave-out':
        leave_out.append(args[1])
        args = args[2:]
    app_path, package, out, libs = args[0], args[1], args[2], args[3:]
    app = load(app_path, package)
    for path in libs:
        merge(app, load(path, package))
    for el in app.getElementsByTagName('*'):
        if el.getAttribute('android:name') in leave_out:
            el.setAttribute(TOOLS_NODE, 'remove')
    clean(app)
    text = app.documentElement.toxml()
    text = re.sub(r'\n\s*\n', '\n', text)
    with open(out, 'w', encoding='utf-8') as f:
        f.write('<?xml version="1.0" encoding="utf-8"?>\n' + text + '\n')


if __name__ == '__main__':
    main(sys.argv[1:])
