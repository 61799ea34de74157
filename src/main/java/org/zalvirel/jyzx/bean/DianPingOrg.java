/*
 * Carries one rating record with id, orgid, lessonid, studentid, content, times, type, a float
 * totalscore and five float sub-scores, type1 to type5.
 */
package org.zalvirel.jyzx.bean;

public class DianPingOrg extends Base{
    public Data data;
    public static class Data{
       public String orgid;
       public String dealtime;
       public String lessonid;
       public String content;
       public float totalscore;
       public String type;//A机构,B老师
       public String studentid;
       public String showtime;
       public String id;
       public float type1,type2,type3,type4,type5;
    }
}
