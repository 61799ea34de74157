/*
 * Common parent that gives every response bean resultCode and msg.
 */
package org.zalvirel.jyzx.bean;

public class Base
{
	public int resultCode;
	public String msg;
}
