/*
 * Part of the stand-in backend (see StubServer): the paths of student centre. A
 * student's sign-ups (status 0 pending, 1 approved, 2 refused, 3 cancelled), the reviews of the
 * organisation and the teacher of an approved one, the points history, the real-name
 * certification and the profile.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

class StudentCentre {
    static void register(final StubServer s) {
        s.route("/student/app/listlesson.do", p -> {
            JsonArray out = new JsonArray();
            for (JsonElement row : s.where("signups", "studentid", p.get("studentid"))) {
                out.add(signup(s, row.getAsJsonObject()));
            }
            return StubServer.ok("成功", out);
        });
        s.route("/student/app/detailllesson.do", p -> {
            JsonObject signup = s.find("signups", "id", p.get("id"));
            return signup == null ? StubServer.fail(0, "报名不存在") : StubServer.ok("成功", signup(s, signup));
        });
        // Only a pending sign-up can be cancelled, and only a refused or cancelled one deleted.
        s.route("/student/app/cancellesson.do", p -> {
            List<JsonObject> rows = s.rows("signups", "id", p.get("ids"));
            for (JsonObject row : rows) {
                if (!"0".equals(StubServer.text(row, "status"))) {
                    return StubServer.fail(0, "只能取消未审核的报名");
                }
            }
            rows.forEach(row -> row.addProperty("status", "3"));
            return rows.isEmpty() ? StubServer.fail(0, "请选择报名") : StubServer.ok("已取消报名", null);
        });
        s.route("/student/app/dellesson.do", p -> {
            List<JsonObject> rows = s.rows("signups", "id", p.get("ids"));
            for (JsonObject row : rows) {
                if (!"2".equals(StubServer.text(row, "status")) && !"3".equals(StubServer.text(row, "status"))) {
                    return StubServer.fail(0, "只能删除已拒绝或已取消的报名");
                }
            }
            rows.forEach(row -> s.table("signups").remove(row));
            return rows.isEmpty() ? StubServer.fail(0, "请选择报名") : StubServer.ok("删除成功，可重新报名", null);
        });
        s.route("/student/app/estimateorg.do", p -> review(s, p, "orgreviews", "orgid", "orgcheck", 5));
        s.route("/student/app/estimateteacher.do", p -> review(s, p, "teacherreviews", "teacherid", "teachercheck", 6));
        // A review by its id: the two kinds share one id sequence, so one handler serves both paths.
        StubServer.Handler detail = p -> {
            JsonObject review = s.find("orgreviews", "id", p.get("id"));
            review = review != null ? review : s.find("teacherreviews", "id", p.get("id"));
            return review == null ? StubServer.fail(0, "点评不存在") : StubServer.ok("成功", review);
        };
        s.route("/student/app/detailestimateorg.do", detail);
        s.route("/student/app/detailestimateteacher.do", detail);
        // Both kinds of review, newest first, named by the organisation or the teacher.
        s.route("/student/app/estimatelist.do", p -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonElement review : s.where("orgreviews", "studentid", p.get("studentid"))) {
                JsonObject org = s.find("orgs", "organizationid", StubServer.text(review.getAsJsonObject(), "orgid"));
                rows.add(grade(review.getAsJsonObject(), "org", org == null ? "" : StubServer.text(org, "organizationname")));
            }
            for (JsonElement review : s.where("teacherreviews", "studentid", p.get("studentid"))) {
                JsonObject teacher = s.find("teachers", "teacherid", StubServer.text(review.getAsJsonObject(), "teacherid"));
                rows.add(grade(review.getAsJsonObject(), "teacher", teacher == null ? "" : StubServer.text(teacher, "teachername")));
            }
            rows.sort(Comparator.comparing((JsonObject r) -> StubServer.text(r, "showtime")).reversed());
            return StubServer.ok("成功", Lists.array(rows));
        });
        // The points entries, newest first; the actions by name (type3 is the daily sign-in).
        s.route("/student/app/scoreindex.do", p -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonElement entry : s.where("points", "studentid", p.get("studentid"))) {
                JsonObject row = Model.pick(entry.getAsJsonObject(), "score", "showtime");
                String action = StubServer.text(entry.getAsJsonObject(), "action");
                row.addProperty("action", "type1".equals(action) ? "注册奖励" : "type3".equals(action) ? "每日签到" : action);
                rows.add(0, row);
            }
            return StubServer.ok("成功", Lists.array(rows));
        });
        s.route("/student/app/authindex.do", p -> {
            JsonObject student = s.find("students", "studentid", p.get("studentid"));
            return student == null ? StubServer.fail(0, "学员不存在") : StubServer.ok("成功", Model.pick(student, "idno", "backpic", "frontpic", "realname"));
        });
        // Nobody reviews here: a well-formed ID number is certified at once, any other refused.
        s.route("/student/app/updateauth.do", p -> {
            JsonObject student = s.find("students", "studentid", p.get("studentid"));
            if (student == null || "1".equals(StubServer.text(student, "isauth"))) {
                return StubServer.fail(0, student == null ? "学员不存在" : "已认证，不能修改");
            }
            for (String field : new String[] {"realname", "idno", "frontpic", "backpic"}) {
                student.addProperty(field, p.get(field));
            }
            student.addProperty("isauth", p.get("idno") != null && p.get("idno").matches("\\d{17}[\\dXx]") ? "1" : "2");
            return StubServer.ok("提交成功", null);
        });
        s.route("/student/app/baseinfo.do", p -> {
            JsonObject student = s.find("students", "studentid", p.get("studentid"));
            return student == null ? StubServer.fail(0, "学员不存在")
                    : StubServer.ok("成功", Model.pick(student, "realname", "logpic", "birthday", "sex", "qq", "email", "address", "postcode"));
        });
        s.route("/student/app/updateinfo.do", p -> {
            JsonObject student = s.find("students", "studentid", p.get("studentid"));
            if (student == null) {
                return StubServer.fail(0, "学员不存在");
            }
            for (String field : new String[] {"realname", "birthday", "sex", "qq", "email", "address", "postcode"}) {
                student.addProperty(field, p.get(field));
            }
            if (p.get("logpicfile") != null) {
                student.addProperty("logpic", p.get("logpicfile"));
            }
            return StubServer.ok("保存成功", null);
        });
    }

    /** A sign-up as the student's screens show it: with its lesson, organisation and teacher. */
    static JsonObject signup(StubServer s, JsonObject signup) {
        JsonObject out = Model.pick(signup, "id", "lessonid", "status", "remark", "showtime", "orgcheck", "teachercheck");
        JsonObject lesson = s.find("lessons", "id", StubServer.text(signup, "lessonid"));
        JsonObject org = lesson == null ? null : s.find("orgs", "organizationid", StubServer.text(lesson, "orgid"));
        JsonObject teacher = lesson == null ? null : s.find("teachers", "teacherid", StubServer.text(lesson, "teacherid"));
        out.addProperty("lessonname", lesson == null ? "" : StubServer.text(lesson, "lessonname"));
        out.addProperty("lessontuition", lesson == null ? "" : StubServer.text(lesson, "tuition"));
        out.addProperty("orgid", lesson == null ? "" : StubServer.text(lesson, "orgid"));
        out.addProperty("teacherid", lesson == null ? "" : StubServer.text(lesson, "teacherid"));
        out.addProperty("orgname", org == null ? "" : StubServer.text(org, "organizationname"));
        out.addProperty("teachername", teacher == null ? "" : StubServer.text(teacher, "teachername"));
        return out;
    }

    /**
     * Rates the organisation or the teacher (key) of a lesson the student's approved sign-up is
     * for; a second rating of the same one replaces the first. Without a total, the total is the
     * mean of the criteria. Scores are out of 10.
     */
    static Map<String, Object> review(StubServer s, Map<String, String> p, String table, String key, String check, int criteria) {
        JsonObject lesson = s.find("lessons", "id", p.get("lessonid"));
        JsonObject signup = null;
        for (JsonElement row : s.where("signups", "studentid", p.get("studentid"))) {
            if (StubServer.text(row.getAsJsonObject(), "lessonid").equals(p.get("lessonid")) && "1".equals(StubServer.text(row.getAsJsonObject(), "status"))) {
                signup = row.getAsJsonObject();
            }
        }
        if (signup == null || lesson == null || p.get(key) == null || !p.get(key).equals(StubServer.text(lesson, key))) {
            return StubServer.fail(0, "只能点评已通过审核的课程");
        }
        JsonObject review = null;
        for (JsonElement row : s.where(table, "studentid", p.get("studentid"))) {
            if (p.get("lessonid").equals(StubServer.text(row.getAsJsonObject(), "lessonid")) && p.get(key).equals(StubServer.text(row.getAsJsonObject(), key))) {
                review = row.getAsJsonObject();
            }
        }
        if (review == null) {
            review = new JsonObject();
            review.addProperty("id", s.newId());
            s.table(table).add(review);
        }
        float sum = 0;
        for (String field : new String[] {key, "studentid", "lessonid", "content"}) {
            review.addProperty(field, p.get(field));
        }
        for (int i = 1; i <= criteria; i++) {
            float score = Float.parseFloat(p.get("type" + i));
            review.addProperty("type" + i, score);
            sum += score;
        }
        String total = p.get("totalscore");
        review.addProperty("totalscore", total == null || total.isEmpty() ? Math.round(sum / criteria * 10) / 10f : Float.parseFloat(total));
        review.addProperty("showtime", LocalDate.now().toString());
        signup.addProperty(check, "1");
        return StubServer.ok("点评成功", null);
    }

    /** A review as the student's review list shows it. */
    static JsonObject grade(JsonObject review, String type, String name) {
        JsonObject out = Model.pick(review, "id", "content", "showtime", "totalscore");
        out.addProperty("type", type);
        out.addProperty("showname", name);
        return out;
    }
}
