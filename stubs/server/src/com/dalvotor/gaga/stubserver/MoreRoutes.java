/*
 * Stand-in for the app's backend: circle posts with images, likes and comments (ZoneApi),
 * translation paid with characters or gold (TranslateApi, IMRequestHelper, CommonApi; the
 * translation engine behind it is a plain stand-in that marks the text with the target
 * language), and the small services: customer service, activities, blind boxes, speech token,
 * earnings and withdrawal.
 */
package com.dalvotor.gaga.stubserver;

import static com.dalvotor.gaga.stubserver.StubServer.on;
import static com.dalvotor.gaga.stubserver.StubServer.open;

import com.dalvotor.gaga.stubserver.Store.User;
import com.dalvotor.gaga.stubserver.StubServer.Req;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

final class MoreRoutes {

    static final int TRANS_CHAR_ERROR = 106;
    /** Gold a hundred characters cost when the user lets gold pay for translation. */
    static final BigDecimal GOLD_PER_100_CHARS = BigDecimal.ONE;

    private MoreRoutes() {
    }

    static void register(Store s) {
        // ---- circle posts ----
        on("zonePublish", r -> {
            String id = s.nextId();
            JsonArray images = new JsonArray();
            JsonArray tokens = new JsonArray();
            JsonElement list = r.p.get("imageList");
            int n = list != null && list.isJsonArray() ? list.getAsJsonArray().size() : 0;
            for (int i = 0; i < n; i++) {
                JsonObject img = list.getAsJsonArray().get(i).getAsJsonObject().deepCopy();
                String key = r.user.gagaId + "/" + id + "/" + i;
                img.addProperty("imgId", id + "_" + i);
                img.addProperty("imgUrl", s.fileUrl(key));
                img.addProperty("imgPosition", i);
                img.remove("localImageBase64");
                images.add(img);
                tokens.add(Json.obj("key", key, "no", i, "token", UUID.randomUUID().toString(),
                        "uploadUrl", StubServer.baseUrl() + "/upload/" + key));
            }
            JsonObject post = Json.obj("zoneId", id, "gagaId", r.user.gagaId, "content", r.str("content"),
                    "location", r.str("location"),
                    "showType", r.num("showType", 0), "images", images, "time",
                    String.valueOf(System.currentTimeMillis()), "published", r.num("isPublish", 1) == 1,
                    "likes", new JsonArray(), "comments", new JsonArray());
            // a post shares something (a link, a live room) only when it was published with it
            if (!r.str("shareContent").isEmpty()) {
                post.addProperty("shareContent", r.str("shareContent"));
            }
            synchronized (s) {
                s.posts.put(id, post);
            }
            return Json.okTop(Json.obj("zoneId", id, "tokens", tokens));
        });
        on("zoneCommitPublish", r -> withPost(s, r, true, p -> {
            p.addProperty("published", r.num("isPublish", 1) == 1);
            return Json.ok();
        }));
        on("zoneDelete", r -> withPost(s, r, true, p -> {
            synchronized (s) {
                s.posts.remove(p.get("zoneId").getAsString());
            }
            return Json.ok();
        }));
        on("zoneIsExist", r -> withPost(s, r, false, p -> Json.ok()));
        open("zoneDetail", r -> withPost(s, r, false, p -> Json.okTop(post(s, p, s.userByToken(r.token)))));
        open("zoneSquareList", r -> posts(s, r, null));
        open("zoneSquareListByGagahi", r -> posts(s, r, null));
        on("ZoneRecommendList", r -> posts(s, r, null));
        on("ZoneFriendList", r -> posts(s, r, new ArrayList<>(r.user.friends)));
        on("targetZone", r -> posts(s, r, List.of(r.any("targetGagaId").isEmpty() ? r.user.gagaId
                : r.str("targetGagaId"))));
        on("zoneImages", r -> {
            String owner = r.any("fGagaId").isEmpty() ? r.user.gagaId : r.str("fGagaId");
            JsonArray images = new JsonArray();
            synchronized (s) {
                for (JsonObject p : s.posts.values()) {
                    if (p.get("gagaId").getAsString().equals(owner)) {
                        p.getAsJsonArray("images").forEach(images::add);
                    }
                }
            }
            JsonObject page = Json.page(images, r.num("pageNo", 1), 30);
            return Json.okTop(Json.obj("images", page.get("list"), "list", page.get("list"),
                    "count", images.size()));
        });
        on("zoneImagesDelete", r -> withPost(s, r, true, p -> {
            List<String> ids = r.list("images");
            JsonArray keep = new JsonArray();
            for (JsonElement img : p.getAsJsonArray("images")) {
                if (!ids.contains(img.getAsJsonObject().get("imgId").getAsString())) {
                    keep.add(img);
                }
            }
            p.add("images", keep);
            return Json.ok();
        }));
        on("zoneImgBurnUpdate", r -> withPost(s, r, false, p -> {
            for (JsonElement img : p.getAsJsonArray("images")) {
                if (img.getAsJsonObject().get("imgId").getAsString().equals(r.str("zoneImgId"))) {
                    img.getAsJsonObject().addProperty("imgIsLook", 1);
                }
            }
            return Json.ok();
        }));
        on("zoneAlbumPublish", r -> {
            // the pictures uploaded under these keys join the user's album: kept as a post that
            // the circle's lists leave out (unpublished), whose images the album lists
            String id = s.nextId();
            JsonArray images = new JsonArray();
            String[] keys = r.str("images").split(",");
            for (int i = 0; i < keys.length; i++) {
                images.add(Json.obj("imgId", id + "_" + i, "imgUrl", s.fileUrl(keys[i].trim()),
                        "imgPosition", i, "imgIsBurn", "0"));
            }
            s.posts.put(id, Json.obj("zoneId", id, "gagaId", r.user.gagaId, "content", "", "location", "",
                    "showType", 0, "images", images, "time",
                    String.valueOf(System.currentTimeMillis()), "published", false,
                    "likes", new JsonArray(), "comments", new JsonArray()));
            return Json.ok();
        });
        on("zoneLikeAdd", r -> withPost(s, r, false, p -> {
            JsonArray likes = p.getAsJsonArray("likes");
            if (!likes.contains(new com.google.gson.JsonPrimitive(r.user.gagaId))) {
                likes.add(r.user.gagaId);
                Interactions.tell(s, r.user, p, "8", "");
            }
            return Json.ok();
        }));
        on("zoneLikeCancel", r -> withPost(s, r, false, p -> {
            p.getAsJsonArray("likes").remove(new com.google.gson.JsonPrimitive(r.user.gagaId));
            return Json.ok();
        }));
        on("zoneGetLikeByZoneId", r -> withPost(s, r, false, p -> {
            JsonArray a = new JsonArray();
            for (JsonElement id : p.getAsJsonArray("likes")) {
                User u = s.user(id.getAsString());
                if (u != null) {
                    a.add(Json.obj("gagaId", u.gagaId, "nickName", u.get("nickName"), "headImg",
                            u.get("avatarUrl"), "gagaNo", u.gagaId, "level", 0,
                            "countryId", u.get("countryId"), "likeTime", p.get("time")));
                }
            }
            return Json.okTop(Json.obj("likeList", a));
        }));
        on("zoneCommentPublish", r -> withPost(s, r, false, p -> {
            if (r.str("content").trim().isEmpty()) {
                return Json.fail(Store.PARAMS_ERROR, "empty comment");
            }
            User to = s.user(r.str("commentedGagaId"));
            String id = s.nextId();
            p.getAsJsonArray("comments").add(Json.obj("commentId", id, "gagaId", r.user.gagaId,
                    "nickname", r.user.get("nickName"), "headImg", r.user.get("avatarUrl"),
                    "commentContent", r.str("content"), "commentedGagaId", to == null ? "" : to.gagaId,
                    "commentedNickname", to == null ? "" : to.get("nickName"),
                    "commentTime", Json.time(System.currentTimeMillis())));
            Interactions.tell(s, r.user, p, "6", r.str("content"));
            return Json.okTop(Json.obj("commentId", id));
        }));
        on("zoneCommentDelete", r -> {
            synchronized (s) {
                for (JsonObject p : s.posts.values()) {
                    JsonArray comments = p.getAsJsonArray("comments");
                    for (int i = 0; i < comments.size(); i++) {
                        JsonObject c = comments.get(i).getAsJsonObject();
                        if (c.get("commentId").getAsString().equals(r.str("commentId"))) {
                            if (!c.get("gagaId").getAsString().equals(r.user.gagaId)
                                    && !p.get("gagaId").getAsString().equals(r.user.gagaId)) {
                                return Json.fail(Store.PARAMS_ERROR, "not your comment");
                            }
                            comments.remove(i);
                            return Json.ok();
                        }
                    }
                }
            }
            return Json.fail(Store.DATA_NOT_EXIST, "comment not exist");
        });

        // ---- translation ----
        on("TranslationIM", r -> translate(s, r, r.str("sourceText"), r.str("targetLangId")));
        on("translationGroupIm", r -> translate(s, r, r.str("sourceText"), r.str("targetLangId")));
        on("TranslationZone", r -> withPost(s, r, false, p -> {
            JsonObject res = translate(s, r, p.get("content").getAsString(), r.any("transLangId", "targetLangId"));
            if (res.get("status").getAsInt() == 0) {
                // the post shows its translation to the user who asked for it
                if (!p.has("translations")) {
                    p.add("translations", new JsonObject());
                }
                p.getAsJsonObject("translations").addProperty(r.user.gagaId, res.get("data").getAsString());
            }
            return res;
        }));
        on("TranslationComment", r -> {
            synchronized (s) {
                for (JsonObject p : s.posts.values()) {
                    for (JsonElement c : p.getAsJsonArray("comments")) {
                        if (c.getAsJsonObject().get("commentId").getAsString().equals(r.str("commentId"))) {
                            JsonObject res = translate(s, r, c.getAsJsonObject().get("commentContent").getAsString(),
                                    r.any("transLangId", "targetLangId"));
                            if (res.get("status").getAsInt() == 0) {
                                // the comment shows its translation to the user who asked for it, as a post does
                                if (!c.getAsJsonObject().has("translations")) {
                                    c.getAsJsonObject().add("translations", new JsonObject());
                                }
                                c.getAsJsonObject().getAsJsonObject("translations").addProperty(r.user.gagaId, res.get("data").getAsString());
                            }
                            return res;
                        }
                    }
                }
            }
            return Json.fail(Store.DATA_NOT_EXIST, "comment not exist");
        });
        on("translation/api/result", r -> translate(s, r, r.str("message"), r.str("targetLangId")));

        // ---- small services ----
        on("chatWithCustServeIsResolved", r -> Json.ok());
        // a campaign's config is public: the festival themes and pop-ups reach guests too
        open("cmnAtyConfig", r -> {
            JsonObject a = s.activities.get(r.str("activeId"));
            return a == null ? Json.fail(Store.DATA_NOT_EXIST, "no activity") : Json.ok(a.get("config"));
        });
        on("cmnAtyAskGift", r -> Json.fail(Store.DATA_NOT_EXIST, "no activity"));
        on("cmnAtyHaveAskedGift", r -> Json.ok(new JsonArray()));
        on("cmnAtyReceive", r -> Json.fail(Store.DATA_NOT_EXIST, "no activity"));
        on("cmnAtyDressUpConfiguration", r -> {
            JsonArray a = new JsonArray();
            for (String id : r.list("gagaIds")) {
                if (s.user(id) != null) {
                    a.add(Json.obj("gagaId", id, "hatType", 0));
                }
            }
            return Json.ok(a);
        });
        on("receive", r -> Json.fail(Store.DATA_NOT_EXIST, "no activity"));
        on("api/mystery-boxes/*/get-or-open", r -> openBox(s, r.user, r.var(0)));
        on("cognitive/microsoft/token", r -> Json.ok(Json.obj("token", UUID.randomUUID().toString(),
                "region", "local", "expireOn", System.currentTimeMillis() + 600000)));
        on("commonIdentityInfoQuery", r -> r.user.info.has("identity")
                ? Json.ok(r.user.info.get("identity")) : Json.fail(Store.DATA_NOT_EXIST, "no identity"));
        on("commonIdentityInfoAdd", r -> {
            JsonObject id = r.p.deepCopy();
            id.remove("token");
            r.user.set("identity", id);
            return Json.ok();
        });
        on("commonExtractApply", r -> {
            BigDecimal g = MoneyRoutes.gold(r, "gold");
            if (!r.user.info.has("identity")) {
                return Json.fail(Store.DATA_NOT_EXIST, "no identity");
            }
            if (g.signum() <= 0 || !s.move(r.user, g.negate(), "withdrawal")) {
                return Json.fail(Store.GOLD_LESS, "gold not enough");
            }
            return Json.ok();
        });
    }

