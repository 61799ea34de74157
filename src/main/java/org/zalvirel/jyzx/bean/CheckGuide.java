/*
 * Adds a single String data field on top of resultCode and msg.
 */
package org.zalvirel.jyzx.bean;

public class CheckGuide extends Base {
    public String data;
}
