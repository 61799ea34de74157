/*
 * Data holder extending Base for one posting's detail, with every field, begtime, endtime and
 * neednum included, kept as a string.
 */
package org.zalvirel.jyzx.bean;

public class ZhaoPinDetail extends Base
{

	public Data data;

	public static class Data
	{
		public String recruitment;
		public String salary;
		public String educational;
		public String workyears;
		public String workaddress;
		public String begtime;
		public String endtime;
		public String neednum;
		public String jobdesc;
	}
}