    interface PostOp {
        JsonObject apply(JsonObject post);
    }

    private static JsonObject withPost(Store s, Req r, boolean own, PostOp op) {
        JsonObject p;
        synchronized (s) {
            p = s.posts.get(r.str("zoneId"));
        }
        if (p == null) {
            return Json.fail(Store.DATA_NOT_EXIST, "post not exist");
        }
        if (own && (r.user == null || !p.get("gagaId").getAsString().equals(r.user.gagaId))) {
            return Json.fail(Store.PARAMS_ERROR, "not your post");
        }
        synchronized (p) {
            return op.apply(p);
        }
    }

    /** A post as NewsObj reads it. */
    private static JsonObject post(Store s, JsonObject p, User viewer) {
        JsonObject o = p.deepCopy();
        // the post's time as the circle's rows read it (Util.getLocalDataTime)
        o.addProperty("time", Json.time(p.get("time").getAsLong()));
        User author = s.user(p.get("gagaId").getAsString());
        JsonArray likes = new JsonArray();
        for (JsonElement id : p.getAsJsonArray("likes")) {
            User u = s.user(id.getAsString());
            if (u != null) {
                likes.add(SocialRoutes.contact(viewer, u));
            }
        }
        o.add("likes", likes);
        o.addProperty("likeCount", String.valueOf(likes.size()));
        o.addProperty("commentCount", String.valueOf(p.getAsJsonArray("comments").size()));
        o.addProperty("isLiked", viewer != null && p.getAsJsonArray("likes").contains(
                new com.google.gson.JsonPrimitive(viewer.gagaId)) ? 1 : 0);
        o.addProperty("nickname", author == null ? "" : author.get("nickName"));
        o.addProperty("avatarUrl", author == null ? "" : author.get("avatarUrl"));
        o.addProperty("imUser", author == null ? "" : author.get("imUser"));
        o.addProperty("countryId", author == null ? "" : author.get("countryId"));
        o.addProperty("enable", 1);
        o.add("rewardList", new JsonArray());
        o.remove("translations");
        if (viewer != null && p.has("translations") && p.getAsJsonObject("translations").has(viewer.gagaId)) {
            o.addProperty("translationContent", p.getAsJsonObject("translations").get(viewer.gagaId).getAsString());
            o.addProperty("translationContentFinished", "1");
        }
        for (JsonElement c : o.getAsJsonArray("comments")) {
            JsonObject t = (JsonObject) c.getAsJsonObject().remove("translations");
            if (viewer != null && t != null && t.has(viewer.gagaId)) {
                c.getAsJsonObject().addProperty("translationConmment", t.get(viewer.gagaId).getAsString());
                c.getAsJsonObject().addProperty("translationConmmentFinished", "1");
            }
        }
        return o;
    }

