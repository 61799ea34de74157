/*
 * data lists teachers by teacherid and teachername only.
 */
package org.zalvirel.jyzx.bean;

import java.util.List;

public class QueryTeachersList extends Base
{

	public List<Teacher> data;

	public static class Teacher
	{
		public String teacherid;
		public String teachername;
	}
}
