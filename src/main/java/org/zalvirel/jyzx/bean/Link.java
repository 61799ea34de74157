/*
 * Carries a list of entries, each with an id, a linkname and a linkhref. It also adds accessors
 * for Base's inherited msg.
 */
package org.zalvirel.jyzx.bean;

import java.util.List;

public class Link extends Base
{

	private List<DataEntity> data;

	public List<DataEntity> getData()
	{
		return data;
	}

	public String getMsg()
	{
		return msg;
	}

	public void setData(List<DataEntity> data)
	{
		this.data = data;
	}

	public void setMsg(String msg)
	{
		this.msg = msg;
	}

	/**
	 * Because it is a non-static inner class, creating an entry requires an enclosing Link
	 * instance.
	 */
	public class DataEntity
	{
		private String id;
		private String linkname;
		private String linkhref;

		public String getId()
		{
			return id;
		}

		public String getLinkhref()
		{
			return linkhref;
		}

		public String getLinkname()
		{
			return linkname;
		}

		public void setId(String id)
		{
			this.id = id;
		}

		public void setLinkhref(String linkhref)
		{
			this.linkhref = linkhref;
		}

		public void setLinkname(String linkname)
		{
			this.linkname = linkname;
		}
	}
}
