// Stand-in for the app's API server: the state it keeps in memory (users, wallets, messages, history, codes).
package stub.server;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static stub.server.ApiServer.obj;

/** Everything the server knows. Callers hold the monitor of this object while they read or change it. */
final class State {
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    static final int MESSAGE_PAGE = 10;

    final String base;
    final SecureRandom random = new SecureRandom();
    /** The salt handed out (encrypted) as key1, and the push app id handed out as key5. */
    final String salt = hex(16);
    final String pushAppId = hex(4) + "-" + hex(2) + "-" + hex(2) + "-" + hex(2) + "-" + hex(6);

    final Map<String, User> users = new LinkedHashMap<>();       // lower-case username -> user
    final Map<String, User> tokens = new HashMap<>();            // access token -> user
    final Map<String, Code> codes = new HashMap<>();             // purpose:contact -> code sent
    final Map<String, String> lastCodes = new HashMap<>();       // contact -> last code (for tests)
    final Map<String, User> emailLinks = new HashMap<>();        // e-mail verification token -> user
    final Map<String, User> resetVerified = new HashMap<>();     // user_encrypted_id -> user allowed to reset
    final Map<Integer, Map<String, Object>> pendingGateway = new HashMap<>(); // deposit id -> history row
    final Map<Integer, User> pendingGatewayUser = new HashMap<>();
    final List<String> releases = new ArrayList<>(List.of("1.3.0"));  // newest last
    private int nextId = 1000;

    State(String base) {
        this.base = base;
    }

    int nextId() {
        return ++nextId;
    }

