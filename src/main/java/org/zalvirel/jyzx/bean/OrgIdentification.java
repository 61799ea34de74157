/*
 * Carries one record of registration details, all as Strings. It holds certificate, licence and
 * tax numbers, each next to its own picture field.
 */
package org.zalvirel.jyzx.bean;

public class OrgIdentification extends Base {
    public Data data;

    public static class Data {
        public String organizationcertificatenumber;//-对公账号
        public String organizationcertificatepic;//-对公账号-开户许可证图片
        public String registeredcapital;//-注册资金
        public String foundingtime;//-开办年份
        public String legalrepresentative;//-法定代表人
        public String businesslicensenumber;//-公司营业执照注册号
        public String businesslicensepic;//-公司营业执照图片

        //税号 资质
        public String taxnumber;//-税号
        public String taxnumpic;//-税号图片

        /**
         * Has no inline label, unlike the fields above it.
         */
        public String principalname;
    }
}
