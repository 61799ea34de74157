/*
 * Holder for a list of teacher records. Each DataEntity carries profile, resume and integrity
 * fields as Strings, plus a nested TeacherAuth with certificate, id number, position and title.
 */
package org.zalvirel.jyzx.bean;

import java.util.List;

public class QueryResult2 extends Base
{

	public List<DataEntity> data;

	public static class DataEntity
	{
		public String teachername;
		public TeacherAuth teacherauth;
		public String sex;
		public String birthday;
		public String politicalstatus;
		public String workingday;
		public String orgname;
		public String currentresidence;
		public String postalcode;
		public String lessonnames;
		public String profile;
		public String personalresume;
		public String rewardpunishment;
		public String integrityrecord;
		public String badintegrityrecord;
	}

	public static class TeacherAuth
	{
		public String certificatenumber;
		public String idnumer;
		public String teacherposition;
		public String teachertitle;
	}
}
