/*
 * data and every DataEntity field are private and have getters only; nothing in the class assigns
 * them, so they stay null unless they are set reflectively.
 */
package org.zalvirel.jyzx.bean;

public class Reg extends Base
{

	private DataEntity data;

	public DataEntity getData()
	{
		return data;
	}

	public static class DataEntity
	{
		private String phone;
		private String realname;
		private String userid;
		private String usertype;
		private String userpassword;

		public String getPhone()
		{
			return phone;
		}

		public String getRealname()
		{
			return realname;
		}

		public String getUserid()
		{
			return userid;
		}

		public String getUsertype()
		{
			return usertype;
		}

		public String getUserpassword()
		{
			return userpassword;
		}
	}
}
