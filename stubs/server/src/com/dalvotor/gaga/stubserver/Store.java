/*
 * Stand-in for the app's backend: the in-memory state of StubServer (accounts, tokens, codes,
 * relations, messages, groups, gold, packets, goods, posts, rooms, files). Tests and runs seed it
 * through the public methods.
 */
package com.dalvotor.gaga.stubserver;

import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

public final class Store {

    // business statuses, as base.sys.api.Status names them
    static final int PARAMS_ERROR = 2;
    static final int TOKEN_ERROR = 6;
    static final int CHECKCODE_ERROR = 101;
    static final int PASSWORD_OR_ACCOUNT_ERROR = 103;
    static final int ACCOUNT_EXIST = 104;
    static final int DATA_NOT_EXIST = 105;
    static final int ACCOUNT_NEED_BINDING = 121;
    static final int GOLD_LESS = 802;
    static final int PROHIBITED = 110;
    static final int MAX_FAIL_TIMES = 5;
    static final String NOTICE_GAGAID = "ddcb95f7c435457cabac43bd2a456f22";

    private static final String[] BASE_KEYS = {"avatarUrl", "gagaId", "genderId", "height",
        "isThirdUrl", "langId", "nickName", "pcId", "username", "weight", "avatarAuditStatus",
        "rawAvatarUrl"};

    /** One account. Its profile is one flat object of the field names the app's pojos read. */
    public static final class User {
        public final String gagaId;
        final JsonObject info = new JsonObject();
        String password = "";
        String thirdKey = "";
        int failTimes;
        boolean complete;
        BigDecimal gold = BigDecimal.ZERO;
        final Set<String> friends = new LinkedHashSet<>();
        final Set<String> requests = new LinkedHashSet<>();
        final Set<String> likes = new LinkedHashSet<>();
        final Set<String> blocks = new LinkedHashSet<>();
        final Map<String, String> notes = new LinkedHashMap<>();
        final Map<String, Long> visitors = new LinkedHashMap<>();
        final Set<String> emoticons = new LinkedHashSet<>();
        /** Sticker sets the user took out of the panel; they may be added back without paying. */
        final Set<String> removedEmoticons = new LinkedHashSet<>();
        final Set<String> bubbles = new LinkedHashSet<>();
        final Set<String> tops = new LinkedHashSet<>();
        /** Conversations taken off the recent list, and when; a newer message brings one back. */
        final Map<String, Long> hidden = new LinkedHashMap<>();
        String bubbleInUse = "";
        long vipExpire;
        /** Chat messages a user without VIP may still send (the finance info's msgRemain). */
        long msgRemain;
        /** Banned by the operator: its sign-in is refused (110). */
        boolean banned;

        User(String gagaId) {
            this.gagaId = gagaId;
        }

        String get(String k) {
            return info.has(k) && !info.get(k).isJsonNull() ? info.get(k).getAsString() : "";
        }

        void set(String k, Object v) {
            info.add(k, Json.tree(v));
        }

        /** Every profile field, with the spellings the app's pojos use. */
        JsonObject flat() {
            JsonObject o = info.deepCopy();
            o.addProperty("nickname", get("nickName"));
            o.addProperty("fGagaId", gagaId);
            o.addProperty("isVIP", vipExpire > System.currentTimeMillis());
            o.addProperty("onLine", 1);
            return o;
        }

        JsonObject baseUserInfo() {
            JsonObject o = new JsonObject();
            for (String k : BASE_KEYS) {
                o.add(k, info.get(k));
            }
            return o;
        }

        JsonObject privateUserInfo() {
            JsonObject o = flat();
            for (String k : BASE_KEYS) {
                o.remove(k);
            }
            return o;
        }
    }

    /** A chat message kept by the server (single or group). */
    static final class Message {
        String id;
        String from;
        String to;
        String groupId = "";
        JsonObject body;
        long time;
        boolean read;
        boolean retracted;
    }

    static final class Group {
        String id;
        String owner;
        JsonObject info = new JsonObject();
        final Map<String, JsonObject> members = new LinkedHashMap<>();
        final Set<String> applicants = new LinkedHashSet<>();
    }

    static final class Packet {
        String id;
        String sender;
        String target;
        String groupId = "";
        String type;
        BigDecimal amount;
        int count;
        final List<BigDecimal> shares = new ArrayList<>();
        final Map<String, BigDecimal> received = new LinkedHashMap<>();
        long time;
        String note = "";
    }

