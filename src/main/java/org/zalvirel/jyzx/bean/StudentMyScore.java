package org.zalvirel.jyzx.bean;

import java.util.List;

public class StudentMyScore extends Base
{

	public List<MyScore> data;

	public static class MyScore
	{
		// score is an int in String form; callers use Integer.parseInt and setText(CharSequence)
		public String score;
		public String action;
		public String showtime;
	}
}
