/*
 * Matches DianPingOrg.Data except for two things: teacherid takes the place of orgid, and a sixth
 * float sub-score, type6, is added.
 */
package org.zalvirel.jyzx.bean;

public class DianPingTea extends Base {
    public Data data;

    public static class Data {
        public String id;
        public String dealtime;
        public String lessonid;
        public String content;
        public float totalscore;
        public String type; //A机构,B老师
        public String studentid;
        public String showtime;
        public String teacherid;
        public float type1,type2,type3,type4,type5,type6;
    }
}
