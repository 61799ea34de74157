/*
 * data holds one signup's status, remark, lesson, tuition and the student's contact details, all
 * as Strings.
 */
package org.zalvirel.jyzx.bean;

public class SignupInfoDetail extends Base
{

	public Data data;

	public static class Data
	{
		public String status;
		public String remark;
		public String showtime;
		public String lessonname;
		public String tuition;
		public String studentname;
		public String studentphone;
		public String qq;
		public String email;
	}
}