    /** Published posts, newest first, of the given authors (all when null). */
    private static JsonObject posts(Store s, Req r, List<String> authors) {
        User me = s.userByToken(r.token);
        List<JsonObject> all = new ArrayList<>();
        synchronized (s) {
            for (JsonObject p : s.posts.values()) {
                String a = p.get("gagaId").getAsString();
                if (p.get("published").getAsBoolean() && (authors == null || authors.contains(a))
                        && (me == null || !me.blocks.contains(a))) {
                    all.add(0, post(s, p, me));
                }
            }
        }
        JsonObject page = Json.page(Json.arr(all), r.num("pageNo", 1), r.num("pageSize", 20));
        return Json.okTop(Json.obj("zones", page.get("list"), "queryTime",
                String.valueOf(System.currentTimeMillis())));
    }

    /**
     * Translates with the user's characters, or with gold when the user lets gold pay; the
     * engine is a stand-in that marks the text with the target language.
     */
    static JsonObject translate(Store s, Req r, String text, String target) {
        if (text == null || text.isEmpty()) {
            return Json.fail(Store.PARAMS_ERROR, "nothing to translate");
        }
        User u = r.user;
        long need = text.length();
        synchronized (s) {
            long have = MoneyRoutes.chars(u);
            if (have >= need) {
                u.set("chars", have - need);
            } else if (u.get("isMoneyTran").equals("1")) {
                BigDecimal cost = GOLD_PER_100_CHARS.multiply(BigDecimal.valueOf((need + 99) / 100));
                if (!s.move(u, cost.negate(), "translation")) {
                    return Json.fail(Store.GOLD_LESS, "gold not enough");
                }
            } else {
                return Json.fail(TRANS_CHAR_ERROR, "characters not enough");
            }
        }
        String out = "[" + (target == null || target.isEmpty() ? "en" : target) + "] " + text;
        long left = MoneyRoutes.chars(u);
        JsonObject res = Json.okTop(Json.obj("targetContent", out, "usableAmount", left,
                "residueAmount", left, "targetText", out));
        res.addProperty("data", out);
        return res;
    }

