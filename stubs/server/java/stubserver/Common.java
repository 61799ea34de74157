/*
 * Part of the stand-in backend (see StubServer): the shared lists. Provinces, the cities of a
 * province, the areas of a city, and the lesson-type tree, from the seed tables.
 */
package stubserver;

class Common {
    static void register(final StubServer s) {
        s.route("/city/app/queryprovince.do", p -> StubServer.ok("成功", s.table("provinces")));
        s.route("/city/app/querycitys.do", p -> StubServer.ok("成功", s.where("cities", "parentid", p.get("provinceid"))));
        s.route("/city/app/queryarea.do", p -> StubServer.ok("成功", s.where("areas", "parentid", p.get("cityid"))));
        s.route("/common/app/showlessontype.do", p -> StubServer.ok("成功", s.table("lessontypes")));
    }
}
