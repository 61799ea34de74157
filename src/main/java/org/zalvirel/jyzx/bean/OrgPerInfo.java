/*
 * Carries one organization profile made up only of String fields. Those fields cover contact
 * details, address parts, staff counts, areas, lesson types and coordinates.
 */
package org.zalvirel.jyzx.bean;

public class OrgPerInfo extends Base {
    public Data data;

    public static class Data{
        public String addressinfo;
        public String organizationname;
        public String organizationtype;
        public String siturl;
        public String organizationlog;
        public String manifesto;
        public String info;
        public String lessontype;
        public String contactname;
        public String contactphone;
        public String schoolemail;
        public String province;
        public String city;
        public String area;
        public String detailaddress;
        public String teachernum;
        public String fulltimenum;
        public String parttimenum;
        /**
         * Stored as Strings here, whereas Map.DataEntity keeps coordinates as doubles. Moving
         * values between the two needs parsing.
         */
        public String longitude;
        public String latitude;
        public String baseeducationdirection;
        public String studentarea;
        public String schoolarea;
        public String administrativenum;
        public String lessonbigtype;
    }
}
