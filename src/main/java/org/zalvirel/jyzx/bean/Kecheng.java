/*
 * Carries a list of course items. Main reuses this Item type as its lessonlist element.
 */
package org.zalvirel.jyzx.bean;

import java.util.List;

public class Kecheng extends Base
{

	public List<Item> data;

	public static class Item
	{
		public String id;
		public String lessonname;
		public String period;
		public String tuition;
		public String isshow;//是否热门 1--热门 2--不热门
		public String hasjoin;//机构有没有调整 A--已调整 B--未调整
	}
}