    String hex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }

    static String now() {
        return LocalDateTime.now().format(TIME);
    }

    static String sha256(String s) {
        try {
            byte[] d = MessageDigest.getInstance("SHA-256").digest(s.getBytes(java.nio.charset.StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte x : d) sb.append(String.format("%02x", x));
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    static double round2(double v) {
        return Math.round(v * 100.0) / 100.0;
    }

    // ---------------------------------------------------------------------------------------------
    // Users and sessions

    User user(String username) {
        return username == null ? null : users.get(username.toLowerCase());
    }

    /** A user by username, e-mail or mobile number. */
    User findByLogin(String login) {
        if (login == null) return null;
        User u = user(login);
        if (u != null) return u;
        for (User x : users.values()) {
            if (login.equalsIgnoreCase(x.email) || login.equals(x.mobile)) return x;
        }
        return null;
    }

    User findByContact(String contact) {
        if (contact == null) return null;
        String digits = contact.replaceAll("[^0-9]", "");
        for (User x : users.values()) {
            if (contact.equalsIgnoreCase(x.email)) return x;
            if (!digits.isEmpty() && x.mobile != null && x.mobile.replaceAll("[^0-9]", "").equals(digits)) return x;
        }
        return null;
    }

    User userForToken(String token) {
        return tokens.get(token);
    }

    String newToken(User u) {
        String token = hex(24);
        tokens.put(token, u);
        return token;
    }

    User addUser(String username, String password, String currency) {
        User u = new User();
        u.username = username;
        u.password = password;
        Seed.Country c = Seed.countryByCurrency(currency);
        u.countryId = c.id();
        u.currency = c.currency();
        u.encryptedId = hex(12);
        u.registerAt = now();
        u.wallets.put("main", 0.0);
        for (Seed.Provider p : Seed.PROVIDERS) u.wallets.put(p.wallet(), 0.0);
        users.put(username.toLowerCase(), u);
        addMessage(u, "Welcome, " + username + "!",
                "Your account is ready. Make a deposit from the wallet page to start playing.", null);
        Message tips = addMessage(u, "How to move money between wallets",
                "Each game provider has its own wallet. Use Transfer to move your balance from the main wallet "
                        + "to a game wallet, or switch on auto-transfer.", null);
        tips.isPn = 1;
        tips.pnTitle = tips.title;
        tips.pnTextContent = tips.content;
        tips.pnImageContent = base + "/static/message/wallets.png";
        Message guide = addMessage(u, "Read our guide", "Open the guide in your browser.", null);
        guide.isPn = 1;
        guide.pnBrowserOpen = 1;
        guide.pnBrowserLink = base + "/page/guide";
        guide.pnTitle = guide.title;
        guide.pnTextContent = guide.content;
        return u;
    }

    Message addMessage(User u, String title, String content, String imageUrl) {
        Message m = new Message();
        m.id = nextId();
        m.title = title;
        m.content = content;
        m.pnImageContent = imageUrl;
        m.createdAt = now();
        u.messages.add(0, m);
        return m;
    }

    /** A one-time code for a purpose and contact: a 4-letter prefix and 6 digits, printed to the log. */
    Code sendCode(String purpose, String contact) {
        Code c = new Code();
        StringBuilder p = new StringBuilder();
        for (int i = 0; i < 4; i++) p.append((char) ('A' + random.nextInt(26)));
        c.prefix = p.toString();
        c.code = String.format("%06d", random.nextInt(1_000_000));
        c.sentAt = System.currentTimeMillis();
        codes.put(purpose + ":" + contact, c);
        lastCodes.put(contact, c.code);
        System.out.println("[stand-in] one-time code for " + purpose + " " + contact + ": " + c.prefix + "-" + c.code);
        return c;
    }

    /** Checks "PREFIX-123456" or "123456" against the code sent; a matching code is used up. */
    boolean checkCode(String purpose, String contact, String given) {
        Code c = codes.get(purpose + ":" + contact);
        if (c == null || given == null) return false;
        String g = given.trim();
        boolean ok = g.equals(c.prefix + "-" + c.code) || g.equals(c.code) || g.equals(c.prefix + c.code);
        if (ok) codes.remove(purpose + ":" + contact);
        return ok;
    }

    // ---------------------------------------------------------------------------------------------
    // Money

    /** Adds a row to the user's history; the row is what the history endpoint lists. */
    Map<String, Object> record(User u, String type, String wallet, String toWallet, double amount, String status, int statusCode) {
        Map<String, Object> row = obj(
                "id", nextId(),
                "type", type,
                "wallet", walletName(wallet),
                "to_wallet", toWallet == null ? null : walletName(toWallet),
                "amount", round2(amount),
                "currency", u.currency,
                "status", status,
                "status_code", statusCode,
                "created_at", now());
        u.history.add(0, row);
        return row;
    }

    static String walletName(String wallet) {
        if (wallet == null) return null;
        if (wallet.equalsIgnoreCase("main")) return "Main Wallet";
        Seed.Provider p = Seed.provider(wallet);
        return p == null ? wallet : p.name();
    }

    void credit(User u, String wallet, double amount) {
        u.wallets.merge(wallet, amount, (a, b) -> round2(a + b));
    }

    /** The wallet key the app means: "main", a provider's wallet, or a provider's display name. */
    String walletKey(User u, String given) {
        if (given == null) return null;
        for (String k : u.wallets.keySet()) {
            if (k.equalsIgnoreCase(given) || walletName(k).equalsIgnoreCase(given)) return k;
        }
        return null;
    }

    List<Object> balances(User u) {
        List<Object> out = new ArrayList<>();
        for (Map.Entry<String, Double> e : u.wallets.entrySet()) {
            out.add(obj("wallet", e.getKey(), "wallet_name", walletName(e.getKey()),
                    "balance", round2(e.getValue()), "turnover", round2(u.turnover.getOrDefault(e.getKey(), 0.0))));
        }
        return out;
    }

    double totalBalance(User u) {
        double t = 0;
        for (double v : u.wallets.values()) t += v;
        return round2(t);
    }

    String rank(User u) {
        if (u.totalDeposit >= 10000) return "Gold";
        if (u.totalDeposit >= 1000) return "Silver";
        return "Bronze";
    }

    int unread(User u) {
        int n = 0;
        for (Message m : u.messages) if (m.read == 0) n++;
        return n;
    }

    // ---------------------------------------------------------------------------------------------

    static final class User {
        String username, password, name, email, mobile, dob, gender, countryId, currency, encryptedId;
        String refCode, lineId, lineEmail, pushToken, registerAt, firstDepositAt;
        boolean autoTransfer, emailVerified, mobileVerified, rewardClaimed, subscribed = true;
        double totalDeposit, totalWithdrawal;
        final LinkedHashMap<String, Double> wallets = new LinkedHashMap<>();
        final Map<String, Double> turnover = new HashMap<>();
        final List<Message> messages = new ArrayList<>();
        final Set<String> favourites = new LinkedHashSet<>();        // product_game_id
        final List<Map<String, Object>> banks = new ArrayList<>();
        final List<Map<String, Object>> history = new ArrayList<>();
        final Map<String, String> gamePasswords = new HashMap<>();  // wallet -> password
        final Set<String> usedPromotions = new LinkedHashSet<>();
    }

    static final class Message {
        int id, read, isPn, pnBrowserOpen;
        String title, content, createdAt, pnBrowserLink, pnTitle, pnTextContent, pnImageContent, pnVideoContent;

        Map<String, Object> json() {
            return obj("id", id, "title", title, "content", content, "read", read, "is_pn", isPn,
                    "pn_browser_open", pnBrowserOpen, "pn_browser_link", pnBrowserLink, "pn_title", pnTitle,
                    "pn_text_content", pnTextContent, "pn_image_content", pnImageContent,
                    "pn_video_content", pnVideoContent, "created_at", createdAt);
        }
    }

    static final class Code {
        String prefix, code;
        long sentAt;
    }
}
