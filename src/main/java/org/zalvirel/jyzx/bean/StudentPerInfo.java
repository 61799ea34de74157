/*
 * Data holder extending Base whose data object keeps personal details, birthday included, as plain
 * strings.
 */
package org.zalvirel.jyzx.bean;

public class StudentPerInfo extends Base
{

	public Data data;

	public static class Data
	{
		public String realname;
		public String logpic;
		public String birthday;
		public String sex;
		public String qq;
		public String email;
		public String address;
		public String postcode;
	}
}
