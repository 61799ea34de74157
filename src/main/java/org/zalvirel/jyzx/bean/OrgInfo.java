/*
 * Carries a single String data field.
 */
package org.zalvirel.jyzx.bean;

public class OrgInfo extends Base{

    public String data;

}
