/*
 * Plain data holder extending Base, with a nested data object of student fields, all kept as
 * strings.
 */
package org.zalvirel.jyzx.bean;

public class StudentCenter extends Base
{

	public Data data;

	public static class Data
	{
		public String realname;
		public String logpic;
		public String score;
		public String isauth;
		public String studentid;
	}
}
