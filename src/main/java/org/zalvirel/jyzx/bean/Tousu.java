/*
 * Data holder extending Base with a private list reached through getData; each row nests a
 * ReplyInfo object holding its own content string.
 */
package org.zalvirel.jyzx.bean;

import java.util.List;

public class Tousu extends Base
{

	private List<DataEntity> data;

	public List<DataEntity> getData()
	{
		return data;
	}

	public static class DataEntity
	{
		public String content;
		public String dealtime;
		public ReplyInfo replyinfo;
	}

	public static class ReplyInfo
	{
		public String content;
	}
}
