/*
 * Carries a list of items. Each item holds id, title, shortcotent, pushdate, viewtimes, checktime,
 * comtent and orgid.
 */
package org.zalvirel.jyzx.bean;

import java.util.List;

public class OrgNoticeItem extends Base{

    public List<Item> data;

    public static class Item{
        public String id;
        public String title;
        public String shortcotent;
        public String pushdate;
        public String viewtimes;
        public String checktime;
        public String comtent;
        public String orgid;
    }
}
