/*
 * List response in which each School carries score as a float, and ddistance and the counts as
 * Strings.
 */
package org.zalvirel.jyzx.bean;

import java.util.List;

public class SchoolsList extends Base
{

	public List<School> data;

	public static class School
	{
		public String organizationid;
		public String organizationname;
		public String organizationlog;
		public float score;
		public String ddistance;
		public String scorelevel;
		public String commentnum;
		public String teachernum;
		public String lessonnum;
	}
}
