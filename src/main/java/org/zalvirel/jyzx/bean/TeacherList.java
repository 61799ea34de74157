/*
 * Data holder extending Base with a list of teacher rows; score is a float and the other seven
 * fields are strings.
 */
package org.zalvirel.jyzx.bean;

import java.util.List;

public class TeacherList extends Base
{

	public List<Teacher> data;

	public static class Teacher
	{
		public String teacherid;
		public String teachername;
		public String teacherpic;
		public float score;
		public String teacherlevel;
		public String orgname;
		public String lessonnames;
		public String commentnum;
	}
}
