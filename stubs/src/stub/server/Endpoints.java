// Stand-in for the app's API server: the /api endpoints (the table in the data-layer notes, rows 1-55, and three more).
package stub.server;

import stub.server.ApiServer.ApiError;
import stub.server.ApiServer.Call;
import stub.server.State.Message;
import stub.server.State.User;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static stub.server.ApiServer.obj;
import static stub.server.State.round2;

/** Every /api route. Handlers run while the caller holds the state's monitor. */
final class Endpoints {
    interface Handler {
        Ok handle(Call c);
    }

    /** atRoot: the fields of data stand beside code and message, as JsonGetKey reads key1 and key5. */
    record Ok(String message, Object data, boolean atRoot) {
        Ok(String message, Object data) {
            this(message, data, false);
        }
    }

    /**
     * The key the app's AesDecryptor opens key1 and key5 with (the value the project's source holds). The
     * server encrypts its own random salt and push id under it, so the app can read them.
     */
    static volatile String clientKey = "REPLACE_WITH_KEY";

    private static final double MIN_DEPOSIT = 10, MAX_DEPOSIT = 50000, MIN_WITHDRAW = 10, VERIFY_REWARD = 10;

    private final State s;
    private final Map<String, Handler> routes = new HashMap<>();

    Endpoints(State state) {
        this.s = state;
        // App and start-up
        get("/api/app/key", this::key);                                   // 1
        get("/api/app/version", this::version);                           // 2
        get("/api/app/master-data", this::masterData);                    // 3
        // Sign-in and sign-up
        post("/api/auth/login", this::login);                             // 4
        post("/api/auth/register-otp", this::registerOtp);                // 5
        post("/api/auth/register", this::register);                       // 6
        post("/api/auth/line", this::authLine);                           // 7
        post("/api/auth/line/register", this::lineRegister);              // 8
        post("/api/auth/reset-password/otp", this::resetOtp);             // 9
        post("/api/auth/reset-password/verify", this::resetVerify);       // 10
        post("/api/auth/reset-password", this::resetPassword);            // 11
        post("/api/auth/verify-password", this::verifyPassword);          // 12
        post("/api/auth/logout", this::logout);                           // 13
        post("/api/push/token", this::pushToken);                         // 14
        post("/api/push/subscribe", this::pushSubscribe);                 // 15
        // Content
        get("/api/home", this::home);                                     // 16
        get("/api/game-providers", this::gameProviders);                  // 17
        get("/api/events", c -> ok(Seed.events(s.base)));                 // 18
        get("/api/blogs", this::blogs);                                   // 19
        get("/api/promotions", this::promotions);                         // 20
        get("/api/promotions/detail", this::promotionDetail);             // 21
        post("/api/promotions/apply", this::applyPromotion);              // 22
        // Inbox
        get("/api/messages", this::messages);                             // 23
        post("/api/messages/status", this::messageStatus);                // 24
        post(ApiServer.DELETE_MESSAGE, this::deleteMessages);             // extra
        post(ApiServer.DELETE_ALL_MESSAGES, this::deleteAllMessages);     // extra
        // Profile
        get("/api/profile", this::profile);                               // 25
        post("/api/profile", this::updateProfile);                        // 26
        post("/api/profile/verify-email", this::verifyEmail);             // 27
        get("/api/profile/mobile-otp", this::mobileOtp);                  // 28
        post(ApiServer.VERIFY_MOBILE_OTP, this::verifyMobileOtp);         // extra
        post("/api/profile/claim-verification", this::claimVerification); // 29
        post("/api/profile/change-password", this::changePassword);       // 30
        post("/api/profile/reset-password", this::profileResetPassword);  // 31
        get("/api/referral/link", this::referralLink);                    // 32
        get("/api/referral/users", this::referralUsers);                  // 33
        get("/api/referral/bonus", this::referralBonus);                  // 34
        get("/api/banks", this::banks);                                   // 35
        post("/api/banks", this::addBank);                                // 36
        // Wallet
        get("/api/wallet/deposit-master", this::depositMaster);           // 37
        post("/api/wallet/add-deposit", this::addDeposit);                // 38
        post("/api/wallet/add-payment-gateway-deposit", this::addGatewayDeposit); // 39
        post("/api/wallet/add-crypto-deposit", this::addCryptoDeposit);   // 40
        get("/api/wallet/pre-withdrawal", this::preWithdrawal);           // 41
        post("/api/wallet/withdraw", this::withdraw);                     // 42
        get("/api/wallet/pre-transfer", this::preTransfer);               // 43
        post("/api/wallet/transfer", this::transfer);                     // 44
        post("/api/wallet/transfer-all", this::transferAll);              // 45
        get("/api/wallet/auto-transfer", this::autoTransfer);             // 46
        post("/api/wallet/auto-transfer", this::setAutoTransfer);         // 47
        get("/api/wallet/member-wallet", this::memberWallet);             // 48
        get("/api/wallet/history", this::history);                        // 49
        // Games
        get("/api/products", this::products);                             // 50
        get("/api/products/game-session", this::gameSession);             // 51
        post("/api/products/change-password", this::changeGamePassword); // 52
        get("/api/favourites", this::favourites);                         // 53
        post("/api/favourites/add", this::addFavourite);                  // 54
        post("/api/favourites/remove", this::removeFavourite);            // 55
    }

    private void get(String path, Handler h) {
        routes.put("GET " + path, h);
    }

    private void post(String path, Handler h) {
        routes.put("POST " + path, h);
    }

    Handler find(String method, String path) {
        return routes.get(("HEAD".equals(method) ? "GET" : method) + " " + path);
    }

    boolean knows(String path) {
        return routes.containsKey("GET " + path) || routes.containsKey("POST " + path);
    }

    // ---------------------------------------------------------------------------------------------
    // Helpers

    private static Ok ok(Object data) {
        return new Ok("Success", data);
    }

    private static Ok ok(String message, Object data) {
        return new Ok(message, data);
    }

    private static User need(Call c) {
        if (c.user == null) throw ApiError.unauthenticated();
        return c.user;
    }

    /** The caller, or null for a guest; a token that names no session is refused, so the app drops it. */
    private static User optionalUser(Call c) {
        if (c.token != null && !c.token.isEmpty() && c.user == null) throw ApiError.unauthenticated();
        return c.user;
    }

    private static String required(Call c, String field, String label, String... names) {
        String v = c.str(names.length == 0 ? new String[]{field} : names);
        if (v == null) throw ApiError.field(field, "The " + label + " field is required.");
        return v;
    }

    private static double amount(Call c, double min, double max) {
        Double a = c.num("amount");
        if (a == null) throw ApiError.field("amount", "The amount field is required.");
        if (a.isNaN() || a <= 0) throw ApiError.field("amount", "The amount must be a positive number.");
        if (a < min) throw ApiError.field("amount", "The minimum amount is " + fmt(min) + ".");
        if (a > max) throw ApiError.field("amount", "The maximum amount is " + fmt(max) + ".");
        return round2(a);
    }

    private static String fmt(double v) {
        return String.format("%.2f", v);
    }

    private static void checkNewPassword(String field, String password, String confirmation, String confirmationField) {
        if (password.length() < 6) throw ApiError.field(field, "The password must be at least 6 characters.");
        if (confirmation != null && !confirmation.equals(password)) {
            throw ApiError.field(confirmationField, "The password confirmation does not match.");
        }
    }

    private static int page(Call c) {
        Integer p = c.integer("page");
        return p == null || p < 1 ? 1 : p;
    }

    /** The referral lists count their pages from 0 (the app asks for page 0 first). */
    private static int pageFromZero(Call c) {
        Integer p = c.integer("page");
        return p == null || p < 0 ? 1 : p + 1;
    }

    private static <T> List<T> slice(List<T> all, int page, int size) {
        int from = Math.min(all.size(), (page - 1) * size);
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }

    private static int lastPage(int count, int size) {
        return Math.max(1, (count + size - 1) / size);
    }

    private static long epoch(String time) {
        return time == null ? 0 : LocalDateTime.parse(time, State.TIME).atZone(ZoneId.systemDefault()).toEpochSecond();
    }

    private String encrypt(String plain) {
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(clientKey.getBytes(StandardCharsets.UTF_8), "AES"));
            return Base64.getEncoder().encodeToString(cipher.doFinal(plain.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            return "";
        }
    }

