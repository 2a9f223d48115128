// Stand-in for the app's API server: a minimal multipart/form-data reader for the deposit forms.
package stub.server;

import java.nio.charset.StandardCharsets;
import java.util.Map;

/** Reads the text parts of a multipart body into values and notes each file part's size. */
final class Multipart {
    private Multipart() {
    }

    static void parse(byte[] body, String boundary, Map<String, Object> values, Map<String, Long> fileSizes) {
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delimiter, 0);
        while (pos >= 0) {
            int start = pos + delimiter.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break; // closing delimiter
            start = skipLineBreak(body, start);
            int next = indexOf(body, delimiter, start);
            if (next < 0) break;
            int end = next;
            // the line break before the next delimiter belongs to the delimiter
            if (end >= 2 && body[end - 2] == '\r' && body[end - 1] == '\n') end -= 2;
            else if (end >= 1 && body[end - 1] == '\n') end -= 1;
            readPart(body, start, end, values, fileSizes);
            pos = next;
        }
    }

    private static void readPart(byte[] body, int start, int end, Map<String, Object> values, Map<String, Long> fileSizes) {
        int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
        int sep = 4;
        if (headerEnd < 0 || headerEnd > end) {
            headerEnd = indexOf(body, "\n\n".getBytes(StandardCharsets.ISO_8859_1), start);
            sep = 2;
        }
        if (headerEnd < 0 || headerEnd > end) return;
        String headers = new String(body, start, headerEnd - start, StandardCharsets.UTF_8);
        String name = null;
        String filename = null;
        for (String line : headers.split("\r?\n")) {
            if (!line.toLowerCase().startsWith("content-disposition:")) continue;
            name = attribute(line, "name");
            filename = attribute(line, "filename");
        }
        if (name == null) return;
        int dataStart = headerEnd + sep;
        int length = Math.max(0, end - dataStart);
        if (filename != null) {
            fileSizes.put(name, (long) length);
            values.put(name, filename.isEmpty() ? "upload" : filename);
        } else {
            values.put(name, new String(body, dataStart, length, StandardCharsets.UTF_8));
        }
    }

    /** The value of {@code key="..."} in a Content-Disposition line (not matching e.g. filename for name). */
    private static String attribute(String line, String key) {
        for (String piece : line.split(";")) {
            piece = piece.trim();
            if (piece.toLowerCase().startsWith(key + "=")) {
                String v = piece.substring(key.length() + 1).trim();
                if (v.length() >= 2 && v.startsWith("\"") && v.endsWith("\"")) v = v.substring(1, v.length() - 1);
                return v;
            }
        }
        return null;
    }

    private static int skipLineBreak(byte[] b, int i) {
        if (i < b.length && b[i] == '\r') i++;
        if (i < b.length && b[i] == '\n') i++;
        return i;
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(0, from); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) {
                if (hay[i + j] != needle[j]) continue outer;
            }
            return i;
        }
        return -1;
    }
}
