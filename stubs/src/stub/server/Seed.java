// Stand-in for the app's API server: its starting catalogue (regions, games, content), kept small.
package stub.server;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static stub.server.ApiServer.obj;

/** The server's own starting state: regions, game catalogue, banks, promotions and content. */
final class Seed {
    private Seed() {
    }

    record Country(String id, String currency, String mobileCode, List<String> languages, double cryptoRate) {
    }

    /** requiredAuth: the provider wants a logged-in member (a game account, a lobby or a direct session). */
    record Provider(String wallet, String name, String type, boolean isNew, boolean isHot, boolean directLogin, boolean requiredAuth) {
    }

    record Game(int productGameId, String wallet, String code, String name) {
    }

    record GameType(int id, String type, String name) {
    }

    record Promo(String id, String name, String contentType, String wallet, double percent, double max, int turnoverTimes) {
    }

    record PromoCode(String code, double bonus) {
    }

    record Bank(String id, String name, List<String> countries) {
    }

    static final List<Country> COUNTRIES = List.of(
            new Country("my", "MYR", "+60", List.of("en", "cn"), 4.7),
            new Country("sg", "SGD", "+65", List.of("en", "cn"), 1.35),
            new Country("th", "THB", "+66", List.of("en", "th"), 36),
            new Country("vn", "VND", "+84", List.of("en", "vi"), 25000),
            new Country("ph", "PHP", "+63", List.of("en", "ph"), 56),
            new Country("id", "IDR", "+62", List.of("en", "id"), 16000));

    /** Regions whose sign-up by mobile needs the one-time code. */
    static final List<String> OTP_COUNTRIES = List.of("th", "my");

    static final Map<String, String> LANGUAGE_NAMES = Map.of(
            "en", "English", "cn", "中文", "th", "ไทย", "vi", "Tiếng Việt", "ph", "Filipino", "id", "Bahasa Indonesia");

    static final List<GameType> GAME_TYPES = List.of(
            new GameType(1, "slot", "Slots"),
            new GameType(2, "live-dealer", "Live Casino"),
            new GameType(3, "sports", "Sports"));

    static final List<Provider> PROVIDERS = List.of(
            new Provider("megaslot", "Mega Slots", "slot", true, false, false, false),
            new Provider("pocketslot", "Pocket Slots", "slot", false, false, false, true),
            new Provider("royallive", "Royal Live", "live-dealer", false, true, false, true),
            new Provider("goalsport", "Goal Sports", "sports", false, false, true, true));

    static final List<Game> GAMES = List.of(
            new Game(101, "megaslot", "LS7", "Lucky Seven"),
            new Game(102, "megaslot", "DGD", "Dragon Gold"),
            new Game(103, "megaslot", "FPT", "Fruit Party"),
            new Game(151, "pocketslot", "PKS", "Pocket Spin"),
            new Game(201, "royallive", "BAC", "Baccarat"),
            new Game(202, "royallive", "ROU", "Roulette"),
            new Game(301, "goalsport", "SPB", "Sportsbook"));

    static final List<Promo> PROMOS = List.of(
            new Promo("1", "Slots Welcome Bonus 50%", "slot", "megaslot", 0.5, 500, 10),
            new Promo("2", "Live Casino Reload 10%", "live-dealer", "royallive", 0.1, 200, 5),
            new Promo("3", "Sports Weekly 20%", "sports", "goalsport", 0.2, 300, 8));

    /**
     * Regions whose promotions are joined by a transfer into the promotion's wallet (home's promotion_transfer);
     * in the others the server applies a promotion when the member joins it.
     */
    static final List<String> TRANSFER_PROMOTION_COUNTRIES = List.of("my", "sg", "vn", "ph", "id");

    static final List<PromoCode> PROMO_CODES = List.of(new PromoCode("WELCOME10", 10), new PromoCode("DAILY5", 5));

    static final List<Bank> BANKS = List.of(
            new Bank("1", "Maybank", List.of("my", "sg")),
            new Bank("2", "CIMB Bank", List.of("my")),
            new Bank("3", "Public Bank", List.of("my")),
            new Bank("4", "DBS", List.of("sg")),
            new Bank("5", "Bangkok Bank", List.of("th")),
            new Bank("6", "Kasikornbank", List.of("th")),
            new Bank("7", "Vietcombank", List.of("vn")),
            new Bank("8", "BDO", List.of("ph")),
            new Bank("9", "BCA", List.of("id")));

