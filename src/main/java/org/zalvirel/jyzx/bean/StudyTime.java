/*
 * Data holder extending Base with a private list of key and value string pairs, exposed only
 * through getters.
 */
package org.zalvirel.jyzx.bean;

import java.util.List;

public class StudyTime extends Base
{

	private List<DataEntity> data;

	public List<DataEntity> getData()
	{
		return data;
	}

	public static class DataEntity
	{
		private String key;
		private String value;

		public String getKey()
		{
			return key;
		}

		public String getValue()
		{
			return value;
		}
	}
}
