// Part of the stand-in server (stubs/server) that plays the app's servers on this machine.
package server;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/** Splits a multipart/form-data body into the call's parameters and files. */
final class Multipart {
    static void parse(byte[] body, String contentType, Call call) {
        int boundaryAt = contentType.indexOf("boundary=");
        if (boundaryAt < 0) {
            return;
        }
        // The boundary here runs to the header's end with all quotes dropped, though
        // multipart/form-data lets further parameters follow it.
        String boundary = contentType.substring(boundaryAt + "boundary=".length()).replace("\"", "").trim();
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delimiter, 0);
        while (pos >= 0) {
            int start = pos + delimiter.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') {
                break;
            }
            int next = indexOf(body, delimiter, start);
            if (next < 0) {
                break;
            }
            part(Arrays.copyOfRange(body, start, next), call);
            pos = next;
        }
    }

    private static void part(byte[] part, Call call) {
        byte[] sep = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        int split = indexOf(part, sep, 0);
        if (split < 0) {
            return;
        }
        String head = new String(part, 0, split, StandardCharsets.UTF_8);
        int end = part.length;
        if (end >= 2 && part[end - 2] == '\r' && part[end - 1] == '\n') {
            end -= 2;
        }
        byte[] content = Arrays.copyOfRange(part, split + sep.length, end);
        String name = attribute(head, "name");
        if (name == null) {
            return;
        }
        if (attribute(head, "filename") != null) {
            call.files.put(name, content);
        } else {
            call.params.put(name, new String(content, StandardCharsets.UTF_8));
        }
    }

    private static String attribute(String head, String key) {
        // Only quoted, lower-case parameters match, unlike the standard, which also allows
        // unquoted values and any letter case.
        int i = head.indexOf(" " + key + "=\"");
        if (i < 0) {
            i = head.indexOf(";" + key + "=\"");
        }
        if (i < 0) {
            return null;
        }
        int from = i + key.length() + 3;
        return head.substring(from, head.indexOf('"', from));
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = from; i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }
}
