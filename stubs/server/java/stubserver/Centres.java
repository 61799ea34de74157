/*
 * Part of the stand-in backend (see StubServer): the logged-in user's own pages. Push history, and
 * an organisation's teachers, job posts and lessons.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

class Centres {
    static void register(final StubServer s) {
        final Model m = new Model(s);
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
}
