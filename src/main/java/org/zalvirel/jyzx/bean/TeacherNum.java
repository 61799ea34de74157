/*
 * Data holder extending Base with a list of short teacher rows: id, level, name, picture and a
 * float score.
 */
package org.zalvirel.jyzx.bean;

import java.util.List;

public class TeacherNum extends Base
{

	public List<teacherNumList> data;

	public static class teacherNumList
	{
		public String teacherid;
		public String teacherlevel;
		public String teachername;
		public float score;
		public String teacherpic;
	}
}
