/*
 * data reuses TeacherList.Teacher; the three count fields also appear in Search1 and Search3.
 */
package org.zalvirel.jyzx.bean;

import java.util.List;

public class Search2 extends Base
{

	public List<TeacherList.Teacher> data;
	public String queryOrgInfoBypageNum;
	public String findteacherlistbypageNum;
	public String findLessonListNum;
}
