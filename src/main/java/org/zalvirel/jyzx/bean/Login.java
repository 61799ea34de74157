/*
 * Carries a single user record behind getter and setter pairs. That record holds lastlogintime,
 * realname, userpassword, phone, usertype and userid, all as Strings. It also adds accessors for
 * the msg field it inherits from Base.
 */
package org.zalvirel.jyzx.bean;

public class Login extends Base
{

	private DataEntity data;

	public DataEntity getData()
	{
		return data;
	}

	/**
	 * Works on Base's public msg field directly, so reading msg or calling getMsg gives the same
	 * value.
	 */
	public String getMsg()
	{
		return msg;
	}

	public void setData(DataEntity data)
	{
		this.data = data;
	}

	public void setMsg(String msg)
	{
		this.msg = msg;
	}

	/**
	 * As a non-static inner class, each instance holds a reference to, and needs, an enclosing
	 * Login object.
	 */
	public class DataEntity
	{
		private String lastlogintime;
		private String realname;
		private String userpassword;
		private String phone;
		private String usertype;
		private String userid;

		public String getLastlogintime()
		{
			return lastlogintime;
		}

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

		public String getUserpassword()
		{
			return userpassword;
		}

		public String getUsertype()
		{
			return usertype;
		}

		public void setLastlogintime(String lastlogintime)
		{
			this.lastlogintime = lastlogintime;
		}

		public void setPhone(String phone)
		{
			this.phone = phone;
		}

		public void setRealname(String realname)
		{
			this.realname = realname;
		}

		public void setUserid(String userid)
		{
			this.userid = userid;
		}

		public void setUserpassword(String userpassword)
		{
			this.userpassword = userpassword;
		}

		public void setUsertype(String usertype)
		{
			this.usertype = usertype;
		}
	}
}