    private String signature(String... parts) {
        return State.sha256(String.join("|", parts) + s.salt);
    }

    private Map<String, Object> userCover(User u, String token) {
        String rank = s.rank(u);
        return obj("access_token", token, "username", u.username, "currency", u.currency,
                "balance", s.totalBalance(u), "rank_name", rank,
                "rank_img", s.base + "/static/rank/" + rank.toLowerCase() + ".png",
                "verification_reward", VERIFY_REWARD, "user_encrypted_id", u.encryptedId,
                "signature", signature(u.encryptedId));
    }

    // ---------------------------------------------------------------------------------------------
    // 1-3 App and start-up

    private Ok key(Call c) {
        return new Ok("Success", obj("key1", encrypt(s.salt), "key5", encrypt(s.pushAppId)), true);
    }

    private Ok version(Call c) {
        String have = c.str("version");
        List<Object> logs = new ArrayList<>();
        String latest = s.releases.get(s.releases.size() - 1);
        for (String ver : s.releases) {
            if (have == null || compareVersions(ver, have) > 0) {
                logs.add(obj("ver", ver, "log", ApiServer.GSON.toJson(List.of("Version " + ver + "."))));
            }
        }
        boolean newer = !logs.isEmpty();
        return ok(obj("latest_version", latest,
                "latest_apk_link", newer ? s.base + "/download/app-" + latest + ".apk" : null,
                "filename", newer ? "app-" + latest + ".apk" : null,
                "log_data", logs));
    }

