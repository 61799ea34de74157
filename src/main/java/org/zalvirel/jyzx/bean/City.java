/*
 * Holds a flat list of region entries behind getter and setter pairs, with no child list. Each
 * entry keeps id, name, parentid, level and isChoose. toString shows only the name. Apart from
 * that and the accessors, it matches Area.DataEntity field for field.
 */
package org.zalvirel.jyzx.bean;

import java.util.List;

//解析 三级字段(省)
public class City extends Base
{

	private List<DataEntity> data;

	public List<DataEntity> getData()
	{
		return data;
	}

	public void setData(List<DataEntity> data)
	{
		this.data = data;
	}

	public static class DataEntity
	{
		/**
		 * A String here, but an int in AllCity and CityInfo.
		 */
		private String id;
		private String name;
		private int parentid;
		private int level;
		private int isChoose;

		public String getId()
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

		public void setId(String id)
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

		/**
		 * Text display shows the name only, and an entry with no name shows as null.
		 */
		@Override
		public String toString()
		{
			return name;
		}
	}
}
