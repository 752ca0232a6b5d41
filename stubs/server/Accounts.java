// Part of the stand-in server (stubs/server) that plays the app's servers on this machine.
package server;

import com.alibaba.fastjson.JSONObject;

import java.security.SecureRandom;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

/**
 * The users the server knows, their login keys, and the verification codes it has sent. A test
 * reads a sent code with {@link #lastCode(String)}, as a user reads a text message.
 */
public final class Accounts {
    public static final class Account {
        public final String uid;
        public String mobile;
        public String email;
        public String password;
        public String nickName;
        public String headUrl = "";
        public String sex = "0";
        public String isCertified = "0";
        public String loginKey;

        Account(String uid) {
            this.uid = uid;
        }
    }

    private final Map<String, Account> byUid = new LinkedHashMap<String, Account>();
    private final Map<String, String> codes = new LinkedHashMap<String, String>();
    private final SecureRandom random = new SecureRandom();
    private int nextUid = 10001;

    public synchronized Account create(String mobile, String email, String password, String nickName) {
        Account a = new Account(String.valueOf(nextUid++));
        a.mobile = mobile;
        a.email = email;
        a.password = password;
        a.nickName = nickName;
        byUid.put(a.uid, a);
        return a;
    }

    /** The account whose mobile or email is the given name. */
    public synchronized Account find(String mobileOrEmail) {
        if (mobileOrEmail == null) {
            return null;
        }
        for (Account a : byUid.values()) {
            if (mobileOrEmail.equals(a.mobile) || mobileOrEmail.equals(a.email)) {
                return a;
            }
        }
        return null;
    }

    public synchronized Account byUid(String uid) {
        return byUid.get(uid);
    }

    /** Gives the account a new login key, which the app sends back with later calls. */
    public synchronized String logIn(Account a) {
        a.loginKey = UUID.randomUUID().toString().replace("-", "");
        return a.loginKey;
    }

    public synchronized void logOut(Account a) {
        a.loginKey = null;
    }

    /** The logged-in account making the call (Cookie or "parameters" header login_key), or null. */
    public synchronized Account caller(Call call) {
        String key = call.cookie("login_key");
        if (key == null) {
            String parameters = call.header("parameters");
            if (parameters != null && parameters.startsWith("{")) {
                key = JSONObject.parseObject(parameters).getString("login_key");
            }
        }
        if (key == null || key.isEmpty()) {
            return null;
        }
        for (Account a : byUid.values()) {
            if (key.equals(a.loginKey)) {
                return a;
            }
        }
        return null;
    }

    /** Sends (records) a new six-digit code to a mobile number or email address. */
    public synchronized String sendCode(String target) {
        String code = String.valueOf(100000 + random.nextInt(900000));
        codes.put(target, code);
        return code;
    }

    public synchronized boolean checkCode(String target, String code) {
        return code != null && code.equals(codes.get(target));
    }

    public synchronized String lastCode(String target) {
        return codes.get(target);
    }

    synchronized void reset() {
        byUid.clear();
        codes.clear();
    }
}
