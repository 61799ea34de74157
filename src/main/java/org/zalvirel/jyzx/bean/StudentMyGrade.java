/*
 * Data holder extending Base with a list of grade rows; totalscore is the only numeric field, held
 * as a float.
 */
package org.zalvirel.jyzx.bean;

import java.util.List;

public class StudentMyGrade extends Base
{

	public List<MyGrade> data;

	public static class MyGrade
	{
		public String id;
		public String type;
		public String content;
		public String showname;
		public String showtime;
		public float totalscore;
	}
}
