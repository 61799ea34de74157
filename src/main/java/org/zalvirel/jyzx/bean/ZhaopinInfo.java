/*
 * Data holder extending Base with a list of posting rows, holding ZhaoPinDetail's fields except
 * begtime and endtime.
 */
package org.zalvirel.jyzx.bean;

import java.util.List;

public class ZhaopinInfo extends Base
{

	public List<Zhaopin> data;

	public static class Zhaopin
	{
		public String recruitment;
		public String salary;
		public String educational;
		public String workyears;
		public String neednum;
		public String workaddress;
		public String jobdesc;
	}
}
