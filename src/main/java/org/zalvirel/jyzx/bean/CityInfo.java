/*
 * Carries one region record rather than a list. The record uses the same five fields as City,
 * except that id is an int here.
 */
package org.zalvirel.jyzx.bean;

//获取单个地址信息
public class CityInfo extends Base
{

	private DataEntity data;

	public DataEntity getData()
	{
		return data;
	}

	public void setData(DataEntity data)
	{
		this.data = data;
	}

	/**
	 * This is a non-static inner class, so a new instance can only be created through an existing
	 * CityInfo instance. It holds a reference to that enclosing object.
	 */
	public class DataEntity
	{

		private int id;
		private String name;
		private int parentid;
		private int level;
		private int isChoose;

		public int getId()
		{
			return id;
		}

		public int getIsChoose()
		{
			return isChoose;
		}

		public int getLevel()
		{
			return level;
		}

		public String getName()
		{
			return name;
		}

		public int getParentid()
		{
			return parentid;
		}

		public void setId(int id)
		{
			this.id = id;
		}

		public void setIsChoose(int isChoose)
		{
			this.isChoose = isChoose;
		}

		public void setLevel(int level)
		{
			this.level = level;
		}

		public void setName(String name)
		{
			this.name = name;
		}

		public void setParentid(int parentid)
		{
			this.parentid = parentid;
		}
	}
}
