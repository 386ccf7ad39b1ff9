// Finishes aapt1's output (run by scripts/aapt.sh: java scripts/ResTool.java TARGET R.java RES_DIR):
// 1. swaps resource types 0x01 (attr) and 0x04 (anim) of package 0x7f in TARGET/resources.ap_, so anim is 0x01
//    as the committed R.java has it (aapt1 insists on attr being the first type);
// 2. fails when a field of R.java whose resource RES_DIR ships has another id in the built table;
// 3. writes each library's R class (TARGET/generated-sources/rlib) from its own R.txt with the final ids.
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.file.*;
import java.util.*;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;
import java.util.zip.*;

public class ResTool {

    public static void main(String[] args) throws Exception {
        Path target = Paths.get(args[0]);
        rewriteApk(target.resolve("resources.ap_"));
        writeLibraryR(target);
        if (!check(target.resolve("resources.ap_"), Paths.get(args[1]), Paths.get(args[2]))) System.exit(1);
    }

    /** An id of package 0x7f with type 0x01 and 0x04 swapped; any other id as it is. */
    static int swap(int id) {
        int type = (id >> 16) & 0xff;
        if ((id >>> 24) != 0x7f || (type != 1 && type != 4)) return id;
        return (id & 0xff00ffff) | ((5 - type) << 16);
    }

    /** A Res_value at p: references and attribute references get swapped. */
    static void value(ByteBuffer b, int p) {
        int dataType = b.get(p + 3) & 0xff;
        if (dataType == 1 || dataType == 2 || dataType == 7 || dataType == 8) b.putInt(p + 4, swap(b.getInt(p + 4)));
    }

