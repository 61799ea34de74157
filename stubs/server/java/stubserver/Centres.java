/*
 * Part of the stand-in backend (see StubServer): the logged-in user's own pages. The three
 * dashboards, daily sign-in points, push history (the messages pushes carried), and an
 * organisation's teachers, job posts and lessons.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;

class Centres {
    static void register(final StubServer s) {
        final Model m = new Model(s);
        s.route("/org/app/index.do", p -> {
            JsonObject org = s.find("orgs", "organizationid", p.get("organizationid"));
            if (org == null) {
                return StubServer.fail(0, "机构不存在");
            }
            JsonObject out = m.org(org);
            out.addProperty("isauth", StubServer.text(org, "authstatus"));
            int teachers = 0, students = 0;
            for (JsonElement teacher : s.where("teachers", "orgid", p.get("organizationid"))) {
                teachers += "0".equals(StubServer.text(teacher.getAsJsonObject(), "relatedstatus")) ? 1 : 0;
            }
            for (JsonElement lesson : s.where("lessons", "orgid", p.get("organizationid"))) {
                for (JsonElement signup : s.where("signups", "lessonid", StubServer.text(lesson.getAsJsonObject(), "id"))) {
                    students += "0".equals(StubServer.text(signup.getAsJsonObject(), "status")) ? 1 : 0;
                }
            }
            out.addProperty("applyteachernum", String.valueOf(teachers));
            out.addProperty("applystduentnum", String.valueOf(students));
            for (JsonElement invite : s.table("invites")) {
                out.addProperty("inviteid", StubServer.text(invite.getAsJsonObject(), "id"));
                out.addProperty("invitedtitle", StubServer.text(invite.getAsJsonObject(), "title"));
            }
            return StubServer.ok("成功", out);
        });
        s.route("/teacher/app/index.do", p -> {
            JsonObject teacher = s.find("teachers", "teacherid", p.get("teacherid"));
            if (teacher == null) {
                return StubServer.fail(0, "教师不存在");
            }
            JsonObject out = m.teacher(teacher);
            out.addProperty("authstatus", StubServer.text(teacher, "authstatus"));
            return StubServer.ok("成功", out);
        });
        s.route("/student/app/index.do", p -> {
            JsonObject student = s.find("students", "studentid", p.get("studentid"));
            if (student == null) {
                return StubServer.fail(0, "学员不存在");
            }
            JsonObject out = Model.pick(student, "studentid", "realname", "logpic", "isauth");
            out.addProperty("score", String.valueOf(points(s, p.get("studentid"))));
            return StubServer.ok("成功", out);
        });
        // Points: type3 is the daily sign-in, 5 points once a day.
        s.route("/student/app/checkscore.do", p -> {
            java.util.Map<String, Object> body = StubServer.ok("成功", null);
            body.put("value", signedInToday(s, p.get("studentid")) ? "y" : "n");
            return body;
        });
        s.route("/student/app/addscore.do", p -> {
            if (s.find("students", "studentid", p.get("studentid")) == null) {
                return StubServer.fail(0, "学员不存在");
            }
            if ("type3".equals(p.get("action")) && signedInToday(s, p.get("studentid"))) {
                return StubServer.fail(0, "今天已经签到过了");
            }
            JsonObject entry = new JsonObject();
            entry.addProperty("studentid", p.get("studentid"));
            entry.addProperty("score", "5");
            entry.addProperty("action", p.get("action"));
            entry.addProperty("showtime", LocalDate.now().toString());
            s.table("points").add(entry);
            return StubServer.ok("签到成功，积分+5", null);
        });
        s.route("/content/app/msglist.do", p -> StubServer.ok("成功", Model.page(s.where("messages", "userid", p.get("userid")), p.get("pageno"), p.get("pagesize"))));
        s.route("/org/app/teacherlist.do", p -> {
            JsonArray out = new JsonArray();
            for (JsonElement teacher : s.where("teachers", "orgid", p.get("organizationid"))) {
                JsonObject row = teacher.getAsJsonObject();
                String status = p.get("status");
                if (status == null || status.isEmpty() || "all".equals(status) || status.equals(StubServer.text(row, "relatedstatus"))) {
                    out.add(m.teacher(row));
                }
            }
            return StubServer.ok("成功", Model.page(out, p.get("pageno"), p.get("pagesize")));
        });
        s.route("/org/app/listjob.do", p -> StubServer.ok("成功", s.where("jobs", "orgid", p.get("organizationid"))));
        s.route("/org/app/detaillesson.do", p -> {
            JsonObject lesson = s.find("lessons", "id", p.get("lessonid"));
            if (lesson == null) {
                return StubServer.fail(0, "课程不存在");
            }
            JsonObject out = Model.pick(lesson, "lessonname", "studytime", "period", "tuition", "info", "bdate", "edate", "teacherid");
            JsonObject teacher = s.find("teachers", "teacherid", StubServer.text(lesson, "teacherid"));
            out.addProperty("teachername", teacher == null ? "" : StubServer.text(teacher, "teachername"));
            for (JsonElement type : s.table("lessontypes")) {
                JsonObject big = type.getAsJsonObject();
                if (StubServer.text(big, "tyepnamevalue").equals(StubServer.text(lesson, "lessonbigtype"))) {
                    out.addProperty("lessonbigtypename", StubServer.text(big, "typename"));
                    for (JsonElement child : big.getAsJsonArray("listchildtyps")) {
                        if (StubServer.text(child.getAsJsonObject(), "tyepnamevalue").equals(StubServer.text(lesson, "lessontype"))) {
                            out.addProperty("lessontypename", StubServer.text(child.getAsJsonObject(), "typename"));
                        }
                    }
                }
            }
            return StubServer.ok("成功", out);
        });
    }

    /** Keeps the message a push to the user carries, for push history. */
    static void message(StubServer s, String userid, String usertype, String title, String content) {
        JsonObject row = new JsonObject();
        row.addProperty("id", s.newId());
        row.addProperty("userid", userid);
        row.addProperty("usertype", usertype);
        row.addProperty("titile", title);
        row.addProperty("content", content);
        row.addProperty("type", "0");
        row.addProperty("contentid", "");
        row.addProperty("pushdateformat", OrgCentre2.now().substring(0, 16));
        s.table("messages").add(row);
    }

    static int points(StubServer s, String studentid) {
        int sum = 0;
        for (JsonElement entry : s.where("points", "studentid", studentid)) {
            sum += entry.getAsJsonObject().get("score").getAsInt();
        }
        return sum;
    }

    static boolean signedInToday(StubServer s, String studentid) {
        for (JsonElement entry : s.where("points", "studentid", studentid)) {
            JsonObject row = entry.getAsJsonObject();
            if ("type3".equals(StubServer.text(row, "action")) && LocalDate.now().toString().equals(StubServer.text(row, "showtime"))) {
                return true;
            }
        }
        return false;
    }
}
