/*
 * Data holder extending Base for one sign-up's detail; every field, tuition and showtime included,
 * is kept as a string.
 */
package org.zalvirel.jyzx.bean;

public class StudentSignupInfoDetail extends Base
{

	public Data data;

	public static class Data
	{
		public String status;
		public String remark;
		public String showtime;
		public String lessonname;
		public String lessontuition;
		public String orgname;
		public String teachername;
		public String orgid;
		public String lessonid;
		public String teacherid;
	}
}
