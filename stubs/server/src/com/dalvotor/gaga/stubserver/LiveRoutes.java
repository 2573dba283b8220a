/*
 * Stand-in for the app's backend: live rooms, anchors and audiences, live gifts and the backpack,
 * the live audit, guardians, and paid calls between users (LiveApi under .../api/live,
 * CallingApi under .../api/chats). The streams themselves belong to the video stand-in; the
 * URLs here only name the room.
 */
package com.dalvotor.gaga.stubserver;

import static com.dalvotor.gaga.stubserver.StubServer.on;
import static com.dalvotor.gaga.stubserver.StubServer.open;

import com.dalvotor.gaga.stubserver.Store.User;
import com.dalvotor.gaga.stubserver.StubServer.Req;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

final class LiveRoutes {

    /** A room without a heartbeat for this long has ended. */
    static final long ROOM_TIMEOUT = 120_000;
    /** Gold a minute of a call costs the caller; the callee earns it. */
    static final int CALL_PRICE = 10;
    /** Guardian goods: id, level, price in gold, days. */
    static final String[][] GUARDS = {{"gs7", "SILVER", "100", "7"}, {"gs30", "SILVER", "350", "30"},
        {"gg7", "GOLD", "300", "7"}, {"gg30", "GOLD", "1000", "30"}, {"gp30", "SUPREME", "3000", "30"}};

    private LiveRoutes() {
    }

    /** A Spring-style page, as the app's BaseList reads it. */
    static JsonObject springPage(List<JsonObject> all, long page, long size) {
        int sz = size <= 0 ? 20 : (int) size;
        int from = (int) Math.max(0, page) * sz;
        JsonArray part = new JsonArray();
        for (int i = from; i < Math.min(all.size(), from + sz); i++) {
            part.add(all.get(i));
        }
        return Json.obj("content", part, "empty", part.size() == 0, "totalElements", all.size(),
                "totalPages", (all.size() + sz - 1) / sz, "number", page, "size", sz,
                "first", from == 0, "last", from + sz >= all.size());
    }

    private static JsonObject extras(User u) {
        return Json.obj("gagaId", u.gagaId, "nickName", u.get("nickName"), "avatarUrl", u.get("avatarUrl"),
                "gagaNo", u.gagaId, "signature", u.get("signature"), "imUser", u.get("imUser"),
                "subscribedCount", 0);
    }

    private static JsonObject room(Store s, String anchorId) {
        synchronized (s) {
            JsonObject room = s.rooms.get(anchorId);
            if (room != null && room.get("endOn").isJsonNull()
                    && System.currentTimeMillis() - room.get("lastHeartbeat").getAsLong() > ROOM_TIMEOUT) {
                room.addProperty("endOn", room.get("lastHeartbeat").getAsLong());
            }
            return room;
        }
    }

    private static boolean live(JsonObject room) {
        return room != null && room.get("endOn").isJsonNull();
    }

    private static JsonObject roomView(Store s, JsonObject room) {
        JsonObject o = room.deepCopy();
        o.remove("audiences");
        o.addProperty("popularity", room.getAsJsonObject("audiences").size());
        User a = s.user(room.get("anchorId").getAsString());
        o.add("extras", a == null ? null : extras(a));
        return o;
    }

    private static JsonObject anchor(Store s, User u) {
        JsonObject room = room(s, u.gagaId);
        return Json.obj("id", Integer.parseInt(u.gagaId), "gagaShortId", u.gagaId, "enabled", true,
                "extras", extras(u), "lastShowName", room == null ? "" : room.get("name"),
                "lastShowCoverImg", room == null ? "" : room.get("coverImg"), "secretChat", secretChat(u) ? 1 : 0,
                "secretChatState", 0, "secretChatCustomerName", "", "voicePrice", CALL_PRICE,
                "videoPrice", CALL_PRICE, "totalSales", u.info.has("liveIncome")
                        ? u.info.get("liveIncome").getAsDouble() : 0, "totalExtract", 0, "promoteCode", "");
    }

    private static boolean secretChat(User u) {
        return "1".equals(u.get("secretChat"));
    }

    private static JsonObject audience(JsonObject room, User u) {
        JsonObject a = room == null ? null : room.getAsJsonObject("audiences").getAsJsonObject(u.gagaId);
        JsonObject o = Json.obj("id", Integer.parseInt(u.gagaId), "gagaShortId", Integer.parseInt(u.gagaId),
                "anchorId", room == null ? null : Integer.parseInt(room.get("anchorId").getAsString()),
                "liveShowId", room == null ? null : Integer.parseInt(room.get("id").getAsString()),
                "score", a == null ? 0 : a.get("score").getAsDouble(), "anchorLevel", "0",
                "blockLevel", a == null ? "NONE" : a.get("block").getAsString(),
                "enterOn", a == null ? null : a.get("enterOn"), "lastHeartbeat", a == null ? null : a.get("lastHeartbeat"));
        JsonObject ex = extras(u);
        ex.addProperty("score", a == null ? 0 : a.get("score").getAsDouble());
        o.add("extras", ex);
        return o;
    }

