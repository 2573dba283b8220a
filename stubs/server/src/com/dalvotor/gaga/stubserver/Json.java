/*
 * Stand-in for the app's backend: the answer envelopes and small JSON helpers of StubServer.
 */
package com.dalvotor.gaga.stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.util.Collection;

final class Json {

    static final Gson GSON = new Gson();

    private Json() {
    }

    /** code 200, status 0, data as given (null leaves it out). */
    static JsonObject ok(Object data) {
        JsonObject o = envelope(200, 0, "success");
        if (data != null) {
            o.add("data", tree(data));
        }
        return o;
    }

    static JsonObject ok() {
        return ok(null);
    }

    /** code 200, status 0, with the given fields at the top level beside code and status. */
    static JsonObject okTop(JsonObject fields) {
        JsonObject o = envelope(200, 0, "success");
        for (String k : fields.keySet()) {
            o.add(k, fields.get(k));
        }
        return o;
    }

    /** code 200, status 0, the fields both at the top level and as data (for callers that read either). */
    static JsonObject okBoth(JsonObject fields) {
        JsonObject o = okTop(fields);
        o.add("data", fields);
        return o;
    }

    /** A business refusal: code 200 with a non-zero status, as the app's callbacks check it. */
    static JsonObject fail(int status, String msg) {
        return envelope(200, status, msg);
    }

    /** A business refusal that still carries data (e.g. failTimes of a wrong password). */
    static JsonObject fail(int status, String msg, Object data) {
        JsonObject o = envelope(200, status, msg);
        o.add("data", tree(data));
        return o;
    }

    static JsonObject error(int code, int status, String msg) {
        return envelope(code, status, msg);
    }

    private static JsonObject envelope(int code, int status, String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("status", status);
        o.addProperty("msg", msg);
        o.addProperty("message", msg);
        return o;
    }

    static JsonElement tree(Object o) {
        if (o == null) {
            return JsonNull.INSTANCE;
        }
        if (o instanceof JsonElement) {
            return (JsonElement) o;
        }
        return GSON.toJsonTree(o);
    }

    /** A time as the server writes it, in UTC ("yyyy-MM-dd HH:mm:ss", as Util.getLocalDataTime reads it). */
    static String time(long millis) {
        return java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")
                .format(java.time.Instant.ofEpochMilli(millis).atOffset(java.time.ZoneOffset.UTC));
    }

    /** An object from key/value pairs. */
    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i + 1 < kv.length; i += 2) {
            o.add(String.valueOf(kv[i]), tree(kv[i + 1]));
        }
        return o;
    }

    static JsonArray arr(Collection<? extends JsonElement> items) {
        JsonArray a = new JsonArray();
        for (JsonElement e : items) {
            a.add(e);
        }
        return a;
    }

    /** A page of a list, in the shape BaseList and the app's list pojos read. */
    static JsonObject page(JsonArray all, long pageNo, long pageSize) {
        int size = pageSize <= 0 ? 20 : (int) pageSize;
        int from = (int) Math.max(0, (pageNo <= 1 ? 0 : pageNo - 1) * size);
        JsonArray part = new JsonArray();
        for (int i = from; i < Math.min(all.size(), from + size); i++) {
            part.add(all.get(i));
        }
        return obj("list", part, "records", part, "count", all.size(), "total", all.size(),
                "pageNo", pageNo, "pageSize", size, "hasMore", from + size < all.size());
    }
}
