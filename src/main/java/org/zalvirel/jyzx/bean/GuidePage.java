/*
 * Carries a list of items, each holding one pic String.
 */
package org.zalvirel.jyzx.bean;

import java.util.List;

public class GuidePage extends Base {
    //引导页的数据
    public List<Item> data;

    public static class Item {
        public String pic;
    }
}
