/*
 * Data holder extending Base for a teacher's center page; score is a float while commentnum and
 * the other fields stay strings.
 */
package org.zalvirel.jyzx.bean;

public class TeacherCenter extends Base
{

	public Data data;

	public static class Data
	{
		public String teacherid;
		public String teachername;
		public String teacherpic;
		public float score;
		public String scorelevel;
		public String commentnum;
		public String orgname;
		public String authstatus;
		public String teacherlevel;
	}
}
