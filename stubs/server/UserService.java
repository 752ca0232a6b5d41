// Part of the stand-in server (stubs/server): the user server that com.velvora.login calls on
// login.config.ApiConfig.serverHost (log in, WeChat log in, codes, register, reset password,
// agreement). Accounts, codes and login keys are the server's shared Accounts.
package server;

import com.alibaba.fastjson.JSONObject;

import java.util.HashMap;
import java.util.Map;

public final class UserService implements Service {
    private final StubServer server;
    /** WeChat openid -> {access token, uid} of the accounts bound to WeChat. */
    private final Map<String, String[]> wechat = new HashMap<String, String[]>();
    private String agreement = "";

    UserService(StubServer server) {
        this.server = server;
    }

    /** The registration agreement GET /user/agreement serves. */
    public synchronized void setAgreement(String text) {
        agreement = text;
    }

    /** Binds an account to a WeChat openid and the access token WeChat gave for it. */
    public synchronized void bindWechat(String openid, String accessToken, String uid) {
        wechat.put(openid, new String[] { accessToken, uid });
    }

    @Override
    public synchronized void reset() {
        wechat.clear();
        agreement = "";
    }

    @Override
    public synchronized Reply handle(Call call) {
        Accounts accounts = server.accounts;
        boolean post = "POST".equals(call.method);
        String path = call.path;
        if (path.equals("/user/agreement") && "GET".equals(call.method)) {
            JSONObject data = new JSONObject();
            data.put("content", agreement);
            return Reply.ok(data);
        }
        if (!post) {
            return null;
        }
        if (path.equals("/user/login")) {
            String name = empty(call.param("mobile")) ? call.param("email") : call.param("mobile");
            Accounts.Account a = accounts.find(name);
            if (a == null) {
                return Reply.fail(404, "账号不存在");
            }
            if (!a.password.equals(call.param("password"))) {
                return Reply.fail(401, "密码错误");
            }
            return loggedIn(a);
        }
        if (path.equals("/user/wxlogin")) {
            String[] bound = wechat.get(call.param("openid"));
            if (bound == null || !bound[0].equals(call.param("access_token"))) {
                return Reply.fail(401, "微信授权无效");
            }
            return loggedIn(accounts.byUid(bound[1]));
        }
        if (path.equals("/user/sendsmscode") || path.equals("/user/sendemailcode")) {
            String target = call.param(path.equals("/user/sendsmscode") ? "mobile" : "email");
            if (empty(target)) {
                return Reply.fail(400, "请输入手机号或邮箱");
            }
            // from=1: a code to reset the password of an existing account; else one to register.
            boolean known = accounts.find(target) != null;
            if ("1".equals(call.param("from")) && !known) {
                return Reply.fail(404, "账号不存在");
            }
            if (!"1".equals(call.param("from")) && known) {
                return Reply.fail(409, "该账号已注册");
            }
            accounts.sendCode(target);
            return Reply.ok(null);
        }
        if (path.equals("/user/checksmscode") || path.equals("/user/checkemailcode")) {
            String target = call.param(path.equals("/user/checksmscode") ? "mobile" : "email");
            return accounts.checkCode(target, call.param("verify_code")) ? Reply.ok(null) : Reply.fail(400, "验证码错误");
        }
        if (path.equals("/user/register")) {
            String mobile = call.param("mobile");
            if (!accounts.checkCode(mobile, call.param("verify_code"))) {
                return Reply.fail(400, "验证码错误");
            }
            if (accounts.find(mobile) != null) {
                return Reply.fail(409, "该手机号已注册");
            }
            if (empty(call.param("password")) || empty(call.param("nick_name"))) {
                return Reply.fail(400, "请填写昵称和密码");
            }
            return loggedIn(accounts.create(mobile, null, call.param("password"), call.param("nick_name")));
        }
        if (path.equals("/user/resetpassword")) {
            String target = empty(call.param("mobile")) ? call.param("email") : call.param("mobile");
            Accounts.Account a = accounts.find(target);
            if (a == null) {
                return Reply.fail(404, "账号不存在");
            }
            if (!accounts.checkCode(target, call.param("verify_code"))) {
                return Reply.fail(400, "验证码错误");
            }
            if (empty(call.param("new_password"))) {
                return Reply.fail(400, "请输入新密码");
            }
            a.password = call.param("new_password");
            return Reply.ok(null);
        }
        return null;
    }

    /** Gives the account a login key and answers with it and the user, as login.model.UserInfo reads. */
    private Reply loggedIn(Accounts.Account a) {
        JSONObject user = new JSONObject();
        user.put("uid", a.uid);
        user.put("nick_name", a.nickName);
        user.put("mobile", a.mobile);
        user.put("email", a.email);
        user.put("sex", a.sex);
        user.put("head_url", a.headUrl);
        user.put("is_certified", a.isCertified);
        user.put("contact_mobile", a.mobile);
        JSONObject data = new JSONObject();
        data.put("login_token", server.accounts.logIn(a));
        data.put("is_certified", a.isCertified);
        data.put("user", user);
        return Reply.ok(data);
    }

    private static boolean empty(String s) {
        return s == null || s.isEmpty();
    }
}
