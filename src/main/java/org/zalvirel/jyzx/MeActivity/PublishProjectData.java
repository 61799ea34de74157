package org.zalvirel.jyzx.MeActivity;

/**
 * Holds the title and content of a project being published. Both fields start null.
 */
public class PublishProjectData {
	final OrganizationCenter_PublishProject activity;

	public String title;
	public String content;

	public PublishProjectData(OrganizationCenter_PublishProject activity) {
		this.activity = activity;
	}
}
