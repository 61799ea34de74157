/*
 * Read-only list of id and name entries; toString returns name, so any widget that renders items
 * through toString shows the name.
 */
package org.zalvirel.jyzx.bean;

import java.util.List;

public class Province extends Base
{

	private List<DataEntity> data;

	public List<DataEntity> getData()
	{
		return data;
	}

	public static class DataEntity
	{
		private String id;
		private String name;

		public String getId()
		{
			return id;
		}

		@Override
		public String toString()
		{
			return name;
		}
	}
}
