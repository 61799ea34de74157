/*
 * Part of the stand-in backend (see StubServer): keyword search over organisations, teachers and
 * lessons with the match counts of all three, and a lesson's detail. Enrolling is in Teachers,
 * a student's sign-ups in StudentCentre.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

class Home {
    static void register(final StubServer s) {
        final Model m = new Model(s);
        // type org / teacher / lesson picks the rows; every answer counts the matches of all three
        s.route("/app/search.do", p -> {
            String q = p.get("querycontent");
            JsonArray orgs = new JsonArray(), teachers = new JsonArray(), lessons = new JsonArray();
            for (JsonElement row : s.table("orgs")) {
                if (Catalog.matches(q, StubServer.text(row.getAsJsonObject(), "organizationname"))) {
                    JsonObject org = m.org(row.getAsJsonObject());
                    org.addProperty("ddistance", String.format("%.1f", Lists.km(row.getAsJsonObject(), p.get("latitude"), p.get("longitude"))));
                    orgs.add(org);
                }
            }
            for (JsonElement row : s.table("teachers")) {
                JsonObject teacher = row.getAsJsonObject();
                // only teachers their organisation has taken on are public, as in the teachers tab
                if ("1".equals(StubServer.text(teacher, "relatedstatus")) && Catalog.matches(q, StubServer.text(teacher, "teachername"))) {
                    teachers.add(m.teacher(teacher));
                }
            }
            for (JsonElement row : s.table("lessons")) {
                if (Catalog.matches(q, StubServer.text(row.getAsJsonObject(), "lessonname"))) {
                    lessons.add(m.lessonItem(row.getAsJsonObject(), p.get("studentid")));
                }
            }
            String type = String.valueOf(p.get("type"));
            JsonArray rows = "teacher".equals(type) ? teachers : "lesson".equals(type) ? lessons : orgs;
            Map<String, Object> body = StubServer.ok("成功", Model.page(rows, p.get("pageno"), p.get("pagesize")));
            body.put("queryOrgInfoBypageNum", String.valueOf(orgs.size()));
            body.put("findteacherlistbypageNum", String.valueOf(teachers.size()));
            body.put("findLessonListNum", String.valueOf(lessons.size()));
            return body;
        });
        s.route("/study/app/lessondetail.do", p -> {
            JsonObject lesson = s.find("lessons", "id", p.get("id"));
            if (lesson == null) {
                return StubServer.fail(0, "课程不存在");
            }
            JsonObject out = m.lessonItem(lesson, p.get("studentid"));
            out.addProperty("info", StubServer.text(lesson, "info"));
            JsonObject time = s.find("studytimes", "key", StubServer.text(lesson, "studytime"));
            out.addProperty("studytime", time == null ? StubServer.text(lesson, "studytime") : StubServer.text(time, "value"));
            JsonObject teacher = s.find("teachers", "teacherid", StubServer.text(lesson, "teacherid"));
            out.addProperty("teachername", teacher == null ? "" : StubServer.text(teacher, "teachername"));
            return StubServer.ok("成功", out);
        });
    }
}
