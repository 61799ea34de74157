/*
 * Holds a single public string field, mhss, stored as given.
 */
package org.zalvirel.jyzx.event;

public class MHSS {
    public String mhss;

    public MHSS(String mhss) {
        this.mhss = mhss;
    }
}
