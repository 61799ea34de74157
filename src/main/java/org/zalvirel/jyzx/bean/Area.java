/*
 * Public-field list of region entries whose toString returns only the name.
 */
package org.zalvirel.jyzx.bean;

import java.util.List;

public class Area extends Base
{

	public List<DataEntity> data;

	public static class DataEntity
	{
		public String id;
		public String name;
		public int parentid;
		public int level;
		public int isChoose;
		/**
		 * Text display uses this, so an entry with no name shows as null.
		 */
		@Override
		public String toString()
		{
			return name;
		}
	}
}
