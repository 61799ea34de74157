/*
 * Groups three separate lists in one response: picture entries, lesson-type entries and course
 * items. Unlike most beans here, it has no data field. Each picture entry holds pic, type and
 * contentid. Each lesson-type entry holds picurl, key and value. Course items reuse Kecheng.Item,
 * so any change to that class also changes what appears here.
 */
package org.zalvirel.jyzx.bean;

import java.util.List;

public class Main extends Base
{
	//顶部滚动数据
	private List<DatapicEntity> datapic;
	//课程分类列表
	private List<DatalessontypeEntity> datalessontype;
	//最新课程列表
	private List<Kecheng.Item> lessonlist;

	public List<DatalessontypeEntity> getDatalessontype()
	{
		return datalessontype;
	}

	public List<DatapicEntity> getDatapic()
	{
		return datapic;
	}

	/**
	 * Returns Kecheng.Item entries, the same type Kecheng.data uses.
	 */
	public List<Kecheng.Item> getLessonlist()
	{
		return lessonlist;
	}

	public void setDatalessontype(List<DatalessontypeEntity> datalessontype)
	{
		this.datalessontype = datalessontype;
	}

	public void setDatapic(List<DatapicEntity> datapic)
	{
		this.datapic = datapic;
	}

	public void setLessonlist(List<Kecheng.Item> lessonlist)
	{
		this.lessonlist = lessonlist;
	}

	/**
	 * Holds three Strings: picurl, key and value.
	 */
	public static class DatalessontypeEntity
	{
		private String picurl;
		private String value;
		private String key;

		public String getKey()
		{
			return key;
		}

		public String getPicurl()
		{
			return picurl;
		}

		public String getValue()
		{
			return value;
		}

		public void setKey(String key)
		{
			this.key = key;
		}

		public void setPicurl(String picurl)
		{
			this.picurl = picurl;
		}

		public void setValue(String value)
		{
			this.value = value;
		}
	}

	/**
	 * Holds pic, type and contentid, all as Strings.
	 */
	public static class DatapicEntity
	{
		private String pic;
		private String type;
		private String contentid;

		public String getContentid()
		{
			return contentid;
		}

		public String getPic()
		{
			return pic;
		}

		public String getType()
		{
			return type;
		}

		public void setContentid(String contentid)
		{
			this.contentid = contentid;
		}

		public void setPic(String pic)
		{
			this.pic = pic;
		}

		public void setType(String type)
		{
			this.type = type;
		}
	}
}
