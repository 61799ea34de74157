/*
 * Carries a list of organization entries with location data. Latitude and longitude are stored as
 * doubles, while the other fields are Strings. It also adds accessors for Base's inherited msg.
 */
package org.zalvirel.jyzx.bean;

import java.util.List;

/**
 * Inside this package, the simple name Map refers to this class, not to java.util.Map, unless that
 * class is imported by name.
 */
public class Map extends Base {

	private List<DataEntity> data;

	public List<DataEntity> getData() {
		return data;
	}

	public String getMsg() {
		return msg;
	}

	public void setData(List<DataEntity> data) {
		this.data = data;
	}

	public void setMsg(String msg) {
		this.msg = msg;
	}

	public static class DataEntity {
		private String organizationlog;
		/**
		 * Both are primitive doubles, so an entry whose coordinates were never set reads 0.0
		 * rather than null.
		 */
		private double latitude;
		private double longitude;
		private String detailaddress;
		private String organizationname;
		private String organizationid;

		public String getDetailaddress() {
			return detailaddress;
		}

		public double getLatitude() {
			return latitude;
		}

		public double getLongitude() {
			return longitude;
		}

		public String getOrganizationid() {
			return organizationid;
		}

		public String getOrganizationlog() {
			return organizationlog;
		}

		public String getOrganizationname() {
			return organizationname;
		}

		public void setDetailaddress(String detailaddress) {
			this.detailaddress = detailaddress;
		}

		public void setLatitude(double latitude) {
			this.latitude = latitude;
		}

		public void setLongitude(double longitude) {
			this.longitude = longitude;
		}

		public void setOrganizationid(String organizationid) {
			this.organizationid = organizationid;
		}

		public void setOrganizationlog(String organizationlog) {
			this.organizationlog = organizationlog;
		}

		public void setOrganizationname(String organizationname) {
			this.organizationname = organizationname;
		}
	}
}
