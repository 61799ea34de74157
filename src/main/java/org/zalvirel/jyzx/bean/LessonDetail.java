/*
 * Carries one course record behind a getter and setter.
 */
package org.zalvirel.jyzx.bean;

public class LessonDetail extends Base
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
	 * Shares lessonname, period, tuition, isshow and hasjoin with Kecheng.Item, and adds
	 * teachername, studytime and info.
	 */
	public static class DataEntity
	{
		public String id;
		public String lessonname;
		public String teachername;
		public String studytime;
		public String info;
		public String tuition;
		public String period;
		public String hasjoin;//是否已经添加 A--已调整 B--未调
		public String isshow;//是否热门 1--热门 2--不热门
	}
}
