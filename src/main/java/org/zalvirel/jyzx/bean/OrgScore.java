/*
 * Carries a score summary in Data, with a pagelist of PageList entries. In both types only
 * totalscore is a float, and type1 to type5 are Strings.
 */
package org.zalvirel.jyzx.bean;

import java.util.List;

public class OrgScore extends Base{
    public Data data;
    /**
     * These four counts sit on the outer object, beside data, not inside Data.
     */
    public String allnum;
    public String badnum;
    public String goodnum;
    public String midnum;

    public static class Data{
        public float totalscore;
        public String type1;
        public String type2;
        public String type3;
        public String type4;
        public String type5;
        public String avgscore;
        public String orgid;
        public List<PageList> pagelist;
    }
    public static class PageList{
        public String id;
        public String content;
        public String type;
        public String studentid;
        public String logpic;
        public String teacherid;
        public float totalscore;
        public String type1;
        public String type2;
        public String type3;
        public String type4;
        public String type5;
        public String phone;
        public String showtime;
        public String dealtime;
    }
}
