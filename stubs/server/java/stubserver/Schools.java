/*
 * Part of the stand-in backend (see StubServer): the paths of schools tab, school detail and its pages, map (issue 6).
 * A school's detail, introduction, teachers, lessons and job posts are the rows stored for it;
 * enrolling adds a pending sign-up; the map lists the organisations inside the given box.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;

class Schools {
    static void register(final StubServer s) {
        final Model m = new Model(s);
        s.route("/study/app/orgindex.do", p -> {
            JsonObject org = s.find("orgs", "organizationid", p.get("organizationid"));
            return org == null ? StubServer.fail(0, "机构不存在") : StubServer.ok("成功", m.org(org));
        });
        s.route("/study/app/orginfo.do", p -> {
            JsonObject org = s.find("orgs", "organizationid", p.get("organizationid"));
            return org == null ? StubServer.fail(0, "机构不存在") : StubServer.ok("成功", org.has("info") ? StubServer.text(org, "info") : "");
        });
        s.route("/study/app/orgteacherlist.do", p -> {
            JsonArray out = new JsonArray();
            for (JsonElement teacher : s.where("teachers", "orgid", p.get("organizationid"))) {
                out.add(m.teacher(teacher.getAsJsonObject()));
            }
            return StubServer.ok("成功", out);
        });
        s.route("/study/app/orglessonlist.do", p -> {
            JsonArray out = new JsonArray();
            for (JsonElement lesson : s.where("lessons", "orgid", p.get("organizationid"))) {
                out.add(m.lessonItem(lesson.getAsJsonObject(), p.get("studentid")));
            }
            return StubServer.ok("成功", out);
        });
        s.route("/study/app/orgjoblist.do", p -> StubServer.ok("成功", s.where("jobs", "orgid", p.get("organizationid"))));
        // Only a student enrols, once per lesson, in a lesson open for sign-up; the sign-up waits for the organisation.
        s.route("/study/app/enrolllesson.do", p -> {
            JsonObject lesson = s.find("lessons", "id", p.get("id"));
            if (lesson == null) {
                return StubServer.fail(0, "课程不存在");
            }
            if (s.find("students", "studentid", p.get("studentid")) == null) {
                return StubServer.fail(0, "只有学员可以报名");
            }
            if ("0".equals(StubServer.text(lesson, "isshow"))) {
                return StubServer.fail(0, "该课程暂停报名");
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
            return StubServer.ok("报名成功，请等待机构审核", null);
        });
        // The box is south-west (bssw) to north-east (bsne); organisations without a position are left out.
        s.route("/org/app/map.do", p -> {
            JsonArray out = new JsonArray();
            for (JsonElement row : s.table("orgs")) {
                JsonObject org = row.getAsJsonObject();
                if (Lists.empty(StubServer.text(org, "latitude")) || Lists.empty(StubServer.text(org, "longitude"))) {
                    continue;
                }
                double lat = org.get("latitude").getAsDouble(), lng = org.get("longitude").getAsDouble();
                if (lng >= Double.parseDouble(p.get("bsswlng")) && lng <= Double.parseDouble(p.get("bsnelng"))
                        && lat >= Double.parseDouble(p.get("bsswlat")) && lat <= Double.parseDouble(p.get("bsnelat"))) {
                    JsonObject entry = Model.pick(org, "organizationid", "organizationname", "organizationlog", "detailaddress");
                    entry.addProperty("latitude", lat);
                    entry.addProperty("longitude", lng);
                    out.add(entry);
                }
            }
            return StubServer.ok("成功", out);
        });
    }
}
