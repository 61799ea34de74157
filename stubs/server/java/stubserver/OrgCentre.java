/*
 * Part of the stand-in backend (see StubServer): the paths of organisation centre, courses and sign-ups.
 * An organisation's lessons live in "lessons" (orgid), the sign-ups for them in "signups" (lessonid,
 * studentid, status 0 pending, 1 approved, 2 refused, 3 cancelled, remark the refusal's reason).
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

class OrgCentre {
    /** The lesson fields the publish form sends, by their wire names. */
    static final String[] LESSON_FIELDS = {"lessonname", "tuition", "period", "studytime", "info", "teacherid", "bdate", "edate", "lessonbigtype", "lessontype"};

    static void register(final StubServer s) {
        final Model m = new Model(s);
        s.route("/org/app/listlesson.do", p -> StubServer.ok("成功", m.centreLessons("orgid", p.get("organizationid"))));
        // Only lessons nobody has signed up for may go; if one of the list has a sign-up, none goes.
        s.route("/org/app/dellesson.do", p -> {
            List<JsonObject> lessons = new ArrayList<>();
            for (String id : StubServer.ids(p.get("lessonidlist"))) {
                JsonObject lesson = s.find("lessons", "id", id);
                if (lesson == null) {
                    return StubServer.fail(0, "课程不存在");
                }
                if (s.where("signups", "lessonid", id).size() > 0) {
                    return StubServer.fail(0, "已有学员报名的课程不能删除");
                }
                lessons.add(lesson);
            }
            if (lessons.isEmpty()) {
                return StubServer.fail(0, "请选择要删除的课程");
            }
            for (JsonObject lesson : lessons) {
                s.table("lessons").remove(lesson);
            }
            return StubServer.ok("删除成功", null);
        });
        // The teachers a lesson may be given to: those the organisation has taken on.
        s.route("/teacher/app/teacherlist.do", p -> {
            JsonArray out = new JsonArray();
            for (JsonObject teacher : m.approvedTeachers(p.get("orgid"))) {
                out.add(Model.pick(teacher, "teacherid", "teachername"));
            }
            return StubServer.ok("成功", out);
        });
        s.route("/org/app/addlesson.do", p -> {
            if (s.find("orgs", "organizationid", p.get("organizationid")) == null) {
                return StubServer.fail(0, "机构不存在");
            }
            String wrong = invalid(p);
            if (wrong == null && (Lists.empty(p.get("lessonbigtype")) || Lists.empty(p.get("lessontype")))) {
                wrong = "请选择课程类型";
            }
            if (wrong != null) {
                return StubServer.fail(0, wrong);
            }
            JsonObject lesson = new JsonObject();
            lesson.addProperty("id", s.newId());
            lesson.addProperty("orgid", p.get("organizationid"));
            for (String field : LESSON_FIELDS) {
                lesson.addProperty(field, p.get(field) == null ? "" : p.get(field));
            }
            lesson.addProperty("isshow", "1");
            lesson.addProperty("createtime", LocalDate.now().toString());
            s.table("lessons").add(lesson);
            return StubServer.ok("发布成功", null);
        });
        // The edit form sends a lesson type only when one is picked again: an empty one keeps the stored type.
        s.route("/org/app/updatelesson.do", p -> {
            JsonObject lesson = s.find("lessons", "id", p.get("lessonid"));
            if (lesson == null) {
                return StubServer.fail(0, "课程不存在");
            }
            String wrong = invalid(p);
            if (wrong != null) {
                return StubServer.fail(0, wrong);
            }
            boolean keepType = Lists.empty(p.get("lessonbigtype")) || Lists.empty(p.get("lessontype"));
            for (String field : LESSON_FIELDS) {
                if (!keepType || !"lessonbigtype".equals(field) && !"lessontype".equals(field)) {
                    lesson.addProperty(field, p.get(field) == null ? "" : p.get(field));
                }
            }
            return StubServer.ok("修改成功", null);
        });
        s.route("/org/app/studentlist.do", p -> {
            JsonArray out = new JsonArray();
            for (JsonElement row : s.table("signups")) {
                JsonObject signup = row.getAsJsonObject();
                JsonObject lesson = s.find("lessons", "id", StubServer.text(signup, "lessonid"));
                String status = p.get("status");
                if (lesson != null && p.get("organizationid") != null && p.get("organizationid").equals(StubServer.text(lesson, "orgid"))
                        && (Lists.empty(status) || "all".equals(status) || status.equals(StubServer.text(signup, "status")))) {
                    out.add(signupView(s, signup, lesson));
                }
            }
            return StubServer.ok("成功", Model.page(out, p.get("pageno"), p.get("pagesize")));
        });
        s.route("/org/app/detailstudentlesson.do", p -> {
            JsonObject signup = s.find("signups", "id", p.get("id"));
            if (signup == null) {
                return StubServer.fail(0, "报名信息不存在");
            }
            return StubServer.ok("成功", signupView(s, signup, s.find("lessons", "id", StubServer.text(signup, "lessonid"))));
        });
        // agree, refuse or del on every listed sign-up; an approved one can no longer be refused or deleted.
        s.route("/org/app/dealstudentlist.do", p -> {
            String type = p.get("dealtype");
            List<JsonObject> signups = new ArrayList<>();
            for (String id : StubServer.ids(p.get("ids"))) {
                JsonObject signup = s.find("signups", "id", id);
                if (signup == null) {
                    return StubServer.fail(0, "报名信息不存在");
                }
                if (!"agree".equals(type) && "1".equals(StubServer.text(signup, "status"))) {
                    return StubServer.fail(0, "已通过的报名不能拒绝或删除");
                }
                signups.add(signup);
            }
            if (signups.isEmpty() || !"agree".equals(type) && !"refuse".equals(type) && !"del".equals(type)) {
                return StubServer.fail(0, "请选择报名信息和操作");
            }
            for (JsonObject signup : signups) {
                if ("del".equals(type)) {
                    s.table("signups").remove(signup);
                } else {
                    deal(s, signup, "agree".equals(type) ? "1" : "2", "");
                }
            }
            return StubServer.ok("操作成功", null);
        });
        // dealtype 1 approves, 2 refuses with the remark as its reason.
        s.route("/org/app/dealdetailstudentlesson.do", p -> {
            JsonObject signup = s.find("signups", "id", p.get("id"));
            if (signup == null) {
                return StubServer.fail(0, "报名信息不存在");
            }
            if (!"1".equals(p.get("dealtype")) && !"2".equals(p.get("dealtype"))) {
                return StubServer.fail(0, "未知操作");
            }
            if ("2".equals(p.get("dealtype")) && "1".equals(StubServer.text(signup, "status"))) {
                return StubServer.fail(0, "已通过的报名不能拒绝");
            }
            deal(s, signup, p.get("dealtype"), "2".equals(p.get("dealtype")) && p.get("remark") != null ? p.get("remark") : "");
            return StubServer.ok("操作成功", null);
        });
    }

    /** What is wrong with a lesson form, or null: every field but the teacher filled, numbers as numbers, the end not before the start. */
    static String invalid(Map<String, String> p) {
        if (Lists.empty(p.get("lessonname"))) {
            return "请输入课程名称";
        }
        if (Lists.empty(p.get("studytime"))) {
            return "请选择学习时间";
        }
        if (Lists.empty(p.get("period")) || !p.get("period").matches("\\d+")) {
            return "请输入课时";
        }
        if (Lists.empty(p.get("tuition")) || !p.get("tuition").matches("\\d+(\\.\\d+)?")) {
            return "请输入课程价格";
        }
        if (Lists.empty(p.get("info"))) {
            return "请输入课程介绍";
        }
        try {
            if (LocalDate.parse(p.get("edate")).isBefore(LocalDate.parse(p.get("bdate")))) {
                return "结束日期需在开始日期之后";
            }
        } catch (RuntimeException e) {
            return "请填写开始和结束日期";
        }
        return null;
    }

    /** An approval is pushed to the student. */
    static void deal(StubServer s, JsonObject signup, String status, String remark) {
        if ("1".equals(status) && !"1".equals(StubServer.text(signup, "status"))) {
            Centres.message(s, StubServer.text(signup, "studentid"), "student", "报名审核通过",
                    "您报名的" + StubServer.text(s.find("lessons", "id", StubServer.text(signup, "lessonid")), "lessonname") + "已通过审核。");
        }
        signup.addProperty("status", status);
        signup.addProperty("remark", remark);
    }

    /** A sign-up as the organisation sees it: the lesson's name and price, the student's name and contacts. */
    static JsonObject signupView(StubServer s, JsonObject signup, JsonObject lesson) {
        JsonObject out = Model.pick(signup, "id", "status", "remark", "showtime");
        JsonObject student = s.find("students", "studentid", StubServer.text(signup, "studentid"));
        JsonObject user = s.find("users", "userid", StubServer.text(signup, "studentid"));
        out.addProperty("lessonname", lesson == null ? "" : StubServer.text(lesson, "lessonname"));
        out.addProperty("tuition", lesson == null ? "" : StubServer.text(lesson, "tuition"));
        out.addProperty("studentname", student == null ? "" : StubServer.text(student, "realname"));
        out.addProperty("studentphone", user == null ? "" : StubServer.text(user, "phone"));
        out.addProperty("qq", student == null ? "" : StubServer.text(student, "qq"));
        out.addProperty("email", student == null ? "" : StubServer.text(student, "email"));
        return out;
    }
}
