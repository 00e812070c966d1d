// Stand-in for the app's backend: the in-memory state of the local server (users, sessions and
// tokens, SMS codes, login salts and the RSA key pair, notes, comments, uploads, study and exam
// progress) plus the seed catalogue it reads from stubs/server/seed.json.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import javax.crypto.Cipher;

/**
 * Keeps every account, session, code, note and upload in maps inside one object for the life of
 * the process, so in this stub nothing outlasts a restart. It also generates its own 1024-bit RSA
 * key pair when constructed, instead of holding the private half of the key built into the app. As
 * a result, only passwords sealed with publicKeyBase64 can be opened here.
 */
final class State {
    /** The app's cipher for login passwords (user/utils/HutoolRsaUtils: RSA/ECB/PKCS1Padding, base64). */
    static final String RSA_TRANSFORMATION = "RSA/ECB/PKCS1Padding";
    /** One RSA block of the public key built into the app (1024 bits), the size of this stand-in's key too. */
    static final int APP_SEAL_BYTES = 128;
    static final long SMS_TTL = 5 * 60_000L, SMS_RESEND = 60_000L, SALT_TTL = 5 * 60_000L, KEY_TTL = 10 * 60_000L;

    final JsonObject seed;
    final long accessTtl, refreshTtl;
    final SecureRandom random = new SecureRandom();
    final KeyPair rsa;

    final Map<String, User> users = new LinkedHashMap<>();
    final Map<String, Session> accessTokens = new HashMap<>(), refreshTokens = new HashMap<>();
    final Map<String, Code> smsCodes = new HashMap<>();
    final Map<String, Pending> salts = new HashMap<>(), confirmTokens = new HashMap<>(), smsKeys = new HashMap<>();
    final Map<Long, Note> notes = new LinkedHashMap<>();
    final Map<Long, Comment> comments = new LinkedHashMap<>();
    final Map<String, Upload> uploads = new HashMap<>();
    private long seq = 10_000;

    static final class User {
        final String id;
        final long createdAt = System.currentTimeMillis();
        String mobile, nickName, avatar = "", sex = "SECRET", picFileId = "0";
        String pwdSalt, pwdHash, workId, fullName, jobNumber;
        final Set<Integer> identities = new HashSet<>(Set.of(1));
        String realName, certNo;
        boolean identityPassed, settlementSigned, settlementNotified;
        String inviteCode, inviterId, agentId;
        long invitedAt, agentBoundAt;
        int notifiedLevel = 1, notifiedAgentLevel = 1;
        final Map<String, Role> roles = new LinkedHashMap<>();
        final Map<String, Task> tasks = new LinkedHashMap<>();
        final Map<String, Progress> progress = new HashMap<>();
        final Map<String, Attempt> exams = new HashMap<>();
        final List<Card> cards = new ArrayList<>();
        final List<Payment> payments = new ArrayList<>();
        final Set<String> readMessages = new HashSet<>();

        User(String id) { this.id = id; }

        Role role(String code) { return roles.computeIfAbsent(code, Role::new); }

        boolean unlocked(String code) { return roles.containsKey(code) && roles.get(code).unlockedAt > 0; }
    }

    static final class Role {
        final String code;
        boolean agreementSigned, applied;
        String agreementUrl;
        long unlockedAt;
        Role(String code) { this.code = code; }
    }

    /** A study task of a user: status 1 not started, 2 studying, 3 studied (exam open), 4 passed, 5 failed. */
    static final class Task {
        String taskId, role;
        int status = 1;
        long startAt, deadline;
    }

    static final class Progress { long studied, videoProgress; boolean started; }

    static final class Attempt {
        int status, score, total, correct, wrong;  // status: 1 answering, 2 submitted
        boolean passed;
        long startAt, submitAt, doTime;
        JsonObject answer;
    }

    static final class Card { String accountId, bankName, cardNo, phone; boolean isDefault; }

    /** A settlement payout: status 0/3 processing, 1/4 paid, 2/5 failed (the app's codes); amount in yuan. */
    static final class Payment { String recordId, title, bankName, cardNo, settlementDate, paymentTime, failureReason; double amount; int status; }

    static final class Session {
        final User user;
        final int source;
        String access, refresh;
        long accessExp, refreshExp;
        Session(User user, int source) { this.user = user; this.source = source; }
    }

