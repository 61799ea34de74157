/*
 * Carries a list of GuDong entries. Each entry holds id, shareholdeperson, cardtype, cardnum and
 * shareholdetype.
 */
package org.zalvirel.jyzx.bean;

import java.util.List;

public class Orggudong extends Base{
    public List<GuDong> data;

    public static class GuDong{
        public String id;
        public String shareholdeperson;
        public String cardtype;
        public String cardnum;
        public String shareholdetype;
    }
}
