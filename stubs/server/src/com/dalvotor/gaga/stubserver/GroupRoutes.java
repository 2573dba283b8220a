/*
 * Stand-in for the app's backend: chat groups with owners, members, mutes, shields and join
 * requests (IMRequestHelper's group calls).
 */
package com.dalvotor.gaga.stubserver;

import static com.dalvotor.gaga.stubserver.StubServer.on;

import com.dalvotor.gaga.stubserver.Store.Group;
import com.dalvotor.gaga.stubserver.Store.User;
import com.dalvotor.gaga.stubserver.StubServer.Req;
import com.google.gson.JsonArray;
import com.hyphenate.chat.EMServerGroups;
import com.google.gson.JsonObject;

final class GroupRoutes {

    static final int MAX_MEMBERS = 500;
    /** Groups a user may create free of charge, and the gold that each further one costs. */
    static final int FREE_GROUPS = 3, CREATE_GOLD = 100;
    // updateGroupMember actions, as the app sends them
    private static final int JOIN = 1;
    private static final int LEAVE = 2;
    private static final int REMOVE = 3;
    private static final int MUTE = 4;
    private static final int UNMUTE = 5;
    private static final int NICK = 6;
    private static final int SHIELD = 7;
    private static final int UNSHIELD = 8;
    // statuses of a join that GroupJoinCallback tells apart
    private static final int FULL = 1017;
    private static final int NEEDS_OWNER = 1027;

    private GroupRoutes() {
    }

    /** The group as the viewer sees it (Group pojo fields). */
    static JsonObject view(Store s, Group g, User viewer) {
        JsonObject o = g.info.deepCopy();
        User owner = s.user(g.owner);
        JsonObject me = viewer == null ? null : g.members.get(viewer.gagaId);
        o.addProperty("groupId", g.id);
        o.addProperty("ownerGagaId", g.owner);
        o.addProperty("ownerHXId", owner == null ? "" : owner.get("imUser"));
        o.addProperty("ownerAvatar", owner == null ? "" : owner.get("avatarUrl"));
        o.addProperty("memberCount", g.members.size());
        o.addProperty("maxGroupMember", MAX_MEMBERS);
        o.addProperty("isJoin", me == null ? 0 : 1);
        o.addProperty("joinStatus", me == null ? (g.applicants.contains(viewer == null ? "" : viewer.gagaId) ? 2 : 0) : 1);
        o.addProperty("groupNickName", me == null ? "" : me.get("groupNickName").getAsString());
        o.addProperty("shield", me == null ? 0 : me.get("shield").getAsInt());
        o.addProperty("isBlock", me == null ? 0 : me.get("isBlock").getAsInt());
        return o;
    }

    private static JsonObject member(User u, int role, String nick) {
        return Json.obj("gagaId", u.gagaId, "imUser", u.get("imUser"), "nickName", u.get("nickName"),
                "avatar", u.get("avatarUrl"), "genderId", u.get("genderId"),
                "countryId", u.get("countryId"), "langId", u.get("langId"),
                "groupNickName", nick, "memberRole", role, "memberStatus", 1, "isBlock", 0,
                "shield", 0, "joinTime", String.valueOf(System.currentTimeMillis()));
    }

    private static Group find(Store s, Req r) {
        synchronized (s) {
            for (Group g : s.groups.values()) {
                if (g.id.equals(r.str("groupId"))
                        || g.info.get("groupHXId").getAsString().equals(r.any("groupHXId", "groupHxId"))) {
                    return g;
                }
            }
        }
        return null;
    }

    private static int created(User u) {
        return u.get("groupsCreated").isEmpty() ? 0 : u.info.get("groupsCreated").getAsInt();
    }

    /** The group settings of the finance info: free creations left, the price of another, the size limit. */
    static JsonObject config(User u) {
        return Json.obj("freeCount", Math.max(0, FREE_GROUPS - created(u)), "groupCreateGold", CREATE_GOLD,
                "maxGroupMember", MAX_MEMBERS);
    }