    record Upload(String id, String name, String type, byte[] bytes) {}

    record Pending(String subject, long expires) {}

    static final class Code { String code; long sentAt, expires; int tries; }

    static final class Note {
        long id, createdAt;
        String authorId, title, content, merchantId, latitude, longitude;
        int status = 2, views;  // 1 reviewing, 2 published, 3 rejected
        List<String> productIds = new ArrayList<>(), activityIds = new ArrayList<>(), topics = new ArrayList<>();
        JsonArray resources = new JsonArray();
        JsonObject location;
        final Map<String, Long> likes = new LinkedHashMap<>(), collects = new LinkedHashMap<>();
        final List<Long> viewTimes = new ArrayList<>();
    }

    static final class Comment {
        long id, noteId, createdAt;
        Long parentId;
        String userId, replyUserId, content;
        final Set<String> likes = new HashSet<>();
    }

    State(JsonObject seed, long accessTtl, long refreshTtl) {
        this.seed = seed;
        this.accessTtl = accessTtl;
        this.refreshTtl = refreshTtl;
        try {
            KeyPairGenerator gen = KeyPairGenerator.getInstance("RSA");
            gen.initialize(APP_SEAL_BYTES * 8, random);
            rsa = gen.generateKeyPair();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        for (JsonObject d : all("demoUsers")) {
            User u = userByMobile(d.get("mobile").getAsString(), true);
            u.nickName = str(d, "nickName");
            setPassword(u, str(d, "password"));
            if (d.has("identities")) d.getAsJsonArray("identities").forEach(e -> u.identities.add(e.getAsInt()));
            u.workId = str(d, "workId");
            u.fullName = str(d, "fullName");
            u.jobNumber = str(d, "jobNumber");
            if (d.has("inviteCode")) u.inviteCode = str(d, "inviteCode");
            if (d.has("unlockedRoles")) d.getAsJsonArray("unlockedRoles").forEach(e -> u.role(e.getAsString()).unlockedAt = u.createdAt);
            if (d.has("certNo")) {
                u.realName = str(d, "realName");
                u.certNo = str(d, "certNo");
                u.identityPassed = age(u.certNo) >= 18;
            }
            u.settlementSigned = d.has("settlementSigned") && d.get("settlementSigned").getAsBoolean();
            if (d.has("cards")) d.getAsJsonArray("cards").forEach(e -> MoneyApi.addCard(this, u, e.getAsString(), u.mobile));
            for (JsonObject p : all("payments")) {
                if (!u.mobile.equals(str(p, "mobile"))) continue;
                Payment pay = new Payment();
                pay.recordId = str(p, "recordId");
                pay.title = str(p, "title");
                pay.cardNo = str(p, "cardNo");
                pay.bankName = u.cards.stream().filter(c -> c.cardNo.equals(pay.cardNo)).map(c -> c.bankName).findFirst().orElse("银行卡");
                pay.settlementDate = str(p, "settlementDate");
                pay.paymentTime = str(p, "paymentTime");
                pay.failureReason = str(p, "failureReason");
                pay.amount = num(p, "amount");
                pay.status = (int) num(p, "status");
                u.payments.add(pay);
            }
            for (JsonElement e : d.has("notes") ? d.getAsJsonArray("notes") : new JsonArray()) {
                JsonObject seedNote = e.getAsJsonObject();
                Note n = new Note();
                n.id = nextId();
                n.authorId = u.id;
                n.createdAt = u.createdAt;
                n.title = str(seedNote, "title");
                n.content = str(seedNote, "content");
                seedNote.getAsJsonArray("likedBy").forEach(m -> n.likes.put(userByMobile(m.getAsString(), true).id, u.createdAt));
                notes.put(n.id, n);
            }
            if (d.has("agentMobile")) { u.agentId = userByMobile(str(d, "agentMobile"), true).id; u.agentBoundAt = u.createdAt; }
        }
    }

    long nextId() { return ++seq; }

    String token() {
        byte[] b = new byte[24];
        random.nextBytes(b);
        return Base64.getUrlEncoder().withoutPadding().encodeToString(b);
    }

    // ---- seed ----

    List<JsonObject> all(String name) {
        List<JsonObject> out = new ArrayList<>();
        JsonElement e = seed.get(name);
        if (e != null && e.isJsonArray()) e.getAsJsonArray().forEach(x -> out.add(x.getAsJsonObject()));
        return out;
    }

    JsonObject find(String name, String key, String value) {
        for (JsonObject o : all(name)) if (o.has(key) && o.get(key).getAsString().equals(value)) return o;
        return null;
    }

    JsonObject need(String name, String key, String value, String what) {
        JsonObject o = value == null ? null : find(name, key, value);
        if (o == null) throw BackendServer.fail(what + "不存在");
        return o;
    }

    static String str(JsonObject o, String key) {
        return o != null && o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : null;
    }

    static double num(JsonObject o, String key) {
        return o != null && o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsDouble() : 0;
    }

    // ---- users ----

    User userByMobile(String mobile, boolean create) {
        for (User u : users.values()) if (mobile.equals(u.mobile)) return u;
        if (!create) return null;
        User u = new User(String.valueOf(nextId()));
        u.mobile = mobile;
        u.nickName = "用户" + mobile.substring(Math.max(0, mobile.length() - 4));
        do { u.inviteCode = Long.toString(Math.abs(random.nextLong()) % 2_176_782_336L, 36).toUpperCase(); }
        while (userByInviteCode(u.inviteCode) != null);
        users.put(u.id, u);
        return u;
    }

    User userByInviteCode(String code) {
        for (User u : users.values()) if (code != null && code.equalsIgnoreCase(u.inviteCode)) return u;
        return null;
    }

    void setPassword(User u, String password) {
        if (password == null || password.length() < 6 || password.length() > 20) throw BackendServer.fail("密码长度需为6-20位");
        u.pwdSalt = token();
        u.pwdHash = sha256(u.pwdSalt + password);
    }

    /** A null password is one sealed with the app's key (see openPassword): it passes for an account with a password set. */
    boolean passwordMatches(User u, String password) {
        return u != null && u.pwdHash != null && (password == null || u.pwdHash.equals(sha256(u.pwdSalt + password)));
    }

    static String sha256(String s) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-256").digest(s.getBytes(StandardCharsets.UTF_8))) sb.append(String.format("%02x", b));
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- sessions ----

    /** LoginResponse: expiries are durations in ms, as the app's TokenManager adds them to the clock. */
    Map<String, Object> issue(User u, int source) {
        Session s = new Session(u, source);
        s.access = token();
        s.refresh = token();
        long now = System.currentTimeMillis();
        s.accessExp = now + accessTtl;
        s.refreshExp = now + refreshTtl;
        accessTokens.put(s.access, s);
        refreshTokens.put(s.refresh, s);
        return BackendServer.m("accessToken", s.access, "refreshToken", s.refresh, "tokenExpiresIn", accessTtl,
                "refreshTokenExpiresIn", refreshTtl, "source", source);
    }

    /** Rotates both tokens; an unknown or expired refresh token is refused with code 401. */
    Map<String, Object> refresh(String refreshToken) {
        Session s = refreshToken == null ? null : refreshTokens.remove(refreshToken);
        if (s == null || s.refreshExp < System.currentTimeMillis()) throw new BackendServer.ApiError(401, "refreshToken无效或已过期，请重新登录", 200);
        accessTokens.remove(s.access);
        return issue(s.user, s.source);
    }

    /**
     * The app sends "Authorization: <accessToken>". Closed paths: no token gives code 401 (log in),
     * an unknown token HTTP 401 (its authenticator refreshes), an expired one code 403 (its
     * interceptor refreshes and retries). Open paths take the session when it is valid.
     */
    Session authenticate(String header, boolean open) {
        String t = header == null ? "" : header.replaceFirst("^Bearer ", "").trim();
        Session s = t.isEmpty() ? null : accessTokens.get(t);
        if (s != null && s.accessExp >= System.currentTimeMillis()) return s;
        if (open) return null;
        if (t.isEmpty()) throw new BackendServer.ApiError(401, "请先登录", 200);
        if (s == null) throw new BackendServer.ApiError(401, "token无效", 401);
        throw new BackendServer.ApiError(403, "token已过期", 200);
    }

    // ---- SMS codes, salts, one-time keys ----

    void sendSms(String mobile) {
        if (mobile == null || !mobile.matches("1\\d{10}")) throw BackendServer.fail("请输入正确的手机号");
        long now = System.currentTimeMillis();
        Code old = smsCodes.get(mobile);
        if (old != null && now - old.sentAt < SMS_RESEND) throw BackendServer.fail("验证码发送太频繁，请稍后再试");
        Code c = new Code();
        c.code = String.format("%06d", random.nextInt(1_000_000));
        c.sentAt = now;
        c.expires = now + SMS_TTL;
        smsCodes.put(mobile, c);
        // In this stub the six-digit code is only printed to the server's standard output and no
        // text message reaches the phone, so a tester reads the code from the console.
        System.out.println("[server] SMS code for " + mobile + ": " + c.code + " (valid 5 min)");
    }

    /** Checks and uses up the code; five wrong tries spend it. */
    void checkSms(String mobile, String code) {
        Code c = mobile == null ? null : smsCodes.get(mobile);
        if (c == null || c.expires < System.currentTimeMillis()) throw BackendServer.fail("验证码已失效，请重新获取");
        if (!c.code.equals(code)) {
            if (++c.tries >= 5) smsCodes.remove(mobile);
            throw BackendServer.fail("验证码错误");
        }
        smsCodes.remove(mobile);
    }

    String newPending(Map<String, Pending> into, String subject, long ttl) {
        String t = token();
        into.put(t, new Pending(subject, System.currentTimeMillis() + ttl));
        return t;
    }

    String usePending(Map<String, Pending> from, String token, String what) {
        Pending p = token == null ? null : from.remove(token);
        if (p == null || p.expires < System.currentTimeMillis()) throw BackendServer.fail(what + "已失效，请重新操作");
        return p.subject;
    }

    String publicKeyBase64() { return Base64.getEncoder().encodeToString(rsa.getPublic().getEncoded()); }

    /**
     * Opens an encrypted login password: base64 of RSA/ECB/PKCS1Padding over "password|salt", the salt
     * being one that getLoginSalt gave out (used once). The app seals with the public key built into it,
     * whose private half only the real backend holds: a well-formed block this key can't open gives null
     * (the password and salt can't be checked).
     */
    String openPassword(String sealed) {
        byte[] block;
        try { block = Base64.getMimeDecoder().decode(sealed); } catch (IllegalArgumentException e) { block = new byte[0]; }
        if (block.length != APP_SEAL_BYTES) throw BackendServer.fail("密码解密失败，请使用服务端公钥加密");
        String plain;
        try {
            Cipher c = Cipher.getInstance(RSA_TRANSFORMATION);
            c.init(Cipher.DECRYPT_MODE, rsa.getPrivate());
            plain = new String(c.doFinal(block), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return null;
        }
        int bar = plain.lastIndexOf('|');
        if (bar < 0) throw BackendServer.fail("密码格式错误");
        usePending(salts, plain.substring(bar + 1), "登录密钥");
        return plain.substring(0, bar);
    }

    // ---- formats and checks ----

    static String time(long ms) { return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(ms)); }

    static String day(long ms) { return new SimpleDateFormat("yyyy-MM-dd").format(new Date(ms)); }

    /** Chinese resident ID number: 18 characters with the ISO 7064 MOD 11-2 check character. */
    static boolean validIdCard(String no) {
        if (no == null || !no.matches("\\d{17}[\\dXx]")) return false;
        int[] w = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        int sum = 0;
        for (int i = 0; i < 17; i++) sum += (no.charAt(i) - '0') * w[i];
        return "10X98765432".charAt(sum % 11) == Character.toUpperCase(no.charAt(17));
    }

    /** Full years of age from the birth date inside an ID number. */
    static int age(String no) {
        java.time.LocalDate birth = java.time.LocalDate.parse(no.substring(6, 14), java.time.format.DateTimeFormatter.BASIC_ISO_DATE);
        return java.time.Period.between(birth, java.time.LocalDate.now()).getYears();
    }

    /** Bank card number: 12 to 19 digits passing the Luhn check. */
    static boolean validCardNo(String no) {
        if (no == null || !no.matches("\\d{12,19}")) return false;
        int sum = 0;
        for (int i = 0; i < no.length(); i++) {
            int d = no.charAt(no.length() - 1 - i) - '0';
            if (i % 2 == 1) d = d * 2 > 9 ? d * 2 - 9 : d * 2;
            sum += d;
        }
        return sum % 10 == 0;
    }
}
