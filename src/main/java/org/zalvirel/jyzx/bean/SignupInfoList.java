/*
 * data lists signups; each has an id, the booleans selected and isselected, which default to
 * false, and text fields.
 */
package org.zalvirel.jyzx.bean;

import java.util.List;

public class SignupInfoList extends Base
{

	public List<SignInfo> data;

	public static class SignInfo
	{
		public String id;
		public boolean selected;
		public boolean isselected;
		public String status;
		public String lessonname;
		public String showtime;
		public String studentname;
		public String studentphone;
	}
}