    private static List<JsonObject> liveRooms(Store s) {
        List<JsonObject> out = new ArrayList<>();
        List<String> anchors;
        synchronized (s) {
            anchors = new ArrayList<>(s.rooms.keySet());
        }
        for (String id : anchors) {
            JsonObject room = room(s, id);
            if (live(room)) {
                out.add(roomView(s, room));
            }
        }
        out.sort((x, y) -> Integer.compare(y.get("score").getAsInt(), x.get("score").getAsInt()));
        return out;
    }

    static void register(Store s) {
        // ---- rooms and anchors ----
        on("POST api/live/rooms", r -> {
            long now = System.currentTimeMillis();
            String id = s.nextId();
            JsonObject room = Json.obj("id", id, "anchorId", r.user.gagaId, "name", r.str("name"),
                    "coverImg", s.fileUrl(r.str("coverImg")), "description", r.str("description"),
                    "geoPoint", r.p.get("geoPoint"), "location", r.str("location"), "startOn", now,
                    "endOn", null, "lastHeartbeat", now, "score", 0, "imGroupId", "live" + id,
                    "playUrl", "stub://live/" + id, "pushUrl", "stub://live/" + id,
                    "mixedPlayURL", "stub://live/" + id, "guardStarAvatarUrl", "", "audiences", new JsonObject());
            synchronized (s) {
                s.rooms.put(r.user.gagaId, room);
            }
            return Json.ok(roomView(s, room));
        });
        on("PATCH api/live/anchors/0", r -> {
            // SECRETCHAT / UNSECRETCHAT: whether the anchor takes paid one-to-one calls
            if (r.str("action").endsWith("SECRETCHAT")) {
                r.user.set("secretChat", r.str("action").equals("SECRETCHAT") ? "1" : "0");
            }
            return Json.ok(anchor(s, r.user));
        });
        on("PATCH api/live/anchors/roomPatch/*", r -> {
            JsonObject room = room(s, r.user.gagaId);
            if (room == null || !room.get("id").getAsString().equals(r.var(0)) || !live(room)) {
                return Json.fail(Store.DATA_NOT_EXIST, "room not live");
            }
            long now = System.currentTimeMillis();
            if (r.str("action").equals("STOP")) {
                room.addProperty("endOn", now);
            } else {
                room.addProperty("lastHeartbeat", now);
            }
            return Json.ok(roomView(s, room));
        });
        open("api/live/public/anchors/*/room", r -> {
            JsonObject room = room(s, r.var(0));
            return live(room) ? Json.ok(roomView(s, room)) : Json.fail(Store.DATA_NOT_EXIST, "not live");
        });
        on("GET api/live/anchors/*", r -> {
            // anchor 0: the one who asks (the anchor's own prepare page)
            User a = r.var(0).equals("0") ? r.user : s.user(r.var(0));
            return a == null ? Json.fail(Store.DATA_NOT_EXIST, "anchor not exist") : Json.ok(anchor(s, a));
        });
        on("api/live/anchors/search", r -> {
            User a = s.user(r.str("gagaId"));
            return a == null ? Json.fail(Store.DATA_NOT_EXIST, "anchor not exist") : Json.ok(anchor(s, a));
        });
        open("api/live/public/optimized-rooms", r -> Json.ok(Json.obj("queryTime", System.currentTimeMillis(),
                "pageData", springPage(liveRooms(s), r.num("page", 0), r.num("size", 20)))));
        open("api/live/public/hot-lives", r -> {
            JsonObject page = springPage(liveRooms(s), r.num("cursor", 0), 20);
            return Json.ok(Json.obj("cursor", String.valueOf(r.num("cursor", 0) + 1),
                    "listData", page.get("content")));
        });
        open("api/live/public/users", r -> {
            List<JsonObject> users = new ArrayList<>();
            for (User u : s.users.values()) {
                // the others: the signed-in user is in no list of others
                if (u != r.user && u.complete && !u.info.has("userType")) {
                    users.add(Json.obj("gagaId", u.gagaId, "nickName", u.get("nickName"),
                            "avatarUrl", u.get("avatarUrl"), "genderId", u.get("genderId"),
                            "countryId", u.get("countryId"), "imUser", u.get("imUser"), "isOnline", 1,
                            "vip", MoneyRoutes.vipDays(u) > 0, "level", 0,
                            "lastTime", u.info.get("logonTime")));
                }
            }
            JsonObject page = springPage(users, r.num("cursor", 0), 20);
            return Json.ok(Json.obj("cursor", String.valueOf(r.num("cursor", 0) + 1),
                    "listData", page.get("content")));
        });
        on("api/live/users/c", r -> {
            // the anchors I follow that are not live now
            JsonArray a = new JsonArray();
            for (String id : r.user.likes) {
                User u = s.user(id);
                JsonObject room = room(s, id);
                if (u != null && room != null && !live(room)) {
                    a.add(Json.obj("gagaId", id, "anchorId", id, "targetPcId", id, "gagaNo", id,
                            "nickName", u.get("nickName"), "avatarUrl", u.get("avatarUrl"),
                            "imUser", u.get("imUser"), "count", 0,
                            "lastOnlineTime", room.get("endOn").getAsString()));
                }
            }
            return Json.ok(Json.obj("cursor", "", "list", a));
        });

        // ---- audiences ----
        on("POST api/live/anchors/*/audiences", r -> {
            JsonObject room = room(s, r.var(0));
            if (!live(room)) {
                return Json.fail(Store.DATA_NOT_EXIST, "not live");
            }
            long now = System.currentTimeMillis();
            synchronized (room) {
                JsonObject a = room.getAsJsonObject("audiences").getAsJsonObject(r.user.gagaId);
                if (a == null) {
                    a = Json.obj("score", 0, "block", "NONE", "enterOn", now);
                    room.getAsJsonObject("audiences").add(r.user.gagaId, a);
                }
                a.addProperty("lastHeartbeat", now);
            }
            return Json.ok(audience(room, r.user));
        });
        on("GET api/live/anchors/*/audiences", r -> {
            JsonObject room = room(s, r.var(0));
            List<JsonObject> all = new ArrayList<>();
            if (live(room)) {
                for (String id : room.getAsJsonObject("audiences").keySet()) {
                    all.add(audience(room, s.user(id)));
                }
            }
            return Json.ok(springPage(all, r.num("page", 0), r.num("size", 20)));
        });
        on("PATCH api/live/anchors/*/audiences/*", r -> {
            JsonObject room = room(s, r.var(0));
            if (room == null) {
                return Json.fail(Store.DATA_NOT_EXIST, "room not exist");
            }
            synchronized (room) {
                JsonObject a = room.getAsJsonObject("audiences").getAsJsonObject(r.user.gagaId);
                if (a == null) {
                    return Json.fail(Store.DATA_NOT_EXIST, "not in the room");
                }
                if (r.str("action").equals("EXIT_ROOM")) {
                    room.getAsJsonObject("audiences").remove(r.user.gagaId);
                } else if (r.str("action").equals("UPDATE_LEVEL")) {
                    // following the anchor (SUBSCRIBED) or no more (NONE): the viewer's follow list
                    if (r.str("level").equals("SUBSCRIBED")) {
                        r.user.likes.add(room.get("anchorId").getAsString());
                    } else {
                        r.user.likes.remove(room.get("anchorId").getAsString());
                    }
                } else {
                    a.addProperty("lastHeartbeat", System.currentTimeMillis());
                }
            }
            return Json.ok(audience(room, r.user));
        });
        on("GET api/live/audiences/*", r -> {
            User u = s.user(r.var(0));
            if (u == null) {
                return Json.fail(Store.DATA_NOT_EXIST, "user not exist");
            }
            return Json.ok(audience(roomOf(s, u), u));
        });
        on("PATCH api/live/audiences/*", r -> {
            JsonObject room = room(s, r.user.gagaId);
            JsonObject a = room == null ? null : room.getAsJsonObject("audiences").getAsJsonObject(r.var(0));
            if (a == null) {
                return Json.fail(Store.DATA_NOT_EXIST, "not in your room");
            }
            a.addProperty("block", r.str("block"));
            return Json.ok();
        });
        on("api/live/userinfo", r -> {
            User u = s.user(r.str("gagaId"));
            if (u == null) {
                return Json.fail(Store.DATA_NOT_EXIST, "user not exist");
            }
            JsonObject room = room(s, r.str("relateAnchorId"));
            return Json.ok(Json.obj("gagaId", u.gagaId, "nickname", u.get("nickName"), "avatarUrl",
                    u.get("avatarUrl"), "genderId", u.get("genderId"), "imUser", u.get("imUser"),
                    "pcId", Integer.parseInt(u.gagaId), "signature", u.get("signature"),
                    "username", u.get("username"), "memberLevel", MoneyRoutes.vipDays(u) > 0 ? 20 : 0,
                    "anchor", s.rooms.containsKey(u.gagaId) ? anchor(s, u) : null,
                    "anchorId", s.rooms.containsKey(u.gagaId) ? Integer.parseInt(u.gagaId) : null,
                    "audienceInfo", audience(room, u)));
        });

        // ---- live gifts and the backpack ----
        open("api/live/gifts/*", r -> {
            JsonArray hot = new JsonArray();
            for (String[] g : MoneyRoutes.goodsOf("gift")) {
                hot.add(giftBean(g));
            }
            // the limited gifts: a mystery box is the blind-box gift (type 15), on sale (state 1) while its stock lasts
            JsonArray limited = new JsonArray();
            for (String[] g : MoneyRoutes.goodsOf("box")) {
                JsonObject box = giftBean(g);
                box.addProperty("type", "15");
                box.addProperty("total", MoreRoutes.BOX_STOCK);
                box.addProperty("remainingAmount", MoreRoutes.boxesLeft(s, g[0]));
                limited.add(box);
            }
            return Json.ok(Json.obj("hotList", hot, "limitedList", limited));
        });
        on("api/live/popup-gift", r -> Json.fail(Store.DATA_NOT_EXIST, "no popup gift"));
        on("POST api/live/anchors/*/received-gifts", r -> {
            JsonObject room = room(s, r.var(0));
            String[] g = MoneyRoutes.goods(r.str("giftId"));
            User anchor = s.user(r.var(0));
            if (!live(room) || g == null || !g[1].equals("gift") || anchor == r.user) {
                return Json.fail(Store.PARAMS_ERROR, "bad gift");
            }
            BigDecimal price = new BigDecimal(g[3]).multiply(BigDecimal.valueOf(Math.max(1, r.num("giftNum", 1))));
            if (!s.transfer(r.user, anchor, price, "live gift " + g[2])) {
                return Json.fail(Store.GOLD_LESS, "gold not enough");
            }
            credit(s, room, anchor, r.user, g, price);
            return Json.ok(audience(room, r.user));
        });
        on("GET api/live/anchor/*/received-gifts", r -> {
            List<JsonObject> all = new ArrayList<>();
            synchronized (s) {
                for (JsonObject x : s.gifts) {
                    if (x.has("liveShowId") && x.get("receiver").getAsString().equals(r.var(0))) {
                        all.add(0, x);
                    }
                }
            }
            return Json.ok(springPage(all, r.num("page", 0), r.num("size", 20)));
        });
        on("GET api/live/received-gifts/*", r -> Json.fail(Store.DATA_NOT_EXIST, "no gift to receive"));
        on("GET api/live/goods", r -> {
            List<JsonObject> items = backpack(r.user);
            return Json.ok(Json.obj("content", Json.arr(items)));
        });
        on("livefortune/record", r -> fortune(s, r));
        on("api/live/fortune/record", r -> fortune(s, r));
        on("api/live/goods/praise-to-anchor", r -> {
            JsonObject room = room(s, r.str("anchorId"));
            User anchor = s.user(r.str("anchorId"));
            String[] g = useBackpack(r.user, r.str("goodsId"));
            if (g == null || anchor == null || !live(room)) {
                return Json.fail(Store.DATA_NOT_EXIST, "nothing to give");
            }
            credit(s, room, anchor, r.user, g, new BigDecimal(g[3]));
            return Json.ok();
        });
        on("api/live/goods/praise-to-user", r -> {
            User to = s.user(r.str("targetGagaId"));
            String[] g = to == null ? null : useBackpack(r.user, r.str("goodsId"));
            if (g == null) {
                return Json.fail(Store.DATA_NOT_EXIST, "nothing to give");
            }
            s.gifts.add(Json.obj("uuid", s.nextId(), "goodsId", g[0], "giftId", g[0], "goodsName", g[2],
                    "imageUrl", MoneyRoutes.art(g[0]), "buyGagaId", r.user.gagaId, "receiver", to.gagaId,
                    "buyTime", String.valueOf(System.currentTimeMillis())));
            return Json.ok(Json.obj("hxMsgId", "gift" + s.nextId()));
        });

        // ---- earnings, audit, translation, IM signature, guardians ----
        on("api/live/income/config", r -> Json.okTop(Json.obj("success", true, "data", Json.obj(
                "maxExtractCountByMonth", 4, "anchorRatio", 0.5, "minExtractGold", 100,
                "startTime", 0, "ratio", 0.01))));
        on("api/live/extract/list", r -> Json.okTop(Json.obj("success", true, "data", records(s, r.user, "withdrawal"))));
        on("api/live/income/list", r -> Json.okTop(Json.obj("success", true, "data", records(s, r.user, "live gift"))));
        on("POST api/live/audits/v2", r -> {
            JsonObject audit = Json.obj("id", Integer.parseInt(r.user.gagaId), "gagaShortId",
                    Integer.parseInt(r.user.gagaId), "realName", r.str("name"),
                    "certificateNumber", r.str("certificateNumber"), "certificateFrontImg",
                    r.str("certificateFrontImg"), "certificateBackImg", r.str("certificateBackImg"),
                    "type", r.str("type"), "auditStatus", "AUDITING", "auditOn", String.valueOf(System.currentTimeMillis()));
            r.user.set("liveAudit", audit);
            return Json.ok();
        });
        on("GET api/live/audits/0", r -> r.user.info.has("liveAudit") ? Json.ok(r.user.info.get("liveAudit"))
                : Json.fail(Store.DATA_NOT_EXIST, "no audit"));
        on("PATCH api/live/audits/0", r -> {
            if (!r.user.info.has("liveAudit")) {
                return Json.fail(Store.DATA_NOT_EXIST, "no audit");
            }
            r.user.info.getAsJsonObject("liveAudit").addProperty("auditStatus", r.str("status"));
            return Json.ok();
        });
        on("api/live/translation/text", r -> {
            // This stub does not translate: the "translation" is the source text unchanged with
            // the user's langId in brackets in front, so the app shows the original words rather
            // than text in another language.
            String out = "[" + r.user.get("langId") + "] " + r.str("source");
            return Json.ok(Json.obj("target", out, "source", r.str("source"), "targetText", out));
        });
        // a room message translated: free with VIP, else paid with characters, else with gold
        on("api/live/translation/consume", r -> {
            String text = r.str("message");
            if (text == null || text.isEmpty()) {
                return Json.fail(Store.PARAMS_ERROR, "nothing to translate");
            }
            long need = text.length();
            BigDecimal price = MoreRoutes.GOLD_PER_100_CHARS.multiply(BigDecimal.valueOf((need + 99) / 100));
            String type;
            if (MoneyRoutes.vipDays(r.user) > 0) {
                type = "transVip";
            } else if (MoneyRoutes.chars(r.user) >= need) {
                r.user.set("chars", MoneyRoutes.chars(r.user) - need);
                type = "char";
            } else if (s.move(r.user, price.negate(), "live translation")) {
                type = "gold";
            } else {
                return Json.fail(Store.GOLD_LESS, "gold not enough");
            }
            // As in the free endpoint above, the returned result is the original message with a
            // bracketed langId prefix, not a translation, even though VIP, characters or gold were
            // charged for it.
            return Json.ok(Json.obj("result", "[" + r.user.get("langId") + "] " + text, "consumeType", type,
                    "count", type.equals("gold") ? price.toString() : String.valueOf(need),
                    "consumePrice", price.toString(), "isDiscount", "0", "isBaiduTranslate", "0"));
        });
        on("api/live/im/userSig", r -> Json.ok(UUID.nameUUIDFromBytes(r.user.gagaId.getBytes()).toString()));
        on("GET api/guard/goods", r -> {
            JsonArray a = new JsonArray();
            for (String[] g : GUARDS) {
                if (g[1].equals(r.str("level"))) {
                    a.add(Json.obj("goodsId", g[0], "level", g[1], "price", g[2], "duration", g[3],
                            "unit", "DAY", "experience", g[2], "createTime", ""));
                }
            }
            return Json.ok(a);
        });
        on("POST api/guard", r -> {
            String[] g = null;
            for (String[] x : GUARDS) {
                g = x[0].equals(r.str("goodsId")) ? x : g;
            }
            User anchor = s.user(r.str("anchorId"));
            if (g == null || anchor == null || anchor == r.user) {
                return Json.fail(Store.PARAMS_ERROR, "bad guardian goods");
            }
            if (!s.transfer(r.user, anchor, new BigDecimal(g[2]), "guardian " + g[1])) {
                return Json.fail(Store.GOLD_LESS, "gold not enough");
            }
            long now = System.currentTimeMillis();
            JsonObject guard = Json.obj("id", Integer.parseInt(s.nextId()), "anchorId", Integer.parseInt(anchor.gagaId),
                    "anchorShortId", Integer.parseInt(anchor.gagaId), "userShortId", Integer.parseInt(r.user.gagaId),
                    "goodsGuardId", g[0], "level", g[1], "createTime", now,
                    "expirationTime", now + Long.parseLong(g[3]) * 86400000L);
            s.calls.add(Json.obj("guard", guard));
            return Json.ok(guard);
        });
        on("GET api/guard/seat/*", r -> {
            // the anchor's guardians now: the highest paid is the star, the others knights
            JsonArray knights = new JsonArray();
            JsonObject star = null;
            int best = -1;
            long now = System.currentTimeMillis();
            for (JsonObject c : s.calls) {
                JsonObject guard = c.getAsJsonObject("guard");
                if (guard == null || !guard.get("anchorId").getAsString().equals(r.var(0))
                        || guard.get("expirationTime").getAsLong() < now) {
                    continue;
                }
                User u = s.user(guard.get("userShortId").getAsString());
                JsonObject seat = Json.obj("gagaId", u.gagaId, "nickname", u.get("nickName"), "avatarUrl",
                        u.get("avatarUrl"), "pcId", Integer.parseInt(u.gagaId), "level", guard.get("level"),
                        "start", guard.get("createTime"), "end", guard.get("expirationTime"));
                int rank = List.of("SILVER", "GOLD", "SUPREME").indexOf(guard.get("level").getAsString());
                if (rank > best) {
                    if (star != null) {
                        knights.add(star);
                    }
                    star = seat;
                    best = rank;
                } else {
                    knights.add(seat);
                }
            }
            return Json.ok(Json.obj("count", knights.size() + (star == null ? 0 : 1), "knightList", knights,
                    "star", star));
        });

        // ---- paid calls ----
        on("api/chats/apply", r -> {
            User callee = s.user(r.str("serverShortId"));
            if (callee == null || callee == r.user) {
                return Json.fail(Store.DATA_NOT_EXIST, "user not exist");
            }
            if (!secretChat(callee)) {
                return Json.fail(7000, "calls not open");
            }
            boolean haveGold = r.user.gold.compareTo(BigDecimal.valueOf(CALL_PRICE)) >= 0;
            if (!haveGold) {
                return Json.fail(7003, "gold not enough for a call");
            }
            long now = System.currentTimeMillis();
            JsonObject call = Json.obj("id", Integer.parseInt(s.nextId()), "serverShortId",
                    Integer.parseInt(callee.gagaId), "customerShortId", Integer.parseInt(r.user.gagaId),
                    "price", CALL_PRICE, "sendChatUserGold", r.user.gold, "free", false, "haveGold", true,
                    "images", new JsonArray(), "sendChatType", r.str("serviceType"), "receiverType", "USER",
                    "createTime", now, "updateTime", now, "startTime", 0, "endTime", 0,
                    "serverHeartBeat", 0, "customerHeartBeat", 0, "state", "APPLY", "paidMinutes", 0);
            synchronized (s) {
                s.calls.add(call);
            }
            return Json.ok(call);
        });
        on("GET api/chats/match", r -> {
            List<User> online = new ArrayList<>();
            for (User u : s.users.values()) {
                if (u != r.user && u.complete && !u.info.has("userType")) {
                    online.add(u);
                }
            }
            if (online.isEmpty()) {
                return Json.fail(Store.DATA_NOT_EXIST, "nobody to match");
            }
            User u = online.get(s.nextRandom(online.size()));
            synchronized (s) {
                s.calls.add(Json.obj("match", true, "customerShortId", Integer.parseInt(r.user.gagaId),
                        "serverShortId", Integer.parseInt(u.gagaId), "createTime", System.currentTimeMillis()));
            }
            return Json.ok(Json.obj("gagaId", u.gagaId, "pcId", u.gagaId, "nickname", u.get("nickName"),
                    "avatarUrl", u.get("avatarUrl"), "countryId", u.get("countryId"), "online", 1,
                    "videoPrice", CALL_PRICE, "images", new JsonArray()));
        });
        on("GET api/chats/match/list", r -> {
            List<JsonObject> all = new ArrayList<>();
            synchronized (s) {
                for (JsonObject c : s.calls) {
                    if (c.has("match") && c.get("customerShortId").getAsString().equals(r.user.gagaId)) {
                        all.add(0, userItem(s.user(c.get("serverShortId").getAsString())));
                    }
                }
            }
            return Json.ok(springPage(all, r.num("page", 0), r.num("size", 20)));
        });
        open("api/chats/public/list", r -> {
            // the users one may call: the signed-in user is not among them
            List<JsonObject> all = new ArrayList<>();
            for (User u : s.users.values()) {
                if (u != r.user && u.complete && !u.info.has("userType")) {
                    all.add(userItem(u));
                }
            }
            return Json.ok(springPage(all, r.num("page", 0), r.num("size", 20)));
        });
        // CallingApi's data files: the match radar's pictures and the calling list's club entrance,
        // one a user that may be called now (as the public list has them)
        StubServer.Handler pictures = r -> {
            JsonArray all = new JsonArray();
            for (User u : s.users.values()) {
                if (u != r.user && u.complete && !u.info.has("userType")) {
                    String pic = u.get("avatarUrl");
                    all.add(Json.obj("url", pic.isEmpty() ? MoneyRoutes.art("user" + u.gagaId) : pic,
                            "name", u.get("nickName")));
                }
            }
            return Json.obj(StubServer.RAW, all);
        };
        open("app/res/secretchat_match.json", pictures);
        open("app/res/secretchat_entrance.json", pictures);
        on("GET api/chats/*", r -> withCall(s, r, c -> Json.ok(Json.obj("result",
                !c.get("state").getAsString().equals("END"), "serviceId", c.get("id")))));
        on("api/chats/*/start", r -> withCall(s, r, c -> {
            if (!c.get("serverShortId").getAsString().equals(r.user.gagaId)) {
                return Json.fail(Store.PARAMS_ERROR, "only the callee starts a call");
            }
            c.addProperty("state", "TALKING");
            c.addProperty("startTime", System.currentTimeMillis());
            return Json.ok(c);
        }));
        on("api/chats/*/heartbeat", r -> withCall(s, r, c -> {
            long now = System.currentTimeMillis();
            boolean caller = c.get("customerShortId").getAsString().equals(r.user.gagaId);
            c.addProperty(caller ? "customerHeartBeat" : "serverHeartBeat", now);
            // the one short of gold is the caller, who pays the minutes
            return charge(s, c) || !caller ? Json.ok(c) : Json.fail(Store.GOLD_LESS, "gold not enough");
        }));
        on("api/chats/*/received-gifts", r -> withCall(s, r, c -> {
            String[] g = MoneyRoutes.goods(r.str("giftId"));
            // the gift goes to the other side of the call
            User to = s.user(c.get(c.get("serverShortId").getAsString().equals(r.user.gagaId)
                    ? "customerShortId" : "serverShortId").getAsString());
            if (g == null || !g[1].equals("gift")) {
                return Json.fail(Store.PARAMS_ERROR, "bad gift");
            }
            return s.transfer(r.user, to, new BigDecimal(g[3]), "call gift " + g[2]) ? Json.ok()
                    : Json.fail(Store.GOLD_LESS, "gold not enough");
        }));
        on("api/chats/*/goods/praise", r -> withCall(s, r, c ->
                useBackpack(r.user, r.str("goodsId")) == null ? Json.fail(Store.DATA_NOT_EXIST, "nothing to give")
                        : Json.ok()));
        on("api/chats/*/*", r -> withCall(s, r, c -> {
            charge(s, c);
            c.addProperty("state", "END");
            c.addProperty("endTime", System.currentTimeMillis());
            c.addProperty("endType", r.var(1));
            return Json.ok(c);
        }));
    }

