/*
 * Part of the stand-in backend (see StubServer): the main tabs. The guide switch, the located
 * city, the home page, the schools near a position and the teachers of a city, filtered and
 * ordered as the app's filters name them.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

class Lists {
    static void register(final StubServer s) {
        final Model m = new Model(s);
        s.route("/common/app/showonbanner.do", p -> StubServer.ok("成功", s.db.getAsJsonObject("settings").get("showguide")));
        s.route("/city/app/querycity.do", p -> {
            for (JsonElement city : s.table("cities")) {
                String name = StubServer.text(city.getAsJsonObject(), "name");
                if (p.get("cityname") != null && !p.get("cityname").isEmpty() && name.contains(p.get("cityname"))) {
                    return StubServer.ok("成功", city);
                }
            }
            return StubServer.fail(0, "暂未开通该城市");
        });
        s.route("/app/index.do", p -> {
            Map<String, Object> body = StubServer.ok("成功", null);
            body.put("datapic", s.table("banners"));
            body.put("datalessontype", s.table("typepics"));
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject org : orgsIn(s, null, p.get("city"))) {
                for (JsonElement lesson : s.where("lessons", "orgid", StubServer.text(org, "organizationid"))) {
                    rows.add(lesson.getAsJsonObject());
                }
            }
            // the latest lessons: newest first
            rows.sort(Comparator.comparing((JsonObject r) -> StubServer.text(r, "createtime")).reversed());
            JsonArray lessons = new JsonArray();
            for (JsonObject lesson : rows) {
                lessons.add(m.lessonItem(lesson, p.get("studentid")));
            }
            body.put("lessonlist", lessons);
            return body;
        });
        s.route("/study/app/index.do", p -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject org : orgsIn(s, p.get("province"), p.get("city"))) {
                if ((empty(p.get("area")) || p.get("area").equals(StubServer.text(org, "area"))) && teaches(s, org, p.get("lessontype"))) {
                    JsonObject row = m.org(org);
                    row.addProperty("ddistance", String.format("%.1f", km(org, p.get("latitude"), p.get("longitude"))));
                    rows.add(row);
                }
            }
            // type2 nearest, type3 best rated, type4 most reviewed, type5 most lessons; else as stored
            String order = String.valueOf(p.get("orderby"));
            rows.sort("type2".equals(order) ? Comparator.comparingDouble(r -> Double.parseDouble(StubServer.text(r, "ddistance")))
                    : "type3".equals(order) ? Comparator.comparingDouble((JsonObject r) -> r.get("score").getAsDouble()).reversed()
                    : "type4".equals(order) ? Comparator.comparingInt((JsonObject r) -> r.get("commentnum").getAsInt()).reversed()
                    : "type5".equals(order) ? Comparator.comparingInt((JsonObject r) -> r.get("lessonnum").getAsInt()).reversed()
                    : (a, b) -> 0);
            return StubServer.ok("成功", Model.page(array(rows), p.get("pageno"), p.get("pagesize")));
        });
        s.route("/study/app/teacherlist.do", p -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject org : orgsIn(s, null, p.get("city"))) {
                for (JsonElement row : s.where("teachers", "orgid", StubServer.text(org, "organizationid"))) {
                    JsonObject teacher = row.getAsJsonObject();
                    String level = p.get("teacherlevel");
                    if ("1".equals(StubServer.text(teacher, "relatedstatus")) && teaches(s, teacher, p.get("lessontype"))
                            && (empty(level) || "all".equals(level) || level.equals(StubServer.text(teacher, "teacherlevel")))) {
                        rows.add(m.teacher(teacher));
                    }
                }
            }
            // type2 best rated, type3 most reviewed, type4 most lessons; else as stored
            String order = String.valueOf(p.get("orderby"));
            rows.sort("type2".equals(order) ? Comparator.comparingDouble((JsonObject r) -> r.get("score").getAsDouble()).reversed()
                    : "type3".equals(order) ? Comparator.comparingInt((JsonObject r) -> r.get("commentnum").getAsInt()).reversed()
                    : "type4".equals(order) ? Comparator.comparingInt((JsonObject r) -> r.get("lessonnum").getAsInt()).reversed()
                    : (a, b) -> 0);
            return StubServer.ok("成功", Model.page(array(rows), p.get("pageno"), p.get("pagesize")));
        });
    }

    /** No value, or only blanks: the app's forms send what the user typed. */
    static boolean empty(String value) {
        return value == null || value.trim().isEmpty();
    }

    /** The organisations of the city (or, with no city, the province); a place the server does not know has none. */
    static List<JsonObject> orgsIn(StubServer s, String province, String city) {
        boolean knownCity = !empty(city) && (s.find("cities", "id", city) != null || s.find("provinces", "id", city) != null);
        boolean knownProvince = !empty(province) && s.find("provinces", "id", province) != null;
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement row : s.table("orgs")) {
            JsonObject org = row.getAsJsonObject();
            if (knownCity ? city.equals(StubServer.text(org, "city")) || city.equals(StubServer.text(org, "province"))
                    : empty(city) && (empty(province) || knownProvince && province.equals(StubServer.text(org, "province")))) {
                out.add(org);
            }
        }
        return out;
    }

    /** Whether an organisation or teacher has a lesson of the type (a big type or a small one); no type matches all. */
    static boolean teaches(StubServer s, JsonObject who, String type) {
        if (empty(type) || "all".equals(type)) {
            return true;
        }
        String key = who.has("organizationid") ? "orgid" : "teacherid";
        String id = StubServer.text(who, who.has("organizationid") ? "organizationid" : "teacherid");
        for (JsonElement lesson : s.where("lessons", key, id)) {
            if (type.equals(StubServer.text(lesson.getAsJsonObject(), "lessontype")) || type.equals(StubServer.text(lesson.getAsJsonObject(), "lessonbigtype"))) {
                return true;
            }
        }
        return type.equals(StubServer.text(who, "lessontype")) || type.equals(StubServer.text(who, "lessonbigtype"));
    }

    /** Great-circle distance in km from the given position; 0 without one. */
    static double km(JsonObject org, String lat, String lng) {
        if (empty(lat) || empty(lng) || Double.parseDouble(lat) == 0 || org.get("latitude") == null) {
            return 0;
        }
        double la1 = Math.toRadians(Double.parseDouble(lat)), la2 = Math.toRadians(org.get("latitude").getAsDouble());
        double dLa = la2 - la1, dLo = Math.toRadians(org.get("longitude").getAsDouble() - Double.parseDouble(lng));
        double h = Math.sin(dLa / 2) * Math.sin(dLa / 2) + Math.cos(la1) * Math.cos(la2) * Math.sin(dLo / 2) * Math.sin(dLo / 2);
        return 6371 * 2 * Math.asin(Math.sqrt(h));
    }

    static JsonArray array(List<JsonObject> rows) {
        JsonArray out = new JsonArray();
        for (JsonObject row : rows) {
            out.add(row);
        }
        return out;
    }
}
