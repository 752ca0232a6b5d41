// Part of the stand-in server (stubs/server): the dictionary service that
// easyofflinelib.util.WordDetailFetcher asks on dict-co.iciba.com (GET /api/dictionary.php?w=<word>&type=xml):
// the word's phonetics, its parts of speech with meanings and its example sentences with their
// translations, as XML, from the words given to it. A word it does not know gets an answer that
// names the word and holds no meanings.
package server;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public final class DictService implements Service {
    /** lower-cased word -> its entry: word, British and American phonetics, meanings, examples. */
    private final Map<String, Object[]> words = new HashMap<String, Object[]>();

    /**
     * A word the dictionary knows: its British and American phonetics (null for none), its
     * meanings by part of speech ("n." -> "气候；风气") and example sentences with their translations,
     * each in the order given.
     */
    public synchronized void addWord(String word, String phEn, String phAm, Map<String, String> meanings,
            Map<String, String> examples) {
        words.put(word.toLowerCase(), new Object[] { word, phEn, phAm, new LinkedHashMap<String, String>(meanings),
                new LinkedHashMap<String, String>(examples) });
    }

    @Override
    public synchronized void reset() {
        words.clear();
    }

    @Override
    @SuppressWarnings("unchecked")
    public synchronized Reply handle(Call call) {
        String asked = call.param("w");
        if (!"GET".equals(call.method) || !call.path.equals("/api/dictionary.php") || asked == null) {
            return null;
        }
        Object[] entry = words.get(asked.trim().toLowerCase());
        StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<dict>");
        tag(xml, "key", entry == null ? asked : (String) entry[0]);
        if (entry != null) {
            // the fetcher takes the first ps as the British phonetic, a second one as the American
            tag(xml, "ps", (String) entry[1]);
            tag(xml, "ps", (String) entry[2]);
            for (Map.Entry<String, String> m : ((Map<String, String>) entry[3]).entrySet()) {
                tag(xml, "pos", m.getKey());
                tag(xml, "acceptation", m.getValue());
            }
            for (Map.Entry<String, String> e : ((Map<String, String>) entry[4]).entrySet()) {
                xml.append("<sent>");
                tag(xml, "orig", e.getKey());
                tag(xml, "trans", e.getValue());
                xml.append("</sent>");
            }
        }
        xml.append("</dict>");
        return Reply.bytes("text/xml; charset=utf-8", xml.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static void tag(StringBuilder xml, String name, String text) {
        if (text != null) {
            xml.append('<').append(name).append('>')
                    .append(text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;"))
                    .append("</").append(name).append('>');
        }
    }
}
