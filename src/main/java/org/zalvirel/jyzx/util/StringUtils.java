package org.zalvirel.jyzx.util;

/**
 * String checks shared by the util classes.
 */
public class StringUtils {

    /**
     * True for null, for "" and for a string of only whitespace, e.g. "  ".
     */
    public static boolean isEmpty(String s) {
        return s == null || s.trim().length() == 0;
    }
}
