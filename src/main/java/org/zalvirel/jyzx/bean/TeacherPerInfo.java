/*
 * Data holder extending Base for a teacher's personal details; all ten fields, dates and long
 * texts included, are strings.
 */
package org.zalvirel.jyzx.bean;

public class TeacherPerInfo extends Base
{

	public Data data;

	public static class Data
	{
		public String teachername;
		public String profile;
		public String teacherpic;
		public String birthday;
		public String sex;
		public String politicalstatus;
		public String workingday;
		public String currentresidence;
		public String postalcode;
		public String personalresume;
	}
}
