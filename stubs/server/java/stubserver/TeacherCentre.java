/*
 * Part of the stand-in backend (see StubServer): the paths of teacher centre. A
 * teacher's organisation is the teacher row's orgid with relatedstatus (0 asked, 1 accepted,
 * 2 refused); a lesson's teacher is the lesson row's teacherid. Certification and profile come as
 * multipart uploads.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

class TeacherCentre {
    static void register(final StubServer s) {
        final Model m = new Model(s);
        s.route("/teacher/app/relatedorg.do", p -> {
            JsonObject teacher = s.find("teachers", "teacherid", p.get("teacherid"));
            JsonObject org = teacher == null ? null : s.find("orgs", "organizationid", StubServer.text(teacher, "orgid"));
            if (org == null) {
                return StubServer.fail(0, teacher == null ? "教师不存在" : "尚未关联机构");
            }
            Map<String, Object> body = StubServer.ok("成功", null);
            body.put("status", StubServer.text(teacher, "relatedstatus"));
            body.put("organizationname", StubServer.text(org, "organizationname"));
            body.put("organizationscore", m.org(org).get("score").getAsFloat());
            body.put("detailaddress", StubServer.text(org, "detailaddress"));
            return body;
        });
        s.route("/teacher/app/queryorg.do", p -> {
            JsonArray out = new JsonArray();
            for (JsonElement row : s.table("orgs")) {
                if (Catalog.matches(p.get("querystring"), StubServer.text(row.getAsJsonObject(), "organizationname"))) {
                    out.add(Model.pick(row.getAsJsonObject(), "organizationname", "organizationid"));
                }
            }
            return StubServer.ok("成功", out);
        });
        // Asking to join another organisation leaves the old one and its lessons; the new one sees the request (status 0).
        s.route("/teacher/app/applyorg.do", p -> {
            JsonObject teacher = s.find("teachers", "teacherid", p.get("teacherid"));
            if (teacher == null || s.find("orgs", "organizationid", p.get("organizationid")) == null) {
                return StubServer.fail(0, teacher == null ? "教师不存在" : "机构不存在");
            }
            String old = StubServer.text(teacher, "orgid");
            if (p.get("organizationid").equals(old) && !"2".equals(StubServer.text(teacher, "relatedstatus"))) {
                return StubServer.fail(0, "0".equals(StubServer.text(teacher, "relatedstatus")) ? "已申请该机构，请等待审核" : "您已是该机构的教师");
            }
            for (JsonElement lesson : s.where("lessons", "teacherid", p.get("teacherid"))) {
                if (StubServer.text(lesson.getAsJsonObject(), "orgid").equals(old)) {
                    lesson.getAsJsonObject().addProperty("teacherid", "");
                }
            }
            teacher.addProperty("orgid", p.get("organizationid"));
            teacher.addProperty("relatedstatus", "0");
            return StubServer.ok("申请已提交，等待机构审核", null);
        });
        s.route("/teacher/app/relatedlesson.do", p -> StubServer.ok("成功", m.centreLessons("teacherid", p.get("teacherid"))));
        // ids: "501,502," -- the lessons lose their teacher, they stay the organisation's
        s.route("/teacher/app/dellesson.do", p -> {
            int changed = 0;
            for (JsonObject lesson : s.rows("lessons", "id", p.get("ids"))) {
                if (!Lists.empty(StubServer.text(lesson, "teacherid"))) {
                    lesson.addProperty("teacherid", "");
                    changed++;
                }
            }
            return changed == 0 ? StubServer.fail(0, "请选择课程") : StubServer.ok("已取消关联", null);
        });
        // An accepted teacher may take the lessons of the organisation that have no teacher yet.
        s.route("/teacher/app/querylesson.do", p -> {
            JsonArray out = new JsonArray();
            JsonObject teacher = s.find("teachers", "teacherid", p.get("teacherid"));
            if (teacher != null && "1".equals(StubServer.text(teacher, "relatedstatus"))) {
                for (JsonElement row : s.where("lessons", "orgid", StubServer.text(teacher, "orgid"))) {
                    JsonObject lesson = row.getAsJsonObject();
                    if (Lists.empty(StubServer.text(lesson, "teacherid")) && Catalog.matches(p.get("querystring"), StubServer.text(lesson, "lessonname"))) {
                        out.add(Model.pick(lesson, "lessonname", "id"));
                    }
                }
            }
            return StubServer.ok("成功", out);
        });
        s.route("/teacher/app/applylesson.do", p -> {
            JsonObject teacher = s.find("teachers", "teacherid", p.get("teacherid"));
            JsonObject lesson = s.find("lessons", "id", p.get("id"));
            if (teacher == null || lesson == null) {
                return StubServer.fail(0, teacher == null ? "教师不存在" : "课程不存在");
            }
            if (!"1".equals(StubServer.text(teacher, "relatedstatus")) || !StubServer.text(lesson, "orgid").equals(StubServer.text(teacher, "orgid"))) {
                return StubServer.fail(0, "只能关联所在机构的课程");
            }
            if (!Lists.empty(StubServer.text(lesson, "teacherid"))) {
                return StubServer.fail(0, p.get("teacherid").equals(StubServer.text(lesson, "teacherid")) ? "已关联该课程" : "该课程已有授课教师");
            }
            lesson.addProperty("teacherid", p.get("teacherid"));
            return StubServer.ok("关联成功", null);
        });
        s.route("/teacher/app/showauthinfo.do", p -> {
            JsonObject teacher = s.find("teachers", "teacherid", p.get("teacherid"));
            if (teacher == null) {
                return StubServer.fail(0, "教师不存在");
            }
            JsonObject auth = teacher.has("teacherauth") ? teacher.getAsJsonObject("teacherauth") : new JsonObject();
            JsonObject out = Model.pick(auth, "teachername", "idnumer", "certificatenumber", "teacherposition", "teachertitle", "certificatenpic");
            if (!out.has("teachername")) {
                out.add("teachername", teacher.get("teachername"));
            }
            return StubServer.ok("成功", out);
        });
        // No one reviews here: an 18-character ID number is certified (1), any other is refused (2).
        s.route("/teacher/app/updateauthinfo.do", p -> {
            JsonObject teacher = s.find("teachers", "teacherid", p.get("teacherid"));
            if (teacher == null || "1".equals(StubServer.text(teacher, "authstatus"))) {
                return StubServer.fail(0, teacher == null ? "教师不存在" : "已认证，不能修改");
            }
            JsonObject auth = new JsonObject();
            for (String field : new String[] {"teachername", "idnumer", "certificatenumber", "teacherposition", "teachertitle"}) {
                auth.addProperty(field, p.get(field));
            }
            auth.addProperty("certificatenpic", p.get("picfile"));
            teacher.add("teacherauth", auth);
            boolean valid = p.get("idnumer") != null && p.get("idnumer").matches("\\d{17}[\\dXx]") && p.get("picfile") != null;
            teacher.addProperty("authstatus", valid ? "1" : "2");
            return valid ? StubServer.ok("认证通过", null) : StubServer.fail(0, "身份证号有误，认证未通过");
        });
        s.route("/teacher/app/showbaseinfo.do", p -> {
            JsonObject teacher = s.find("teachers", "teacherid", p.get("teacherid"));
            return teacher == null ? StubServer.fail(0, "教师不存在") : StubServer.ok("成功", Model.pick(teacher, "teachername", "profile", "teacherpic",
                    "birthday", "sex", "politicalstatus", "workingday", "currentresidence", "postalcode", "personalresume"));
        });
        s.route("/teacher/app/updatebaseinfo.do", p -> {
            JsonObject teacher = s.find("teachers", "teacherid", p.get("teacherid"));
            if (teacher == null) {
                return StubServer.fail(0, "教师不存在");
            }
            for (String field : new String[] {"teachername", "birthday", "sex", "politicalstatus", "workingday", "currentresidence", "postalcode", "personalresume", "profile"}) {
                if (p.get(field) != null) {
                    teacher.addProperty(field, p.get(field));
                }
            }
            if (p.get("logpicfile") != null) {
                teacher.addProperty("teacherpic", p.get("logpicfile"));
            }
            JsonObject user = s.find("users", "userid", p.get("teacherid"));
            if (user != null && p.get("teachername") != null) {
                user.addProperty("realname", p.get("teachername"));
            }
            return StubServer.ok("保存成功", null);
        });
    }
}
