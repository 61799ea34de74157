/*
 * Part of the stand-in backend (see StubServer): what anyone may read. Guide pictures, all cities,
 * credit records, useful links, and an organisation's or a teacher's reviews and notices.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;

class Catalog {
    static void register(final StubServer s) {
        final Model m = new Model(s);
        s.route("/app/indexpic.do", p -> StubServer.ok("成功", s.table("indexpics")));
        s.route("/content/app/link.do", p -> StubServer.ok("成功", s.table("links")));
        // provinces as headers, each with its cities
        s.route("/city/app/allcity.do", p -> {
            JsonArray out = new JsonArray();
            for (JsonElement province : s.table("provinces")) {
                JsonObject header = Model.pick(province.getAsJsonObject(), "id", "name", "level", "parentid");
                header.add("listchild", s.where("cities", "parentid", StubServer.text(province.getAsJsonObject(), "id")));
                out.add(header);
            }
            return StubServer.ok("成功", out);
        });
        s.route("/creadit/app/queryorg.do", p -> {
            for (JsonElement row : s.table("orgs")) {
                JsonObject org = row.getAsJsonObject();
                JsonObject auth = org.getAsJsonObject("orgauth");
                if (auth != null && matches(p.get("organizationname"), StubServer.text(org, "organizationname"))
                        && matches(p.get("organizationcode"), StubServer.text(auth, "businesslicensenumber"))) {
                    JsonObject out = Model.pick(org, "organizationname", "contactname", "contactphone", "siturl", "schoolemail", "detailaddress",
                            "schoolarea", "studentarea", "fulltimenum", "parttimenum", "administrativenum", "baseeducationdirection");
                    out.add("orgAuth", auth);
                    out.add("listshareholder", s.where("shareholders", "orgid", StubServer.text(org, "organizationid")));
                    return StubServer.ok("成功", out);
                }
            }
            return StubServer.fail(0, "未查询到该机构");
        });
        s.route("/creadit/app/queryteacher.do", p -> {
            JsonArray out = new JsonArray();
            for (JsonElement row : s.table("teachers")) {
                JsonObject teacher = row.getAsJsonObject();
                if (teacher.has("teacherauth") && matches(p.get("teachername"), StubServer.text(teacher, "teachername"))
                        && matches(p.get("idnum"), StubServer.text(teacher.getAsJsonObject("teacherauth"), "idnumer"))) {
                    JsonObject record = Model.pick(teacher, "teachername", "teacherauth", "sex", "birthday", "politicalstatus", "workingday",
                            "currentresidence", "postalcode", "profile", "personalresume", "rewardpunishment", "integrityrecord", "badintegrityrecord");
                    JsonObject view = m.teacher(teacher);
                    record.add("orgname", view.get("orgname"));
                    record.add("lessonnames", view.get("lessonnames"));
                    out.add(record);
                }
            }
            return out.size() == 0 ? StubServer.fail(0, "未查询到该教师") : StubServer.ok("成功", out);
        });
        s.route("/study/app/orgscorelist.do", p -> {
            JsonArray reviews = s.where("orgreviews", "orgid", p.get("organizationid"));
            Map<String, Object> body = StubServer.ok("成功", null);
            body.put("allnum", String.valueOf(reviews.size()));
            body.put("goodnum", String.valueOf(ofLevel(reviews, "good").size()));
            body.put("midnum", String.valueOf(ofLevel(reviews, "mid").size()));
            body.put("badnum", String.valueOf(ofLevel(reviews, "bad").size()));
            body.put("data", reviewPage(m, reviews, p));
            return body;
        });
        s.route("/study/app/teacherscorelist.do", p -> StubServer.ok("成功", reviewPage(m, s.where("teacherreviews", "teacherid", p.get("teacherid")), p)));
        s.route("/apporg/msg.do", p -> StubServer.ok("成功", Model.page(s.where("notices", "orgid", p.get("orgid")), p.get("pageno"), p.get("pagesize"))));
        s.route("/apporg/detailmsg.do", p -> {
            JsonObject notice = s.find("notices", "id", p.get("id"));
            return notice == null ? "<html><body>该通知不存在</body></html>" : "<html><head><meta charset=\"utf-8\"></head><body><h3>"
                    + StubServer.text(notice, "title") + "</h3><p>" + StubServer.text(notice, "pushdate") + "</p><p>" + StubServer.text(notice, "comtent") + "</p></body></html>";
        });
    }

    /** An empty query field matches anything; a given one must be part of the value. */
    static boolean matches(String query, String value) {
        return query == null || query.isEmpty() || (value != null && value.contains(query));
    }

    /** good: 8 and up, mid: 5 to 8, bad: under 5 (out of 10); any other level keeps all. */
    static JsonArray ofLevel(JsonArray reviews, String level) {
        JsonArray out = new JsonArray();
        for (JsonElement review : reviews) {
            float score = review.getAsJsonObject().get("totalscore").getAsFloat();
            if (!"good".equals(level) && !"mid".equals(level) && !"bad".equals(level)
                    || "good".equals(level) && score >= 8 || "mid".equals(level) && score >= 5 && score < 8 || "bad".equals(level) && score < 5) {
                out.add(review);
            }
        }
        return out;
    }

    static Map<String, Object> reviewPage(Model m, JsonArray reviews, Map<String, String> p) {
        JsonArray rows = new JsonArray();
        for (JsonElement review : Model.page(ofLevel(reviews, p.get("level")), p.get("pageno"), p.get("pagesize"))) {
            rows.add(m.review(review.getAsJsonObject()));
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("totalscore", Model.mean(reviews));
        data.put("pagelist", rows);
        return data;
    }
}
