/*
 * Carries a list of entries, each with a lessonname and an id as Strings.
 */
package org.zalvirel.jyzx.bean;

import java.util.List;

public class ConnectProject extends Base{
    public List<Data> data;
    public static class Data{
        public String lessonname;
        public String id;
    }
}
