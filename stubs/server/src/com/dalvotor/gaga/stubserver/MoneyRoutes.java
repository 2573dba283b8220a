/*
 * Stand-in for the app's backend: gold, orders, VIP, translation characters, rewards, red
 * packets, gifts, stickers (emoticons) and chat bubbles (FinanceApi, RedPackageApi, GoodsApi,
 * EmoticonApi, the bubble calls of MessagesApi, IMRequestHelper's gift calls). Gold only comes
 * from Store.addGold (a run's or a test's own call): third-party payments stay unpaid, as the
 * billing stand-in answers; gold pays for everything else.
 */
package com.dalvotor.gaga.stubserver;

import static com.dalvotor.gaga.stubserver.StubServer.on;

import com.dalvotor.gaga.stubserver.Store.Group;
import com.dalvotor.gaga.stubserver.Store.Message;
import com.dalvotor.gaga.stubserver.Store.Packet;
import com.dalvotor.gaga.stubserver.Store.User;
import com.dalvotor.gaga.stubserver.StubServer.Req;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.hyphenate.chat.EMServerMessages;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class MoneyRoutes {

    static final int PACKET_OVER = 617;
    static final int PACKET_TAKEN = 619;
    static final int NOT_PAID = 6112;
    static final int ORDER_PAID = 801;

    /** The goods the server sells: id, kind, name, price in gold, and the benefit's size. */
    static final String[][] GOODS = {
        {"g1", "gift", "Rose", "10", "1"}, {"g2", "gift", "Cake", "50", "1"},
        {"g3", "gift", "Car", "300", "1"}, {"g4", "gift", "Castle", "1000", "1"},
        {"v1", "vip", "VIP 1 month", "300", "1"}, {"v3", "vip", "VIP 3 months", "800", "3"},
        {"s1", "svip", "SVIP 1 month", "600", "1"},
        {"c1", "chars", "10000 characters", "100", "10000"}, {"c2", "chars", "50000 characters", "400", "50000"},
        {"e1", "emoticon", "Smiles", "0", "8"}, {"e2", "emoticon", "Cats", "60", "8"},
        {"e3", "emoticon", "Hearts", "120", "8"},
        {"b1", "bubble", "Blue bubble", "50", "30"}, {"b2", "bubble", "Gold bubble", "200", "30"},
        {"r1", "gold", "100 gold", "0", "100"}, {"r2", "gold", "600 gold", "0", "600"},
        {"m1", "box", "Mystery box", "100", "1"},
    };
    /** Recharge packages: goodsId and their price in money (paid through third parties only). */
    static final String[][] RECHARGE = {{"r1", "0.99"}, {"r2", "4.99"}};

    private MoneyRoutes() {
    }

    static String[] goods(String id) {
        for (String[] g : GOODS) {
            if (g[0].equals(id)) {
                return g;
            }
        }
        return null;
    }

    static List<String[]> goodsOf(String kind) {
        List<String[]> out = new ArrayList<>();
        for (String[] g : GOODS) {
            if (g[1].equals(kind)) {
                out.add(g);
            }
        }
        return out;
    }

    static String art(String name) {
        return StubServer.baseUrl() + "/files/art/" + name + ".png";
    }

    static BigDecimal gold(Req r, String key) {
        try {
            return new BigDecimal(r.str(key)).setScale(2, RoundingMode.DOWN);
        } catch (NumberFormatException e) {
            return BigDecimal.ZERO;
        }
    }

    static String money(BigDecimal b) {
        return b.setScale(2, RoundingMode.DOWN).toPlainString();
    }

    static void register(Store s) {
        // ---- balance and records ----
        on("walletMyGold", r -> {
            return Json.okBoth(Json.obj("gold", money(r.user.gold)));
        });
        on("gagaUserFinanceInfo", r -> Json.ok(finance(r.user)));
        on("walletUserTranslationLog", r -> {
            JsonArray list = new JsonArray();
            long type = r.num("transType", 0);
            synchronized (s) {
                for (int i = s.ledger.size() - 1; i >= 0; i--) {
                    JsonObject e = s.ledger.get(i);
                    if (!e.has("gold") || !e.get("gagaId").getAsString().equals(r.user.gagaId)) {
                        continue;
                    }
                    JsonObject rec = record(e);
                    if (type == 0 || rec.get("transType").getAsLong() == type) {
                        list.add(rec);
                    }
                }
            }
            return Json.okTop(Json.obj("list", Json.page(list, r.num("pageNo", 1), 20).get("list")));
        });
        on("walletUserTranslationLogInfo", r -> {
            synchronized (s) {
                for (JsonObject e : s.ledger) {
                    if (e.has("id") && e.get("id").getAsString().equals(r.str("uuid"))
                            && e.get("gagaId").getAsString().equals(r.user.gagaId)) {
                        JsonObject rec = record(e);
                        rec.addProperty("rname", r.user.get("nickName"));
                        return Json.okBoth(rec);
                    }
                }
            }
            return Json.fail(Store.DATA_NOT_EXIST, "record not exist");
        });

        // ---- catalogs ----
        on("payRechargeList", r -> {
            JsonArray a = new JsonArray();
            for (String[] p : RECHARGE) {
                String[] g = goods(p[0]);
                a.add(Json.obj("goodsId", g[0], "name", g[2], "gold", g[4], "money", p[1], "num", g[4],
                        "IosId", g[0], "isShow", true));
            }
            return Json.ok(a);
        });
        on("gagaVipList", r -> {
            JsonArray a = new JsonArray();
            for (String[] g : GOODS) {
                if (g[1].endsWith("vip")) {
                    a.add(Json.obj("goodsId", g[0], "goodsType", g[1].equals("vip") ? "3" : "221",
                            "goodsName", g[2], "price", g[3], "discountPrice", g[3], "month", g[4],
                            "discount", "1", "everyMonth", money(new BigDecimal(g[3])
                                    .divide(new BigDecimal(g[4]), 2, RoundingMode.DOWN)),
                            "isHot", 0, "IosId", g[0], "proportion", 1));
                }
            }
            return Json.okTop(Json.obj("list", a, "days_remaining", vipDays(r.user)));
        });
        on("gagaVipUserInfo", r -> {
            User u = s.user(r.str("gagaId"));
            u = u == null ? r.user : u;
            String level = vipDays(u) > 0 ? u.info.get("vipLevel").getAsString() : "0";
            // day is the current level's days left; day2 the senior (level 20) days left
            JsonObject o = Json.obj("level", level, "day", String.valueOf(vipDays(u)),
                    "day2", "20".equals(level) ? String.valueOf(vipDays(u)) : "0");
            return Json.okBoth(o);
        });
        on("goodsGiftList", r -> {
            JsonArray a = new JsonArray();
            for (String[] g : goodsOf("gift")) {
                a.add(Json.obj("goodsId", g[0], "goodsName", g[2], "currencyPrice", g[3],
                        "isCurrency", "1", "priceType", "1", "giftType", "1", "image", art(g[0]),
                        "gIcon", art(g[0]), "imgSuffix", "png"));
            }
            return Json.okTop(Json.obj("goodsList", a, "giftIcon", "", "giftIconSize", "0"));
        });
        on("TranslationCharList", r -> Json.okTop(Json.obj("chars", chars(r.user),
                "freeChars", 0, "translationVip", vipDays(r.user) > 0 ? 1 : 0, "isGroup", false)));
        on("TranslationGoodsCurrency", r -> Json.okTop(Json.obj("chars", catalog("chars"))));
        on("TranslationVip", r -> Json.okTop(Json.obj("chars", catalog("chars"))));

        // ---- orders: gold pays at once through the wallet callback; other ways stay unpaid ----
        on("payOrder", r -> {
            String[] g = goods(r.str("goodsId"));
            if (g == null || g[1].equals("gold") && r.str("thirdPayId").equals("dalvotorPay")) {
                return Json.fail(Store.PARAMS_ERROR, "goods not exist");
            }
            User to = s.user(r.str("recommendGagaId"));
            JsonObject order = newOrder(s, r.user, to == null ? r.user : to, g, r.num("amount", 1),
                    r.str("thirdPayId"));
            return Json.okTop(view(order));
        });
        on("payOrderRecharge", r -> {
            // gold bought for money: only a third party can take it, and the billing stand-in doesn't;
            // the app sends the package's money under "gold"
            String[] g = null;
            String price = "";
            for (String[] p : RECHARGE) {
                if (p[1].equals(r.str("gold"))) {
                    g = goods(p[0]);
                    price = p[1];
                }
            }
            if (g == null) {
                return Json.fail(Store.PARAMS_ERROR, "no such package");
            }
            JsonObject o = view(newOrder(s, r.user, r.user, g, 1, r.str("thirdPayId")));
            o.addProperty("money", price);
            return Json.okBoth(o);
        });
        on("*/CallbackDalvoTor", r -> {
            JsonObject order = s.orders.get(r.str("orderId"));
            if (order == null || !order.get("buyer").getAsString().equals(r.user.gagaId)) {
                return Json.fail(Store.DATA_NOT_EXIST, "order not exist");
            }
            synchronized (s) {
                if (order.get("paid").getAsBoolean()) {
                    return Json.fail(ORDER_PAID, "order already paid");
                }
                String[] g = goods(order.get("goodsId").getAsString());
                if (g[1].equals("gold")) {
                    return Json.fail(NOT_PAID, "gold is bought with money only");
                }
                BigDecimal price = order.get("gold").getAsBigDecimal();
                if (!s.move(r.user, price.negate(), "buy " + g[2])) {
                    return Json.fail(Store.GOLD_LESS, "gold not enough");
                }
                order.addProperty("paid", true);
                deliver(s, r.user, s.user(order.get("receiver").getAsString()), g,
                        order.get("amount").getAsInt());
            }
            return Json.ok();
        });
        on("payRechargeAdCallbackPayPal", r -> Json.fail(NOT_PAID, "not paid"));
        on("payIsFinished", r -> {
            JsonObject order = s.orders.get(r.str("orderId"));
            if (order == null) {
                return Json.fail(920, "order not exist");
            }
            return order.get("paid").getAsBoolean() ? Json.ok(view(order))
                    : Json.fail(NOT_PAID, "not paid");
        });
        on("order", r -> {
            JsonObject order = s.orders.get(r.str("orderId"));
            if (order != null) {
                order.addProperty("failCode", r.str("code"));
            }
            return order == null ? Json.fail(920, "order not exist") : Json.ok();
        });
        on("CouponOrder", r -> Json.fail(221, "no coupon"));

        // ---- rewards ----
        on("rewardSend", r -> {
            User t = s.user(r.str("targetGagaId"));
            BigDecimal g = gold(r, "gold");
            if (t == null || t == r.user || g.signum() <= 0) {
                return Json.fail(Store.PARAMS_ERROR, "bad reward");
            }
            if (!s.transfer(r.user, t, g, "reward")) {
                return Json.fail(Store.GOLD_LESS, "gold not enough");
            }
            synchronized (s) {
                s.ledger.add(Json.obj("type", "rewardOf", "messageId", r.str("messageId"),
                        "from", r.user.gagaId, "amount", g, "time", System.currentTimeMillis()));
            }
            return Json.okTop(Json.obj("gold", money(r.user.gold)));
        });
        on("rewardList", r -> {
            JsonArray a = new JsonArray();
            synchronized (s) {
                for (JsonObject e : s.ledger) {
                    if (e.get("type").getAsString().equals("rewardOf")
                            && e.get("messageId").getAsString().equals(r.str("messageId"))) {
                        User u = s.user(e.get("from").getAsString());
                        a.add(Json.obj("gold", e.get("amount"), "nickName", u == null ? "" : u.get("nickName"),
                                "headImg", u == null ? "" : u.get("avatarUrl"),
                                "dateTime", e.get("time").getAsString(), "zoneId", r.str("messageId"),
                                "flag", "1"));
                    }
                }
            }
            return Json.okTop(Json.obj("rewardList", Json.page(a, r.num("pageNo", 1), 10).get("list")));
        });

        // ---- gifts ----
        on("goodsGiftGive", r -> sendGift(s, r.user, s.user(r.str("receiveGagaId")), r.str("goodsId"), false));
        // the chat's gift: the server hands the gift message to the peer, the app keeps its copy
        on("api/gift/send/*", r -> sendGift(s, r.user, s.user(r.var(0)), r.str("giftId"), true));
        on("goodsMyGiftList", r -> giftList(s, r.any("fGagaId").isEmpty() ? r.user.gagaId : r.str("fGagaId")));
        on("realgiftMyListReceiver", r -> giftList(s, r.any("fGagaId").isEmpty() ? r.user.gagaId : r.str("fGagaId")));
        on("goodsGiftDelete", r -> {
            synchronized (s) {
                boolean gone = s.gifts.removeIf(x -> x.get("uuid").getAsString().equals(r.str("uuid"))
                        && x.get("receiver").getAsString().equals(r.user.gagaId));
                return gone ? Json.ok() : Json.fail(Store.DATA_NOT_EXIST, "gift not exist");
            }
        });
        on("goodssendSysGift", r -> {
            User t = s.user(r.str("receiveGagaId"));
            synchronized (s) {
                for (JsonObject x : s.gifts) {
                    if (t != null && x.get("uuid").getAsString().equals(r.str("uuId"))
                            && x.get("receiver").getAsString().equals(r.user.gagaId)) {
                        x.addProperty("receiver", t.gagaId);
                        x.addProperty("buyGagaId", r.user.gagaId);
                        return Json.ok();
                    }
                }
            }
            return Json.fail(Store.DATA_NOT_EXIST, "gift not exist");
        });

        // ---- stickers ----
        on("emoticonIndex", r -> Json.okTop(Json.obj("list", emoticons(r.user, false), "banner", "")));
        on("emoticonIndexAll", r -> Json.okTop(Json.obj("list", emoticons(r.user, false), "banner", "")));
        on("emoticonBagList", r -> Json.okTop(Json.obj("list", emoticons(r.user, true), "banner", "")));
        on("emoticonManage", r -> Json.okTop(Json.obj("list", emoticons(r.user, true), "banner", "")));
        on("emoticonDetail", r -> {
            String[] g = goods(r.str("emoticonBagId"));
            if (g == null || !g[1].equals("emoticon")) {
                return Json.fail(Store.DATA_NOT_EXIST, "sticker not exist");
            }
            JsonObject e = emoticon(r.user, g);
            return Json.okTop(Json.obj("name", g[2], "price", g[3], "logo", art(g[0]), "banner", art(g[0]),
                    "list", e.get("emoticonList"), "expireTime", 0));
        });
        on("emoticonAdd", r -> {
            String[] g = goods(r.str("emoticonBagId"));
            if (g == null || !g[1].equals("emoticon")
                    || !g[3].equals("0") && !r.user.removedEmoticons.contains(g[0])) {
                return Json.fail(Store.PARAMS_ERROR, "not free");
            }
            r.user.removedEmoticons.remove(g[0]);
            r.user.emoticons.add(g[0]);
            return Json.okTop(Json.obj("name", g[2], "price", g[3], "list", emoticon(r.user, g).get("emoticonList")));
        });
        on("emoticonPay", r -> buyNow(s, r, goods(r.str("emoticonBagId")), "emoticon"));
        on("emoticonRemove", r -> {
            if (r.user.emoticons.remove(r.str("emoticonBagId"))) {
                r.user.removedEmoticons.add(r.str("emoticonBagId"));
            }
            return Json.ok();
        });
        on("emoticonGet", r -> Json.ok(r.user.emoticons.isEmpty() ? new JsonArray() : emoticons(r.user, true)));

        // ---- bubbles ----
        on("bubbleList", r -> Json.ok(bubbles(r.user, false)));
        on("bubbleMyList", r -> Json.ok(bubbles(r.user, true)));
        on("bubbleBuy", r -> buyNow(s, r, goods(r.str("bubbleId")), "bubble"));
        on("bubbleUse", r -> {
            if (!r.user.bubbles.contains(r.str("bubbleId"))) {
                return Json.fail(Store.DATA_NOT_EXIST, "bubble not owned");
            }
            r.user.bubbleInUse = r.str("bubbleId");
            return Json.ok();
        });
        on("bubbleRemove", r -> {
            if (r.user.bubbleInUse.equals(r.str("bubbleId"))) {
                r.user.bubbleInUse = "";
            }
            return Json.ok();
        });
        on("bubbleMine", r -> {
            // my bubble and the chat partner's, as both sides of a chat draw them
            String mine = r.user.bubbleInUse;
            User other = s.user(r.str("targetGagaId"));
            String theirs = other == null ? "" : other.bubbleInUse;
            return Json.ok(Json.obj("bubbleUrl", mine.isEmpty() ? "" : art(mine),
                    "bubbleUrlLeft", mine.isEmpty() ? "" : art(mine), "bubbleColor", "#FFFFFF",
                    "bubbleFont", "#000000", "androidPadding", "",
                    "bubbleUrlTarget", theirs.isEmpty() ? "" : art(theirs),
                    "bubbleUrlTargetLeft", theirs.isEmpty() ? "" : art(theirs),
                    "bubbleUrlTargetColor", "#FFFFFF", "bubbleTargetFont", "#000000",
                    "androidPaddingTarget", ""));
        });

        // ---- red packets ----
        on("redPacketSendOne", r -> {
            User t = s.user(r.str("receiveGagaId"));
            if (t == null) {
                t = s.findAccount(r.str("receiveGagaImuser"));
            }
            BigDecimal total = gold(r, "total");
            if (t == null || t == r.user || total.signum() <= 0) {
                return Json.fail(Store.PARAMS_ERROR, "bad red packet");
            }
            Packet p = packet(s, r, r.str("dataId"), "one", total, 1);
            if (p == null) {
                return Json.fail(Store.GOLD_LESS, "gold not enough");
            }
            p.target = t.gagaId;
            p.shares.add(total);
            // BottomRedPacketHelper reads redId at the top of the answer
            return Json.okBoth(Json.obj("redId", p.id));
        });
        on("redPacketReceiveOne", r -> {
            Packet p = s.packets.get(r.str("redId"));
            if (p == null || !p.target.equals(r.user.gagaId)) {
                return Json.fail(Store.DATA_NOT_EXIST, "red packet not exist");
            }
            return take(s, p, r.user);
        });
        on("redPacketIsReceive", r -> {
            Packet p = s.packets.get(r.str("redId"));
            if (p == null) {
                return Json.fail(Store.DATA_NOT_EXIST, "red packet not exist");
            }
            return Json.okTop(Json.obj("isReceive", p.received.isEmpty() ? "0" : "1"));
        });
        on("redPacketSendGroups", r -> {
            Group g;
            synchronized (s) {
                g = s.groups.get(r.str("groupId"));
            }
            int n = (int) r.num("redNumber", 0);
            BigDecimal total = gold(r, "total");
            if (g == null || !g.members.containsKey(r.user.gagaId) || n <= 0 || total.signum() <= 0
                    || total.compareTo(new BigDecimal(n).movePointLeft(2)) < 0) {
                return Json.fail(Store.PARAMS_ERROR, "bad red packet");
            }
            Packet p = packet(s, r, "", "group", total, n);
            if (p == null) {
                return Json.fail(Store.GOLD_LESS, "gold not enough");
            }
            p.groupId = g.id;
            split(s, p, r.str("groupRedType").equals("2"));
            return Json.ok(Json.obj("redId", p.id));
        });
        on("redPacketGroupReceive", r -> {
            Packet p = s.packets.get(r.str("redId"));
            if (p == null || !"group".equals(p.type)) {
                return Json.fail(Store.DATA_NOT_EXIST, "red packet not exist");
            }
            Group g = s.groups.get(p.groupId);
            if (g == null || !g.members.containsKey(r.user.gagaId)) {
                return Json.fail(Store.DATA_NOT_EXIST, "not a member");
            }
            return take(s, p, r.user);
        });
        on("redPacketSendHeart", r -> {
            long count = r.num("count", 0);
            BigDecimal total = gold(r, "total");
            if (count <= 0 || total.compareTo(new BigDecimal(count).movePointLeft(2)) < 0) {
                return Json.fail(Store.PARAMS_ERROR, "bad red packet");
            }
            Packet p = packet(s, r, "", "heart", total, (int) count);
            if (p == null) {
                return Json.fail(Store.GOLD_LESS, "gold not enough");
            }
            p.note = r.str("sex");
            split(s, p, true);
            tellStrangers(s, r.user, p);
            return Json.ok(Json.obj("redId", p.id));
        });
        on("redPacketReceiveHeartbeat", r -> {
            Packet p = s.packets.get(r.str("redId"));
            if (p == null || !"heart".equals(p.type) || p.sender.equals(r.user.gagaId)) {
                return Json.fail(Store.DATA_NOT_EXIST, "red packet not exist");
            }
            if (!forSex(p.note, r.user)) {
                return Json.fail(PACKET_OVER, "not for you");
            }
            JsonObject res = take(s, p, r.user);
            if (res.get("status").getAsInt() == 0) {
                // the opening screen reads the sender as a Contact with the share it got
                JsonObject sender = SocialRoutes.contact(r.user, s.user(p.sender));
                sender.addProperty("receiveMoney", money(p.received.get(r.user.gagaId)));
                res.add("data", sender);
            }
            return res;
        });
        on("redPacketList", r -> {
            Packet p = s.packets.get(r.str("redId"));
            if (p == null) {
                return Json.fail(Store.DATA_NOT_EXIST, "red packet not exist");
            }
            return Json.okTop(detail(s, p, r.user));
        });
        on("redPacketMyReceiveList", r -> {
            JsonArray a = new JsonArray();
            BigDecimal sum = BigDecimal.ZERO;
            synchronized (s) {
                for (Packet p : s.packets.values()) {
                    BigDecimal got = p.received.get(r.user.gagaId);
                    if (got != null) {
                        sum = sum.add(got);
                        a.add(redBean(s, p, s.user(p.sender), got));
                    }
                }
            }
            return Json.okTop(Json.obj("receiveList", a, "receiveCount", String.valueOf(a.size()),
                    "dollarSum", money(sum)));
        });
        on("redPacketMySendList", r -> {
            JsonArray a = new JsonArray();
            BigDecimal sum = BigDecimal.ZERO;
            synchronized (s) {
                for (Packet p : s.packets.values()) {
                    if (p.sender.equals(r.user.gagaId)) {
                        sum = sum.add(p.amount);
                        a.add(redBean(s, p, r.user, p.amount));
                    }
                }
            }
            return Json.okTop(Json.obj("sendList", a, "sendCount", String.valueOf(a.size()),
                    "dollarSum", money(sum)));
        });
    }

    // ---- helpers ----

    static long vipDays(User u) {
        long left = u.vipExpire - System.currentTimeMillis();
        return left <= 0 ? 0 : (left + 86399999L) / 86400000L;
    }

    static long chars(User u) {
        return u.info.has("chars") ? u.info.get("chars").getAsLong() : 0;
    }

    static JsonObject finance(User u) {
        return Json.obj("gold", u.gold, "sumChars", chars(u), "buyChars", chars(u), "msgRemain", vipDays(u) > 0 ? -1 : u.msgRemain,
                "freeTranslationCounts", 0, "isCardUser", 0,
                "memberLevel", vipDays(u) > 0 ? u.info.get("vipLevel").getAsString() : "0",
                "translationExpireTimestamp", u.vipExpire, "timeStamp", String.valueOf(System.currentTimeMillis()),
                "useCoinTranslate", u.get("isMoneyTran").isEmpty() ? 0 : u.info.get("isMoneyTran").getAsInt(),
                "useGoldGroupTranslate", u.get("useGoldGroupTranslate").isEmpty() ? 0
                        : u.info.get("useGoldGroupTranslate").getAsInt(),
                "groupConfig", GroupRoutes.config(u));
    }

    /**
     * A ledger entry as the records screens read it: transType 4 recharge (gold granted from
     * outside), 3 red packet (redType 1 sent, 4 received), 2 withdrawal, 1 spent, 6 received.
     */
    private static JsonObject record(JsonObject e) {
        BigDecimal g = e.get("gold").getAsBigDecimal();
        String kind = e.get("type").getAsString();
        int transType = kind.equals("grant") ? 4 : kind.equals("red packet") ? 3
                : kind.equals("withdrawal") ? 2 : g.signum() < 0 ? 1 : 6;
        return Json.obj("uuid", e.get("id"), "orderId", e.get("id"), "gagaId", e.get("gagaId"),
                "money", money(g.abs()), "amount", money(g.abs()), "symbol", g.signum() < 0 ? "-" : "+",
                "moneyType", 2, "transType", transType, "remark", kind, "thirdPayId", "dalvotorPay",
                "payType", "dalvotorPay", "requestStatus", "0",
                "redType", transType != 3 ? "" : g.signum() < 0 ? "1" : "4", "createTime", e.get("time").getAsString());
    }

    private static JsonArray catalog(String kind) {
        JsonArray a = new JsonArray();
        for (String[] g : goodsOf(kind)) {
            a.add(Json.obj("goodsId", g[0], "goodsName", g[2], "price", g[3], "chars", g[4],
                    "currencyPrice", g[3], "maxAmount", Integer.parseInt(g[4]), "IosId", g[0], "goodsType", "4"));
        }
        return a;
    }

    private static JsonObject newOrder(Store s, User buyer, User receiver, String[] g, long amount,
                                       String way) {
        String id = "o" + s.nextId();
        String kind = g[1].equals("gift") ? "payGoods" : g[1].equals("chars") ? "payChars"
                : g[1].endsWith("vip") ? "payVip" : "payGoods";
        JsonObject o = Json.obj("orderId", id, "goodsId", g[0], "buyer", buyer.gagaId,
                "receiver", receiver.gagaId, "amount", Math.max(1, amount),
                "gold", new BigDecimal(g[3]).multiply(BigDecimal.valueOf(Math.max(1, amount))),
                "way", way, "paid", false,
                "callbackUrl", StubServer.baseUrl() + "/" + kind + "/CallbackDalvoTor");
        synchronized (s) {
            s.orders.put(id, o);
        }
        return o;
    }

    private static JsonObject view(JsonObject order) {
        return Json.obj("orderId", order.get("orderId"), "goodsId", order.get("goodsId"),
                "money", order.get("gold").getAsString(), "callbackUrl", order.get("callbackUrl"),
                "orderInfo", "", "sign", "", "paypalcredit_url", "", "level", "0");
    }

    /** Hands the goods of a paid order to its receiver. */
    static void deliver(Store s, User buyer, User to, String[] g, int amount) {
        switch (g[1]) {
            case "vip":
            case "svip":
                long from = Math.max(System.currentTimeMillis(), to.vipExpire);
                to.vipExpire = from + 30L * 86400000L * Integer.parseInt(g[4]) * amount;
                to.set("vipLevel", g[1].equals("vip") ? "20" : "30");
                if (to != buyer) {
                    Notices.tell(s, to, Notices.MEMBER_FROM_OTHER, buyer.get("nickName") + " gave you " + g[2], buyer);
                }
                break;
            case "chars":
                to.set("chars", chars(to) + Long.parseLong(g[4]) * amount);
                break;
            case "emoticon":
                to.emoticons.add(g[0]);
                to.removedEmoticons.remove(g[0]);
                break;
            case "bubble":
                to.bubbles.add(g[0]);
                break;
            default:
                for (int i = 0; i < amount; i++) {
                    s.gifts.add(Json.obj("uuid", s.nextId(), "goodsId", g[0], "giftId", g[0],
                            "goodsName", g[2], "currencyPrice", g[3], "imageUrl", art(g[0]),
                            "buyGagaId", buyer.gagaId, "receiver", to.gagaId,
                            "buyTime", String.valueOf(System.currentTimeMillis())));
                }
        }
    }

    /** Buys goods with gold for oneself or for targetGagaId, in one step. */
    private static JsonObject buyNow(Store s, Req r, String[] g, String kind) {
        if (g == null || !g[1].equals(kind)) {
            return Json.fail(Store.DATA_NOT_EXIST, "goods not exist");
        }
        User to = s.user(r.str("targetGagaId"));
        to = to == null ? r.user : to;
        synchronized (s) {
            if (!s.move(r.user, new BigDecimal(g[3]).negate(), "buy " + g[2])) {
                return Json.fail(Store.GOLD_LESS, "gold not enough");
            }
            deliver(s, r.user, to, g, 1);
        }
        return Json.okTop(Json.obj("gold", money(r.user.gold)));
    }

    private static JsonObject sendGift(Store s, User from, User to, String goodsId, boolean message) {
        String[] g = goods(goodsId);
        if (to != null && g != null && g[1].equals("box")) {
            JsonObject box = MoreRoutes.buyBox(s, from, to, g);
            // a box given to another reaches him as the blind-box gift message, from the chat or a page (goodsGiftGive)
            if (to != from && box.get("status").getAsInt() == 0) {
                String id = giftMessage(s, from, to, g, box.getAsJsonObject("data"));
                box.getAsJsonObject("data").addProperty("hxMsgId", id == null ? "" : id);
            }
            return box;
        }
        if (to == null || to == from || g == null || !g[1].equals("gift")) {
            return Json.fail(Store.PARAMS_ERROR, "bad gift");
        }
        synchronized (s) {
            if (!s.transfer(from, to, new BigDecimal(g[3]), "gift " + g[2])) {
                return Json.fail(Store.GOLD_LESS, "gold not enough");
            }
            deliver(s, from, to, g, 1);
        }
        Notices.tell(s, to, Notices.GIFT, from.get("nickName") + " gave you a gift: " + g[2], from);
        String id = message ? giftMessage(s, from, to, g, null) : null;
        return Json.ok(Json.obj("hxMsgId", id == null ? "gift" + s.nextId() : id, "nftItemOrderId", "", "nftItemId", ""));
    }

    /**
     * Sends the gift message (type 30, as the chat's gift row reads it; a bought box's is the
     * blind-box gift, type 602 with the box's nftItemId) to the peer in the sender's name; its id, or null when refused.
     */
    private static String giftMessage(Store s, User from, User to, String[] g, JsonObject box) {
        Map<String, String> a = new LinkedHashMap<>();
        a.put("messagetype", box == null ? "30" : "602");
        a.put("goodsId", g[0]);
        a.put("filePath", art(g[0]));
        a.put("giftType", box == null ? "1" : "15");
        a.put("animationSize", "1");
        if (box != null) {
            a.put("nftItemOrderId", box.get("nftItemOrderId").getAsString());
            a.put("nftItemId", box.get("nftItemId").getAsString());
        }
        String text = "I gave you a gift: " + g[2] + ". Open it to see it";
        Message m = new Message();
        m.id = EMServerMessages.sendText(from.get("imUser"), to.get("imUser"), text, a);
        if (m.id == null) {
            return null;
        }
        JsonObject ext = new JsonObject();
        a.forEach(ext::addProperty);
        m.from = from.gagaId;
        m.to = to.gagaId;
        m.time = System.currentTimeMillis();
        m.body = Json.obj("message", text, "messageType", "1", "ext", ext.toString(), "filepath", art(g[0]));
        synchronized (s) {
            s.messages.add(m);
        }
        return m.id;
    }

    private static JsonObject giftList(Store s, String receiver) {
        JsonArray a = new JsonArray();
        synchronized (s) {
            for (JsonObject x : s.gifts) {
                if (x.get("receiver").getAsString().equals(receiver)) {
                    JsonObject o = x.deepCopy();
                    User b = s.user(x.get("buyGagaId").getAsString());
                    o.addProperty("nickName", b == null ? "" : b.get("nickName"));
                    o.addProperty("avatarUrl", b == null ? "" : b.get("avatarUrl"));
                    o.addProperty("headImg", b == null ? "" : b.get("avatarUrl"));
                    o.addProperty("buyCountryId", b == null ? "" : b.get("countryId"));
                    a.add(o);
                }
            }
        }
        return Json.okTop(Json.obj("gift", a));
    }

    private static JsonObject emoticon(User u, String[] g) {
        JsonArray items = new JsonArray();
        for (int i = 1; i <= Integer.parseInt(g[4]); i++) {
            items.add(Json.obj("imgUrl", art(g[0] + "_" + i), "gifImgUrl", art(g[0] + "_" + i),
                    "langEn", g[2] + " " + i, "langZh", g[2] + " " + i));
        }
        return Json.obj("emoticonId", g[0], "emoticonBagName", g[2], "description", g[2],
                "price", g[3], "isFree", g[3].equals("0") ? 1 : 0, "imgUrl", art(g[0]),
                "status", u.emoticons.contains(g[0]) ? 1 : u.removedEmoticons.contains(g[0]) ? 2 : 0,
                "type", "1", "expireTime", "0",
                "emoticonList", items, "previewEmoticonList", items);
    }

    private static JsonArray emoticons(User u, boolean mine) {
        JsonArray a = new JsonArray();
        for (String[] g : goodsOf("emoticon")) {
            if (!mine || u.emoticons.contains(g[0])) {
                a.add(emoticon(u, g));
            }
        }
        return a;
    }

    private static JsonArray bubbles(User u, boolean mine) {
        JsonArray a = new JsonArray();
        for (String[] g : goodsOf("bubble")) {
            if (!mine || u.bubbles.contains(g[0])) {
                a.add(Json.obj("bubbleId", g[0], "bubbleName", g[2], "bubbleNameEn", g[2],
                        "bubblePrice", Double.parseDouble(g[3]), "bubbleUrl", art(g[0]), "bubbleType", 1,
                        "active", g[0].equals(u.bubbleInUse) ? 1 : 0, "expireTime", 0));
            }
        }
        return a;
    }

    /** Takes the packet's gold from the sender; null if too little gold. */
    private static Packet packet(Store s, Req r, String id, String type, BigDecimal total, int count) {
        synchronized (s) {
            if (!s.move(r.user, total.negate(), "red packet")) {
                return null;
            }
            Packet p = new Packet();
            p.id = id.isEmpty() ? s.nextId() : id;
            p.sender = r.user.gagaId;
            p.type = type;
            p.amount = total;
            p.count = count;
            p.time = System.currentTimeMillis();
            p.note = r.str("message");
            s.packets.put(p.id, p);
            return p;
        }
    }

    /** The sex a heart packet is for (GenderDialog's 0 anyone, 1 boys, 2 girls) takes the user. */
    private static boolean forSex(String sex, User u) {
        return !sex.equals("1") && !sex.equals("2") || u.get("genderId").equals(sex.equals("1") ? "M" : "F");
    }

    /**
     * A heart packet reaches strangers: as many as it has shares, of the sex it is for, the most
     * recently signed in first; each gets the IM command the app shows as a notice, in the sender's
     * name.
     */
    private static void tellStrangers(Store s, User from, Packet p) {
        List<User> strangers = new ArrayList<>();
        for (User u : s.users.values()) {
            if (u != from && u.complete && !u.info.has("userType") && !from.friends.contains(u.gagaId)
                    && forSex(p.note, u)) {
                strangers.add(u);
            }
        }
        strangers.sort(java.util.Comparator.comparingLong((User u) -> u.info.get("logonTime").getAsLong()).reversed());
        String name = from.get("nickName");
        for (User u : strangers.subList(0, Math.min(p.count, strangers.size()))) {
            java.util.Map<String, String> a = new java.util.HashMap<>();
            a.put("redId", p.id);
            a.put("sendGagaId", from.gagaId);
            a.put("nickName", name);
            a.put("nickNameHide", name.isEmpty() ? "" : name.charAt(0) + "***");
            a.put("headImg", from.get("avatarUrl"));
            a.put("gagaId", from.gagaId);
            a.put("nickname", name);
            a.put("avatarUrl", from.get("avatarUrl"));
            com.hyphenate.chat.EMServerGroups.command(from.get("imUser"), u.get("imUser"), "heartRedPacket", a);
        }
    }

    /** Splits a packet into count shares of at least 0.01 gold: random ones, or equal ones. */
    private static void split(Store s, Packet p, boolean random) {
        long left = p.amount.movePointRight(2).longValue();
        for (int i = p.count; i > 1; i--) {
            long most = left - (i - 1);
            long cents = random ? 1 + s.nextRandom((int) Math.max(1, Math.min(most, 2 * left / i)))
                    : p.amount.movePointRight(2).longValue() / p.count;
            p.shares.add(BigDecimal.valueOf(cents, 2));
            left -= cents;
        }
        p.shares.add(BigDecimal.valueOf(left, 2));
    }

    /** Opens a packet for the user: once a user, while shares are left. */
    private static JsonObject take(Store s, Packet p, User u) {
        synchronized (s) {
            if (p.received.containsKey(u.gagaId)) {
                return Json.fail(PACKET_TAKEN, "already received");
            }
            if (p.received.size() >= p.shares.size()) {
                return Json.fail(PACKET_OVER, "no share left");
            }
            BigDecimal share = p.shares.get(p.received.size());
            p.received.put(u.gagaId, share);
            s.move(u, share, "red packet");
            return Json.ok(Json.obj("receiveMoney", money(share), "gold", money(share),
                    "notReceiveNumber", String.valueOf(p.shares.size() - p.received.size())));
        }
    }

    private static JsonObject detail(Store s, Packet p, User viewer) {
        JsonArray list = new JsonArray();
        User sender = s.user(p.sender);
        JsonObject mine = null;
        for (java.util.Map.Entry<String, BigDecimal> e : p.received.entrySet()) {
            User u = s.user(e.getKey());
            JsonObject o = Json.obj("gagaId", e.getKey(), "nickname", u == null ? "" : u.get("nickName"),
                    "avatarUrl", u == null ? "" : u.get("avatarUrl"), "receiveMoney", e.getValue(),
                    "createdate", String.valueOf(p.time), "uuid", p.id, "thankContent", "", "win", 0);
            list.add(o);
            if (e.getKey().equals(viewer.gagaId)) {
                mine = o;
            }
        }
        return Json.obj("receiveList", list, "notReceiveNumber",
                String.valueOf(Math.max(0, (p.shares.isEmpty() ? p.count : p.shares.size()) - p.received.size())),
                "receiveRedDetail", mine, "receiveTime", "",
                "sendRedDetail", Json.obj("redId", p.id, "gagaId", p.sender,
                        "nickname", sender == null ? "" : sender.get("nickName"),
                        "avatarUrl", sender == null ? "" : sender.get("avatarUrl"),
                        "total", p.amount, "redNumber", p.count, "moneyType", 2, "message", p.note,
                        "createdate", String.valueOf(p.time), "expDate", "", "is_refund", "0"));
    }

    private static JsonElement redBean(Store s, Packet p, User sender, BigDecimal amount) {
        return Json.obj("redId", p.id, "gagaId", p.sender, "nickname", sender == null ? "" : sender.get("nickName"),
                "moneyType", "2", "redType", p.type, "sendType", p.type, "redNumber", p.count,
                "reciveCount", p.received.size(), "receiveMoney", money(amount), "sendMoney", money(p.amount),
                "createdate", String.valueOf(p.time));
    }
}
