/*
 * Carries a list of types. Each type holds a listchildtyps list of SubType, and only SubType has a
 * parentid.
 */
package org.zalvirel.jyzx.bean;

import java.util.List;

//解析所有的课程类型
public class LessonType extends Base
{

	public List<Type> data;

	public static class Type
	{
		public String id;
		public String typename;
		public String tyepnamevalue;
		public String level;
		public List<SubType> listchildtyps;
	}

	public static class SubType
	{
		public String id;
		public String typename;
		public String tyepnamevalue;
		public String level;
		public String parentid;
	}
}
