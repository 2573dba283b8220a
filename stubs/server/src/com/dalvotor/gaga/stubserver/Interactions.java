package com.dalvotor.gaga.stubserver;

import com.dalvotor.gaga.stubserver.Store.User;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.hyphenate.chat.EMServerGroups;
import java.util.HashMap;
import java.util.Map;

/**
 * Part of the stand-in server: what another account does to a post (a like, a comment) reaches the
 * post's author as the IM command the app files among its interaction notices (6 a comment, 8 a
 * like), with the post and the account that acted.
 */
final class Interactions {
    private Interactions() {
    }

    static void tell(Store s, User from, JsonObject post, String action, String comment) {
        User author = s.user(post.get("gagaId").getAsString());
        if (author == null || author == from) {
            return;
        }
        JsonArray images = post.getAsJsonArray("images");
        Map<String, String> a = new HashMap<>();
        a.put("zoneId", post.get("zoneId").getAsString());
        a.put("content", post.get("content").getAsString());
        a.put("imageUrl", images.isEmpty() ? "" : images.get(0).getAsJsonObject().get("imgUrl").getAsString());
        a.put("gagaId", from.gagaId);
        a.put("nickname", from.get("nickName"));
        a.put("avatarUrl", from.get("avatarUrl"));
        a.put("commentContent", comment);
        a.put("timestamp", String.valueOf(System.currentTimeMillis()));
        EMServerGroups.command(from.get("imUser"), author.get("imUser"), action, a);
    }
}
