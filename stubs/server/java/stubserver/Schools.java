/*
 * Part of the stand-in backend (see StubServer): a school's detail and its pages, and the map. A
 * school's detail, introduction, teachers and lessons are the rows stored for it (its job posts
 * are in OrgCentre2, enrolling in Teachers); the map lists the organisations inside the given box.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;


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
            for (JsonObject teacher : m.approvedTeachers(p.get("organizationid"))) {
                out.add(m.teacher(teacher));
            }
            return StubServer.ok("成功", out);
        });
        s.route("/study/app/orglessonlist.do", p -> StubServer.ok("成功", m.lessonItems("orgid", p.get("organizationid"), p.get("studentid"))));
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
