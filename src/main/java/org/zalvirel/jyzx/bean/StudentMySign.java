/*
 * Data holder extending Base with a list of sign-up rows, each carrying string ids, statuses and
 * times plus two separate boolean flags.
 */
package org.zalvirel.jyzx.bean;

import java.util.List;

public class StudentMySign extends Base
{

	public List<MySign> data;

	public static class MySign
	{
		public String id;
		public boolean selected;
		public boolean isselected;
		public String lessonname;
		public String status;
		public String orgcheck;
		public String teachercheck;
		public String showtime;
		public String lessontuition;
		public String orgid;
		public String lessonid;
		public String teacherid;
	}
}
