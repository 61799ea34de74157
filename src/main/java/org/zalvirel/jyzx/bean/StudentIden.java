/*
 * Data holder extending Base with a nested data object of four string fields.
 */
package org.zalvirel.jyzx.bean;

public class StudentIden extends Base
{

	public Data data;

	public static class Data
	{
		public String idno;
		public String backpic;
		public String frontpic;
		public String realname;
	}
}
