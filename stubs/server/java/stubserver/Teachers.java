/*
 * Part of the stand-in backend (see StubServer): the paths of teachers tab, teacher detail and pages.
 * A teacher's detail and self-introduction, the lessons stored for a teacher, and enrolling a
 * student in a lesson (a new sign-up waits for the organisation's check, and its message goes
 * to the organisation's push history). The teachers list is in Lists, the teacher's reviews in
 * Catalog.
 */
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;

class Teachers {
    static void register(final StubServer s) {
        final Model m = new Model(s);
        s.route("/study/app/teacherdetail.do", p -> {
            JsonObject teacher = s.find("teachers", "teacherid", p.get("teacherid"));
            if (teacher == null) {
                return StubServer.fail(0, "教师不存在");
            }
            JsonObject out = m.teacher(teacher);
            // the detail page reads the level unconditionally; a teacher without one has none
            if (!out.has("teacherlevel")) {
                out.addProperty("teacherlevel", "");
            }
            return StubServer.ok("成功", out);
        });
        s.route("/study/app/teacherinfo.do", p -> {
            JsonObject teacher = s.find("teachers", "teacherid", p.get("teacherid"));
            if (teacher == null) {
                return StubServer.fail(0, "教师不存在");
            }
            String profile = StubServer.text(teacher, "profile");
            return StubServer.ok("成功", profile == null ? "" : profile);
        });
        s.route("/study/app/teacherlesson.do", p -> {
            if (s.find("teachers", "teacherid", p.get("teacherid")) == null) {
                return StubServer.fail(0, "教师不存在");
            }
            return StubServer.ok("成功", m.lessonItems("teacherid", p.get("teacherid"), p.get("studentid")));
        });
        // Enrolling from any lesson list: only students enrol, once per lesson, and only in a lesson open
        // for enrolment (isshow set, not "0").
        s.route("/study/app/enrolllesson.do", p -> {
            JsonObject lesson = s.find("lessons", "id", p.get("id"));
            if (lesson == null) {
                return StubServer.fail(0, "课程不存在");
            }
            if (s.find("students", "studentid", p.get("studentid")) == null) {
                return StubServer.fail(0, "只有学员可以报名");
            }
            String isshow = StubServer.text(lesson, "isshow");
            if (isshow == null || isshow.isEmpty() || "0".equals(isshow)) {
                return StubServer.fail(0, "该课程暂不接受报名");
            }
            for (JsonElement signup : s.where("signups", "lessonid", p.get("id"))) {
                if (p.get("studentid").equals(StubServer.text(signup.getAsJsonObject(), "studentid"))) {
                    return StubServer.fail(0, "您已报名该课程");
                }
            }
            JsonObject signup = new JsonObject();
            signup.addProperty("id", s.newId());
            signup.addProperty("lessonid", p.get("id"));
            signup.addProperty("studentid", p.get("studentid"));
            signup.addProperty("status", "0");
            signup.addProperty("remark", "");
            signup.addProperty("showtime", LocalDate.now().toString());
            signup.addProperty("orgcheck", "0");
            signup.addProperty("teachercheck", "0");
            s.table("signups").add(signup);
            JsonObject student = s.find("students", "studentid", p.get("studentid"));
            Centres.message(s, StubServer.text(lesson, "orgid"), "org", "新的报名",
                    StubServer.text(student, "realname") + "报名了" + StubServer.text(lesson, "lessonname") + "。");
            return StubServer.ok("报名成功，请等待机构审核", null);
        });
    }
}