    final Map<String, User> users = new ConcurrentHashMap<>();
    final Map<String, String> tokens = new ConcurrentHashMap<>();
    final Map<String, String> codes = new ConcurrentHashMap<>();
    final Map<String, byte[]> files = new ConcurrentHashMap<>();
    /** Upload keys whose file becomes its uploader's avatar once it arrives (an "AV" token with isCallBack 1). */
    final Map<String, String> avatarUploads = new ConcurrentHashMap<>();
    final List<Message> messages = new ArrayList<>();
    final Map<String, Group> groups = new LinkedHashMap<>();
    final Map<String, Packet> packets = new LinkedHashMap<>();
    /** Gold movements, newest last: gagaId, amount (signed), kind, time. */
    final List<JsonObject> ledger = new ArrayList<>();
    final List<JsonObject> gifts = new ArrayList<>();
    /** Mystery boxes bought, by nftItemId: {owner, goodsId, gift (once opened)}. */
    final Map<String, JsonObject> boxes = new LinkedHashMap<>();
    final Map<String, JsonObject> orders = new LinkedHashMap<>();
    final Map<String, JsonObject> posts = new LinkedHashMap<>();
    final Map<String, JsonObject> rooms = new LinkedHashMap<>();
    /** The operator's campaigns by activeId: {activeType, config} (the home pop-up, chat effects...). */
    final Map<String, JsonObject> activities = new LinkedHashMap<>();
    /** The operator's ads (Advertisings: position, imageUrl, clickAction, clickConfig...), in order. */
    final List<JsonObject> advertisings = new ArrayList<>();
    final List<JsonObject> calls = new ArrayList<>();
    /** The app's usage events as it uploads them (DataCollectModel: event, eventAliasName, time...). */
    final List<JsonObject> events = new ArrayList<>();
    /** Sensitive words ({id, word, isMatching, uses, saveDate}) and whitelisted URLs ({url}). */
    final com.google.gson.JsonArray sensitiveWords = new com.google.gson.JsonArray();
    final com.google.gson.JsonArray urlWhiteList = new com.google.gson.JsonArray();
    private final AtomicLong ids = new AtomicLong(100000);
    /** The salt of the answers' signatures; the app gets it as serverSalt of commonGaGaBaseData. */
    public final String salt = UUID.randomUUID().toString().replace("-", "");
    private final SecureRandom random = new SecureRandom();

    Store() {
        addSystemAccounts();
        addSwitches();
    }

    /**
     * The operator's switches file that the app downloads at its start (QiNiuManager's
     * appSwitchConfigUrl of a release build): global notices, the ended session's tip among them, on.
     */
    private void addSwitches() {
        putFile("mobile/online/Android/config/config.json", "{\"globalNotify\":{\"ignore\":0,\"common\":1}}");
    }

    /** Forgets every account, message, group, order, post, room and file, for a test's fresh start. */
    public synchronized void reset() {
        for (java.util.Collection<?> c : List.of(users.values(), tokens.values(), codes.values(),
                files.values(), avatarUploads.values(), messages, groups.values(), packets.values(), ledger, gifts, boxes.values(),
                orders.values(), posts.values(), rooms.values(), calls, activities.values(), advertisings, events)) {
            c.clear();
        }
        addSystemAccounts();
        addSwitches();
    }

    /**
     * The server's own accounts. The notice account (userType 5) and customer service (userType 2)
     * keep the ids that the app has built in for them, which it uses until it has read the server's
     * base data.
     */
    private void addSystemAccounts() {
        String[][] system = {{"GaGa Team", "1", nextId(), null},
            {"GaGa Notices", "5", NOTICE_GAGAID, "a7e601d268d8416bb65950e75f6a58fc"},
            {"GaGa Service", "2", "3955dfda232748e3bd990760660d17c7", "120840319e5949a79b515f5f2880a35b"}};
        for (String[] a : system) {
            User u = newUser(a[0], a[2]);
            u.set("nickName", a[0]);
            u.set("userType", Integer.parseInt(a[1]));
            if (a[3] != null) {
                u.set("imUser", a[3]);
            }
            u.complete = true;
        }
    }

