/*
 * Holder for an organization query result. data has the contact and address details and the staff
 * counts as Strings, a nested OrgAuth with licence and founding details, and listshareholder, a
 * list of Shareholder entries with each one's card type and number.
 */
package org.zalvirel.jyzx.bean;

import java.util.List;

public class QueryResult1 extends Base
{

	public Data data;

	public static class Data
	{
		public String organizationname;
		public OrgAuth orgAuth;
		public String contactname;
		public String contactphone;
		public String siturl;
		public String schoolemail;
		public String detailaddress;
		public String schoolarea;
		public String studentarea;
		public String fulltimenum;
		public String parttimenum;
		public String administrativenum;
		public String baseeducationdirection;
		public List<Shareholder> listshareholder;
	}

	public static class OrgAuth
	{
		public String legalrepresentative;
		public String businesslicensenumber;
		public String registeredcapital;
		public String principalname;
		public String foundingtime;
	}

	public static class Shareholder
	{
		public String shareholdetype;
		public String shareholdeperson;
		public String cardtype;
		public String cardnum;
	}
}
