/*
 * Data holder extending Base for paged score entries: data wraps a pagelist whose rows carry text,
 * phone, time, picture and a float totalscore.
 */
package org.zalvirel.jyzx.bean;

import java.util.List;

public class TeacherScore extends Base
{

	// data.pagelist follows OrgScore (the sibling score-list endpoint)
	public Data data;

	public static class Data
	{
		public List<PageList> pagelist;
	}

	public static class PageList
	{
		public String content;
		public String phone;
		public String showtime;
		public String logpic;
		public float totalscore;
	}
}
