/*
 * Carries a list of article entries, each with id, title, shortcotent, indexpic and
 * pushdateformat, all Strings. It also adds accessors for the msg field it inherits from Base.
 */
package org.zalvirel.jyzx.bean;

import java.util.List;

//教育头条，行业新闻，政策法规
public class EduList extends Base
{

	private List<DataEntity> data;
	public List<DataEntity> getData() {
		return data;
	}

	/**
	 * Reads and writes Base's public msg field directly. No separate copy is stored here.
	 */
	public String getMsg() {
		return msg;
	}

	public void setData(List<DataEntity> data) {
		this.data = data;
	}

	public void setMsg(String msg) {
		this.msg = msg;
	}

	/**
	 * As a non-static inner class, each entry needs an enclosing EduList instance to be created.
	 */
	public class DataEntity
	{
		private String id;
		private String title;
		private String shortcotent;
		private String indexpic;
		private String pushdateformat;

		public String getId() {
			return id;
		}

		public String getIndexpic() {
			return indexpic;
		}

		public String getPushdateformat() {
			return pushdateformat;
		}

		public String getShortcotent() {
			return shortcotent;
		}

		public String getTitle() {
			return title;
		}

		public void setId(String id) {
			this.id = id;
		}

		public void setIndexpic(String indexpic) {
			this.indexpic = indexpic;
		}

		public void setPushdateformat(String pushdateformat) {
			this.pushdateformat = pushdateformat;
		}

		public void setShortcotent(String shortcotent) {
			this.shortcotent = shortcotent;
		}

		public void setTitle(String title) {
			this.title = title;
		}
	}
}
