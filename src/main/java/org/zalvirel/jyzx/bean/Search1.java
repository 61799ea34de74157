/*
 * data reuses mSchoolsList.School; the three count fields also appear in Search2 and Search3.
 */
package org.zalvirel.jyzx.bean;

import java.util.List;

public class Search1 extends Base
{

	public List<mSchoolsList.School> data;
	public String queryOrgInfoBypageNum;
	public String findteacherlistbypageNum;
	public String findLessonListNum;
}
