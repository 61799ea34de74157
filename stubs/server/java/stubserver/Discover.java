/*
 * Part of the stand-in backend (see StubServer): the discover tab. The course catalogue filtered
 * and ordered as its filters name them (enrolling is in Teachers), education news by
 * tab, the five article lists, an article's page, and consultations and complaints. The links are
 * in Catalog.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

class Discover {
    /** The news tabs' names; a stored smalltype is the tab's position. */
    static final List<String> NEWS_TABS = Arrays.asList("all", "oversea", "internal", "city", "handle", "manage");
    /** The article lists' names; a stored bigtype is the list's number from 1. */
    static final List<String> ARTICLE_TYPES = Arrays.asList("zhengxin", "jiaoyu", "zhaokao", "huodong", "tonggao");

    static void register(final StubServer s) {
        final Model m = new Model(s);
        // stored as code -> name; the app shows the key and sends the value, with 不限 first
        s.route("/common/app/showstudytime.do", p -> {
            JsonArray out = new JsonArray();
            out.add(entry("不限", ""));
            for (JsonElement time : s.table("studytimes")) {
                out.add(entry(StubServer.text(time.getAsJsonObject(), "value"), StubServer.text(time.getAsJsonObject(), "key")));
            }
            return StubServer.ok("成功", out);
        });
        s.route("/study/app/lessonlist.do", p -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject org : Lists.orgsIn(s, null, p.get("city"))) {
                for (JsonElement row : s.where("lessons", "orgid", StubServer.text(org, "organizationid"))) {
                    JsonObject lesson = row.getAsJsonObject();
                    String type = p.get("lessontype"), time = p.get("studytimetype");
                    if ((Lists.empty(type) || "all".equals(type) || type.equals(StubServer.text(lesson, "lessontype")) || type.equals(StubServer.text(lesson, "lessonbigtype")))
                            && (Lists.empty(time) || "all".equals(time) || time.equals(StubServer.text(lesson, "studytime")))) {
                        rows.add(lesson);
                    }
                }
            }
            // type2 cheapest first, type3 dearest first; else as stored
            String order = String.valueOf(p.get("orderby"));
            Comparator<JsonObject> byTuition = Comparator.comparingDouble(r -> r.get("tuition").getAsDouble());
            rows.sort("type2".equals(order) ? byTuition : "type3".equals(order) ? byTuition.reversed() : (a, b) -> 0);
            JsonArray out = new JsonArray();
            for (JsonElement lesson : Model.page(Lists.array(rows), p.get("pageno"), p.get("pagesize"))) {
                out.add(m.lessonItem(lesson.getAsJsonObject(), p.get("studentid")));
            }
            return StubServer.ok("成功", out);
        });
        s.route("/content/app/edu.do", p -> {
            String tab = String.valueOf(NEWS_TABS.indexOf(p.get("smalltype")));
            List<JsonObject> rows = new ArrayList<>();
            for (JsonElement row : s.table("edunews")) {
                JsonObject news = row.getAsJsonObject();
                if (("0".equals(tab) || tab.equals(StubServer.text(news, "smalltype"))) && inPlace(s, StubServer.text(news, "city"), p.get("city"))) {
                    rows.add(Model.pick(news, "id", "title", "shortcotent", "indexpic", "pushdateformat"));
                }
            }
            return StubServer.ok("成功", Model.page(newestFirst(rows), p.get("pageno"), p.get("pagesize")));
        });
        s.route("/content/app/news.do", p -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonElement article : s.where("articles", "bigtype", String.valueOf(ARTICLE_TYPES.indexOf(p.get("bigtype")) + 1))) {
                rows.add(Model.pick(article.getAsJsonObject(), "id", "title", "pushdateformat"));
            }
            return StubServer.ok("成功", Model.page(newestFirst(rows), p.get("pageno"), p.get("pagesize")));
        });
        // an article or a news item by id, as the article screen shows it and a shared link opens it
        s.route("/content/app/detail.do", p -> {
            JsonObject article = s.find("articles", "id", p.get("id"));
            article = article != null ? article : s.find("edunews", "id", p.get("id"));
            return article == null ? "<html><body>该文章不存在</body></html>" : "<html><head><meta charset=\"utf-8\"></head><body><h3>"
                    + StubServer.text(article, "title") + "</h3><p>" + StubServer.text(article, "pushdateformat") + "</p><p>" + StubServer.text(article, "content") + "</p></body></html>";
        });
        // type 1 is a consultation, any other type a complaint; newest first
        s.route("/content/app/addcomplain.do", p -> {
            if (Lists.empty(p.get("content"))) {
                return StubServer.fail(0, "请输入内容");
            }
            JsonObject complaint = new JsonObject();
            complaint.addProperty("id", s.newId());
            complaint.addProperty("type", p.get("type"));
            complaint.addProperty("content", p.get("content"));
            complaint.addProperty("dealtime", LocalDate.now().toString());
            s.table("complaints").add(complaint);
            return StubServer.ok("提交成功", null);
        });
        s.route("/content/app/complainlist.do", p -> {
            JsonArray rows = new JsonArray();
            JsonArray all = s.table("complaints");
            for (int i = all.size() - 1; i >= 0; i--) {
                JsonObject complaint = all.get(i).getAsJsonObject();
                if ("1".equals(p.get("type")) == "1".equals(StubServer.text(complaint, "type"))) {
                    rows.add(Model.pick(complaint, "content", "dealtime", "replyinfo"));
                }
            }
            return StubServer.ok("成功", Model.page(rows, p.get("pageno"), p.get("pagesize")));
        });
    }

    static JsonObject entry(String key, String value) {
        JsonObject out = new JsonObject();
        out.addProperty("key", key);
        out.addProperty("value", value);
        return out;
    }

    /** Whether a row of the city belongs to the place (that city or its province); no place keeps all, one the server does not know none. */
    static boolean inPlace(StubServer s, String city, String place) {
        if (Lists.empty(place) || s.find("cities", "id", place) == null && s.find("provinces", "id", place) == null) {
            return Lists.empty(place);
        }
        JsonObject row = s.find("cities", "id", city);
        return place.equals(city) || row != null && place.equals(StubServer.text(row, "parentid"));
    }

    static JsonArray newestFirst(List<JsonObject> rows) {
        rows.sort(Comparator.comparing((JsonObject r) -> StubServer.text(r, "pushdateformat")).reversed());
        return Lists.array(rows);
    }
}
