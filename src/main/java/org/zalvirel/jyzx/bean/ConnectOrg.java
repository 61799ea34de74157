/*
 * Carries a list of organization entries, each with a name and an id as Strings.
 */
package org.zalvirel.jyzx.bean;

import java.util.List;

public class ConnectOrg extends Base {
    public List<Data> data;

    public static class Data {
        public String organizationname;
        public String organizationid;
    }
}
