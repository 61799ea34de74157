package org.zalvirel.jyzx.bean;

public class OrgCenter extends Base {
    public Data data;

    public static class Data {
        public String organizationid;
        public String organizationname;
        public String organizationlog;
        /**
         * score reads 0.0 when unset. commentnum and the two quota fields are Strings and need
         * parsing before arithmetic.
         */
        public float score; //评分
        public String isauth;//Y-已认证 N-未认证 P-正在认证
        public String scorelevel; // 评分 5A 3B 1C
        public String commentnum; // 评论数
        public String applyteachernum; //招聘老师名额
        public String applystduentnum; // 招聘学生名额
        public String invitedtitle; //招聘标题
        public String inviteid; //有非空 则点击呼出调整
    }
}
