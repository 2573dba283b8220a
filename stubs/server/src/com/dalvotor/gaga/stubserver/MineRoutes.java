/*
 * Stand-in for the app's backend: signing in on a PC by the phone's scan (SignApi's login/qr
 * calls). The PC's login page, a web client this project doesn't hold, asks for a code for the
 * account typed there (pcCode) and shows it as a QR; the app scans it, binds it, then confirms or
 * unbinds it; a confirmed code signs the account in on the PC (pcSession).
 */
package com.dalvotor.gaga.stubserver;

import static com.dalvotor.gaga.stubserver.StubServer.on;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public final class MineRoutes {

    /** The status of a code that is spent or unknown: ScanLoginActivity says it has expired. */
    static final int QR_EXPIRED = 10100;

    private static final class PcLogin {
        final String account;
        String gagaId;
        boolean confirmed;

        PcLogin(String account) {
            this.account = account;
        }
    }

    private static final Map<String, PcLogin> pcLogins = new ConcurrentHashMap<>();

    private MineRoutes() {
    }

    static void register(Store s) {
        on("login/qr/app-bind", r -> {
            PcLogin login = pcLogins.get(r.str("uuid"));
            if (login == null || login.confirmed) {
                return Json.fail(QR_EXPIRED, "qr expired");
            }
            if (s.findAccount(login.account) != r.user) {
                return Json.fail(Store.PARAMS_ERROR, "not this account's code");
            }
            login.gagaId = r.user.gagaId;
            return Json.ok();
        });
        on("login/qr/app-unbind", r -> {
            PcLogin login = pcLogins.get(r.str("uuid"));
            if (login != null && !login.confirmed && r.user.gagaId.equals(login.gagaId)) {
                pcLogins.remove(r.str("uuid"));
            }
            return Json.ok();
        });
        on("login/qr/app-confirm", r -> {
            PcLogin login = pcLogins.get(r.str("uuid"));
            if (login == null || login.confirmed) {
                return Json.fail(QR_EXPIRED, "qr expired");
            }
            if (!r.user.gagaId.equals(login.gagaId)) {
                return Json.fail(Store.PARAMS_ERROR, "code not bound");
            }
            login.confirmed = true;
            return Json.ok();
        });
    }

    /** The PC login page's call: a new code for the account, as the text its QR shows. */
    public static String pcCode(String account) {
        String uuid = UUID.randomUUID().toString().replace("-", "");
        pcLogins.put(uuid, new PcLogin(account));
        return "web-pc-login:" + account + ":" + uuid;
    }

    /** Whether a phone bound the code (its uuid): the PC page then asks to confirm there. */
    public static boolean pcScanned(String uuid) {
        PcLogin login = pcLogins.get(uuid);
        return login != null && login.gagaId != null;
    }

    /** The gagaId signed in on the PC by the code (its uuid), once the phone confirmed it; else null. */
    public static String pcSession(String uuid) {
        PcLogin login = pcLogins.get(uuid);
        return login != null && login.confirmed ? login.gagaId : null;
    }

    /** Whether the user has a session on the server: a token that signing out or deleting the account ends. */
    public static boolean signedIn(String gagaId) {
        return StubServer.store().tokens.containsValue(gagaId);
    }
}