    List<User> systemAccounts() {
        List<User> out = new ArrayList<>();
        for (User u : users.values()) {
            if (u.info.has("userType")) {
                out.add(u);
            }
        }
        return out;
    }

    /** The URL that serves an uploaded file: a key of the upload stand-in, or a URL as given. */
    String fileUrl(String key) {
        return key.isEmpty() || key.startsWith("http") ? key : StubServer.baseUrl() + "/files/" + key;
    }

    String nextId() {
        return String.valueOf(ids.incrementAndGet());
    }

    // ---- public seeding API for tests and runs ----

    /**
     * Creates a complete account that signs in with the account name (a mobile number, an email
     * or any name) and password as the app sends them; returns its gagaId.
     */
    public synchronized String createUser(String account, String password, String nickName) {
        if (findAccount(account) != null) {
            throw new IllegalStateException("account exists: " + account);
        }
        User u = newUser(account);
        u.password = password;
        u.set("isPassword", !password.isEmpty());
        u.set("nickName", nickName);
        u.set("genderId", "M");
        u.complete = true;
        return u.gagaId;
    }

    /** Signs a user in without the app, for a test that starts behind the login; the token. */
    public synchronized String tokenFor(String gagaId) {
        String t = UUID.randomUUID().toString().replace("-", "");
        tokens.put(t, gagaId);
        users.get(gagaId).set("logonTime", System.currentTimeMillis());
        return t;
    }