    static void register(Store s) {
        on("groupCreate", r -> {
            if (r.str("groupName").isEmpty()) {
                return Json.fail(Store.PARAMS_ERROR, "groupName is needed");
            }
            Group g = new Group();
            g.id = s.nextId();
            g.owner = r.user.gagaId;
            String hx = "g" + g.id;
            g.info = Json.obj("groupName", r.str("groupName"), "introduce", r.str("introduce"),
                    "ownerNickName", r.any("ownerNickName").isEmpty() ? r.user.get("nickName")
                            : r.str("ownerNickName"),
                    "groupHXId", hx, "channelId", hx, "groupNumber", g.id, "groupAvatar", "",
                    "notice", "", "status", 0, "needOwnerAgree", 0, "type", 1,
                    "createTime", String.valueOf(System.currentTimeMillis()));
            g.members.put(r.user.gagaId, member(r.user, 1, g.info.get("ownerNickName").getAsString()));
            for (String id : r.list("helpers")) {
                User u = s.user(id);
                if (u != null && !g.members.containsKey(id)) {
                    g.members.put(id, member(u, 3, u.get("nickName")));
                }
            }
            synchronized (s) {
                s.groups.put(g.id, g);
                r.user.set("groupsCreated", created(r.user) + 1);
            }
            // the IM group of the chat: owner and first members by their IM accounts
            java.util.List<String> im = new java.util.ArrayList<>();
            for (JsonObject m : g.members.values()) {
                im.add(m.get("imUser").getAsString());
            }
            EMServerGroups.create(hx, r.str("groupName"), r.user.get("imUser"), im);
            return Json.ok(Json.obj("group", view(s, g, r.user)));
        });
        on("groupGetMine", r -> {
            JsonArray mine = new JsonArray();
            JsonArray others = new JsonArray();
            synchronized (s) {
                for (Group g : s.groups.values()) {
                    (g.members.containsKey(r.user.gagaId) ? mine : others).add(view(s, g, r.user));
                }
            }
            return Json.ok(Json.obj("list", mine, "recommendList", others));
        });
        on("groupDetailInfo", r -> {
            Group g = find(s, r);
            return g == null ? Json.fail(Store.DATA_NOT_EXIST, "group not exist")
                    : Json.ok(Json.obj("group", view(s, g, r.user)));
        });
        on("groupMemberList", r -> {
            Group g = find(s, r);
            if (g == null) {
                return Json.fail(Store.DATA_NOT_EXIST, "group not exist");
            }
            JsonArray all = new JsonArray();
            g.members.values().forEach(all::add);
            JsonObject page = Json.page(all, r.num("pageNum", 1), r.num("pageSie", MAX_MEMBERS));
            return Json.ok(Json.obj("list", page.get("list"), "memberCount", all.size(),
                    "maxGroupMember", MAX_MEMBERS));
        });
        on("groupSearchList", r -> {
            JsonArray a = new JsonArray();
            String key = r.str("keyword").toLowerCase();
            synchronized (s) {
                for (Group g : s.groups.values()) {
                    if (g.info.get("groupName").getAsString().toLowerCase().contains(key)
                            || g.id.equals(key)) {
                        a.add(view(s, g, r.user));
                    }
                }
            }
            return Json.ok(Json.obj("list", a));
        });
        on("groupUpdate", r -> {
            Group g = find(s, r);
            if (g == null) {
                return Json.fail(Store.DATA_NOT_EXIST, "group not exist");
            }
            if (!g.owner.equals(r.user.gagaId)) {
                return Json.fail(Store.PARAMS_ERROR, "only the owner may change the group");
            }
            for (String k : new String[] {"groupName", "groupAvatar", "introduce", "notice",
                "status", "needOwnerAgree"}) {
                if (!r.str(k).isEmpty()) {
                    g.info.addProperty(k, r.str(k));
                }
            }
            return Json.ok(view(s, g, r.user));
        });
        on("groupUpdateMember", r -> {
            Group g = find(s, r);
            if (g == null) {
                return Json.fail(Store.DATA_NOT_EXIST, "group not exist");
            }
            User m = s.user(r.str("memberGagaId"));
            if (m == null) {
                return Json.fail(Store.DATA_NOT_EXIST, "user not exist");
            }
            int action = (int) r.num("action", 0);
            boolean owner = g.owner.equals(r.user.gagaId);
            boolean self = m == r.user;
            JsonObject mem = g.members.get(m.gagaId);
            if (action == JOIN) {
                if (mem == null) {
                    if (g.info.get("needOwnerAgree").getAsInt() == 1 && !owner
                            && !g.applicants.remove(m.gagaId)) {
                        g.applicants.add(m.gagaId);
                        return Json.fail(NEEDS_OWNER, "the owner must agree", Json.obj("joinStatus", 2));
                    }
                    if (g.members.size() >= MAX_MEMBERS) {
                        return Json.fail(FULL, "group is full");
                    }
                    g.members.put(m.gagaId, member(m, 3, r.any("groupNickName", "nickName")));
                }
                return Json.ok(Json.obj("joinStatus", 1));
            }
            if (mem == null) {
                return Json.fail(Store.DATA_NOT_EXIST, "not a member");
            }
            if ((action == REMOVE || action == MUTE || action == UNMUTE) && !owner) {
                return Json.fail(Store.PARAMS_ERROR, "only the owner may do this");
            }
            if ((action == LEAVE || action == NICK || action == SHIELD || action == UNSHIELD) && !self) {
                return Json.fail(Store.PARAMS_ERROR, "only for oneself");
            }
            switch (action) {
                case LEAVE:
                case REMOVE:
                    g.members.remove(m.gagaId);
                    if (g.owner.equals(m.gagaId)) {
                        if (g.members.isEmpty()) {
                            synchronized (s) {
                                s.groups.remove(g.id);
                            }
                        } else {
                            g.owner = g.members.keySet().iterator().next();
                            g.members.get(g.owner).addProperty("memberRole", 1);
                        }
                    }
                    break;
                case MUTE:
                case UNMUTE:
                    mem.addProperty("isBlock", action == MUTE ? 1 : 0);
                    break;
                case NICK:
                    mem.addProperty("groupNickName", r.str("groupNickName"));
                    break;
                case SHIELD:
                case UNSHIELD:
                    mem.addProperty("shield", action == SHIELD ? 1 : 0);
                    break;
                default:
                    return Json.fail(Store.PARAMS_ERROR, "unknown action");
            }
            return Json.ok();
        });
        on("groupInviteAgree", r -> {
            Group g = find(s, r);
            User m = s.user(r.str("memberGagaId"));
            if (g == null || m == null) {
                return Json.fail(Store.DATA_NOT_EXIST, "group or user not exist");
            }
            // the owner agrees to a request, or the invited member to the owner's invitation (an IM message)
            if (!g.owner.equals(r.user.gagaId) && m != r.user) {
                return Json.fail(Store.PARAMS_ERROR, "only the owner or the member may agree");
            }
            g.applicants.remove(m.gagaId);
            g.members.putIfAbsent(m.gagaId, member(m, 3, r.str("nickName")));
            return Json.ok();
        });
        on("groupPay", r -> {
            // the owner draws the gold that group red packets left unopened in the group's purse
            java.math.BigDecimal purse = java.math.BigDecimal.ZERO;
            synchronized (s) {
                for (Group g : s.groups.values()) {
                    if (g.owner.equals(r.user.gagaId) && g.info.has("purse")) {
                        purse = purse.add(g.info.get("purse").getAsBigDecimal());
                        g.info.addProperty("purse", 0);
                    }
                }
            }
            if (purse.signum() > 0) {
                s.move(r.user, purse, "groupPay");
            }
            return Json.ok(Json.obj("gold", purse));
        });
    }
}
