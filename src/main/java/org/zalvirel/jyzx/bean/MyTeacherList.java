package org.zalvirel.jyzx.bean;

import java.util.List;

public class MyTeacherList extends Base {
    public List<MyTeacher> data;

    public static class MyTeacher {
        public String teacherid;
        public String teachername;
        public String teacherpic;
        /**
         * selected defaults to false and score to 0.0 when unset, so a new item starts unselected
         * with a zero score.
         */
        public boolean selected; // true 选中
        public float score; //评分
        public String phone;
        public String teacherlevel;
        public String scorelevel; // 评分 5A 3B 1C
        public String commentnum; // 评论数
        public String relatedstatus; //相关状态 1-相关老师 B-非相关老师
    }

}
