package org.zalvirel.jyzx.bean;

import java.util.List;

public class ProjectsList extends Base
{

	public List<Project> data;

	public static class Project
	{
		public String id;
		public String lessonname;
		public String tuition;
		public String period;
		// studentnum is a String count, compared with equals("0")
		public String studentnum;
		public boolean selected;
		public boolean isselected;
	}
}