    static void rewriteApk(Path apk) throws IOException {
        Path tmp = apk.resolveSibling(apk.getFileName() + ".tmp");
        try (ZipFile in = new ZipFile(apk.toFile()); ZipOutputStream out = new ZipOutputStream(Files.newOutputStream(tmp))) {
            for (ZipEntry e : Collections.list(in.entries())) {
                byte[] bytes = in.getInputStream(e).readAllBytes();
                ByteBuffer b = ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN);
                if (e.getName().equals("resources.arsc")) table(b);
                else if (!e.getName().startsWith("res/raw") && bytes.length > 8 && b.getInt(0) == 0x00080003) xml(b);
                ZipEntry n = new ZipEntry(e.getName());
                n.setMethod(e.getMethod());
                if (e.getMethod() == ZipEntry.STORED) {
                    CRC32 crc = new CRC32();
                    crc.update(bytes);
                    n.setSize(bytes.length);
                    n.setCompressedSize(bytes.length);
                    n.setCrc(crc.getValue());
                }
                out.putNextEntry(n);
                out.write(bytes);
                out.closeEntry();
            }
        }
        Files.move(tmp, apk, StandardCopyOption.REPLACE_EXISTING);
    }

    /** resources.arsc: the package 0x7f's type names, type spec and type chunk ids, and every value in them. */
    static void table(ByteBuffer b) {
        for (int p = b.getShort(2); p < b.limit(); p += b.getInt(p + 4)) {
            if (b.getShort(p) != 0x0200 || b.getInt(p + 8) != 0x7f) continue;
            int pool = p + b.getInt(p + 268), offsets = pool + b.getShort(pool + 2);
            int first = b.getInt(offsets);
            b.putInt(offsets, b.getInt(offsets + 12));
            b.putInt(offsets + 12, first);
            b.putInt(pool + 16, b.getInt(pool + 16) & ~1); // the names are no longer sorted
            for (int c = p + b.getShort(p + 2); c < p + b.getInt(p + 4); c += b.getInt(c + 4)) {
                int chunk = b.getShort(c);
                if (chunk != 0x0201 && chunk != 0x0202) continue;
                b.put(c + 8, (byte) (swap(0x7f000000 | b.get(c + 8) << 16) >> 16));
                if (chunk == 0x0201) entries(b, c);
            }
        }
    }

    /** The entries of a type chunk: plain values, or bags with a parent and (attribute, value) pairs. */
    static void entries(ByteBuffer b, int c) {
        int header = b.getShort(c + 2), count = b.getInt(c + 12), start = c + b.getInt(c + 16);
        for (int i = 0; i < count; i++) {
            int offset = b.getInt(c + header + 4 * i);
            if (offset == -1) continue;
            int e = start + offset, size = b.getShort(e);
            if ((b.getShort(e + 2) & 1) == 0) {
                value(b, e + size);
                continue;
            }
            b.putInt(e + 8, swap(b.getInt(e + 8)));
            for (int m = e + size, k = b.getInt(e + 12); k > 0; k--, m += 12) {
                b.putInt(m, swap(b.getInt(m)));
                value(b, m + 4);
            }
        }
    }

    /** A compiled XML file: its resource id map, attribute values and text values. */
    static void xml(ByteBuffer b) {
        for (int c = 8; c < b.limit(); c += b.getInt(c + 4)) {
            int chunk = b.getShort(c), header = b.getShort(c + 2);
            if (chunk == 0x0180) {
                for (int p = c + 8; p < c + b.getInt(c + 4); p += 4) b.putInt(p, swap(b.getInt(p)));
            } else if (chunk == 0x0102) {
                int ext = c + header, start = b.getShort(ext + 8), size = b.getShort(ext + 10), n = b.getShort(ext + 12);
                for (int i = 0; i < n; i++) value(b, ext + start + i * size + 12);
            } else if (chunk == 0x0104) {
                value(b, c + header + 4);
            }
        }
    }

    /** Each library package's R from its R.txt, with the values of aapt's R.txt (types swapped). */
    static void writeLibraryR(Path target) throws IOException {
        Map<String, String> finals = new HashMap<>();
        for (String line : Files.readAllLines(target.resolve("aapt/R.txt"))) {
            String[] f = line.split(" ", 4);
            finals.put(f[1] + " " + f[2], f[1].equals("styleable") && f[0].equals("int") ? f[3] : swapAll(f[3]));
        }
        Set<String> done = new HashSet<>();
        for (String lib : Files.readAllLines(target.resolve("aar/libs.txt"))) {
            String[] f = lib.split(" ");
            Path rTxt = Paths.get(f[2]);
            if (!Files.exists(rTxt) || !done.add(f[1])) continue;
            Map<String, StringBuilder> types = new TreeMap<>();
            for (String line : Files.readAllLines(rTxt)) {
                String[] s = line.split(" ", 4);
                String v = finals.get(s[1] + " " + s[2]);
                if (v == null) continue;
                types.computeIfAbsent(s[1], k -> new StringBuilder()).append("        public static final ")
                        .append(s[0]).append(' ').append(s[2]).append(" = ").append(v).append(";\n");
            }
            StringBuilder src = new StringBuilder("package " + f[1] + ";\n\npublic final class R {\n");
            types.forEach((type, fields) -> src.append("    public static final class ").append(type).append(" {\n")
                    .append(fields).append("    }\n"));
            Path out = target.resolve("generated-sources/rlib/" + f[1].replace('.', '/') + "/R.java");
            Files.createDirectories(out.getParent());
            Files.writeString(out, src.append("}\n"));
        }
        System.out.println("ResTool: wrote R classes of " + done.size() + " library packages");
    }

    static String swapAll(String values) {
        Matcher m = Pattern.compile("0x[0-9a-fA-F]{8}").matcher(values);
        StringBuilder sb = new StringBuilder();
        while (m.find()) m.appendReplacement(sb, String.format("0x%08x", swap(Integer.parseUnsignedInt(m.group().substring(2), 16))));
        return m.appendTail(sb).toString();
    }

    /** Compares R.java's fields with `aapt dump resources` for every resource that resDir ships. */
    static boolean check(Path apk, Path rJava, Path resDir) throws Exception {
        Process aapt = new ProcessBuilder("aapt", "dump", "resources", apk.toString()).start();
        Map<String, Integer> built = new HashMap<>();
        Matcher m = Pattern.compile("spec resource 0x(\\w+) [\\w.]+:(\\w+)/([^:\\s]+):")
                .matcher(new String(aapt.getInputStream().readAllBytes()));
        while (m.find()) built.put(m.group(2) + "/" + m.group(3).replace('.', '_'), Integer.parseUnsignedInt(m.group(1), 16));
        if (aapt.waitFor() != 0 || built.isEmpty()) throw new IllegalStateException("aapt dump resources failed");

        Set<String> shipped = new HashSet<>();
        Pattern tag = Pattern.compile("<([\\w-]+)\\s[^>]*?\\bname=\"([^\"]+)\"[^>]*>"), type = Pattern.compile("\\btype=\"(\\w+)\"");
        Pattern id = Pattern.compile("@\\+id/(\\w+)");
        Set<String> valueTags = Set.of("string", "color", "dimen", "style", "bool", "integer", "array", "string-array",
                "integer-array", "plurals", "drawable", "fraction");
        try (Stream<Path> files = Files.walk(resDir)) {
            for (Path file : (Iterable<Path>) files.filter(Files::isRegularFile)::iterator) {
                String dir = file.getParent().getFileName().toString().split("-")[0], name = file.getFileName().toString();
                String text = name.endsWith(".xml") ? Files.readString(file) : "";
                if (dir.equals("values")) {
                    for (Matcher t = tag.matcher(text); t.find(); ) {
                        Matcher ty = type.matcher(t.group());
                        String kind = t.group(1).endsWith("array") ? "array" : t.group(1);
                        if (valueTags.contains(kind)) shipped.add(kind + "/" + t.group(2).replace('.', '_'));
                        else if ((kind.equals("item") || kind.equals("public")) && ty.find())
                            shipped.add(ty.group(1) + "/" + t.group(2).replace('.', '_'));
                    }
                } else {
                    shipped.add(dir + "/" + name.substring(0, name.indexOf('.')));
                }
                for (Matcher i = id.matcher(text); i.find(); ) shipped.add("id/" + i.group(1));
            }
        }

        List<String> wrong = new ArrayList<>(), missing = new ArrayList<>();
        String cls = null;
        for (Matcher f = Pattern.compile("class (\\w+)|int (\\w+) = (\\w+);").matcher(Files.readString(rJava)); f.find(); ) {
            if (f.group(1) != null) {
                cls = f.group(1);
                continue;
            }
            String key = cls + "/" + f.group(2);
            Integer got = built.get(key);
            int want = Integer.decode(f.group(3));
            if (!shipped.contains(key)) missing.add(key);
            else if (got == null || got != want) wrong.add(key + String.format(" is 0x%08x in R.java, ", want)
                    + (got == null ? "absent from" : String.format("0x%08x in", got)) + " resources.ap_");
        }
        Files.write(apk.resolveSibling("aapt/unshipped.txt"), missing);
        System.out.println("ResTool: R.java ids checked, " + wrong.size() + " wrong; " + missing.size()
                + " fields have no resource in " + resDir + " (listed in target/aapt/unshipped.txt)");
        wrong.forEach(w -> System.err.println("ResTool: " + w));
        return wrong.isEmpty();
    }
}