    /** How many boxes of each kind the server sells in all (the gift panel's limited stock). */
    static final int BOX_STOCK = 100;
    /** The refusal of a limited gift that is sold out (the chat's gift panel says so). */
    static final int SOLD_OUT = 10100;

    static int boxesLeft(Store s, String goodsId) {
        synchronized (s) {
            return BOX_STOCK - (int) s.boxes.values().stream().filter(b -> b.get("goodsId").getAsString().equals(goodsId)).count();
        }
    }

    /** A mystery box bought with the buyer's gold for the receiver (the buyer too): its nftItemId. */
    static JsonObject buyBox(Store s, User buyer, User to, String[] g) {
        String id;
        synchronized (s) {
            if (boxesLeft(s, g[0]) <= 0) {
                return Json.fail(SOLD_OUT, "sold out");
            }
            if (!s.move(buyer, new BigDecimal(g[3]).negate(), "buy " + g[2])) {
                return Json.fail(Store.GOLD_LESS, "gold not enough");
            }
            id = "box" + s.nextId();
            s.boxes.put(id, Json.obj("owner", to.gagaId, "goodsId", g[0]));
        }
        return Json.ok(Json.obj("hxMsgId", "", "nftItemOrderId", "order" + id, "nftItemId", id));
    }

    /** Opens the owner's box once: one of the gifts, chosen at random, becomes the owner's. */
    private static JsonObject openBox(Store s, User u, String id) {
        synchronized (s) {
            JsonObject box = s.boxes.get(id);
            if (box == null || !box.get("owner").getAsString().equals(u.gagaId)) {
                return Json.fail(Store.DATA_NOT_EXIST, "box not exist");
            }
            boolean first = !box.has("gift");
            if (first) {
                List<String[]> gifts = MoneyRoutes.goodsOf("gift");
                String[] g = gifts.get(new java.util.Random().nextInt(gifts.size()));
                MoneyRoutes.deliver(s, u, u, g, 1);
                box.add("gift", Json.obj("giftId", g[0], "name", g[2], "img", MoneyRoutes.art(g[0]),
                        "animation", MoneyRoutes.art(g[0]), "value", Integer.parseInt(g[3])));
            }
            return Json.ok(Json.obj("gift", box.get("gift"), "firstOpen", first));
        }
    }
}
