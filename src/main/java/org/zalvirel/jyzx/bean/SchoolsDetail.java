/*
 * Detail response whose data describes one organization; score is a float, while scorelevel,
 * commentnum and the counts are Strings, so callers use them as text.
 */
package org.zalvirel.jyzx.bean;

public class SchoolsDetail extends Base
{

	public Data data;

	public static class Data
	{
		public String organizationid;
		public String organizationname;
		public String organizationlog;
		public float score;
		public String scorelevel;
		public String commentnum;
		public String contactname;
		public String contactphone;
		public String detailaddress;
		public String schoolemail;
		public String manifesto;
		public String teachernum;
		public String lessonnum;
		public String jobnum;
	}
}