    /** The house accounts a bank deposit goes to (the deposit form's bank_id). */
    static final List<Bank> HOUSE_ACCOUNTS = List.of(
            new Bank("101", "Maybank", List.of("my", "sg")),
            new Bank("102", "CIMB Bank", List.of("my")),
            new Bank("103", "Bangkok Bank", List.of("th")),
            new Bank("104", "Vietcombank", List.of("vn")),
            new Bank("105", "BDO", List.of("ph")),
            new Bank("106", "BCA", List.of("id")));

    static final List<String> GATEWAYS = List.of("fastpay", "quickpay");

    static final String CRYPTO_ID = "usdt_trc20";

    static final List<String> HISTORY_TYPES = List.of(
            "deposit", "withdraw", "transfer", "crypto_transfer", "user_promotion", "bet", "rebate", "report");

    static final Map<String, String> HISTORY_NAMES = Map.of(
            "deposit", "Deposit", "withdraw", "Withdrawal", "transfer", "Transfer", "crypto_transfer", "Crypto",
            "user_promotion", "Promotion", "bet", "Bet", "rebate", "Rebate", "report", "Report");

    static final String[][] BLOG_CATEGORIES = {{"1", "News"}, {"2", "Guides"}};

    /** id, category id, title, description, date. */
    static final String[][] ARTICLES = {
            {"1", "1", "New slots every week", "A look at this week's new slot games.", "2024-05-02"},
            {"2", "2", "How transfers work", "Moving money between the main wallet and game wallets.", "2024-04-20"},
            {"3", "2", "Setting up a withdrawal account", "Add a bank account before your first withdrawal.", "2024-04-11"},
            {"4", "1", "Weekend tournament results", "The winners of last weekend's tournament.", "2024-03-30"}};

    static final String[][] EVENTS = {{"1", "Lucky Spin Week"}, {"2", "Weekend Tournament"}};

    // ---------------------------------------------------------------------------------------------

    static Country country(String id) {
        for (Country c : COUNTRIES) if (c.id().equalsIgnoreCase(id == null ? "" : id)) return c;
        return null;
    }

    /** The region for a currency code ("MYR") or region id ("my"); Malaysia when neither matches. */
    static Country countryByCurrency(String cur) {
        for (Country c : COUNTRIES) {
            if (c.currency().equalsIgnoreCase(cur == null ? "" : cur) || c.id().equalsIgnoreCase(cur == null ? "" : cur)) return c;
        }
        return COUNTRIES.get(0);
    }

    static Provider provider(String wallet) {
        for (Provider p : PROVIDERS) {
            if (p.wallet().equalsIgnoreCase(wallet) || p.name().equalsIgnoreCase(wallet)) return p;
        }
        return null;
    }

    static Game game(String idOrCode, String wallet) {
        for (Game g : GAMES) {
            boolean codeMatch = String.valueOf(g.productGameId()).equals(idOrCode) || g.code().equalsIgnoreCase(idOrCode);
            if (codeMatch && (wallet == null || g.wallet().equalsIgnoreCase(wallet) || provider(wallet) == null)) return g;
        }
        return null;
    }

    static Promo promo(String id) {
        for (Promo p : PROMOS) if (p.id().equals(id)) return p;
        return null;
    }

    static Bank bank(List<Bank> from, String idOrName) {
        for (Bank b : from) if (b.id().equals(idOrName) || b.name().equalsIgnoreCase(idOrName)) return b;
        return null;
    }

    // ---------------------------------------------------------------------------------------------
    // JSON of the catalogue. Every address is on the server's own host.

    static Map<String, Object> currencyJson(String base, Country c) {
        List<Object> langs = new ArrayList<>();
        for (String l : c.languages()) langs.add(obj("id", l, "name", LANGUAGE_NAMES.get(l)));
        return obj("id", c.id(), "currency", c.currency(), "selected_language", "en", "language", langs,
                "mobile_code", c.mobileCode(), "flag", base + "/static/flag/" + c.id() + ".png");
    }

    static Map<String, Object> providerJson(String base, Provider p) {
        return obj("name", p.name(), "wallet", p.wallet(), "type", p.type(),
                "img", base + "/static/provider/" + p.wallet() + ".png",
                "icon", base + "/static/provider/" + p.wallet() + "-icon.png",
                "is_new_game", p.isNew(), "is_hot_game", p.isHot(), "direct_login", p.directLogin(), "required_auth", p.requiredAuth());
    }

    static Map<String, Object> gameTypeJson(String base, GameType t) {
        List<Object> providers = new ArrayList<>();
        for (Provider p : PROVIDERS) if (p.type().equals(t.type())) providers.add(providerJson(base, p));
        return obj("id", t.id(), "type", t.type(), "type_name", t.name(), "name", t.name(),
                "icon_src", base + "/static/game-type/" + t.type() + ".png",
                "product", obj("banner", base + "/static/game-type/" + t.type() + "-banner.png", "game_list", providers));
    }

