// Stand-in for the app's API server: the pages and images behind the addresses it hands out.
package stub.server;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

/** Serves /static (PNG images), /page, /game, /pay, /verify-email and /download on the server's own host. */
final class Pages {
    private Pages() {
    }

    record Response(int status, String contentType, byte[] body) {
    }

    static Response serve(State state, String method, String path, Map<String, Object> query) {
        String[] seg = path.substring(1).split("/");
        switch (seg[0]) {
            case "static":
                return new Response(200, "image/png", png(path));
            case "page":
                return html(200, title(path.substring("/page".length())), "A page of the stand-in server: " + esc(path) + ".");
            case "game":
                return game(state, seg, query);
            case "pay":
                return pay(state, seg);
            case "verify-email":
                return verifyEmail(state, seg);
            case "register":
                return html(200, "Sign up", "Referral code: " + esc(String.valueOf(query.get("ref"))));
            case "download":
                if (seg.length == 2 && state.releases.stream().anyMatch(v -> seg[1].equals("app-" + v + ".apk")))
                    return new Response(200, "application/vnd.android.package-archive", ("stand-in package " + seg[1]).getBytes(StandardCharsets.UTF_8));
                return new Response(404, "text/plain; charset=utf-8", "No package is published here.".getBytes(StandardCharsets.UTF_8));
            case "":
                return html(200, "Stand-in API server", "The API is under /api/.");
            default:
                return new Response(404, "text/plain; charset=utf-8", ("Not found: " + path).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static Response game(State state, String[] seg, Map<String, Object> query) {
        if (seg.length < 3) return html(404, "Game not found", "No such game.");
        Seed.Provider p = Seed.provider(seg[1]);
        Seed.Game g = Seed.game(seg[2], seg[1]);
        if (p == null || g == null) return html(404, "Game not found", "No such game.");
        State.User u = query.get("token") == null ? null : state.userForToken(String.valueOf(query.get("token")));
        String who = u == null ? "Guest" : esc(u.username) + " — " + esc(p.name()) + " balance " + u.currency + " "
                + String.format("%.2f", u.wallets.getOrDefault(p.wallet(), 0.0));
        return html(200, esc(g.name()) + " (" + esc(p.name()) + ")", who);
    }

    /** The payment gateway's page: opening it completes the pending deposit and credits the main wallet. */
    private static Response pay(State state, String[] seg) {
        Integer id = seg.length > 1 && seg[1].matches("\\d+") ? Integer.valueOf(seg[1]) : null;
        Map<String, Object> row = id == null ? null : state.pendingGateway.remove(id);
        if (row == null) return html(404, "Payment", "No pending payment with this number.");
        State.User u = state.pendingGatewayUser.remove(id);
        double amount = ((Number) row.get("amount")).doubleValue();
        Endpoints.approveDeposit(state, u, row, amount);
        return html(200, "Payment received", "Deposit #" + id + " of " + u.currency + " " + String.format("%.2f", amount)
                + " is approved. You can return to the app.");
    }

    private static Response verifyEmail(State state, String[] seg) {
        State.User u = seg.length > 1 ? state.emailLinks.remove(seg[1]) : null;
        if (u == null) return html(404, "E-mail verification", "This link is not valid.");
        u.emailVerified = true;
        return html(200, "E-mail verified", esc(u.email) + " is verified.");
    }

    private static String title(String rest) {
        String t = rest.replaceAll("^/+", "").replace('/', ' ').replace('-', ' ').trim();
        return t.isEmpty() ? "Page" : Character.toUpperCase(t.charAt(0)) + t.substring(1);
    }

    static String esc(String s) {
        if (s == null) return "";
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    private static Response html(int status, String title, String text) {
        String page = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" "
                + "content=\"width=device-width\"><title>" + title + "</title></head><body><h1>" + title + "</h1><p>"
                + text + "</p></body></html>";
        return new Response(status, "text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
    }

    /** A solid-colour 64x64 PNG whose colour follows the path, so different images look different. */
    static byte[] png(String path) {
        int h = path.hashCode();
        int r = 64 + ((h >> 16) & 0x7f), g = 64 + ((h >> 8) & 0x7f), b = 64 + (h & 0x7f);
        int size = 64;
        byte[] raw = new byte[size * (1 + size * 3)];
        int i = 0;
        for (int y = 0; y < size; y++) {
            raw[i++] = 0; // filter: none
            for (int x = 0; x < size; x++) {
                raw[i++] = (byte) r;
                raw[i++] = (byte) g;
                raw[i++] = (byte) b;
            }
        }
        Deflater d = new Deflater();
        d.setInput(raw);
        d.finish();
        ByteArrayOutputStream z = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        while (!d.finished()) z.write(buf, 0, d.deflate(buf));
        d.end();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.writeBytes(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        chunk(out, "IHDR", ByteBuffer.allocate(13).putInt(size).putInt(size).put((byte) 8).put((byte) 2)
                .put((byte) 0).put((byte) 0).put((byte) 0).array());
        chunk(out, "IDAT", z.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) {
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        out.writeBytes(ByteBuffer.allocate(4).putInt(data.length).array());
        out.writeBytes(t);
        out.writeBytes(data);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        out.writeBytes(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }
}
