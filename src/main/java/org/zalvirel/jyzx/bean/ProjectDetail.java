/*
 * Response holder whose data carries one lesson's details, all as Strings, including the dates,
 * the tuition and the teacher's id and name.
 */
package org.zalvirel.jyzx.bean;

public class ProjectDetail extends Base
{

	public Data data;

	public static class Data
	{
		public String lessonname;
		public String studytime;
		public String period;
		public String tuition;
		public String info;
		public String bdate;
		public String edate;
		public String lessonbigtypename;
		public String lessontypename;
		public String teacherid;
		public String teachername;
	}
}
