/*
 * Data holder extending Base for one teacher's full detail; only score is a float, and counts such
 * as commentnum and lessonnum are kept as strings.
 */
package org.zalvirel.jyzx.bean;

public class TeachersDetail extends Base
{

	public Data data;

	public static class Data
	{
		public String teacherid;
		public String teachername;
		public String teacherpic;
		public String teacherlevel;
		public float score;
		public String scorelevel;
		public String commentnum;
		public String orgname;
		public String organizationid;
		public String lessonnames;
		public String lessonnum;
		public String personalresume;
	}
}
