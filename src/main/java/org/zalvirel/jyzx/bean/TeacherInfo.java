package org.zalvirel.jyzx.bean;

public class TeacherInfo extends Base
{

	// data is the profile text itself
	public String data;
}
