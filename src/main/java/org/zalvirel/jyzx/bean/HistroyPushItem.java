/*
 * Carries a list of items. Each item holds ids for the user and content, titile, content, type,
 * pushdateformat and usertype, all as Strings.
 */
package org.zalvirel.jyzx.bean;

import java.util.List;

public class HistroyPushItem extends Base{

    public List<Item> data;
    public static class Item{
        public String userid;
        public String contentid;
        public String titile;
        public String content;
        public String id;
        public String type;
        public String pushdateformat;
        public String usertype;
    }
}
