/*
 * Its fields sit directly on the object rather than inside a data member.
 */
package org.zalvirel.jyzx.bean;

public class RelatedOrg extends Base
{

	public String status;
	public String organizationname;
	// float: halved for RatingBar.setRating
	public float organizationscore;
	public String detailaddress;
}
