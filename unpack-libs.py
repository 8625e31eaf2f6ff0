"""Puts the libraries that Ivy retrieved into target/lib on the class path (target/classes) and
gives each AAR's package an R class from its R.txt, with made-up unique ids: aapt can't build the
libraries' resources, but their code needs these classes to load."""
import collections, glob, io, os, re, subprocess, zipfile

classes, generated = "target/classes", "target/generated-sources/library-r"
fields = collections.defaultdict(lambda: collections.defaultdict(dict))  # package -> type -> name
next_id = 0x7e000000
for library in sorted(glob.glob("target/lib/*")):
    archive = zipfile.ZipFile(library)
    if library.endswith(".aar"):
        package = re.search(r'package="([^"]+)"', archive.read("AndroidManifest.xml").decode()).group(1)
        symbols = archive.read("R.txt").decode() if "R.txt" in archive.namelist() else ""
        for line in symbols.splitlines():
            kind, type_, name, value = line.split(" ", 3)
            if type_ != "styleable":
                next_id += 1
                value = hex(next_id)
            fields[package][type_][name] = f"{kind} {name} = {value}"
        if "classes.jar" not in archive.namelist():
            continue  # a multiplatform module's root: its classes come in its -android AAR
        archive = zipfile.ZipFile(io.BytesIO(archive.read("classes.jar")))
    archive.extractall(classes)

sources = []
for package, types in fields.items():
    sources.append(os.path.join(generated, *package.split("."), "R.java"))
    os.makedirs(os.path.dirname(sources[-1]), exist_ok=True)
    with open(sources[-1], "w") as source:
        source.write(f"package {package};\npublic final class R {{\n")
        for type_, declarations in types.items():
            source.write(f"  public static final class {type_} {{\n")
            source.writelines(f"    public static final {line};\n" for line in declarations.values())
            source.write("  }\n")
        source.write("}\n")
subprocess.run(["javac", "-nowarn", "-d", classes, *sources], check=True)
