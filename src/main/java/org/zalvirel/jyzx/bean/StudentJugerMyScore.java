/*
 * Data holder extending Base that adds one string field, value.
 */
package org.zalvirel.jyzx.bean;

public class StudentJugerMyScore extends Base
{

	public String value;
}