    private static JsonObject roomOf(Store s, User u) {
        synchronized (s) {
            for (String id : s.rooms.keySet()) {
                JsonObject room = s.rooms.get(id);
                if (room.getAsJsonObject("audiences").has(u.gagaId)) {
                    return room;
                }
            }
        }
        return null;
    }

    private static JsonObject giftBean(String[] g) {
        // in the keys GiftsBean reads (name, value, img, type, animationSize)
        return Json.obj("id", g[0], "name", g[2], "value", g[3], "img", MoneyRoutes.art(g[0]),
                "type", "1", "enabled", 1, "animationSize", "0", "isFree", false, "canBuy", true,
                "total", 0, "remainingAmount", 0, "state", 1);
    }

    /** The anchor's income and the sender's score in the room. */
    private static void credit(Store s, JsonObject room, User anchor, User from, String[] g, BigDecimal price) {
        synchronized (room) {
            room.addProperty("score", room.get("score").getAsInt() + price.intValue());
            JsonObject a = room.getAsJsonObject("audiences").getAsJsonObject(from.gagaId);
            if (a != null) {
                a.addProperty("score", a.get("score").getAsDouble() + price.doubleValue());
            }
        }
        anchor.set("liveIncome", (anchor.info.has("liveIncome") ? anchor.info.get("liveIncome").getAsDouble() : 0)
                + price.doubleValue());
        synchronized (s) {
            s.gifts.add(Json.obj("uuid", s.nextId(), "goodsId", g[0], "giftId", Integer.parseInt(g[0].substring(1)),
                    "goodsName", g[2], "imageUrl", MoneyRoutes.art(g[0]), "buyGagaId", from.gagaId,
                    "receiver", anchor.gagaId, "audienceId", Integer.parseInt(from.gagaId),
                    "anchorId", Integer.parseInt(anchor.gagaId), "liveShowId", Integer.parseInt(room.get("id").getAsString()),
                    "sendOn", String.valueOf(System.currentTimeMillis()),
                    "extras", Json.obj("nickName", from.get("nickName"), "avatarUrl", from.get("avatarUrl"),
                            "giftName", g[2], "giftImage", MoneyRoutes.art(g[0]))));
        }
    }

