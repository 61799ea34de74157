/*
 * data reuses Kecheng.Item; the three count fields also appear in Search1 and Search2.
 */
package org.zalvirel.jyzx.bean;

import java.util.List;

public class Search3 extends Base
{

	public List<Kecheng.Item> data;
	public String queryOrgInfoBypageNum;
	public String findteacherlistbypageNum;
	public String findLessonListNum;
}
