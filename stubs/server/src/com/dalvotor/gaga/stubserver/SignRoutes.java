/*
 * Stand-in for the app's backend: sign-up, sign-in, verification codes, the user's own info and
 * settings, and the open/common data that the start reads (SignApi, CommonServiceApi, OpenApi,
 * SettingApi, CommonApi).
 */
package com.dalvotor.gaga.stubserver;

import static com.dalvotor.gaga.stubserver.StubServer.on;
import static com.dalvotor.gaga.stubserver.StubServer.open;

import com.dalvotor.gaga.stubserver.StubServer.Req;
import com.dalvotor.gaga.stubserver.Store.User;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.hyphenate.chat.EMServerDevices;

import java.util.Map;
import java.util.UUID;

public final class SignRoutes {

    /** countryId (an ISO code: its lower case names the app's flag drawable), name, calling code. */
    private static final String[][] COUNTRIES = {
        {"CN", "China", "86"}, {"US", "United States", "1"}, {"GB", "United Kingdom", "44"},
        {"JP", "Japan", "81"}, {"KR", "Korea", "82"}, {"DE", "Germany", "49"}, {"FR", "France", "33"},
        {"IN", "India", "91"}, {"BR", "Brazil", "55"}, {"RU", "Russia", "7"}, {"ES", "Spain", "34"},
        {"TH", "Thailand", "66"}, {"VN", "Vietnam", "84"}, {"ID", "Indonesia", "62"},
    };
    private static final String[] INTERESTS = {"Music", "Travel", "Sports", "Reading", "Movies",
        "Cooking", "Games", "Photography", "Languages", "Art"};
    private static final String[] JOBS = {"Student", "Engineer", "Teacher", "Doctor", "Designer",
        "Sales", "Artist", "Freelancer"};

    /** A wrong old password on a password change, as SignViewModel reads it. */
    private static final int OLD_PASSWORD_ERROR = 102;

    private SignRoutes() {
    }

