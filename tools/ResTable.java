// Build step: copies src/main/res and adds values/public.xml and the ids' declarations, made
// from the R classes, so that aapt gives every resource the id its R constant holds.
// Run with: java tools/ResTable.java <java source dir> <res dir> <output res dir>
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/**
 * Reads every nested class of each R.java under the source directory into a sorted map from
 * resource type to R name to id. It then replaces the output directory with a copy of res, noting
 * which names each type has there. The two maps are joined type by type: each R field with a
 * matching resource gets a public line. Each R id also gets an item declaration unless a values
 * file already declares it.
 */
public class ResTable {
    private static final Pattern CLASS = Pattern.compile("^\\s*public static (?:final )?class (\\w+)");
    private static final Pattern FIELD = Pattern.compile("public static (?:final )?int (\\w+)\\s*=\\s*(0x[0-9a-fA-F]+|\\d+)\\s*;");
    private static final Pattern VALUE = Pattern.compile("<(string-array|integer-array|string|color|dimen|style|attr|array|item|bool|integer|drawable|plurals)\\b([^>]*?)\\bname=\"([^\"]+)\"([^>]*)>");
    private static final Pattern TYPE_ATTR = Pattern.compile("\\btype=\"(\\w+)\"");

    public static void main(String[] args) throws IOException {
        Path java = Paths.get(args[0]);
        Path res = Paths.get(args[1]);
        Path out = Paths.get(args[2]);

        // type -> R name -> id, from every R class
        Map<String, Map<String, Integer>> ids = new TreeMap<>();
        List<Path> rFiles;
        try (Stream<Path> s = Files.walk(java)) {
            rFiles = s.filter(p -> p.getFileName().toString().equals("R.java")).collect(Collectors.toList());
        }
        for (Path f : rFiles) {
            String type = null;
            for (String line : Files.readAllLines(f, StandardCharsets.UTF_8)) {
                Matcher c = CLASS.matcher(line);
                if (c.find()) {
                    type = c.group(1);
                    continue;
                }
                Matcher m = FIELD.matcher(line);
                // Fields before the first nested class header are ignored, because type is still
                // null. Styleable is left out because its int fields are positions in its
                // attribute arrays, not resource ids.
                if (type != null && !type.equals("styleable") && m.find()) {
                    // Integer.decode accepts both forms FIELD allows, so "0x7f070000" and
                    // "2131165184" give the same int.
                    ids.computeIfAbsent(type, k -> new TreeMap<>()).put(m.group(1), Integer.decode(m.group(2)));
                }
            }
        }

        if (Files.exists(out)) {
            try (Stream<Path> s = Files.walk(out)) {
                // Reverse path order puts "out/values/a.xml" ahead of "out/values" and "out", so
                // each directory is already empty when it is deleted. Without this clearing,
                // Files.copy below would throw on any file that already exists.
                for (Path p : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) {
                    Files.delete(p);
                }
            }
        }
        // type -> resource name, for what res holds
        Map<String, Set<String>> present = new TreeMap<>();
        List<Path> files;
        try (Stream<Path> s = Files.walk(res)) {
            files = s.filter(Files::isRegularFile).collect(Collectors.toList());
        }
        for (Path f : files) {
            Path target = out.resolve(res.relativize(f).toString());
            Files.createDirectories(target.getParent());
            Files.copy(f, target);
            String dir = f.getParent().getFileName().toString();
            // Everything from the first dash on is dropped, so "drawable-hdpi" and "values-zh"
            // give "drawable" and "values".
            String type = dir.split("-")[0];
            String name = f.getFileName().toString();
            if (type.equals("values")) {
                Matcher m = VALUE.matcher(Files.readString(f, StandardCharsets.UTF_8));
                while (m.find()) {
                    String t = m.group(1);
                    if (t.equals("item")) {
                        // The type attribute may come before or after name, so both spans around
                        // the name are searched, as in <item type="id" name="x"/>.
                        Matcher ta = TYPE_ATTR.matcher(m.group(2) + m.group(4));
                        if (!ta.find()) {
                            continue; // an item of a style or an array
                        }
                        t = ta.group(1);
                    } else if (t.endsWith("array")) {
                        t = "array";
                    }
                    present.computeIfAbsent(t, k -> new TreeSet<>()).add(m.group(3));
                }
            } else {
                // The name ends at the first dot, so "ic_launcher.png" and "bg.9.png" give
                // "ic_launcher" and "bg".
                present.computeIfAbsent(type, k -> new TreeSet<>()).add(name.substring(0, name.indexOf('.') < 0 ? name.length() : name.indexOf('.')));
            }
        }

        StringBuilder pub = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
        StringBuilder decl = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
        // Only ids declared by item tags in values files are in this set. Any other R id gets its
        // own declaration in ids_public.xml.
        Set<String> declaredIds = present.getOrDefault("id", new TreeSet<>());
        for (Map.Entry<String, Map<String, Integer>> type : ids.entrySet()) {
            Map<String, String> byRName = new TreeMap<>();
            for (String name : present.getOrDefault(type.getKey(), new TreeSet<>())) {
                // R names have dots turned into underscores, so a style named "Theme.App" is
                // looked up under "Theme_App".
                byRName.put(name.replace('.', '_'), name);
            }
            List<String> lines = new ArrayList<>();
            for (Map.Entry<String, Integer> e : type.getValue().entrySet()) {
                // This is null for a non-id R field with no resource of that name in res, and such
                // a field gets no public line.
                String name = byRName.get(e.getKey());
                if (type.getKey().equals("id")) {
                    // Ids use the R name itself, since an id need not appear in the files that
                    // filled present.
                    name = e.getKey();
                    if (!declaredIds.contains(name)) {
                        decl.append("    <item type=\"id\" name=\"").append(name).append("\"/>\n");
                    }
                }
                if (name != null) {
                    // The id is written as eight hex digits, so 2131165184 gives 0x7f070000.
                    lines.add(String.format("    <public type=\"%s\" name=\"%s\" id=\"0x%08x\"/>\n", type.getKey(), name, e.getValue()));
                }
            }
            lines.forEach(pub::append);
        }
        Files.createDirectories(out.resolve("values"));
        Files.writeString(out.resolve("values/public.xml"), pub.append("</resources>\n"), StandardCharsets.UTF_8);
        Files.writeString(out.resolve("values/ids_public.xml"), decl.append("</resources>\n"), StandardCharsets.UTF_8);
    }
}