    private static List<JsonObject> backpack(User u) {
        List<JsonObject> out = new ArrayList<>();
        if (u.info.has("backpack")) {
            for (com.google.gson.JsonElement e : u.info.getAsJsonArray("backpack")) {
                out.add(e.getAsJsonObject());
            }
        }
        return out;
    }

    /** Takes one backpack item of the goods; its goods row, or null. */
    private static String[] useBackpack(User u, String goodsId) {
        synchronized (u) {
            JsonArray bag = u.info.has("backpack") ? u.info.getAsJsonArray("backpack") : new JsonArray();
            for (int i = 0; i < bag.size(); i++) {
                JsonObject item = bag.get(i).getAsJsonObject();
                if (item.get("id").getAsString().equals(goodsId) || item.get("giftId").getAsString().equals(goodsId)) {
                    bag.remove(i);
                    return MoneyRoutes.goods(item.get("giftId").getAsString());
                }
            }
        }
        return null;
    }

    /** The daily fortune draw: one gift into the backpack, once a day. */
    private static JsonObject fortune(Store s, Req r) {
        String today = java.time.LocalDate.now(java.time.ZoneOffset.UTC).toString();
        if (today.equals(r.user.get("fortuneDay"))) {
            return Json.fail(Store.PARAMS_ERROR, "already drawn today");
        }
        r.user.set("fortuneDay", today);
        List<String[]> gifts = MoneyRoutes.goodsOf("gift");
        String[] g = gifts.get(s.nextRandom(gifts.size()));
        long now = System.currentTimeMillis();
        int id = Integer.parseInt(s.nextId());
        JsonObject item = Json.obj("id", id, "giftId", g[0], "goodsDefId", id, "gagaShortId",
                Integer.parseInt(r.user.gagaId), "createTime", now, "endTime", now + 7L * 86400000L,
                "status", "UNUSED", "transType", "FORTUNE", "type", "GIFT",
                "ext", Json.obj("id", id, "giftId", g[0], "img", MoneyRoutes.art(g[0]),
                        "name", Json.obj("en", g[2], "zh", g[2]), "description", g[2], "value",
                        Double.parseDouble(g[3]), "enabled", 1, "switches", 0, "type", 1,
                        "animation", "", "contentMode", ""));
        synchronized (r.user) {
            if (!r.user.info.has("backpack")) {
                r.user.info.add("backpack", new JsonArray());
            }
            r.user.info.getAsJsonArray("backpack").add(item);
        }
        return Json.ok(item);
    }

