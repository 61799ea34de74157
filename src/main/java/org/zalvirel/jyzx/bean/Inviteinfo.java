/*
 * Carries one record with id, title, dealtime, content and status. That record also holds a list
 * of InviteJoinlist entries.
 */
package org.zalvirel.jyzx.bean;

import java.util.List;

public class Inviteinfo extends Base {
    public Data data;
    public static class Data{
        public String id;
        public String title;
        public String dealtime;
        public String content;
        public String status;//状态 A-正在招聘 B-候选人已满结束招聘 C-超时无人报名
        public List<InviteJoinlist> inviteJoinlist;
    }
    /**
     * One entry in that list. It carries its own inviteid plus orgid, orgname and dealtime.
     */
    public static class InviteJoinlist{
        public String inviteid;
        public String orgid;
        public String orgname;
        public String dealtime;
    }
}
