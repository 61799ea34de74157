/*
 * Data holder extending Base with a nested data object of six string fields about a teacher.
 */
package org.zalvirel.jyzx.bean;

public class TeacherIden extends Base
{

	public Data data;

	public static class Data
	{
		public String teachername;
		public String certificatenpic;
		public String idnumer;
		public String certificatenumber;
		public String teacherposition;
		public String teachertitle;
	}
}