    static void register(Store s) {
        // ---- codes ----
        open("commonGetCode", r -> {
            String mobile = mobile(r);
            if (mobile.isEmpty()) {
                return Json.fail(Store.PARAMS_ERROR, "mobileNumber missing");
            }
            s.issueCode(mobile);
            return Json.ok();
        });
        open("commonEmailCheckCode", r -> {
            if (!r.str("email").contains("@")) {
                return Json.fail(Store.PARAMS_ERROR, "email invalid");
            }
            s.issueCode(r.str("email"));
            return Json.ok();
        });
        open("commonCheckCode", r -> {
            String account = r.any("email", "mobileNumber", "mobile");
            String code = s.lastCode(account.replace(" ", ""));
            return code != null && code.equals(r.any("checkCode", "code", "smscode"))
                    ? Json.ok() : Json.fail(Store.CHECKCODE_ERROR, "code error");
        });
        open("commonIsMobileNumberUsed", r -> s.findAccount(mobile(r)) == null
                ? Json.ok() : Json.fail(Store.ACCOUNT_EXIST, "mobile used"));
        open("open/email/check-used", r -> s.findAccount(r.str("email")) == null
                ? Json.ok() : Json.fail(Store.ACCOUNT_EXIST, "email used"));
        on("commonEmailCheck", r -> {
            User o = s.findAccount(r.str("email"));
            return o == null || o == r.user ? Json.ok() : Json.fail(Store.ACCOUNT_EXIST, "email used");
        });
        open("security-token", r -> Json.ok(s.nextId() + Long.toHexString(System.nanoTime())));

        // ---- sign-in and sign-up ----
        open("login/password", r -> {
            User u = s.findAccount(r.str("account").replace(" ", ""));
            if (u == null) {
                return Json.fail(Store.DATA_NOT_EXIST, "account not exist");
            }
            if (u.failTimes >= Store.MAX_FAIL_TIMES) {
                return Json.fail(1101, "too many failures");
            }
            if (u.banned) {
                return Json.fail(Store.PROHIBITED, "account prohibited");
            }
            if (u.password.isEmpty() || !u.password.equals(r.str("secret"))) {
                u.failTimes++;
                return Json.fail(Store.PASSWORD_OR_ACCOUNT_ERROR, "password error",
                        loginInfo("", "login", u.failTimes));
            }
            return Json.ok(loginInfo(s.login(u), "login", 0));
        });
        open("login/smscode", r -> codeLogin(s, r.str("account").replace(" ", ""), r.str("secret"),
                r.str("locationCode"), null));
        open("login/mainland/phone", r -> {
            // the carrier's one-click token stands for the number it vouches for
            User u = s.findAccount(r.str("secret"));
            return u == null ? Json.fail(Store.DATA_NOT_EXIST, "number unknown")
                    : Json.ok(loginInfo(s.login(u), "login", 0));
        });
        open("login/third", r -> {
            String key = r.str("thirdType") + ":" + r.str("thirdId");
            for (User u : s.users.values()) {
                if (u.thirdKey.equals(key)) {
                    return Json.ok(loginInfo(s.login(u), "login", 0));
                }
            }
            if (r.str("mobile").isEmpty()) {
                JsonObject info = loginInfo("", "signup", 0);
                info.addProperty("thirdId", r.str("thirdId"));
                return Json.fail(Store.ACCOUNT_NEED_BINDING, "bind a phone", info);
            }
            return codeLogin(s, r.str("mobile").replace(" ", ""), r.str("smscode"),
                    r.str("locationCode"), key);
        });
        open("signup/mobile", r -> signUp(s, r.str("mobile").replace(" ", ""), r.str("smscode"),
                r.str("password"), r.str("locationCode")));
        open("signup/email", r -> signUp(s, r.str("email"), r.str("checkcode"), r.str("password"), ""));
        open("settingMobileResetPassword", r -> reset(s, mobile(r), r.str("checkCode"), r.str("password")));
        open("settingEmailResetPassword", r -> reset(s, r.str("email"), r.str("checkCode"), r.str("password")));
        on("password/change", r -> {
            String code = r.str("checkCode");
            if (code.isEmpty()) {
                if (!r.user.password.equals(r.str("oldPassword"))) {
                    return Json.fail(OLD_PASSWORD_ERROR, "old password error");
                }
            } else {
                String account = r.str("account").replace(" ", "");
                User o = s.findAccount(account);
                if (o != null && o != r.user) {
                    return Json.fail(Store.ACCOUNT_EXIST, "account used");
                }
                if (!s.takeCode(account, code)) {
                    return Json.fail(Store.CHECKCODE_ERROR, "code error");
                }
                r.user.set(account.contains("@") ? "email" : "mobileNumber", account);
            }
            r.user.password = r.str("newPassword");
            r.user.set("isPassword", true);
            return Json.ok();
        });
        on("commonQuit", r -> {
            s.tokens.remove(r.token);
            return Json.ok();
        });
        on("advanced/delete", r -> {
            s.tokens.values().removeIf(id -> id.equals(r.user.gagaId));
            s.users.remove(r.user.gagaId);
            return Json.ok();
        });

        // ---- the user's own info ----
        on("api/user/userinfo", r -> Json.ok(Json.obj("baseUserInfo", r.user.baseUserInfo(),
                "privateUserInfo", r.user.privateUserInfo(), "userinfoComplete", r.user.complete)));
        on("api/user/userinfo/complete", r -> {
            User u = r.user;
            copy(r, u, "genderId", "gender");
            copy(r, u, "nickName", "nickname");
            copy(r, u, "countryId", "countryId");
            copy(r, u, "birthday", "birthday");
            if (!r.str("avatarUrl").isEmpty()) {
                u.set("avatarUrl", s.fileUrl(r.str("avatarUrl")));
                u.set("rawAvatarUrl", u.get("avatarUrl"));
            }
            if (u.get("nickName").isEmpty() || u.get("genderId").isEmpty()) {
                return Json.fail(Store.PARAMS_ERROR, "nickname and gender are needed");
            }
            u.complete = true;
            return Json.ok();
        });

        // ---- settings: each writes the field that userinfo and the profiles read back ----
        String[][] fields = {{"settingBirthday", "birthday", "isOpenAge"}, {"settingCountry", "countryId"},
            {"settingGender", "genderId"}, {"settingHeight", "height"}, {"settingWeight", "weight"},
            {"settingInterest", "interest", "interestId"}, {"settingJob", "job", "jobId"},
            {"settingLang", "langId"}, {"settingNickname", "nickName"}, {"settingSignature", "signature"},
            {"settingMystery", "mystery"}, {"settingThird", "thirdId", "thirdType"},
            {"settingMoneyTran", "isMoneyTran", "useGoldGroupTranslate"}};
        for (String[] f : fields) {
            on(f[0], r -> {
                for (int i = 1; i < f.length; i++) {
                    if (r.p.has(f[i])) {
                        r.user.set(f[i], r.p.get(f[i]));
                    }
                }
                if (f[0].equals("settingMystery")) {
                    r.user.set("mystery", r.num("state", 0));
                    return Json.ok(r.user.flat());
                }
                return Json.ok();
            });
        }
        on("settingEmail", r -> {
            if (!s.takeCode(r.str("email"), r.str("checkCode"))) {
                return Json.fail(Store.CHECKCODE_ERROR, "code error");
            }
            User o = s.findAccount(r.str("email"));
            if (o != null && o != r.user) {
                return Json.fail(Store.ACCOUNT_EXIST, "email used");
            }
            r.user.set("email", r.str("email"));
            r.user.set("emailIsAuth", true);
            return Json.ok();
        });
        String[][] switches = {{"settingMessage", "isMsg"}, {"settingVibrate", "isVibrate"},
            {"settingVoice", "isVoice"}};
        for (String[] f : switches) {
            on(f[0], r -> {
                r.user.set(f[1], r.num("ifOnOff", 0) == 1);
                return Json.ok();
            });
        }
        // the privacy screen sends who may (ANY_ONE, NO_ONE, FRIEND_ONLY) or TRUE/FALSE; the profile reads them as numbers
        Map<String, Integer> privacy = Map.of("ANY_ONE", 1, "NO_ONE", 2, "FRIEND_ONLY", 3, "TRUE", 1, "FALSE", 0);
        on("PATCH setting", r -> {
            for (String k : new String[] {"isOnline", "isOpenArchives", "isOpenAddFriend",
                "isOpenZonelike", "isOpenZoneComment"}) {
                if (privacy.containsKey(r.str(k))) {
                    r.user.set(k, privacy.get(r.str(k)));
                }
            }
            return Json.ok();
        });
        on("settingTokenExpire", r -> Json.ok(Json.obj("blockRelation", new JsonArray(),
                "tokenExpire", r.user.get("tokenExpire"))));
        open("settingUpgrade", r -> Json.ok(Json.obj("currentVersion", r.num("version", 0),
                "versionname", "", "url", "", "desciption", "", "force", 0, "ignoreDownload", 0)));

        // ---- open and common data of the start ----
        open("config/hide-live", r -> Json.ok(false));
        open("timestamp", r -> Json.ok(Json.obj("timestamp", System.currentTimeMillis())));
        open("launch-data", r -> Json.ok(new JsonObject()));
        open("api/advertisings", r -> {
            synchronized (s) {
                return Json.ok(Json.arr(s.advertisings));
            }
        });
        open("adCommerceShow", r -> Json.ok(new JsonArray()));
        open("open/getCountry", r -> Json.ok(Json.obj("countryId", "US", "countryName", "United States",
                "ip", "127.0.0.1", "locationCode", "1")));
        open("commonGaGaBaseData", r -> {
            JsonArray accounts = new JsonArray();
            for (User u : s.systemAccounts()) {
                accounts.add(Json.obj("gagaId", u.gagaId, "imUser", u.get("imUser"),
                        "userType", u.info.get("userType")));
            }
            JsonArray active = new JsonArray();
            synchronized (s) {
                s.activities.forEach((id, a) -> active.add(Json.obj("activeId", id,
                        "activeType", a.get("activeType").getAsString(), "activeSwitch", "1")));
            }
            String on = active.size() == 0 ? "0" : "1";
            return Json.okTop(Json.obj("systemAccounts", accounts, "activeFuction", active,
                    "androidSwitch", Json.obj("androidSecretChatSwitch", s.secretChat ? "1" : "0").toString(),
                    "activeIsOpen", on, "allActiveSwitch", on, "serverSalt", s.salt,
                    "pcPaypalH5Url", StubServer.baseUrl() + "/h5/paypal.html"));
        });
        open("dictCountryList", r -> {
            JsonArray list = new JsonArray();
            for (String[] c : COUNTRIES) {
                list.add(Json.obj("countryId", c[0], "countryName", c[1], "locationCode", c[2],
                        "sortKey", c[1].substring(0, 1), "areaCode", 1, "isSms", true));
            }
            return Json.okTop(Json.obj("countrys", list, "commoncountrys", new JsonArray()));
        });
        open("dictInterestList", r -> Json.okTop(Json.obj("interests", named(INTERESTS, "interest"))));
        open("dictJoblist", r -> Json.okTop(Json.obj("jobs", named(JOBS, "job"))));
        on("dictRandomNickname", r -> Json.okTop(Json.obj("nickname",
                (r.user.get("genderId").equals("F") ? "Lily" : "Leo") + s.nextRandom(10000))));
        on("api/heartbeat", r -> {
            r.user.set("logonTime", System.currentTimeMillis());
            return Json.ok();
        });
        open("AppLogInfo/commonSaveLogInfo", r -> Json.ok());
        // usage events, one batch (UploadModel: type, version, data) a call
        open("statistics/push", r -> {
            if (r.p.has("data") && r.p.get("data").isJsonArray()) {
                r.p.getAsJsonArray("data").forEach(e -> s.events.add(e.getAsJsonObject()));
            }
            return Json.ok();
        });
        // the word and URL lists the app filters chat text with: plain JSON arrays, none configured
        open("open/sensitive-words", r -> Json.obj(StubServer.RAW, s.sensitiveWords));
        open("open/url-filter", r -> Json.obj(StubServer.RAW, s.urlWhiteList));

        // ---- uploads: a token for the upload stand-in, files served back by URL ----
        on("api/file-upload/token", r -> Json.ok(uploadToken(s, r)));
        on("fileUpload", r -> {
            // one upload key and token a file (TokenResponse)
            JsonArray tokens = new JsonArray();
            String prefix = r.user.gagaId + "/" + s.nextId() + "/";
            for (int i = 0; i < Math.max(1, r.num("fileCount", 1)); i++) {
                // "no" counts from 1, as the uploaders match a token to their n-th file
                tokens.add(Json.obj("key", prefix + i, "no", i + 1, "token", SocialRoutes.uploadToken(prefix + i)));
                // the store calls the server back for an avatar ("AV"): the file becomes the profile's avatar
                if (r.str("fileType").equals("AV") && r.str("isCallBack").equals("1")) {
                    s.avatarUploads.put(prefix + i, r.user.gagaId);
                }
            }
            return Json.okTop(Json.obj("tokens", tokens, "zoneId", ""));
        });
        on("fileUploadPrivate", r -> Json.ok(uploadToken(s, r)));
        on("oss/auth/upload", r -> Json.ok(uploadToken(s, r)));
        // the app's config files (switches, keys, regexes...), read before anyone signs in: each
        // path maps to a signed download URL that the app extends with "&time="
        open("oss/auth/download", r -> {
            JsonObject urls = new JsonObject();
            for (String u : r.list("baseUrls")) {
                urls.addProperty(u, s.fileUrl(u) + "?e=" + (System.currentTimeMillis() / 1000 + 3600));
            }
            return Json.ok(urls);
        });
    }