    private static int compareVersions(String a, String b) {
        String[] x = a.split("\\D+"), y = b.split("\\D+");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length && !x[i].isEmpty() ? Integer.parseInt(x[i]) : 0;
            int q = i < y.length && !y[i].isEmpty() ? Integer.parseInt(y[i]) : 0;
            if (p != q) return Integer.compare(p, q);
        }
        return 0;
    }

    private Ok masterData(Call c) {
        List<Object> currencies = new ArrayList<>(), otp = new ArrayList<>(), reward = new ArrayList<>();
        for (Seed.Country k : Seed.COUNTRIES) {
            currencies.add(Seed.currencyJson(s.base, k));
            otp.add(obj("country_id", k.id(), "verify_otp", Seed.OTP_COUNTRIES.contains(k.id())));
            reward.add(obj("country_id", k.id(), "register_reward", k.currency() + " " + fmt(VERIFY_REWARD)));
        }
        return ok(obj("currency_list", currencies, "verify_otp", otp, "register_reward", reward,
                "signature", signature(String.valueOf(c.str("uuid"))),
                "quick_actions", Seed.quickActions(s.base),
                "verify_reward", obj("verify_mobile_link", verifyMobileLink(c.user))));
    }

    /** Where a member verifies the mobile number: none (the one-time code) in the regions that verify by code, or for a guest. */
    private String verifyMobileLink(User u) {
        return u == null || Seed.OTP_COUNTRIES.contains(u.countryId) ? null : s.base + "/page/verify-mobile";
    }

    // ---------------------------------------------------------------------------------------------
    // 4-15 Sign-in, sign-up, session

    private Ok login(Call c) {
        String login = required(c, "username", "username", "username", "email");
        String password = required(c, "password", "password");
        User u = s.findByLogin(login);
        if (u == null || !u.password.equals(password)) {
            throw ApiError.refuse(1001, "The username or password is incorrect.");
        }
        return ok("Login successful.", userCover(u, s.newToken(u)));
    }

    private Ok registerOtp(Call c) {
        String mobile = required(c, "mobile", "mobile");
        if (!mobile.matches("\\+?[0-9 \\-]{6,20}")) throw ApiError.field("mobile", "The mobile number is not valid.");
        if (s.findByContact(mobile) != null) throw ApiError.field("mobile", "This mobile number is already registered.");
        State.Code code = s.sendCode("register", mobile);
        return ok("A verification code has been sent to " + mobile + ".", obj("verify_prefix", code.prefix, "countdown", 60));
    }

    /** Checks the fields every sign-up shares and creates the user. */
    private User newUser(Call c, boolean needEmail, boolean needMobile) {
        // The phone sign-up form asks for no user name: the mobile number stands for it.
        String username = needMobile && c.str("username") == null ? required(c, "mobile", "mobile") : required(c, "username", "username");
        if (!username.matches("[A-Za-z0-9_]{3,20}")) {
            throw ApiError.field("username", "The username must be 3 to 20 letters, digits or underscores.");
        }
        if (s.user(username) != null) throw ApiError.field("username", "The username has already been taken.");
        String password = required(c, "password", "password");
        checkNewPassword("password", password, c.str("password_confirmation"), "password");
        String email = needEmail ? required(c, "email", "email") : c.str("email");
        if (email != null) {
            if (!email.matches("[^@\\s]+@[^@\\s]+")) throw ApiError.field("email", "The email must be a valid email address.");
            if (s.findByContact(email) != null) throw ApiError.field("email", "The email has already been taken.");
        }
        String mobile = needMobile ? required(c, "mobile", "mobile") : c.str("mobile");
        if (mobile != null && s.findByContact(mobile) != null) {
            throw ApiError.field("mobile", "This mobile number is already registered.");
        }
        String ref = c.str("ref_code", "referral_code");
        if (ref != null && s.user(ref) == null) throw ApiError.field("ref_code", "The referral code is not valid.");
        String dob = c.str("dob");
        if (dob != null) parseDate(dob, "dob");
        User u = s.addUser(username, password, c.str("cur", "currency"));
        u.name = c.str("name");
        u.email = email;
        u.mobile = mobile;
        u.dob = dob;
        u.refCode = ref == null ? null : s.user(ref).username;
        return u;
    }

    private Ok register(Call c) {
        boolean byMobile = "by_mobile".equals(c.str("register_method"));
        Seed.Country country = Seed.countryByCurrency(c.str("cur", "currency"));
        if (byMobile && Seed.OTP_COUNTRIES.contains(country.id())) {
            String mobile = required(c, "mobile", "mobile");
            String otp = required(c, "verify_otp", "verification code");
            if (!s.checkCode("register", mobile, otp)) throw ApiError.field("verify_otp", "The verification code is not valid.");
        }
        User u = newUser(c, !byMobile, byMobile);
        if (byMobile && Seed.OTP_COUNTRIES.contains(country.id())) u.mobileVerified = true;
        return ok("Registration successful.", userCover(u, s.newToken(u)));
    }

    /** The LINE account's id: the "sub" of the id token (a JWT) when it has one, else the access token. */
    private static String lineAccount(Call c) {
        String idToken = c.str("id_token");
        if (idToken != null) {
            Map<?, ?> claims = jwtClaims(idToken);
            if (claims != null && claims.get("sub") != null) return String.valueOf(claims.get("sub"));
        }
        return c.str("user_line_id", "access_token", "line_access_token");
    }

    private static Map<?, ?> jwtClaims(String jwt) {
        String[] parts = jwt.split("\\.");
        if (parts.length < 2) return null;
        try {
            String json = new String(Base64.getUrlDecoder().decode(parts[1]), StandardCharsets.UTF_8);
            Object o = ApiServer.GSON.fromJson(json, Object.class);
            return o instanceof Map<?, ?> m ? m : null;
        } catch (RuntimeException e) {
            return null;
        }
    }

    private Ok authLine(Call c) {
        String account = lineAccount(c);
        if (account == null) throw ApiError.field("general", "The LINE login was not completed.");
        for (User u : s.users.values()) {
            if (account.equals(u.lineId)) {
                return ok("Login successful.", obj("username", u.username, "line_email", u.lineEmail,
                        "access_token", s.newToken(u), "currency", u.currency, "signature", signature(u.encryptedId)));
            }
        }
        // Not linked yet: no access token, so the app shows the LINE sign-up form.
        Map<?, ?> claims = c.str("id_token") == null ? null : jwtClaims(c.str("id_token"));
        Object email = claims == null ? null : claims.get("email");
        return ok("Please complete your registration.", obj("line_email", email, "user_line_id", account));
    }

    private Ok lineRegister(Call c) {
        String account = c.str("user_line_id");
        if (account == null) account = c.str("line_access_token");
        if (account == null) throw ApiError.field("general", "The LINE account is missing.");
        for (User u : s.users.values()) {
            if (account.equals(u.lineId)) throw ApiError.field("general", "This LINE account is already registered.");
        }
        User u = newUser(c, false, false);
        u.lineId = account;
        u.lineEmail = u.email;
        return ok("Registration successful.", userCover(u, s.newToken(u)));
    }

    private Ok resetOtp(Call c) {
        String contact = required(c, "contact", "email or mobile number");
        User u = s.findByContact(contact);
        if (u == null) throw ApiError.field("contact", "No account uses this " + ("by_mobile".equals(c.str("method")) ? "mobile number." : "email."));
        State.Code code = s.sendCode("reset", contact);
        return ok("A verification code has been sent to " + contact + ".",
                obj("user_encrypted_id", u.encryptedId, "verify_prefix", code.prefix, "countdown", 60));
    }

    private Ok resetVerify(Call c) {
        String contact = required(c, "contact", "email or mobile number");
        String otp = required(c, "otp", "verification code", "otp", "verify_otp");
        User u = s.findByContact(contact);
        if (u == null || !s.checkCode("reset", contact, otp)) throw ApiError.field("otp", "The verification code is not valid.");
        s.resetVerified.put(u.encryptedId, u);
        return ok("Verified.", null);
    }

    private Ok resetPassword(Call c) {
        String id = required(c, "general", "user", "user_id", "user_encrypted_id");
        User u = s.resetVerified.get(id);
        if (u == null) throw ApiError.refuse(1002, "Please verify your email or mobile number first.");
        String password = required(c, "new_password", "new password");
        checkNewPassword("new_password", password, c.str("new_password_confirmation"), "new_password_confirmation");
        u.password = password;
        s.resetVerified.remove(id);
        s.tokens.values().removeIf(x -> x == u);
        return ok("Your password has been reset. Please log in.", null);
    }

    private Ok verifyPassword(Call c) {
        User u = need(c);
        String password = required(c, "password", "password");
        if (!u.password.equals(password)) throw ApiError.field("password", "The password is incorrect.");
        return ok(obj("success", true));
    }

    private Ok logout(Call c) {
        if (c.token != null) s.tokens.remove(c.token);
        return ok("Logged out.", null);
    }

    private Ok pushToken(Call c) {
        String token = required(c, "general", "token", "user_token", "token");
        User u = c.user != null ? c.user : s.user(c.str("username"));
        if (u != null) u.pushToken = token;
        return ok("Saved.", null);
    }

    private Ok pushSubscribe(Call c) {
        User u = need(c);
        Boolean on = c.bool("subscribed", "is_subscribed");
        if (on == null) throw ApiError.field("general", "The subscribed field is required.");
        u.subscribed = on;
        return ok(on ? "Push notifications are on." : "Push notifications are off.",
                obj("subscription", List.of(obj("key", "push_notification", "value", on))));
    }

    // ---------------------------------------------------------------------------------------------
    // 16-22 Content

    private Ok home(Call c) {
        User u = optionalUser(c);
        List<Object> types = new ArrayList<>();
        for (Seed.GameType t : Seed.GAME_TYPES) types.add(Seed.gameTypeJson(s.base, t));
        List<Object> hot = new ArrayList<>();
        for (Seed.Promo p : Seed.PROMOS) hot.add(Seed.promoJson(s.base, p));
        Map<String, Object> data = obj(
                "pop_out_order", List.of(obj("key", "announcement"), obj("key", "random_bonus_gifts")),
                "announcements", Seed.announcements(s.base),
                "banners", Seed.banners(s.base),
                "event_campaign", Seed.events(s.base),
                "hot_promo", hot,
                "game_type_list", types,
                "cms", Seed.cms(s.base),
                "promotion_transfer", transfersPromotions(u != null ? Seed.country(u.countryId) : Seed.countryByCurrency(c.str("cur", "currency"))),
                "line_url", s.base + "/page/line",
                "tnc_url", s.base + "/page/terms",
                "affiliate_url", s.base + "/page/affiliate",
                "vip_url", s.base + "/page/vip");
        if (u != null) {
            String rank = s.rank(u);
            data.put("user", obj("username", u.username, "balance", s.totalBalance(u), "user_rank", rank,
                    "user_rank_image", s.base + "/static/rank/" + rank.toLowerCase() + ".png",
                    "verification_reward", VERIFY_REWARD, "user_encrypted_id", u.encryptedId,
                    "register_at", epoch(u.registerAt), "first_deposit_at", u.firstDepositAt == null ? null : epoch(u.firstDepositAt),
                    "mobile", u.mobile, "email", u.email, "currency", u.currency));
            data.put("subscribed", u.subscribed);
            data.put("get_msg_count", s.unread(u));
            data.put("verify_reward", verifyReward(u));
            data.put("random_bonus_gifts", obj("gift_list", obj("gift", 8.88)));
            data.put("random_bonus_banner_gifts", data.get("random_bonus_gifts")); // a member's gift also shows as Home's banner
        }
        return ok(data);
    }

    private Map<String, Object> verifyReward(User u) {
        return obj("verify_reward", VERIFY_REWARD, "amount", VERIFY_REWARD, "currency", u.currency,
                "verify_mobile", true, "is_mobile_verified", u.mobileVerified, "is_email_verified", u.emailVerified,
                "is_authorized", !u.rewardClaimed);
    }

    private Ok gameProviders(Call c) {
        String type = c.str("type", "game_type");
        List<Object> list = new ArrayList<>();
        for (Seed.Provider p : Seed.PROVIDERS) {
            if (type == null || type.equalsIgnoreCase(p.type())) list.add(Seed.providerJson(s.base, p));
        }
        return ok(obj("game_type_list", list));
    }

    private Ok blogs(Call c) {
        String keyword = c.str("keyword", "search");
        String category = c.str("category", "category_id");
        List<Object> categories = new ArrayList<>(), found = new ArrayList<>();
        for (String[] k : Seed.BLOG_CATEGORIES) categories.add(Seed.blogCategory(k));
        for (String[] a : Seed.ARTICLES) {
            boolean kw = keyword == null || keyword.equals(a[1]) || (a[2] + " " + a[3]).toLowerCase().contains(keyword.toLowerCase());
            boolean cat = category == null || category.equals(a[1]);
            if (kw && cat) found.add(Seed.articleJson(s.base, a));
        }
        int size = 10;
        return ok(obj("categories", categories, "articles",
                obj("article_data", slice(found, page(c), size), "last_page", lastPage(found.size(), size),
                        "current_page", page(c), "total", found.size())));
    }

    private Map<String, Object> promotionPage(List<Seed.Promo> promos) {
        List<Object> arr = new ArrayList<>();
        for (Seed.Promo p : promos) arr.add(Seed.promoJson(s.base, p));
        return obj("banner", obj("title", "Promotions", "image_url", s.base + "/static/promotion/banner.png"),
                "promo_content_type", Seed.contentTypes(), "promo_arr", arr);
    }

    private Ok promotions(Call c) {
        String type = c.str("content_type", "content_type_id", "type");
        List<Seed.Promo> list = new ArrayList<>();
        for (Seed.Promo p : Seed.PROMOS) if (type == null || type.equalsIgnoreCase(p.contentType())) list.add(p);
        return ok(promotionPage(list));
    }

    private Ok promotionDetail(Call c) {
        String id = required(c, "promotion_id", "promotion", "promotion_id", "id");
        Seed.Promo p = Seed.promo(id);
        if (p == null) throw ApiError.field("promotion_id", "The promotion does not exist.");
        return ok(promotionPage(List.of(p)));
    }

    private Ok applyPromotion(Call c) {
        User u = need(c);
        String code = c.str("promo_code");
        if (code != null) {
            Seed.PromoCode found = null;
            for (Seed.PromoCode pc : Seed.PROMO_CODES) if (pc.code().equalsIgnoreCase(code)) found = pc;
            if (found == null) throw ApiError.field("promo_code", "The promo code is not valid.");
            if (!u.usedPromotions.add("code:" + found.code())) throw ApiError.field("promo_code", "You have already used this promo code.");
            s.credit(u, "main", found.bonus());
            Map<String, Object> row = s.record(u, "user_promotion", "main", null, found.bonus(), "Completed", 6);
            row.put("promo_name", found.code());
            row.put("turnover_amount", round2(found.bonus() * 3));
            s.addMessage(u, "Promo code " + found.code(), u.currency + " " + fmt(found.bonus()) + " has been added to your main wallet.", null);
            return ok(u.currency + " " + fmt(found.bonus()) + " has been added to your main wallet.", null);
        }
        String id = required(c, "promotion_id", "promotion");
        Seed.Promo p = Seed.promo(id);
        if (p == null) throw ApiError.field("promotion_id", "The promotion does not exist.");
        if (u.usedPromotions.contains(p.id())) throw ApiError.field("promotion_id", "You have already joined this promotion.");
        if (!transfersPromotions(Seed.country(u.countryId))) {
            u.usedPromotions.add(p.id());
            return ok("You have joined " + p.name() + ".", null);
        }
        return ok("Transfer to " + Seed.provider(p.wallet()).name() + " with this promotion to get the bonus.", null);
    }

    private static boolean transfersPromotions(Seed.Country region) {
        return region == null || Seed.TRANSFER_PROMOTION_COUNTRIES.contains(region.id());
    }

    // ---------------------------------------------------------------------------------------------
    // 23-24 Inbox, and delete one / all

    private Ok messages(Call c) {
        User u = need(c);
        String keyword = c.str("keyword", "search");
        List<Object> found = new ArrayList<>();
        for (Message m : u.messages) {
            if (keyword == null || (m.title + " " + m.content).toLowerCase().contains(keyword.toLowerCase())) found.add(m.json());
        }
        int size = State.MESSAGE_PAGE;
        return ok(obj("member_msg_data", obj("data", slice(found, page(c), size), "last_page", lastPage(found.size(), size),
                "current_page", page(c), "total", found.size()), "unread_count", s.unread(u)));
    }

    private List<Message> selected(Call c, User u) {
        List<Object> ids = c.list("admin_notification_id_list", "id", "ids");
        if (ids.isEmpty()) throw ApiError.field("general", "No message was chosen.");
        List<Message> out = new ArrayList<>();
        for (Object id : ids) {
            String key = id instanceof Double d ? Long.toString(d.longValue()) : String.valueOf(id).trim();
            for (Message m : u.messages) if (String.valueOf(m.id).equals(key)) out.add(m);
        }
        if (out.isEmpty()) throw ApiError.field("general", "The message does not exist.");
        return out;
    }

    private Ok messageStatus(Call c) {
        User u = need(c);
        String status = c.str("status");
        List<Message> chosen = selected(c, u);
        if ("delete".equalsIgnoreCase(status) || "deleted".equalsIgnoreCase(status)) {
            u.messages.removeAll(chosen);
        } else {
            int read = "unread".equalsIgnoreCase(status) ? 0 : 1;
            for (Message m : chosen) m.read = read;
        }
        return ok("Updated.", obj("updated_msg_count", s.unread(u)));
    }

    private Ok deleteMessages(Call c) {
        User u = need(c);
        u.messages.removeAll(selected(c, u));
        return ok("Deleted.", obj("updated_msg_count", s.unread(u)));
    }

    private Ok deleteAllMessages(Call c) {
        User u = need(c);
        u.messages.clear();
        return ok("All messages deleted.", obj("updated_msg_count", 0));
    }

    // ---------------------------------------------------------------------------------------------
    // 25-36 Profile, referral, banks

    private Map<String, Object> profileJson(User u) {
        List<Object> milestones = List.of(
                obj("key", "deposit", "label", "Deposit", "value", round2(u.totalDeposit), "total", 100.0),
                obj("key", "withdrawal", "label", "Withdrawal", "value", round2(u.totalWithdrawal), "total", 50.0));
        return obj("user", obj("username", u.username, "name", u.name, "email", u.email, "mobile", u.mobile,
                        "country", u.countryId, "gender", u.gender, "dob", u.dob, "currency", u.currency),
                "is_email_verified", u.emailVerified, "is_mobile_verified", u.mobileVerified, "verify_mobile", true,
                "reward_claimed", u.rewardClaimed,
                "pending_claimed", !u.rewardClaimed && u.emailVerified && u.mobileVerified,
                "verify_message", obj("email", u.emailVerified ? "Verified" : "Not verified",
                        "mobile", u.mobileVerified ? "Verified" : "Not verified"),
                "verify_mobile_link", verifyMobileLink(u),
                "verification_milestone_data", milestones,
                "user_banks", u.banks);
    }

    private Ok profile(Call c) {
        return ok(profileJson(need(c)));
    }

    private static LocalDate parseDate(String v, String field) {
        try {
            LocalDate d = LocalDate.parse(v.length() > 10 ? v.substring(0, 10) : v);
            if (d.isAfter(LocalDate.now().minusYears(18))) throw ApiError.field(field, "You must be at least 18 years old.");
            return d;
        } catch (DateTimeParseException e) {
            throw ApiError.field(field, "The date must be in the form YYYY-MM-DD.");
        }
    }

    private Ok updateProfile(Call c) {
        User u = need(c);
        String dob = c.str("dob");
        String mobile = c.str("mobile");
        String email = c.str("email");
        if (dob != null) parseDate(dob, "dob");
        if (mobile != null) {
            if (!mobile.matches("\\+?[0-9 \\-]{6,20}")) throw ApiError.field("mobile", "The mobile number is not valid.");
            User other = s.findByContact(mobile);
            if (other != null && other != u) throw ApiError.field("mobile", "This mobile number is already registered.");
        }
        if (email != null && !email.matches("[^@\\s]+@[^@\\s]+")) throw ApiError.field("email", "The email must be a valid email address.");
        if (dob != null) u.dob = dob.length() > 10 ? dob.substring(0, 10) : dob;
        if (mobile != null && !mobile.equals(u.mobile)) {
            u.mobile = mobile;
            u.mobileVerified = false;
        }
        if (email != null && !email.equalsIgnoreCase(u.email)) {
            u.email = email;
            u.emailVerified = false;
        }
        if (c.str("name") != null) u.name = c.str("name");
        if (c.str("gender") != null) u.gender = c.str("gender");
        return ok("Your profile has been updated.", profileJson(u));
    }

    private Ok verifyEmail(Call c) {
        User u = need(c);
        String email = c.str("email"); // the verify-email dialog sends the address to verify
        if (email != null && !email.equalsIgnoreCase(u.email)) {
            if (!email.matches("[^@\\s]+@[^@\\s]+")) throw ApiError.field("email", "The email must be a valid email address.");
            u.email = email;
            u.emailVerified = false;
        }
        if (u.email == null) throw ApiError.field("email", "Please add an email address first.");
        if (u.emailVerified) throw ApiError.refuse(1002, "Your email is already verified.");
        String token = s.hex(16);
        s.emailLinks.put(token, u);
        String link = s.base + "/verify-email/" + token;
        System.out.println("[stand-in] e-mail verification link for " + u.email + ": " + link);
        s.lastCodes.put(u.email, link);
        Message m = s.addMessage(u, "Verify your email", "Open the link to verify " + u.email + ".", null);
        m.isPn = 1;
        m.pnBrowserOpen = 1;
        m.pnBrowserLink = link;
        m.pnTitle = m.title;
        m.pnTextContent = m.content;
        return ok("A verification link has been sent to " + u.email + ".", null);
    }

    private Ok mobileOtp(Call c) {
        User u = need(c);
        if (u.mobile == null) throw ApiError.field("mobile", "Please add a mobile number first.");
        if (u.mobileVerified) throw ApiError.refuse(1002, "Your mobile number is already verified.");
        State.Code code = s.sendCode("mobile", u.mobile);
        return ok("A verification code has been sent to " + u.mobile + ".",
                obj("verify_code", obj("prefix", code.prefix, "delimiter", "-"), "countdown", 60));
    }

    private Ok verifyMobileOtp(Call c) {
        User u = need(c);
        if (u.mobile == null) throw ApiError.field("mobile", "Please add a mobile number first.");
        String code = required(c, "verification_code", "verification code", "verification_code", "code", "otp", "verify_otp");
        if (!s.checkCode("mobile", u.mobile, code)) throw ApiError.field("verification_code", "The verification code is not valid.");
        u.mobileVerified = true;
        return ok("Your mobile number is verified.", null);
    }

    private Ok claimVerification(Call c) {
        User u = need(c);
        String id = c.str("user_encrypted_id", "user_id");
        if (id != null && !id.equals(u.encryptedId)) throw ApiError.field("general", "This reward belongs to another account.");
        if (u.rewardClaimed) throw ApiError.refuse(1002, "The reward has already been claimed.");
        if (!u.emailVerified || !u.mobileVerified) throw ApiError.refuse(1002, "Verify your email and mobile number first.");
        u.rewardClaimed = true;
        s.credit(u, "main", VERIFY_REWARD);
        Map<String, Object> row = s.record(u, "user_promotion", "main", null, VERIFY_REWARD, "Completed", 6);
        row.put("promo_name", "Verification reward");
        row.put("turnover_amount", VERIFY_REWARD);
        return ok(u.currency + " " + fmt(VERIFY_REWARD) + " has been added to your main wallet.", null);
    }

    private Ok changePassword(Call c) {
        User u = need(c);
        String current = required(c, "current_password", "current password");
        if (!u.password.equals(current)) throw ApiError.field("current_password", "The current password is incorrect.");
        String password = required(c, "new_password", "new password");
        checkNewPassword("new_password", password, c.str("new_password_confirmation"), "new_password_confirmation");
        if (password.equals(current)) throw ApiError.field("new_password", "The new password must differ from the current one.");
        u.password = password;
        return ok("Your password has been changed.", null);
    }

    private Ok profileResetPassword(Call c) {
        User u = need(c);
        String contact = u.email != null ? u.email : u.mobile;
        if (contact == null) throw ApiError.field("email", "Please add an email address first.");
        State.Code code = s.sendCode("reset", contact);
        s.resetVerified.remove(u.encryptedId);
        return ok("Password reset instructions have been sent to " + contact + ".",
                obj("user_encrypted_id", u.encryptedId, "verify_prefix", code.prefix));
    }

    private Ok referralLink(Call c) {
        User u = need(c);
        return ok(obj("referrer_link", s.base + "/register?ref=" + u.username, "ref_code", u.username));
    }

    private List<User> referred(User u) {
        List<User> out = new ArrayList<>();
        for (User x : s.users.values()) if (u.username.equals(x.refCode)) out.add(x);
        return out;
    }

    private Ok referralUsers(Call c) {
        User u = need(c);
        List<Object> rows = new ArrayList<>();
        for (User x : referred(u)) {
            String last = null;
            for (Map<String, Object> h : x.history) {
                if ("deposit".equals(h.get("type")) && h.get("status_code").equals(0)) {
                    last = (String) h.get("created_at");
                    break;
                }
            }
            rows.add(obj("username", x.username, "last_deposit_date", last == null ? "-" : last, "register_date", x.registerAt));
        }
        int size = 10;
        return ok(obj("referral_user_list", obj("data", slice(rows, pageFromZero(c), size), "total_page", lastPage(rows.size(), size))));
    }

    private Ok referralBonus(Call c) {
        User u = need(c);
        String from = c.str("from", "start_date"), to = c.str("to", "end_date");
        List<Object> rows = new ArrayList<>();
        for (User x : referred(u)) {
            String day = x.registerAt.substring(0, 10);
            if (from != null && day.compareTo(from) < 0 || to != null && day.compareTo(to) > 0) continue;
            double target = 100;
            boolean reached = x.totalDeposit >= target;
            rows.add(obj("username", x.username, "created_at", x.registerAt, "status", reached ? "Completed" : "Pending",
                    "total_deposit", round2(x.totalDeposit), "target_deposit", target,
                    "expected_commission", round2(x.totalDeposit * 0.05),
                    "commission_status", reached ? "Paid" : "Waiting"));
        }
        int size = 10;
        return ok(obj("referral_records", obj("data", slice(rows, pageFromZero(c), size), "total_page", lastPage(rows.size(), size))));
    }

    private Ok banks(Call c) {
        User u = need(c);
        Seed.Country country = Seed.country(u.countryId);
        List<Object> banks = new ArrayList<>();
        for (Seed.Bank b : Seed.BANKS) {
            if (b.countries().contains(country.id())) {
                banks.add(obj("id", b.id(), "name", b.name(), "image", s.base + "/static/bank/" + b.id() + ".png"));
            }
        }
        List<Object> crypto = List.of(obj("id", Seed.CRYPTO_ID, "name", "USDT (TRC20)", "network", "TRC20",
                "rate", String.valueOf(country.cryptoRate()), "image", s.base + "/static/crypto/usdt.png"));
        List<Object> types = new ArrayList<>(List.of(obj("id", "bank", "label", "Bank"), obj("id", "crypto", "label", "Crypto")));
        if (country.id().equals("sg")) types.add(obj("id", "paynow", "label", "PayNow")); // Singapore's phone-number transfers
        return ok(obj("banks", banks, "bank_holder_name", u.name == null ? u.username : u.name,
                "crypto_conversion_data", crypto, "payment_types", types, "user_banks", u.banks));
    }

    private Ok addBank(Call c) {
        User u = need(c);
        String type = c.str("payment_type");
        if (type == null) type = "bank";
        String bankId = required(c, "bank_id", "bank", "bank_name", "bank_id");
        String account = required(c, "bank_acc_no", "account number", "bank_acc_no");
        Map<String, Object> row;
        if (type.equals("crypto")) {
            if (!bankId.equalsIgnoreCase(Seed.CRYPTO_ID)) throw ApiError.field("bank_id", "The network is not supported.");
            if (!account.matches("[A-Za-z0-9]{20,64}")) throw ApiError.field("bank_acc_no", "The wallet address is not valid.");
            if (!c.fileSizes.containsKey("crypto_qr_image")) throw ApiError.field("crypto_qr_image", "The wallet's QR code image is required.");
            row = obj("id", s.nextId(), "bank_name", "USDT (TRC20)", "bank_acc_no", account,
                    "bank_holder_name", u.name == null ? u.username : u.name, "crypto_conversion_id", Seed.CRYPTO_ID,
                    "crypto_memo", c.str("crypto_memo"), "payment_type", "crypto",
                    "image_url", s.base + "/static/crypto/usdt.png");
        } else if (type.equals("paynow")) { // the phone number stands for the account
            if (!u.countryId.equals("sg")) throw ApiError.field("bank_acc_no", "PayNow is not available in your region.");
            if (!account.matches("(\\+65)?[689][0-9]{7}")) throw ApiError.field("bank_acc_no", "The PayNow number must be a Singapore mobile number.");
            row = obj("id", s.nextId(), "bank_name", "PayNow", "bank_acc_no", account,
                    "bank_holder_name", u.name == null ? u.username : u.name, "payment_type", type);
        } else {
            Seed.Bank b = Seed.bank(Seed.BANKS, bankId);
            if (b == null || !b.countries().contains(u.countryId)) throw ApiError.field("bank_id", "The bank is not available in your region.");
            if (!account.matches("[0-9\\- ]{6,24}")) throw ApiError.field("bank_acc_no", "The account number must be 6 to 24 digits.");
            row = obj("id", s.nextId(), "bank_name", b.name(), "bank_acc_no", account,
                    "bank_holder_name", u.name == null ? u.username : u.name, "payment_type", type,
                    "image_url", s.base + "/static/bank/" + b.id() + ".png");
        }
        for (Map<String, Object> b : u.banks) {
            if (account.equals(b.get("bank_acc_no"))) throw ApiError.field("bank_acc_no", "This account is already added.");
        }
        u.banks.add(row);
        if (c.fileSizes.containsKey("crypto_qr_image")) row.put("crypto_qr_image_size", c.fileSizes.get("crypto_qr_image"));
        return ok("The account has been added.", null);
    }

    // ---------------------------------------------------------------------------------------------
    // 37-49 Wallet

    private static Map<String, Object> input(String type, String name, String label, boolean required, Object... more) {
        Map<String, Object> m = obj("type", type, "name", name, "label", label, "placeholder", label,
                "is_required", required, "is_readonly", false);
        m.putAll(obj(more));
        return m;
    }

    private static Map<String, Object> form(String name, String url, List<Object> inputs) {
        return obj("name", name, "hidden", 0, "url", url, "inputs", inputs);
    }

    private Ok depositMaster(Call c) {
        User u = need(c);
        Seed.Country country = Seed.country(u.countryId);
        String api = s.base + "/api/wallet/";
        List<Object> amounts = new ArrayList<>();
        for (int a : new int[]{50, 100, 500, 1000}) amounts.add(obj("label", String.valueOf(a), "value", String.valueOf(a)));

        List<Object> house = new ArrayList<>(), copyList = new ArrayList<>();
        for (Seed.Bank b : Seed.HOUSE_ACCOUNTS) {
            if (!b.countries().contains(country.id())) continue;
            String accountNo = "8000" + b.id() + "555";
            house.add(obj("label", b.name(), "value", b.id(), "image", s.base + "/static/bank/house-" + b.id() + ".png",
                    "bank_holder_name", "Stand-in Payments"));
            copyList.add(obj("bank_holder_name", "Stand-in Payments", "bank_account_no", accountNo,
                    "bank_image", s.base + "/static/bank/house-" + b.id() + ".png"));
        }
        List<Object> bankInputs = List.of(
                input("ab_bank_list_with_copy_button", "house_account", "Transfer to", false, "ab_bank_list_with_copy_button_options", copyList),
                input("dropdown", "bank_id", "Bank", true, "dropdown_options", house),
                input("text_with_option", "amount", "Amount (" + u.currency + ")", true, "text_with_option_options", amounts),
                input("file", "receipt", "Receipt", false),
                input("checkbox", "confirm", "Confirmation", true,
                        "checkbox_options", List.of(obj("label", "I have made the transfer", "value", "1"))));

        List<Object> gateways = new ArrayList<>();
        for (String g : Seed.GATEWAYS) {
            gateways.add(obj("label", Character.toUpperCase(g.charAt(0)) + g.substring(1), "value", g,
                    "image", s.base + "/static/gateway/" + g + ".png"));
        }
        List<Object> gatewayInputs = List.of(
                input("dropdown", "payment_gateway_code", "Gateway", true, "dropdown_options", gateways),
                input("text_with_option_slider", "amount", "Amount (" + u.currency + ")", true,
                        "text_with_option_slider_options", amounts, "slider_min", MIN_DEPOSIT, "slider_max", 5000.0,
                        "slider_step", 10.0, "enable_random_amount", 0),
                input("notice", "notice", "Notice", false,
                        "notice_options", List.of(obj("label", "You will finish the payment on the gateway's page."))));

        double rate = country.cryptoRate();
        List<Object> cryptoOptions = List.of(obj("label", "USDT (TRC20)", "value", Seed.CRYPTO_ID, "type", "USDT",
                "address", "T" + State.sha256("house" + Seed.CRYPTO_ID).substring(0, 33),
                "min_deposit", String.valueOf(MIN_DEPOSIT), "rate", String.valueOf(rate), "crypto_memo", u.username, // the tag that names the member's deposit
                "reminder", List.of("Send only USDT on the TRC20 network.", "1 USDT = " + rate + " " + u.currency + ".")));
        List<Object> cryptoInputs = List.of(
                input("crypto_dropdown", "crypto_value", "Currency", true, "crypto_dropdown_options", cryptoOptions),
                input("hidden", "crypto_type", "", false),
                input("hidden", "crypto_name", "", false),
                input("number", "amount", "Amount (USDT)", true), // in the crypto: the app prefixes it with the crypto type
                input("text", "transaction_hash", "Transaction hash", false));
        List<Object> referenceInputs = List.of( // a transfer the member names by the reference it carries
                input("bank_dropdown", "bank_id", "Bank", true, "bank_dropdown_options", house),
                input("text", "reference", "Reference", true),
                input("number", "amount", "Amount (" + u.currency + ")", true));

        List<Object> tabs = List.of(
                obj("name", "Bank Transfer", "image", s.base + "/static/deposit/bank.png", "float_image", s.base + "/static/deposit/bank-float.png",
                        "all_forms_hidden", 0, "compact", 0, "forms", List.of(form("Local Bank", api + "add-deposit", bankInputs))),
                obj("name", "Payment Gateway", "image", s.base + "/static/deposit/gateway.png", "float_image", s.base + "/static/deposit/gateway-float.png",
                        "all_forms_hidden", 0, "compact", 0, "forms", List.of(form("Online Payment", api + "add-payment-gateway-deposit", gatewayInputs))),
                obj("name", "Crypto", "image", s.base + "/static/deposit/crypto.png", "float_image", s.base + "/static/deposit/crypto-float.png",
                        "all_forms_hidden", 0, "compact", 1, "forms", List.of(form("USDT", api + "add-crypto-deposit", cryptoInputs))),
                obj("name", "Online Banking", "image", s.base + "/static/deposit/bank.png", "float_image", s.base + "/static/deposit/bank-float.png",
                        "all_forms_hidden", 0, "compact", 0, "forms", List.of(form("Bank Reference", api + "add-deposit", referenceInputs))),
                obj("name", "E-Wallet", "image", s.base + "/static/deposit/gateway.png", "float_image", s.base + "/static/deposit/gateway-float.png",
                        "all_forms_hidden", 0, "compact", 1, "forms", eWallets(api, gateways, amounts)));
        return ok(obj("template", obj("deposit", obj("tabs", tabs)), "signature", signature(u.encryptedId, "deposit")));
    }

    /** One form per gateway and way to pay: more than the three the deposit screen shows at once. */
    private static List<Object> eWallets(String api, List<Object> gateways, List<Object> amounts) {
        List<Object> forms = new ArrayList<>();
        for (String way : List.of("Wallet", "QR")) {
            for (Object g : gateways) {
                String name = ((Map<?, ?>) g).get("label") + " " + way;
                Map<String, Object> f = form(name, api + "add-payment-gateway-deposit", List.of(
                        input("dropdown", "payment_gateway_code", "Gateway", true, "dropdown_options", List.of(g)),
                        input("text_with_option", "amount", "Amount", true, "text_with_option_options", amounts),
                        input("notice", "notice", "Notice", false, "notice_options", List.of(obj("label", "Pay with " + name + ".")))));
                f.put("image", ((Map<?, ?>) g).get("image")); // the picker shows each form by its image
                forms.add(f);
            }
        }
        return forms;
    }

    /** Credits an approved deposit to the main wallet and tells the user. */
    static void approveDeposit(State s, User u, Map<String, Object> row, double amount) {
        row.put("status", "Approved");
        row.put("status_code", 0);
        s.credit(u, "main", amount);
        u.totalDeposit = round2(u.totalDeposit + amount);
        if (u.firstDepositAt == null) u.firstDepositAt = State.now();
        s.addMessage(u, "Deposit approved", "Your deposit #" + row.get("id") + " of " + u.currency + " " + fmt(amount)
                + " has been added to your main wallet.", null);
    }

    private Map<String, Object> depositReply(User u, Map<String, Object> row, boolean first) {
        String id = String.valueOf(row.get("id"));
        return obj("is_first_deposit", first, "deposit_id", id,
                "signature_without_amount", signature(u.encryptedId, id),
                "signature_with_amount", signature(u.encryptedId, id, String.valueOf(row.get("amount"))));
    }

    private Ok addDeposit(Call c) {
        User u = need(c);
        String bankId = required(c, "bank_id", "bank");
        Seed.Bank b = Seed.bank(Seed.HOUSE_ACCOUNTS, bankId);
        if (b == null || !b.countries().contains(u.countryId)) throw ApiError.field("bank_id", "The bank account is not available.");
        double amount = amount(c, MIN_DEPOSIT, MAX_DEPOSIT);
        boolean first = u.firstDepositAt == null;
        Map<String, Object> row = s.record(u, "deposit", "main", null, amount, "Pending", 2);
        row.put("name", b.name());
        if (c.fileSizes.containsKey("receipt")) row.put("receipt_size", c.fileSizes.get("receipt"));
        if (c.str("reference") != null) row.put("reference", c.str("reference")); // the member's own words, kept as sent
        approveDeposit(s, u, row, amount);
        return ok("Your deposit of " + u.currency + " " + fmt(amount) + " has been approved.", depositReply(u, row, first));
    }

    private Ok addGatewayDeposit(Call c) {
        User u = need(c);
        String gateway = required(c, "general", "payment gateway", "payment_gateway_code", "method");
        if (!Seed.GATEWAYS.contains(gateway.toLowerCase())) throw ApiError.field("general", "The payment gateway is not available.");
        double amount = amount(c, MIN_DEPOSIT, MAX_DEPOSIT);
        boolean first = u.firstDepositAt == null;
        Map<String, Object> row = s.record(u, "deposit", "main", null, amount, "Pending", 2);
        row.put("name", gateway);
        int id = (Integer) row.get("id");
        s.pendingGateway.put(id, row);
        s.pendingGatewayUser.put(id, u);
        Map<String, Object> data = depositReply(u, row, first);
        data.put("payment_gateway_redirect_link", s.base + "/pay/" + id);
        return ok("Please complete the payment.", data);
    }

    private Ok addCryptoDeposit(Call c) {
        User u = need(c);
        String type = c.str("crypto_type");
        String value = c.str("crypto_value", "crypto_dropdown");
        if (type == null && value == null) throw ApiError.field("general", "Please choose a cryptocurrency.");
        double coins = amount(c, MIN_DEPOSIT, MAX_DEPOSIT); // in the crypto, as the form's minimum is
        double rate = Seed.country(u.countryId).cryptoRate();
        double amount = round2(coins * rate);
        boolean first = u.firstDepositAt == null;
        Map<String, Object> crypto = s.record(u, "crypto_transfer", "main", null, coins, "Completed", 0);
        crypto.put("name", c.str("crypto_name") == null ? "USDT (TRC20)" : c.str("crypto_name"));
        crypto.put("amount", Math.round(coins * 1000) / 1000.0);
        Map<String, Object> row = s.record(u, "deposit", "main", null, amount, "Pending", 2);
        row.put("name", crypto.get("name"));
        approveDeposit(s, u, row, amount);
        Map<String, Object> data = depositReply(u, row, first);
        data.put("crypto_amount", crypto.get("amount"));
        return ok("Your crypto deposit of " + u.currency + " " + fmt(amount) + " has been credited.", data);
    }

    private Ok preWithdrawal(Call c) {
        User u = need(c);
        return ok(obj("balance", round2(u.wallets.get("main")), "banks", u.banks, "min_withdrawal", MIN_WITHDRAW,
                "currency", u.currency));
    }

    private Ok withdraw(Call c) {
        User u = need(c);
        String bankId = required(c, "bank_id", "withdrawal account", "user_bank_id", "bank_id");
        Map<String, Object> bank = null;
        for (Map<String, Object> b : u.banks) if (String.valueOf(b.get("id")).equals(bankId)) bank = b;
        if (bank == null) throw ApiError.field("bank_id", "Please choose one of your withdrawal accounts.");
        double main = u.wallets.get("main");
        double amount = amount(c, MIN_WITHDRAW, Double.MAX_VALUE);
        if (amount > main) throw ApiError.field("amount", "Insufficient balance in the main wallet (" + fmt(main) + ").");
        s.credit(u, "main", -amount);
        u.totalWithdrawal = round2(u.totalWithdrawal + amount);
        Map<String, Object> row = s.record(u, "withdraw", "main", null, amount, "Processing", 3);
        row.put("name", bank.get("bank_name") + " " + bank.get("bank_acc_no"));
        return ok("Your withdrawal of " + u.currency + " " + fmt(amount) + " is being processed.",
                obj("balance", round2(u.wallets.get("main"))));
    }

    private List<Object> promosFor(String wallet) {
        List<Object> out = new ArrayList<>();
        for (Seed.Promo p : Seed.PROMOS) {
            if (wallet == null || p.wallet().equalsIgnoreCase(wallet)) out.add(Seed.promoJson(s.base, p));
        }
        return out;
    }

    private Ok preTransfer(Call c) {
        User u = need(c);
        String wallet = c.str("wallet");
        double turnover = 0;
        for (double t : u.turnover.values()) turnover += t;
        return ok(obj("total_turnover", round2(turnover), "game_balance", s.balances(u),
                "promos", promosFor(wallet == null ? null : s.walletKey(u, wallet))));
    }

    private Ok transfer(Call c) {
        User u = need(c);
        String from = s.walletKey(u, required(c, "general", "from wallet", "from_wallet"));
        String to = s.walletKey(u, required(c, "general", "to wallet", "to_wallet"));
        if (from == null || to == null) throw ApiError.field("general", "The wallet does not exist.");
        if (from.equals(to)) throw ApiError.field("general", "Choose two different wallets.");
        double amount = amount(c, 1, Double.MAX_VALUE);
        double available = u.wallets.get(from);
        if (amount > available) throw ApiError.field("amount", "Insufficient balance in " + State.walletName(from) + " (" + fmt(available) + ").");
        Seed.Promo promo = null;
        String promoId = c.str("promotion_id");
        if (promoId != null && !promoId.equals("0")) {
            promo = Seed.promo(promoId);
            if (promo == null) throw ApiError.field("promotion_id", "The promotion does not exist.");
            if (!promo.wallet().equals(to)) throw ApiError.field("promotion_id", "This promotion is for " + State.walletName(promo.wallet()) + ".");
            if (u.usedPromotions.contains(promo.id())) throw ApiError.field("promotion_id", "You have already joined this promotion.");
        }
        s.credit(u, from, -amount);
        s.credit(u, to, amount);
        s.record(u, "transfer", from, to, amount, "Approved", 0);
        String message = "Transferred " + u.currency + " " + fmt(amount) + " from " + State.walletName(from) + " to " + State.walletName(to) + ".";
        if (promo != null) {
            double bonus = round2(Math.min(promo.max(), amount * promo.percent()));
            u.usedPromotions.add(promo.id());
            s.credit(u, to, bonus);
            Map<String, Object> row = s.record(u, "user_promotion", to, null, bonus, "Active", 0);
            row.put("promo_name", promo.name());
            row.put("turnover_amount", round2((amount + bonus) * promo.turnoverTimes()));
            if (c.str("promo_code") != null) row.put("promo_code", c.str("promo_code"));
            message += " Bonus " + u.currency + " " + fmt(bonus) + " added.";
        }
        return ok(message, null);
    }

    private int moveAllToMain(User u) {
        int moved = 0;
        for (Map.Entry<String, Double> e : u.wallets.entrySet()) {
            if (e.getKey().equals("main") || e.getValue() <= 0) continue;
            double amount = e.getValue();
            s.record(u, "transfer", e.getKey(), "main", amount, "Approved", 0);
            e.setValue(0.0);
            s.credit(u, "main", amount);
            moved++;
        }
        return moved;
    }

    private Ok transferAll(Call c) {
        User u = need(c);
        int moved = moveAllToMain(u);
        return ok(moved == 0 ? "All game wallets are already empty." : "All game wallets have been moved to the main wallet.", null);
    }

    private Ok autoTransfer(Call c) {
        return ok(obj("auto_transfer", need(c).autoTransfer));
    }

    private Ok setAutoTransfer(Call c) {
        User u = need(c);
        Boolean on = c.bool("auto_transfer");
        if (on == null) throw ApiError.field("general", "The auto_transfer field is required.");
        u.autoTransfer = on;
        return ok(on ? "Auto-transfer is on." : "Auto-transfer is off.", obj("auto_transfer", on));
    }

    private Ok memberWallet(Call c) {
        User u = need(c);
        return ok(obj("wallet_balance", s.balances(u), "total_balance", s.totalBalance(u), "currency", u.currency));
    }

    private Ok history(Call c) {
        User u = need(c);
        String type = c.str("type", "history_type");
        if (type != null && !Seed.HISTORY_TYPES.contains(type)) type = null; // e.g. a currency sent in this place
        String[] range = dateRange(c);
        String search = c.str("search", "keyword");
        List<Object> rows = new ArrayList<>();
        for (Map<String, Object> h : "report".equals(type) ? report(u) : u.history) {
            if (type != null && !type.equals(h.get("type"))) continue;
            String day = ((String) h.get("created_at")).substring(0, 10);
            if (range[0] != null && day.compareTo(range[0]) < 0 || range[1] != null && day.compareTo(range[1]) > 0) continue;
            if (search != null && !ApiServer.GSON.toJson(h).toLowerCase().contains(search.toLowerCase())) continue;
            rows.add(h);
        }
        Integer size = c.integer("page_size", "per_page");
        if (size == null || size < 1) size = 10;
        List<Object> types = new ArrayList<>();
        for (String t : Seed.HISTORY_TYPES) types.add(obj("name", Seed.HISTORY_NAMES.get(t), "type", t, "key", t));
        return ok(obj("history_type", types, "history", obj("data", slice(rows, page(c), size),
                "last_page", lastPage(rows.size(), size), "current_page", page(c), "total", rows.size())));
    }

    /** The "report" rows: per day and game wallet, what went in (bet), what came back to main (payout) and the difference. */
    private static List<Map<String, Object>> report(User u) {
        Map<String, Map<String, Object>> rows = new java.util.LinkedHashMap<>();
        for (Map<String, Object> h : u.history) {
            if (!"transfer".equals(h.get("type"))) continue;
            boolean in = !"Main Wallet".equals(h.get("to_wallet"));
            String wallet = (String) h.get(in ? "to_wallet" : "wallet");
            Map<String, Object> r = rows.computeIfAbsent(((String) h.get("created_at")).substring(0, 10) + wallet, k -> obj("type", "report",
                    "wallet", wallet, "currency", u.currency, "total_bet", 0.0, "total_payout", 0.0, "created_at", h.get("created_at")));
            r.merge(in ? "total_bet" : "total_payout", h.get("amount"), (x, y) -> round2((Double) x + (Double) y));
            r.put("total_win_loss", round2((Double) r.get("total_payout") - (Double) r.get("total_bet")));
        }
        return new ArrayList<>(rows.values());
    }

    /** [from, to] as yyyy-MM-dd from start_date/end_date, or date_range "A - B" / "A to B" / "A,B", or "7d"-like. */
    private static String[] dateRange(Call c) {
        String from = c.str("start_date", "from"), to = c.str("end_date", "to");
        String range = c.str("date_range");
        if (range != null) {
            java.util.regex.Matcher m = java.util.regex.Pattern.compile("\\d{4}-\\d{2}-\\d{2}").matcher(range);
            List<String> dates = new ArrayList<>();
            while (m.find()) dates.add(m.group());
            if (dates.size() >= 1) from = dates.get(0);
            if (dates.size() >= 2) to = dates.get(1);
            java.util.regex.Matcher days = java.util.regex.Pattern.compile("^(\\d+)\\s*d").matcher(range.trim());
            if (dates.isEmpty() && days.find()) from = LocalDate.now().minusDays(Long.parseLong(days.group(1))).toString();
            if (range.equalsIgnoreCase("today")) from = LocalDate.now().toString();
        }
        if (from != null && !from.matches("\\d{4}-\\d{2}-\\d{2}.*")) from = null;
        if (to != null && !to.matches("\\d{4}-\\d{2}-\\d{2}.*")) to = null;
        return new String[]{from == null ? null : from.substring(0, 10), to == null ? null : to.substring(0, 10)};
    }

    // ---------------------------------------------------------------------------------------------
    // 50-55 Games

    private Map<String, Object> gameJson(User u, Seed.Game g) {
        Seed.Provider p = Seed.provider(g.wallet());
        return obj("name", g.name(), "game_name", g.name(), "product_name", p.name(), "product", p.wallet(),
                "image", s.base + "/static/game/" + g.wallet() + "-" + g.code() + ".png",
                "game_code", g.code(), "wallet", g.wallet(), "product_game_id", g.productGameId(),
                "is_favourite", u != null && u.favourites.contains(String.valueOf(g.productGameId())));
    }

    private String gamePassword(User u, String wallet) {
        return u.gamePasswords.computeIfAbsent(wallet, w -> s.hex(4));
    }

    private Ok products(Call c) {
        User u = optionalUser(c);
        String wallet = c.str("wallet", "product");
        String type = c.str("game_type", "type");
        Seed.Provider only = wallet == null ? null : Seed.provider(wallet);
        if (wallet != null && only == null) throw ApiError.field("product", "The product does not exist.");
        List<Object> games = new ArrayList<>();
        Seed.Provider first = only;
        for (Seed.Game g : Seed.GAMES) {
            Seed.Provider p = Seed.provider(g.wallet());
            if (only != null && p != only) continue;
            if (only == null && type != null && !type.equalsIgnoreCase(p.type())) continue;
            if (first == null) first = p;
            games.add(gameJson(u, g));
        }
        Map<String, Object> data = obj("games", games);
        if (first != null) {
            data.put("info", obj("product", first.wallet(), "product_name", first.name(),
                    "banner", s.base + "/static/provider/" + first.wallet() + "-banner.png",
                    "banner_desc", "Play " + first.name() + " with your " + first.name() + " wallet.",
                    "download_url", s.base + "/page/download/" + first.wallet()));
            if (u != null) {
                data.put("api_account", obj("api_username", u.username.toLowerCase() + "_" + first.wallet(),
                        "api_password", gamePassword(u, first.wallet()),
                        "rule", "The password must be at least 6 characters."));
            }
        }
        return ok(data);
    }

    private Ok gameSession(Call c) {
        User u = need(c);
        String product = required(c, "product", "product", "product", "product_name", "wallet");
        String code = required(c, "game_code", "game", "game_code");
        Seed.Provider p = Seed.provider(product);
        if (p == null) throw ApiError.field("product", "The product does not exist.");
        Seed.Game g = Seed.game(code, p.wallet());
        if (g == null) throw ApiError.field("game_code", "The game does not exist.");
        String message = "Enjoy the game.";
        if (u.autoTransfer) {
            moveAllToMain(u);
            double main = u.wallets.get("main");
            if (main > 0) {
                s.credit(u, "main", -main);
                s.credit(u, p.wallet(), main);
                s.record(u, "transfer", "main", p.wallet(), main, "Approved", 0);
                message = "Auto-transferred " + u.currency + " " + fmt(main) + " to " + p.name() + ".";
            }
        }
        String token = s.newToken(u);
        return ok(message, obj("game_session", s.base + "/game/" + p.wallet() + "/" + g.code() + "?token=" + token));
    }

    private Ok changeGamePassword(Call c) {
        User u = need(c);
        String provider = required(c, "product", "provider", "provider", "product", "wallet");
        Seed.Provider p = Seed.provider(provider);
        if (p == null) throw ApiError.field("product", "The product does not exist.");
        String password = required(c, "new_password", "new password");
        if (password.length() < 6) throw ApiError.field("new_password", "The password must be at least 6 characters.");
        u.gamePasswords.put(p.wallet(), password);
        return ok("The game password has been changed.", obj("new_password", password));
    }

    private Ok favourites(Call c) {
        User u = need(c);
        List<Object> list = new ArrayList<>();
        for (String id : u.favourites) {
            Seed.Game g = Seed.game(id, null);
            Map<String, Object> m = gameJson(u, g);
            m.put("image", obj("en", obj("mobile", m.get("image"))));
            list.add(m);
        }
        return ok(obj("game_list", list));
    }

    /** The games a favourite call names: product_game_list entries, or one product_game_id / game_code. */
    private List<Seed.Game> namedGames(Call c) {
        List<Seed.Game> out = new ArrayList<>();
        for (Object o : c.list("product_game_list")) {
            if (!(o instanceof Map<?, ?> m)) continue;
            Object id = m.get("product_game_id");
            String key = id instanceof Double d ? Long.toString(d.longValue()) : id == null ? String.valueOf(m.get("game_code")) : String.valueOf(id);
            Seed.Game g = Seed.game(key, m.get("wallet") == null ? null : String.valueOf(m.get("wallet")));
            if (g == null) throw ApiError.field("game_code", "The game does not exist.");
            out.add(g);
        }
        if (out.isEmpty()) {
            String key = c.str("product_game_id", "game_code");
            if (key == null) throw ApiError.field("game_code", "The game_code field is required.");
            Seed.Game g = Seed.game(key, c.str("wallet"));
            if (g == null && c.str("game_code") != null) g = Seed.game(c.str("game_code"), c.str("wallet"));
            if (g == null) throw ApiError.field("game_code", "The game does not exist.");
            out.add(g);
        }
        return out;
    }

    private Ok addFavourite(Call c) {
        User u = need(c);
        List<Seed.Game> games = namedGames(c);
        for (Seed.Game g : games) u.favourites.add(String.valueOf(g.productGameId()));
        return ok("Added to favourites.", obj("status", "success", "game_code", games.get(games.size() - 1).code()));
    }

    private Ok removeFavourite(Call c) {
        User u = need(c);
        List<Object> removed = new ArrayList<>();
        for (Seed.Game g : namedGames(c)) {
            if (u.favourites.remove(String.valueOf(g.productGameId()))) {
                removed.add(obj("game_code", g.code(), "product_game_id", g.productGameId(), "wallet", g.wallet()));
            }
        }
        if (removed.isEmpty()) throw ApiError.field("game_code", "The game is not in your favourites.");
        return ok("Removed from favourites.", obj("status", "success", "game_list", removed));
    }
}
