/*
 * data lists recruits; selected is a plain boolean that defaults to false.
 */
package org.zalvirel.jyzx.bean;

import java.util.List;

public class RecruitsList extends Base
{

	public List<Recruit> data;

	public static class Recruit
	{
		public String id;
		public boolean selected;
		public String recruitment;
		public String salary;
		public String neednum;
	}
}
