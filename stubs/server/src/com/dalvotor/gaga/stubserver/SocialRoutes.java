/*
 * Stand-in for the app's backend: friends and requests, likes, visitors, blocks, profiles, the
 * recommend and search lists, chat messages kept by the server, and groups (FriendApi, UserApi,
 * RecommendApi, MessagesApi, IMRequestHelper).
 */
package com.dalvotor.gaga.stubserver;

import static com.dalvotor.gaga.stubserver.StubServer.on;
import static com.dalvotor.gaga.stubserver.StubServer.open;

import com.dalvotor.gaga.stubserver.Store.Group;
import com.dalvotor.gaga.stubserver.Store.Message;
import com.dalvotor.gaga.stubserver.Store.User;
import com.dalvotor.gaga.stubserver.StubServer.Req;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class SocialRoutes {

    /** Gold the receiver of a private image pays its sender to see it clear. */
    static final int CLEAR_IMG_PRICE = 10;

    /** Profile fields that only their owner reads. */
    private static final String[] PRIVATE = {"token", "imPassword", "mobileNumber", "email", "pid",
        "lastLoginImei", "identity", "liveAudit", "backpack", "chars", "thirdId", "qq", "facebook",
        "wechat", "twitter", "microblog", "instagram", "fortuneDay"};

    private SocialRoutes() {
    }

    /** An upload token in the picture store's form (key:sign:policy), its policy naming the key. */
    static String uploadToken(String key) {
        // The sign part is computed from the policy alone, with no secret key, and the token
        // begins with a fixed "stub:" prefix, where the picture store's own tokens carry an access
        // key and sign the encoded policy with that key's secret.
        String policy = Json.obj("scope", "gaga:" + key, "deadline", System.currentTimeMillis() / 1000 + 3600).toString();
        return "stub:" + StubServer.md5(policy) + ":"
                + java.util.Base64.getUrlEncoder().encodeToString(policy.getBytes(StandardCharsets.UTF_8));
    }

    /**
     * The picture store's form upload (multipart POST of token, key and file): keeps the file's
     * bytes under the key that the token names, served back under /files/, and answers its key
     * and hash (an avatar's upload also sets its uploader's avatar); a token for another key is
     * refused with 401.
     */
    static JsonObject formUpload(Store s, byte[] raw, String contentType) {
        String boundary = "--" + contentType.replaceFirst(".*boundary=\"?([^\";]+).*", "$1");
        Map<String, String> fields = new java.util.HashMap<>();
        for (String part : new String(raw, StandardCharsets.ISO_8859_1).split(java.util.regex.Pattern.quote(boundary))) {
            int head = part.indexOf("\r\n\r\n");
            java.util.regex.Matcher name = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(part);
            if (head > 0 && name.find() && name.start() < head) {
                fields.put(name.group(1), part.substring(head + 4, part.length() - 2));
            }
        }
        String token = fields.getOrDefault("token", "");
        String key = fields.getOrDefault("key", "");
        String policy;
        try {
            // Only the policy after the last colon is decoded and its scope matched against the
            // key. The sign part and the policy's deadline are never checked, unlike the picture
            // store's form upload, which refuses a token whose signature does not match or whose
            // deadline has passed.
            policy = new String(java.util.Base64.getUrlDecoder().decode(token.substring(token.lastIndexOf(':') + 1)), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            policy = "";
        }
        // the token names the key, or with isPrefixalScope a prefix of it; no key: the token's key
        java.util.regex.Matcher scope = java.util.regex.Pattern.compile("\"scope\":\"gaga:([^\"]*)\"").matcher(policy);
        boolean prefixal = policy.contains("\"isPrefixalScope\":1");
        if (scope.find() && key.isEmpty() && !prefixal) {
            key = scope.group(1);
        }
        if (!fields.containsKey("file") || !scope.find(0)
                || !(prefixal ? key.startsWith(scope.group(1)) : key.equals(scope.group(1)))) {
            return Json.obj("error", "invalid token or no file");
        }
        byte[] file = fields.get("file").getBytes(StandardCharsets.ISO_8859_1);
        s.files.put(key, file);
        String owner = s.avatarUploads.remove(key);
        if (owner != null) {
            synchronized (s) {
                s.user(owner).set("avatarUrl", s.fileUrl(key));
                s.user(owner).set("rawAvatarUrl", s.fileUrl(key));
            }
        }
        return Json.obj("key", key, "hash", StubServer.md5(fields.get("file")));
    }

    /** A user as seen by the viewer: the profile plus how the two stand to each other. */
    static JsonObject contact(User viewer, User u) {
        JsonObject o = u.flat();
        if (viewer != u) {
            for (String k : PRIVATE) {
                o.remove(k);
            }
        }
        if (viewer != null) {
            String note = viewer.notes.get(u.gagaId);
            o.addProperty("noteName", note == null ? "" : note);
            // the user's language as the viewer's Contact reads it (the chat translates into it)
            o.addProperty("flandId", u.get("langId"));
            o.addProperty("isFriend", viewer.friends.contains(u.gagaId) ? 1 : 0);
            o.addProperty("isLiked", viewer.likes.contains(u.gagaId) ? 1 : 0);
            o.addProperty("isBlocked", viewer.blocks.contains(u.gagaId) ? 1 : 0);
            o.addProperty("isOtherBlocked", u.blocks.contains(viewer.gagaId) ? 1 : 0);
            int common = 0;
            for (String f : viewer.friends) {
                common += u.friends.contains(f) ? 1 : 0;
            }
            o.addProperty("commonFriend", common);
        }
        return o;
    }

    private static JsonArray contacts(Store s, User viewer, Iterable<String> ids) {
        JsonArray a = new JsonArray();
        for (String id : ids) {
            User u = s.user(id);
            if (u != null) {
                a.add(contact(viewer, u));
            }
        }
        return a;
    }

    private static List<String> likersOf(Store s, User u) {
        List<String> out = new ArrayList<>();
        for (User o : s.users.values()) {
            if (o.likes.contains(u.gagaId)) {
                out.add(o.gagaId);
            }
        }
        return out;
    }

    private static User target(Store s, Req r, String... keys) {
        return s.user(r.any(keys));
    }

    static void register(Store s) {
        // ---- friends ----
        on("friendList", r -> {
            JsonArray service = new JsonArray();
            for (User u : s.systemAccounts()) {
                service.add(contact(r.user, u));
            }
            return Json.okTop(Json.obj("friends", contacts(s, r.user, r.user.friends),
                    "service", service, "markNum", r.user.friends.size()));
        });
        on("friendRequest", r -> {
            User t = target(s, r, "fGagaId");
            if (t == null || t == r.user) {
                return Json.fail(Store.DATA_NOT_EXIST, "user not exist");
            }
            if (t.blocks.contains(r.user.gagaId)) {
                return Json.fail(Store.DATA_NOT_EXIST, "blocked", addInfo(r.user, t));
            }
            if (r.user.requests.remove(t.gagaId)) {
                befriend(r.user, t);
            } else if (!r.user.friends.contains(t.gagaId)) {
                t.requests.add(r.user.gagaId);
            }
            return Json.okTop(addInfo(r.user, t));
        });
        on("friendAdd", r -> {
            User t = target(s, r, "fGagaId");
            if (t == null || !r.user.requests.remove(t.gagaId)) {
                return Json.fail(Store.DATA_NOT_EXIST, "no request");
            }
            befriend(r.user, t);
            return Json.ok();
        });
        on("friendDelete", r -> unfriend(r.user, target(s, r, "fGagaId")));
        on("PUT api/friend/*", r -> unfriend(r.user, s.user(r.var(0))));
        // a conversation taken off the recent list, or pinned to its top ("top" / "cancel")
        on("PUT api/friend/*/*", r -> {
            r.user.hidden.put(r.var(1), System.currentTimeMillis());
            r.user.tops.remove(r.var(1));
            return Json.ok();
        });
        on("PUT api/friend/*/*/*", r -> {
            if (r.var(2).toLowerCase().contains("cancel") || r.var(2).equals("0")) {
                r.user.tops.remove(r.var(1));
            } else {
                r.user.tops.add(r.var(1));
            }
            return Json.ok();
        });
        on("friendNote", r -> {
            if (!r.user.friends.contains(r.str("fGagaId"))) {
                return Json.fail(Store.DATA_NOT_EXIST, "not a friend");
            }
            r.user.notes.put(r.str("fGagaId"), r.str("noteName"));
            return Json.ok();
        });
        on("friendRelation", r -> {
            JsonArray a = new JsonArray();
            for (String f : r.user.friends) {
                a.add(Json.obj("fGagaId", f, "relation", 1));
            }
            return Json.ok(Json.obj("friendRelation", a));
        });
        on("friendShielding", r -> Json.ok(Json.obj("blockRelation", blockRelation(s, r.user))));
        on("friendIsOnLine", r -> {
            JsonArray a = new JsonArray();
            for (String id : r.list("fGagaIds")) {
                User u = s.user(id);
                if (u != null) {
                    a.add(Json.obj("gagaId", id, "imUser", u.get("imUser"), "pcId", id,
                            "onLine", 1));
                }
            }
            return Json.okTop(Json.obj("list", a));
        });
        on("friendMessage", r -> {
            User t = target(s, r, "fGagaId");
            return t == null ? Json.fail(Store.DATA_NOT_EXIST, "user not exist")
                    : Json.okTop(contact(r.user, t));
        });
        on("gagaUserMayFriendList", r -> {
            List<String> ids = new ArrayList<>();
            for (User u : s.users.values()) {
                if (u != r.user && !r.user.friends.contains(u.gagaId) && u.complete
                        && !u.info.has("userType")) {
                    ids.add(u.gagaId);
                }
            }
            JsonArray a = contacts(s, r.user, ids);
            return Json.okTop(Json.obj("likes", a, "likesCount", a.size()));
        });

        // ---- likes, visitors, profiles ----
        on("gagaUserLike", r -> {
            User t = target(s, r, "likedGagaId");
            if (t == null || t == r.user) {
                return Json.fail(Store.DATA_NOT_EXIST, "user not exist");
            }
            r.user.likes.add(t.gagaId);
            return Json.ok();
        });
        on("gagaUserLikeCancel", r -> {
            r.user.likes.remove(r.str("likedGagaId"));
            return Json.ok();
        });
        on("gagaUserremoveLikeMe", r -> {
            User t = target(s, r, "likedGagaId");
            if (t != null) {
                t.likes.remove(r.user.gagaId);
            }
            return Json.ok();
        });
        on("gagaUserLikeMeList", r -> likeList(s, r, likersOf(s, r.user)));
        on("gagaUserLikeEachotherList", r -> {
            List<String> both = likersOf(s, r.user);
            both.retainAll(r.user.likes);
            return likeList(s, r, both);
        });
        on("my-likes", r -> {
            // the users who like me, a group a day, newest first
            JsonArray days = new JsonArray();
            JsonArray users = new JsonArray();
            for (String id : likersOf(s, r.user)) {
                JsonObject u = contact(r.user, s.user(id));
                u.addProperty("timestamp", System.currentTimeMillis());
                users.add(u);
            }
            if (users.size() > 0) {
                // the day as the app reads it: epoch milliseconds in a string
                days.add(Json.obj("timestamp", String.valueOf(System.currentTimeMillis()), "userList", users));
            }
            return Json.ok(days);
        });
        on("following", r -> {
            JsonArray content = new JsonArray();
            for (String id : r.user.likes) {
                User u = s.user(id);
                if (u != null) {
                    content.add(Json.obj("count", likersOf(s, u).size(), "followTime",
                            System.currentTimeMillis(), "user", contact(r.user, u)));
                }
            }
            JsonObject page = Json.page(content, r.num("pageNo", 1), r.num("pageSize", 20));
            return Json.ok(Json.obj("content", page.get("list"), "number", r.num("pageNo", 1),
                    "size", page.get("pageSize"), "totalElements", content.size(),
                    "totalPages", (content.size() + 19) / 20));
        });
        on("relations", r -> Json.ok(Json.obj("visitorsCount", String.valueOf(r.user.visitors.size()),
                "likeMeCount", String.valueOf(likersOf(s, r.user).size()),
                "myLikeCount", String.valueOf(r.user.likes.size()))));
        on("gagaUserRecentVisitors", r -> {
            JsonArray a = new JsonArray();
            List<Map.Entry<String, Long>> visits = new ArrayList<>(r.user.visitors.entrySet());
            visits.sort((x, y) -> Long.compare(y.getValue(), x.getValue()));
            for (Map.Entry<String, Long> v : visits) {
                JsonObject c = contact(r.user, s.user(v.getKey()));
                c.addProperty("vistTime", String.valueOf(v.getValue()));
                c.addProperty("visitDate", String.valueOf(v.getValue()));
                a.add(c);
            }
            return Json.okTop(Json.obj("visitors", a));
        });
        on("gagaUserHomePageMe", r -> Json.okTop(contact(r.user, r.user)));
        open("gagaUserHomePageOther", r -> {
            User t = target(s, r, "visitorGagaId");
            if (t == null) {
                return Json.fail(Store.DATA_NOT_EXIST, "user not exist");
            }
            User me = s.userByToken(r.token);
            if (me != null && me != t) {
                t.visitors.put(me.gagaId, System.currentTimeMillis());
            }
            if (t.blocks.contains(me == null ? "" : me.gagaId)) {
                return Json.fail(Store.DATA_NOT_EXIST, "user not exist");
            }
            return Json.okTop(contact(me, t));
        });
        on("gagaUserReportReasonTypeList", r -> {
            JsonArray a = new JsonArray();
            String[] reasons = {"Spam", "Fraud", "Harassment", "Pornography", "Other"};
            for (int i = 0; i < reasons.length; i++) {
                a.add(Json.obj("typeId", String.valueOf(i + 1), "typeText", reasons[i], "reasonType", String.valueOf(i + 1), "reasonName", reasons[i],
                        "id", String.valueOf(i + 1), "name", reasons[i]));
            }
            return Json.ok(a);
        });
        on("gagaUserReport", r -> report(s, r));
        on("gagaUserWebsiteReport", r -> report(s, r));
        on("groupReport", r -> report(s, r));

        // ---- blocks ----
        on("imBlock", r -> {
            User t = target(s, r, "blockedGagaId");
            if (t == null) {
                return Json.fail(Store.DATA_NOT_EXIST, "user not exist");
            }
            r.user.blocks.add(t.gagaId);
            return Json.ok();
        });
        on("imBlockCancel", r -> {
            r.user.blocks.remove(r.str("blockedGagaId"));
            return Json.ok();
        });

        // ---- recommend and search ----
        open("UserRecommend", r -> {
            User me = s.userByToken(r.token);
            JsonArray a = new JsonArray();
            for (User u : s.users.values()) {
                if (u != me && u.complete && !u.info.has("userType")
                        && (me == null || !me.blocks.contains(u.gagaId) && !u.blocks.contains(me.gagaId))) {
                    a.add(contact(me, u));
                }
            }
            JsonObject page = Json.page(a, r.num("pageNo", 1), 20);
            return Json.okTop(Json.obj("users", page.get("list")));
        });
        open("UserRecommendSearchName", r -> search(s, r, r.str("name"), true));
        open("UserRecommendSearchComplex", r -> search(s, r, "", false));

        // ---- messages kept by the server ----
        on("imMessageSaveCommon", r -> {
            User to = s.user(r.str("targetGagaId"));
            return saveMessage(s, r, to != null ? to : s.findAccount(r.str("targetImUser")), "");
        });
        on("imMessageGroupSave", r -> {
            Group g = groupOf(s, r);
            return g == null ? Json.fail(Store.DATA_NOT_EXIST, "group not exist")
                    : saveMessage(s, r, null, g.id);
        });
        on("imMessageSendImg", r -> {
            User t = target(s, r, "otherGagaId");
            if (t == null) {
                return Json.fail(Store.DATA_NOT_EXIST, "user not exist");
            }
            Message m = new Message();
            String url = s.fileUrl(r.str("imgUrl"));
            // sent to the peer in the sender's name through the IM server, as the backend does, with the
            // sender's and the peer's names that the app's own messages carry (the conversation row reads them)
            Map<String, String> ext = new java.util.LinkedHashMap<>(Map.of("gagaid", r.user.gagaId,
                    "nickname", r.user.get("nickName"), "avatar", r.user.get("avatarUrl"), "otherGagaId", t.gagaId,
                    "otherNickName", t.get("nickName"), "otherAvatar", t.get("avatarUrl")));
            // a burn-after-reading picture (imgType 1) goes as the text of messagetype 40 that the
            // burn rows read (img, its blurred imgVague, the server's hxMsgId); isBurned is 1 once seen
            boolean burn = r.num("imgType", 0) == 1;
            ext.putAll(burn ? Map.of("messagetype", "40", "img", url, "imgVague", url + "?imageMogr2/blur/40x40",
                    "hxMsgId", s.nextId()) : Map.of("imgState", String.valueOf(r.num("imgState", 0))));
            m.id = !burn ? com.hyphenate.chat.EMServerMessages.sendImage(r.user.get("imUser"), t.get("imUser"),
                    url, (int) r.num("imageWidth", 0), (int) r.num("imageHeight", 0), ext)
                    : com.hyphenate.chat.EMServerMessages.sendText(r.user.get("imUser"), t.get("imUser"), "", ext);
            if (m.id == null) {
                return Json.fail(901, "may not send to this user");
            }
            m.id = burn ? ext.get("hxMsgId") : m.id;
            m.from = r.user.gagaId;
            m.to = t.gagaId;
            m.time = System.currentTimeMillis();
            // the history keeps an image as messageType 2 (Common, MessageFromServerControl), with the
            // attributes of the peer's copy
            if (!burn) {
                ext.putAll(Map.of("imageWidth", r.str("imageWidth"), "imageHeight", r.str("imageHeight"), "hxMsgId", m.id));
            }
            m.body = Json.obj("messageType", burn ? "1" : "2", "filepath", url,
                    "imgState", r.num("imgState", 0), "ext", Json.GSON.toJson(ext), "message", "");
            synchronized (s) {
                s.messages.add(m);
            }
            return Json.ok(Json.obj("hxMsgId", m.id));
        });
        on("imMessageHistorys", r -> {
            User t = s.findAccount(r.str("receiveGagaImuser"));
            List<Message> mine = new ArrayList<>();
            long before = r.num("sendTime", Long.MAX_VALUE);
            synchronized (s) {
                for (Message m : s.messages) {
                    if (t != null && m.groupId.isEmpty() && m.time < (before <= 0 ? Long.MAX_VALUE : before)
                            && ((m.from.equals(r.user.gagaId) && m.to.equals(t.gagaId))
                            || (m.to.equals(r.user.gagaId) && m.from.equals(t.gagaId)))) {
                        mine.add(0, m);
                    }
                }
            }
            JsonArray rows = new JsonArray();
            for (Message m : mine) {
                rows.add(row(s, m));
            }
            JsonObject page = Json.page(rows, 1, r.num("pageSize", 20));
            return Json.okTop(Json.obj("list", page.get("list"), "count", rows.size()));
        });
        on("imUpMsgRead", r -> updateMessage(s, r.str("hxMsgId"), m -> m.read = true));
        on("imUpMsgCommon", r -> {
            User t = s.findAccount(r.str("targetImUser"));
            synchronized (s) {
                for (Message m : s.messages) {
                    if (t != null && m.from.equals(t.gagaId) && m.to.equals(r.user.gagaId)) {
                        m.read = true;
                    }
                }
            }
            return Json.ok();
        });
        on("PATCH messages/ignore", r -> {
            synchronized (s) {
                for (Message m : s.messages) {
                    if (m.to.equals(r.user.gagaId)) {
                        m.read = true;
                    }
                }
            }
            return Json.ok();
        });
        on("imRetract", r -> {
            Message m = find(s, r.str("hxMsgId"));
            if (m == null || !m.from.equals(r.user.gagaId)) {
                return Json.fail(Store.DATA_NOT_EXIST, "message not exist");
            }
            m.retracted = true;
            return Json.ok();
        });
        on("imLookBurnImg", r -> {
            Message m = find(s, r.str("hxMsgId"));
            if (m == null) {
                return Json.fail(Store.DATA_NOT_EXIST, "message not exist");
            }
            m.body.addProperty("isBurned", 1);
            return Json.ok(Json.obj("hxMsgId", m.id, "isBurned", 1));
        });
        on("GET messages/*/status", r -> {
            Message m = find(s, r.var(0));
            if (m == null) {
                return Json.fail(Store.DATA_NOT_EXIST, "message not exist");
            }
            return Json.ok(Json.obj("gold", CLEAR_IMG_PRICE, "receiverRead", m.read ? "1" : "0",
                    "clearImgPaid", clear(m, r.user) ? "1" : "0", "deleted", m.retracted ? "DELETED" : "",
                    "filepath", m.body.get("filepath")));
        });
        on("imImgIsBuy", r -> {
            Message m = find(s, r.str("hxMsgId"));
            if (m == null) {
                return Json.fail(Store.DATA_NOT_EXIST, "message not exist");
            }
            String bought = clear(m, r.user) ? "1" : "0";
            return Json.okBoth(Json.obj("isBuy", bought));
        });
        on("payClearImg", r -> {
            Message m = find(s, r.str("hxMsgId"));
            if (m == null || !m.to.equals(r.user.gagaId)) {
                return Json.fail(Store.DATA_NOT_EXIST, "message not exist");
            }
            synchronized (s) {
                if (!clear(m, r.user)) {
                    if (!s.transfer(r.user, s.user(m.from), java.math.BigDecimal.valueOf(CLEAR_IMG_PRICE),
                            "clear image")) {
                        return Json.fail(Store.GOLD_LESS, "gold not enough");
                    }
                    m.body.addProperty("clearImgPaid", true);
                }
            }
            return Json.okTop(Json.obj("clearImg", m.body.get("filepath")));
        });
        on("PATCH messages/*/heard", r -> updateMessage(s, r.var(0),
                m -> m.body.addProperty("heard_status", 2)));
        on("PATCH messages/*/translate-audio", r -> updateMessage(s, r.var(0), m -> {
            m.body.addProperty("target_filepath", r.str("translatePath"));
            m.body.addProperty("target_message", r.str("ext"));
        }));
        on("PUT messages/*", r -> deleteMessages(s, r, List.of(r.var(0))));
        on("PUT messages", r -> deleteMessages(s, r, r.list("hxMsgIdList")));
        on("IMDeleteMessageByApp", r -> {
            User a = s.findAccount(r.str("sendImUser"));
            User b = s.findAccount(r.str("recvImUser"));
            synchronized (s) {
                s.messages.removeIf(m -> a != null && b != null
                        && ((m.from.equals(a.gagaId) && m.to.equals(b.gagaId))
                        || (m.from.equals(b.gagaId) && m.to.equals(a.gagaId))));
            }
            return Json.ok();
        });
        on("friendRecentContacts", r -> {
            Map<String, Message> last = new java.util.LinkedHashMap<>();
            Map<String, Integer> unread = new java.util.HashMap<>();
            synchronized (s) {
                for (Message m : s.messages) {
                    if (!m.groupId.isEmpty()) {
                        continue;
                    }
                    String other = m.from.equals(r.user.gagaId) ? m.to
                            : m.to.equals(r.user.gagaId) ? m.from : null;
                    if (other != null) {
                        last.remove(other);
                        last.put(other, m);
                        if (m.to.equals(r.user.gagaId) && !m.read) {
                            unread.merge(other, 1, Integer::sum);
                        }
                    }
                }
            }
            List<JsonObject> a = new ArrayList<>();
            List<JsonObject> top = new ArrayList<>();
            for (Map.Entry<String, Message> e : last.entrySet()) {
                Message m = e.getValue();
                if (r.user.hidden.getOrDefault(e.getKey(), 0L) >= m.time) {
                    continue;
                }
                // in the history's column names (RecentContactsResponse), with the unread count
                JsonObject o = row(s, m);
                o.addProperty("unReadNum", unread.getOrDefault(e.getKey(), 0));
                (r.user.tops.contains(e.getKey()) ? top : a).add(o);
            }
            java.util.Collections.reverse(a);
            java.util.Collections.reverse(top);
            return Json.ok(Json.obj("recentList", Json.arr(a), "topList", Json.arr(top)));
        });

        GroupRoutes.register(s);
    }

    /** Whether the viewer sees the image clear: the sender, a public image, or one paid for. */
    private static boolean clear(Message m, User viewer) {
        return m.from.equals(viewer.gagaId) || !m.body.has("imgState") || m.body.get("imgState").getAsInt() == 1
                || m.body.has("clearImgPaid");
    }

    private static JsonObject addInfo(User me, User t) {
        return Json.obj("isFriend", me.friends.contains(t.gagaId) ? 1 : 0,
                "isBlocked", me.blocks.contains(t.gagaId) ? 1 : 0,
                "isOtherBlocked", t.blocks.contains(me.gagaId) ? 1 : 0,
                "meCount", me.friends.size(), "otherCount", t.friends.size());
    }

    private static void befriend(User a, User b) {
        a.friends.add(b.gagaId);
        b.friends.add(a.gagaId);
        b.requests.remove(a.gagaId);
    }

    private static JsonObject unfriend(User me, User t) {
        if (t == null || !me.friends.contains(t.gagaId)) {
            return Json.fail(Store.DATA_NOT_EXIST, "not a friend");
        }
        me.friends.remove(t.gagaId);
        t.friends.remove(me.gagaId);
        me.notes.remove(t.gagaId);
        return Json.ok();
    }

    private static JsonArray blockRelation(Store s, User me) {
        JsonArray a = new JsonArray();
        for (User u : s.users.values()) {
            int rel = (me.blocks.contains(u.gagaId) ? 1 : 0) | (u.blocks.contains(me.gagaId) ? 2 : 0);
            if (rel != 0) {
                a.add(Json.obj("fGagaId", u.gagaId, "relation", rel));
            }
        }
        return a;
    }

    private static JsonObject likeList(Store s, Req r, List<String> ids) {
        String key = r.str("searchName").toLowerCase();
        ids.removeIf(id -> !key.isEmpty() && !s.user(id).get("nickName").toLowerCase().contains(key));
        JsonArray all = contacts(s, r.user, ids);
        JsonObject page = Json.page(all, r.num("pageNo", 1), 20);
        return Json.okTop(Json.obj("likes", page.get("list"), "likesCount", all.size()));
    }

    /** Users by name or id, or by gender, languages, countries and age (UserRecommendSearch*). */
    /** A search by name or ID (exact) finds no one for an empty name; the filter search takes all. */
    private static JsonObject search(Store s, Req r, String name, boolean exact) {
        User me = s.userByToken(r.token);
        JsonArray a = new JsonArray();
        String key = name.toLowerCase();
        List<String> langs = r.list("langs");
        List<String> countries = r.list("countrys");
        long minAge = r.num("minAge", 0);
        long maxAge = r.num("maxAge", 200);
        for (User u : s.users.values()) {
            long age = age(u.get("birthday"));
            if (u != me && u.complete && !u.info.has("userType")
                    && (key.isEmpty() ? !exact : u.get("nickName").toLowerCase().contains(key) || u.gagaId.equals(name))
                    && (r.str("genderId").isEmpty() || r.str("genderId").equals(u.get("genderId")))
                    && (langs.isEmpty() || langs.contains(u.get("langId")))
                    && (countries.isEmpty() || countries.contains(u.get("countryId")))
                    && (age < 0 || age >= minAge && age <= maxAge)) {
                a.add(contact(me, u));
            }
        }
        JsonObject page = Json.page(a, r.num("pageNo", 1), 20);
        return Json.okTop(Json.obj("users", page.get("list"), "list", page.get("list"),
                "count", a.size(), "searchTime", String.valueOf(System.currentTimeMillis())));
    }

    /** Whole years since a yyyy-MM-dd birthday; -1 when unknown. */
    private static long age(String birthday) {
        try {
            return java.time.Period.between(java.time.LocalDate.parse(birthday.substring(0, 10)),
                    java.time.LocalDate.now(ZoneOffset.UTC)).getYears();
        } catch (RuntimeException e) {
            return -1;
        }
    }

    private static JsonObject report(Store s, Req r) {
        synchronized (s) {
            s.ledger.add(Json.obj("type", "report", "gagaId", r.user.gagaId, "report", r.p));
        }
        return Json.ok();
    }

    private static Group groupOf(Store s, Req r) {
        synchronized (s) {
            for (Group g : s.groups.values()) {
                if (g.id.equals(r.str("groupId")) || g.info.get("groupHXId").getAsString()
                        .equals(r.any("groupHxId", "groupHXId"))) {
                    return g;
                }
            }
        }
        return null;
    }

    private static JsonObject saveMessage(Store s, Req r, User to, String groupId) {
        if (to == null && groupId.isEmpty()) {
            return Json.fail(Store.DATA_NOT_EXIST, "user not exist");
        }
        if (to != null && to.blocks.contains(r.user.gagaId)) {
            return Json.fail(Store.DATA_NOT_EXIST, "blocked");
        }
        String translated = null;
        if (r.str("isTran").equals("1") && !r.str("message").isEmpty()) {
            JsonObject t = MoreRoutes.translate(s, r, r.str("message"), r.str("targetLangId"));
            if (t.get("status").getAsInt() != 0) {
                return t;
            }
            translated = t.get("targetContent").getAsString();
        }
        Message m = new Message();
        m.id = r.str("msgId").isEmpty() ? s.nextId() : r.str("msgId");
        m.from = r.user.gagaId;
        m.to = to == null ? "" : to.gagaId;
        m.groupId = groupId;
        m.time = r.num("sendTime", System.currentTimeMillis());
        m.body = Json.obj("message", r.str("message"), "messageType", r.str("messageType"),
                "ext", r.str("ext").isEmpty() ? "{}" : r.str("ext"), "filepath", r.str("filepath"),
                "sourceLangId", r.str("sourceLangId"), "targetLangId", r.str("targetLangId"));
        if (translated != null) {
            m.body.addProperty("target_message", translated);
        }
        synchronized (s) {
            s.messages.add(m);
            if (to != null && r.user.msgRemain > 0) {
                r.user.msgRemain--;
            }
        }
        return Json.ok(Json.obj("msgId", m.id, "sendTime", m.time, "targetMessage", translated,
                "transInfo", translated == null ? null : Json.obj("targetContent", translated),
                "gagaUserFinanceInfo", MoneyRoutes.finance(r.user)));
    }

    /** A history row, in the column names that MessageFromServerControl reads. */
    private static JsonObject row(Store s, Message m) {
        User from = s.user(m.from);
        User to = s.user(m.to);
        JsonObject o = Json.obj("form_user_id", from == null ? m.from : from.get("imUser"),
                "to_user_id", to == null ? m.to : to.get("imUser"), "hx_msg_id", m.id,
                "message", m.body.get("message"), "message_type", m.body.get("messageType"),
                "ext", m.body.get("ext"), "filepath", m.body.get("filepath"),
                "send_time", String.valueOf(m.time), "isread", m.read ? 1 : 0,
                "is_delete", m.retracted ? 2 : 1, "is_refund", "0", "has_invalid", "0",
                "isBurned", m.body.has("isBurned") ? m.body.get("isBurned").getAsInt() : 0);
        for (String k : new String[] {"target_message", "target_filepath", "heard_status"}) {
            if (m.body.has(k)) {
                o.add(k, m.body.get(k));
            }
        }
        return o;
    }

    static Message find(Store s, String id) {
        synchronized (s) {
            for (Message m : s.messages) {
                if (m.id.equals(id)) {
                    return m;
                }
            }
        }
        return null;
    }

    private static JsonObject updateMessage(Store s, String id, java.util.function.Consumer<Message> f) {
        Message m = find(s, id);
        if (m == null) {
            return Json.fail(Store.DATA_NOT_EXIST, "message not exist");
        }
        f.accept(m);
        return Json.ok();
    }

    private static JsonObject deleteMessages(Store s, Req r, List<String> ids) {
        synchronized (s) {
            s.messages.removeIf(m -> ids.contains(m.id)
                    && (m.from.equals(r.user.gagaId) || m.to.equals(r.user.gagaId)));
        }
        return Json.ok();
    }
}
