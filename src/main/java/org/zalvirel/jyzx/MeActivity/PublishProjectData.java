package org.zalvirel.jyzx.MeActivity;

/**
 * One entry of the publish form's teacher spinner: the teacher's id and name. Both fields start
 * null.
 */
public class PublishProjectData {
	final OrganizationCenter_PublishProject activity;

	public String teacherId;
	public String teacherName;

	public PublishProjectData(OrganizationCenter_PublishProject activity) {
		this.activity = activity;
	}
}