    private static JsonArray records(Store s, User u, String kind) {
        JsonArray a = new JsonArray();
        synchronized (s) {
            for (JsonObject e : s.ledger) {
                if (e.has("gold") && e.get("gagaId").getAsString().equals(u.gagaId)
                        && e.get("type").getAsString().startsWith(kind)) {
                    a.add(Json.obj("id", e.get("id").getAsInt(), "gagaId", u.gagaId,
                            "gold", e.get("gold").getAsBigDecimal().abs(), "extractGold",
                            e.get("gold").getAsBigDecimal().abs().intValue(), "createTime", e.get("time"),
                            "applyTime", e.get("time"), "state", 1, "giftName", e.get("type"), "type", 1));
                }
            }
        }
        return a;
    }

    private static JsonObject userItem(User u) {
        return Json.obj("gagaId", u.gagaId, "pcId", u.gagaId, "imUser", u.get("imUser"),
                "nickname", u.get("nickName"), "avatarUrl", u.get("avatarUrl"),
                "countryId", u.get("countryId"), "online", 1, "anchorSecretChat", 0);
    }

    interface CallOp {
        JsonObject apply(JsonObject call);
    }

    private static JsonObject withCall(Store s, Req r, CallOp op) {
        synchronized (s) {
            for (JsonObject c : s.calls) {
                if (c.has("id") && c.get("id").getAsString().equals(r.var(0))
                        && (c.get("customerShortId").getAsString().equals(r.user.gagaId)
                        || c.get("serverShortId").getAsString().equals(r.user.gagaId))) {
                    return op.apply(c);
                }
            }
        }
        return Json.fail(Store.DATA_NOT_EXIST, "call not exist");
    }

    /** Charges the caller for each started minute of talk; false if the gold ran out. */
    private static boolean charge(Store s, JsonObject c) {
        if (!c.get("state").getAsString().equals("TALKING")) {
            return true;
        }
        long minutes = (System.currentTimeMillis() - c.get("startTime").getAsLong()) / 60000 + 1;
        User caller = s.user(c.get("customerShortId").getAsString());
        User callee = s.user(c.get("serverShortId").getAsString());
        while (c.get("paidMinutes").getAsLong() < minutes) {
            if (!s.transfer(caller, callee, BigDecimal.valueOf(CALL_PRICE), "call")) {
                return false;
            }
            c.addProperty("paidMinutes", c.get("paidMinutes").getAsLong() + 1);
        }
        c.addProperty("sendChatUserGold", caller.gold);
        return true;
    }
}
