/*
 * Data holder extending Base with a private list of id, title and pushdateformat strings, each
 * reachable only through getters since no setters exist.
 */
package org.zalvirel.jyzx.bean;

import java.util.List;

public class Zhengxin extends Base
{

	private List<DataEntity> data;

	public List<DataEntity> getData()
	{
		return data;
	}

	public static class DataEntity
	{
		private String id;
		private String title;
		private String pushdateformat;

		public String getId()
		{
			return id;
		}

		public String getTitle()
		{
			return title;
		}

		public String getPushdateformat()
		{
			return pushdateformat;
		}
	}
}