    /** A file that the operator stores (the app's config files): its path and text. */
    public void putFile(String path, String text) {
        files.put(path.replaceFirst("^/+", ""), text.getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }

    /** The operator starts a campaign of the given type (ActiviteType's codes) with its config; its id. */
    public synchronized String addActivity(int activeType, JsonObject config) {
        String id = nextId();
        JsonObject a = new JsonObject();
        a.addProperty("activeType", String.valueOf(activeType));
        a.add("config", config);
        activities.put(id, a);
        return id;
    }

    /** The operator places an ad at a position of the app (SPLASH, MEETING, ...) whose tap opens a page; its id. */
    public synchronized String addAdvertising(String position, String imageUrl, String pageUrl) {
        String id = nextId();
        advertisings.add(Json.obj("id", id, "position", position, "order", String.valueOf(advertisings.size()),
                "imageUrl", imageUrl, "clickAction", "INNER_BROWSER",
                "clickConfig", Json.obj("method", "GET", "path", pageUrl).toString(), "status", "1"));
        return id;
    }

    /** The operator takes the ad down. */
    public synchronized void endAdvertising(String id) {
        advertisings.removeIf(a -> a.get("id").getAsString().equals(id));
    }

    /** The operator ends the campaign. */
    public synchronized void endActivity(String id) {
        activities.remove(id);
    }

    /** The user's sessions lapse (their tokens expire): the next call with one is refused. */
    public void expireSessions(String gagaId) {
        tokens.values().removeIf(gagaId::equals);
    }

    /** The operator's secret-chat switch (androidSwitch of the base data); off until a run or test turns it on. */
    volatile boolean secretChat;

    public void setSecretChatSwitch(boolean on) {
        secretChat = on;
    }

    /** The operator bans the account: the IM tells its device (the command exit), and its sign-in is refused. */
    public void ban(String gagaId) {
        User u = users.get(gagaId);
        u.banned = true;
        com.hyphenate.chat.EMServerGroups.command("admin", u.get("imUser"), "exit", Map.of());
    }

    /** Gold from outside the app (a run's or a test's own call); the app can't make gold. */
    public synchronized void addGold(String gagaId, long gold) {
        move(users.get(gagaId), BigDecimal.valueOf(gold), "grant");
    }

    /** The operator gives the user one of its goods as a system gift (sysgift 2), told in the official notices. */
    public void giveSystemGift(String gagaId, String goodsId) {
        String[] g = MoneyRoutes.goods(goodsId);
        User notices = users.get(NOTICE_GAGAID);
        synchronized (this) {
            MoneyRoutes.deliver(this, notices, users.get(gagaId), g, 1);
            gifts.get(gifts.size() - 1).addProperty("sysgift", 2);
        }
        Notices.tell(this, users.get(gagaId), Notices.GIFT, notices.get("nickName") + " gave you a gift: " + g[2], notices);
    }

    /** Translation characters from outside the app, as a bought package leaves them. */
    public synchronized void addChars(String gagaId, long chars) {
        User u = users.get(gagaId);
        u.set("chars", MoneyRoutes.chars(u) + chars);
    }

    /** Chat messages left to a user without VIP (a run's or a test's own call, like gold). */
    public synchronized void setMessagesLeft(String gagaId, long count) {
        users.get(gagaId).msgRemain = count;
    }

    /** Chat messages left to the user: each one saved to another takes one. */
    public synchronized long messagesLeft(String gagaId) {
        return users.get(gagaId).msgRemain;
    }

    /** The operator whitelists a link for the given uses (the app's scenes: 101 one-to-one chat, 102 group chat...). */
    public synchronized void allowLink(String url, String... uses) {
        com.google.gson.JsonArray list = new com.google.gson.JsonArray();
        for (String use : uses) {
            list.add(use);
        }
        urlWhiteList.add(Json.obj("url", url, "uses", list));
    }

    /** Translation characters bought outside the app (a run's or a test's own call, like gold). */
    public synchronized void setChars(String gagaId, long chars) {
        users.get(gagaId).set("chars", chars);
    }

    /** How many usage events of the given alias (the app's event code, "open", "install"...) arrived. */
    public synchronized long events(String eventAliasName) {
        return events.stream().filter(e -> e.has("eventAliasName")
                && e.get("eventAliasName").getAsString().equals(eventAliasName)).count();
    }

    /** How many reports the user has filed (users, groups, posts, pages). */
    public synchronized long reports(String gagaId) {
        return ledger.stream().filter(e -> e.get("type").getAsString().equals("report")
                && e.get("gagaId").getAsString().equals(gagaId)).count();
    }

    public synchronized long chars(String gagaId) {
        return MoneyRoutes.chars(users.get(gagaId));
    }

    /** The names of the gifts the user has received. */
    public synchronized List<String> giftsOf(String gagaId) {
        return gifts.stream().filter(g -> g.get("receiver").getAsString().equals(gagaId))
                .map(g -> g.get("goodsName").getAsString()).collect(java.util.stream.Collectors.toList());
    }

    public synchronized BigDecimal gold(String gagaId) {
        return users.get(gagaId).gold;
    }

    /** A profile field as the server keeps it ("" when unset). */
    public synchronized String field(String gagaId, String key) {
        return users.get(gagaId).get(key);
    }

    /** Whether the user follows other (a live room's follow, the following list). */
    public synchronized boolean follows(String gagaId, String other) {
        return users.get(gagaId).likes.contains(other);
    }

    /** Whether the user is in the audience of the anchor's live room. */
    public synchronized boolean watches(String gagaId, String anchorId) {
        JsonObject room = rooms.get(anchorId);
        return room != null && room.getAsJsonObject("audiences").has(gagaId);
    }

    /** A friend request sent by another user's app; the addressee answers it in the app. */
    public synchronized void requestFriend(String from, String to) {
        users.get(to).requests.add(from);
    }

    /** Two users made friends, as a request and its acceptance leave them. */
    public synchronized void befriend(String a, String b) {
        users.get(a).friends.add(b);
        users.get(b).friends.add(a);
    }

    public synchronized boolean areFriends(String a, String b) {
        return users.get(a).friends.contains(b) && users.get(b).friends.contains(a);
    }

    /** A like given by another user's app. */
    public synchronized void like(String from, String to) {
        users.get(from).likes.add(to);
    }

    public synchronized boolean ownsEmoticon(String gagaId, String bagId) {
        return users.get(gagaId).emoticons.contains(bagId);
    }

    /** A group's field as the server keeps it ("notice", "groupName", ...), or a member's ("member:<gagaId>:groupNickName"); null when absent. */
    public synchronized String group(String groupId, String key) {
        Group g = groups.get(groupId);
        if (g == null) {
            return null;
        }
        String[] k = key.split(":");
        JsonObject o = k.length == 3 ? g.members.get(k[1]) : g.info;
        String field = k.length == 3 ? k[2] : key;
        return o == null || !o.has(field) ? null : o.get(field).getAsString();
    }

    /** The last verification code issued for a mobile number or an email. */
    public String lastCode(String account) {
        return codes.get(account);
    }

    // ---- state operations used by the routes ----

    User userByToken(String token) {
        if (token == null || token.isEmpty()) {
            return null;
        }
        String id = tokens.get(token);
        return id == null ? null : users.get(id);
    }

    User user(String gagaId) {
        return gagaId == null ? null : users.get(gagaId);
    }

    /** By gagaId, IM account, username, mobile (with or without its calling code) or email. */
    synchronized User findAccount(String account) {
        if (account == null || account.isEmpty()) {
            return null;
        }
        if (users.containsKey(account)) {
            return users.get(account);
        }
        for (User u : users.values()) {
            if (account.equals(u.get("imUser")) || account.equalsIgnoreCase(u.get("username")) || account.equals(u.get("mobileNumber"))
                    || account.equals(u.get("locationCode") + u.get("mobileNumber"))
                    || account.equalsIgnoreCase(u.get("email"))) {
                return u;
            }
        }
        return null;
    }

    synchronized User newUser(String account) {
        return newUser(account, nextId());
    }

    private User newUser(String account, String gagaId) {
        User u = new User(gagaId);
        u.set("gagaId", u.gagaId);
        u.set("username", account);
        u.set("nickName", "");
        u.set("avatarUrl", "");
        u.set("rawAvatarUrl", "");
        u.set("genderId", "");
        u.set("langId", "en");
        u.set("pcId", u.gagaId);
        u.set("height", 0);
        u.set("weight", 0);
        u.set("isThirdUrl", false);
        u.set("avatarAuditStatus", "1");
        u.set("imUser", u.gagaId);
        u.set("imPassword", UUID.randomUUID().toString().substring(0, 8));
        u.set("enabled", true);
        u.set("avatarEnabled", true);
        u.set("avatarReviewed", true);
        u.set("isMsg", true);
        u.set("isVoice", true);
        u.set("isVibrate", true);
        u.set("isOpenAge", true);
        u.set("isOnline", 1);
        u.set("isOpenAddFriend", 1);
        u.set("isOpenArchives", 1);
        u.set("isOpenZoneComment", 1);
        u.set("isOpenZonelike", 1);
        u.set("isPassword", false);
        u.set("level", 0);
        u.set("integral", 0);
        u.set("tokenExpire", 30);
        u.set("logonTime", System.currentTimeMillis());
        u.set("lastLoginImei", "");
        u.set("pid", u.gagaId);
        for (String k : new String[] {"birthday", "countryId", "mobileNumber", "email", "signature",
            "qq", "facebook", "wechat", "twitter", "microblog", "instagram", "job", "interest"}) {
            u.set(k, "");
        }
        u.set("locationCode", 0);
        if (account.contains("@")) {
            u.set("email", account);
            u.set("emailIsAuth", true);
        } else if (account.matches("\\+?\\d+")) {
            u.set("mobileNumber", account);
        }
        users.put(u.gagaId, u);
        return u;
    }

    synchronized String login(User u) {
        String t = tokenFor(u.gagaId);
        u.set("token", t);
        u.failTimes = 0;
        return t;
    }

    /** Issues a fresh random code for the account, readable by lastCode and in the log. */
    String issueCode(String account) {
        String code = String.format("%06d", random.nextInt(1000000));
        codes.put(account, code);
        StubServer.log("verification code for " + account + ": " + code);
        return code;
    }

    /** Checks and uses up the code of the account. */
    boolean takeCode(String account, String code) {
        String c = codes.get(account);
        if (c != null && c.equals(code)) {
            codes.remove(account);
            return true;
        }
        return false;
    }

    /** Moves gold to or (negative) from a user, recording it; false if too little gold. */
    synchronized boolean move(User u, BigDecimal amount, String kind) {
        if (u.gold.add(amount).signum() < 0) {
            return false;
        }
        u.gold = u.gold.add(amount);
        ledger.add(Json.obj("id", nextId(), "gagaId", u.gagaId, "gold", amount, "type", kind,
                "balance", u.gold, "time", System.currentTimeMillis()));
        return true;
    }

    /** Moves gold between two users in one step; false (nothing moved) if the payer has too little. */
    synchronized boolean transfer(User from, User to, BigDecimal amount, String kind) {
        if (amount.signum() <= 0 || from.gold.compareTo(amount) < 0) {
            return false;
        }
        move(from, amount.negate(), kind);
        if (to != null) {
            move(to, amount, kind);
        }
        return true;
    }

    int nextRandom(int bound) {
        return random.nextInt(bound);
    }
}
