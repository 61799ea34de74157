/*
 * Holds a two-level list of regions: each top-level DataEntity carries its own fields plus a
 * listchild list of ListchildEntity entries. ListchildEntity has no list of its own, so the
 * nesting stops at the second level. Both levels share id, name, parentid, level and isChoose, and
 * only the top level adds area. resultCode and msg come from Base. Until a setter runs, int fields
 * read 0 and lists and strings read null.
 */
package org.zalvirel.jyzx.bean;

import java.util.List;

//多级数据的结果
public class AllCity extends Base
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

	/**
	 * Top-level region entry. Its id is an int, unlike the String id in City and Area, so an id
	 * cannot be passed between these beans without conversion.
	 */
	public static class DataEntity
	{
		private String area;
		private int id;
		private int isChoose;
		private int level;
		/**
		 * Holds the second-level entries. Nothing here checks that each child's parentid equals
		 * this entry's id.
		 */
		private List<ListchildEntity> listchild;
		private String name;
		private int parentid;

		public String getArea()
		{
			return area;
		}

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

		public List<ListchildEntity> getListchild()
		{
			return listchild;
		}

		public String getName()
		{
			return name;
		}

		public int getParentid()
		{
			return parentid;
		}

		public void setArea(String area)
		{
			this.area = area;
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

		public void setListchild(List<ListchildEntity> listchild)
		{
			this.listchild = listchild;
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
		 * Second-level entry. It matches DataEntity minus area and listchild, so the tree ends
		 * here.
		 */
		public static class ListchildEntity
		{
			private int id;
			private int isChoose;
			private int level;
			private String name;
			private int parentid;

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
}
