/*
 * Part of the stand-in backend (see StubServer): accounts. Log in, SMS codes, register, forgotten
 * and changed passwords, and the user agreement page, on the "users" table.
 */
package stubserver;

import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;

class Accounts {
    static void register(final StubServer s) {
        s.route("/user/app/login.do", p -> {
            JsonObject user = s.find("users", "phone", p.get("phone"));
            if (user == null || !user.get("password").getAsString().equals(p.get("password"))) {
                return StubServer.fail(0, "手机号或密码错误");
            }
            user.addProperty("lastlogintime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
            return StubServer.ok("登录成功", session(user));
        });
        // The app reads resultCode 0 from the two SMS paths as "sent" and shows msg for any other.
        s.route("/sendmsg.do", p -> {
            if (s.find("users", "phone", p.get("phone")) != null) {
                return StubServer.fail(1, "该手机号已注册");
            }
            s.newSmsCode(p.get("phone"));
            return StubServer.fail(0, "验证码已发送");
        });
        s.route("/forgetmsg.do", p -> {
            if (s.find("users", "phone", p.get("phone")) == null) {
                return StubServer.fail(1, "该手机号未注册");
            }
            s.newSmsCode(p.get("phone"));
            return StubServer.fail(0, "验证码已发送");
        });
        s.route("/user/app/reg.do", p -> {
            String phone = p.get("phone");
            if (phone == null || p.get("phonecode") == null || !p.get("phonecode").equals(s.smsCodes.get(phone))) {
                return StubServer.fail(0, "验证码错误");
            }
            if (s.find("users", "phone", phone) != null) {
                return StubServer.fail(0, "该手机号已注册");
            }
            s.smsCodes.remove(phone);
            JsonObject user = new JsonObject();
            user.addProperty("userid", s.newId());
            for (String field : new String[] {"usertype", "phone", "password", "realname", "province", "city", "area", "lessonbigtype", "lessontype"}) {
                user.addProperty(field, p.get(field));
            }
            s.table("users").add(user);
            s.table(profileTable(p.get("usertype"))).add(profile(user));
            return StubServer.ok("注册成功", session(user));
        });
        // The app sends only the code and the new password: the code names the phone it was sent to.
        s.route("/user/app/forgetchangepassword.do", p -> {
            for (Map.Entry<String, String> sent : s.smsCodes.entrySet()) {
                if (sent.getValue().equals(p.get("code")) && p.get("newpassword") != null) {
                    s.find("users", "phone", sent.getKey()).addProperty("password", p.get("newpassword"));
                    s.smsCodes.remove(sent.getKey());
                    return StubServer.ok("密码已重置，请用新密码登录", null);
                }
            }
            return StubServer.fail(0, "验证码错误");
        });
        s.route("/user/app/changepassword.do", p -> {
            JsonObject user = s.find("users", "userid", p.get("userid"));
            if (user == null || !user.get("password").getAsString().equals(p.get("oldpassword"))) {
                return StubServer.fail(0, "原密码错误");
            }
            user.addProperty("password", p.get("newpassword"));
            return StubServer.ok("修改成功", null);
        });
        s.route("/edu/index/appreg.jsp", p -> "<html><head><meta charset=\"utf-8\"><title>用户协议</title></head><body>"
                + "<h3>教育征信网用户协议</h3><p>注册即表示您同意如实填写个人或机构信息，并对所发布的课程、评价内容负责。</p></body></html>");
    }

    /** Where an account of the type keeps its profile: orgs, teachers, or (anything else) students. */
    static String profileTable(String usertype) {
        return "org".equals(usertype) ? "orgs" : "teacher".equals(usertype) ? "teachers" : "students";
    }

    /** A new account's profile row, keyed by its user id and named by its real name. */
    static JsonObject profile(JsonObject user) {
        JsonObject row = new JsonObject();
        String type = StubServer.text(user, "usertype");
        String key = "org".equals(type) ? "organization" : "teacher".equals(type) ? "teacher" : "student";
        row.addProperty(key + "id", StubServer.text(user, "userid"));
        row.addProperty("org".equals(type) ? "organizationname" : "teacher".equals(type) ? "teachername" : "realname", StubServer.text(user, "realname"));
        for (String field : new String[] {"phone", "province", "city", "area", "lessonbigtype", "lessontype"}) {
            row.addProperty(field, StubServer.text(user, field));
        }
        row.addProperty("student".equals(key) ? "isauth" : "authstatus", "0");
        return row;
    }

    /** What log in and register hand back: the fields the app stores as its session. */
    private static Map<String, String> session(JsonObject user) {
        Map<String, String> data = new LinkedHashMap<>();
        data.put("userid", StubServer.text(user, "userid"));
        data.put("usertype", StubServer.text(user, "usertype"));
        data.put("phone", StubServer.text(user, "phone"));
        data.put("realname", StubServer.text(user, "realname"));
        data.put("userpassword", StubServer.text(user, "password"));
        data.put("lastlogintime", StubServer.text(user, "lastlogintime"));
        return data;
    }
}
