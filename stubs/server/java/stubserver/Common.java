/*
 * Part of the stand-in backend (see StubServer): the shared lists. Provinces, the cities of a
 * province, the areas of a city, and the lesson-type tree, from the seed tables.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

class Common {
    static void register(final StubServer s) {
        s.route("/city/app/queryprovince.do", p -> StubServer.ok("成功", s.table("provinces")));
        s.route("/city/app/querycitys.do", p -> StubServer.ok("成功", s.where("cities", "parentid", p.get("provinceid"))));
        s.route("/city/app/queryarea.do", p -> StubServer.ok("成功", s.where("areas", "parentid", p.get("cityid"))));
        s.route("/common/app/showlessontype.do", p -> StubServer.ok("成功", "1".equals(p.get("type")) ? withAll(s.table("lessontypes")) : s.table("lessontypes")));
    }

    /** The list filters' tree (type 1) starts with a group "全部" without children, which clears the filter. */
    static JsonArray withAll(JsonArray types) {
        JsonObject all = new JsonObject();
        all.addProperty("id", "0");
        all.addProperty("typename", "全部");
        all.addProperty("tyepnamevalue", "");
        all.addProperty("level", "1");
        JsonArray out = new JsonArray();
        out.add(all);
        out.addAll(types);
        return out;
    }
}