    private static JsonObject uploadToken(Store s, Req r) {
        String prefix = r.user.gagaId + "/" + s.nextId() + "/";
        // the picture store's token form (key:sign:policy), its policy open to any key under the prefix
        String policy = Json.obj("scope", "gaga:" + prefix, "isPrefixalScope", 1,
                "deadline", System.currentTimeMillis() / 1000 + 3600).toString();
        String token = "stub:" + StubServer.md5(policy) + ":"
                + java.util.Base64.getUrlEncoder().encodeToString(policy.getBytes(java.nio.charset.StandardCharsets.UTF_8));
        return Json.obj("token", token, "keyPrefix", prefix,
                "uploadUrl", StubServer.baseUrl() + "/upload/" + prefix,
                "domain", StubServer.baseUrl() + "/files/");
    }

    /** A calling code as a number ("+86" and "86" alike; 0 when none). */
    private static int callingCode(String code) {
        String digits = code.replaceAll("\\D", "");
        return digits.isEmpty() ? 0 : Integer.parseInt(digits.substring(0, Math.min(6, digits.length())));
    }

    private static String mobile(Req r) {
        return r.any("mobileNumber", "mobile", "phone").replace(" ", "");
    }

    private static JsonArray named(String[] names, String kind) {
        JsonArray a = new JsonArray();
        for (int i = 0; i < names.length; i++) {
            a.add(Json.obj("id", String.valueOf(i + 1), "name", names[i], kind + "Id",
                    String.valueOf(i + 1), kind + "Name", names[i]));
        }
        return a;
    }