    static Map<String, Object> promoJson(String base, Promo p) {
        String content = "<p>Transfer to " + provider(p.wallet()).name() + " and get " + Math.round(p.percent() * 100)
                + "% extra, up to " + p.max() + ". Turnover " + p.turnoverTimes() + "x.</p>";
        return obj("promotion_id", p.id(), "id", p.id(), "name", p.name(), "promo_name", p.name(), "content", content,
                "content_type", p.contentType(), "image", obj("image_url", base + "/static/promotion/" + p.id() + ".png"),
                "wallets", List.of(p.wallet()));
    }

    static List<Object> contentTypes() {
        List<Object> out = new ArrayList<>();
        out.add(obj("id", "", "label", "All", "name", "All"));
        for (GameType t : GAME_TYPES) out.add(obj("id", t.type(), "label", t.name(), "name", t.name()));
        return out;
    }

    static List<Object> events(String base) {
        List<Object> out = new ArrayList<>();
        for (String[] e : EVENTS) {
            out.add(obj("id", Integer.parseInt(e[0]), "title", e[1], "banner", base + "/static/event/" + e[0] + ".png",
                    "url", base + "/page/event/" + e[0]));
        }
        return out;
    }

    static List<Object> banners(String base) {
        List<Object> out = new ArrayList<>();
        for (int i = 1; i <= 3; i++) out.add(obj("banner", obj("mobile", base + "/static/banner/" + i + ".png")));
        return out;
    }

    static List<Object> announcements(String base) {
        return List.of(obj("type", "content",
                "content", "Deposits and withdrawals are processed around the clock.",
                "image", obj("mobile", base + "/static/announcement/1.png")),
                obj("type", "image", "image", obj("mobile", base + "/static/announcement/2.png")));
    }

    static Map<String, Object> blogCategory(String[] c) {
        return obj("id", Integer.parseInt(c[0]), "value", c[1]);
    }

    static Map<String, Object> articleJson(String base, String[] a) {
        String[] cat = BLOG_CATEGORIES[Integer.parseInt(a[1]) - 1];
        return obj("id", Integer.parseInt(a[0]), "title", a[2], "description", a[3], "created_date", java.time.LocalDate.parse(a[4]).atStartOfDay(java.time.ZoneOffset.UTC).toEpochSecond(),
                "url", base + "/page/blog/" + a[0], "banner", obj("mobile", base + "/static/blog/" + a[0] + ".png"),
                "category", List.of(obj("id", Integer.parseInt(cat[0]), "value", cat[1])));
    }

    static Map<String, Object> cms(String base) {
        Map<String, Object> scrolling = new java.util.LinkedHashMap<>();
        Map<String, Object> contact = new java.util.LinkedHashMap<>();
        for (Country c : COUNTRIES) {
            Map<String, Object> byLang = new java.util.LinkedHashMap<>();
            for (String l : c.languages()) byLang.put(l, "Welcome! Deposits in " + c.currency() + " are credited at once.");
            scrolling.put(c.id(), byLang);
            contact.put(c.id(), obj(
                    "facebook", base + "/page/social/facebook",
                    "twitter", base + "/page/social/twitter",
                    "instagram", base + "/page/social/instagram",
                    "youtube", base + "/page/social/youtube",
                    "live_chat", base + "/page/live-chat",
                    "phone", c.mobileCode() + " 1000 0000",
                    "email", "support@localhost",
                    "whatsapp", c.mobileCode().substring(1) + "10000000",
                    "telegram", "support_" + c.id(),
                    "wechat", "support_" + c.id()));
        }
        return obj("cms_scrolling_message", scrolling, "cms_contact_us", contact);
    }

    static Map<String, Object> quickActions(String base) {
        List<Object> locked = List.of(quick(base, "wallet", null, "Wallet"), quick(base, "promotion", null, "Promotion"));
        List<Object> editable = new ArrayList<>();
        for (GameType t : GAME_TYPES) editable.add(quick(base, "game", t.type(), t.name()));
        for (String[] t : new String[][]{{"event", "Events"}, {"vip", "VIP"}, {"referral", "Referral"}, {"inbox", "Inbox"},
                {"favourite", "Favourites"}, {"blog", "Blog"}}) editable.add(quick(base, t[0], null, t[1]));
        return obj("locked", locked, "editable", editable);
    }

    /** A tile with its name and an icon that the server serves under /static. */
    private static Map<String, Object> quick(String base, String type, String gameType, String name) {
        return obj("name", name, "type", type, "game_type", gameType, "icon",
                base + "/static/quick-action/" + (gameType != null ? gameType : type) + ".png", "editable", false, "added", false);
    }
}