    private static void copy(Req r, User u, String field, String param) {
        if (!r.str(param).isEmpty()) {
            u.set(field, r.str(param));
        }
    }

    /**
     * The account signs in on another device (a client this project doesn't hold): a session of its
     * own here, then the IM server's, which ends the IM session of the device signed in before.
     */
    public static void signInElsewhere(String gagaId) {
        User u = StubServer.store().user(gagaId);
        StubServer.store().login(u);
        EMServerDevices.login(u.get("imUser"), u.get("imPassword"));
    }

    static JsonObject loginInfo(String token, String action, int failTimes) {
        return Json.obj("token", token, "thirdId", "", "failTimes", failTimes,
                "maxFailTimes", Store.MAX_FAIL_TIMES, "action", action);
    }

    /** Signs in with a code, creating the account (action "signup") on its first sign-in. */
    private static JsonObject codeLogin(Store s, String mobile, String code, String locationCode,
                                        String thirdKey) {
        if (!s.takeCode(mobile, code)) {
            return Json.fail(Store.CHECKCODE_ERROR, "code error");
        }
        User u = s.findAccount(mobile);
        String action = "login";
        if (u == null) {
            u = s.newUser(mobile);
            u.set("locationCode", callingCode(locationCode));
            action = "signup";
        }
        if (thirdKey != null) {
            u.thirdKey = thirdKey;
        }
        return Json.ok(loginInfo(s.login(u), action, 0));
    }

    private static JsonObject signUp(Store s, String account, String code, String password,
                                     String locationCode) {
        if (account.isEmpty() || password.isEmpty()) {
            return Json.fail(Store.PARAMS_ERROR, "account and password are needed");
        }
        if (s.findAccount(account) != null) {
            return Json.fail(Store.ACCOUNT_EXIST, "account exists");
        }
        if (!s.takeCode(account, code)) {
            return Json.fail(Store.CHECKCODE_ERROR, "code error");
        }
        User u = s.newUser(account);
        u.password = password;
        u.set("isPassword", true);
        if (!locationCode.isEmpty()) {
            u.set("locationCode", callingCode(locationCode));
        }
        return Json.ok(loginInfo(s.login(u), "signup", 0));
    }

    private static JsonObject reset(Store s, String account, String code, String password) {
        User u = s.findAccount(account);
        if (u == null) {
            return Json.fail(Store.DATA_NOT_EXIST, "account not exist");
        }
        if (!s.takeCode(account, code)) {
            return Json.fail(Store.CHECKCODE_ERROR, "code error");
        }
        u.password = password;
        u.failTimes = 0;
        u.set("isPassword", true);
        return Json.ok(loginInfo("", "login", 0));
    }
}
