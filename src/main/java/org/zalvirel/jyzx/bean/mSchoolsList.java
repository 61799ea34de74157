package org.zalvirel.jyzx.bean;

// Search results reuse the school list shape, so mSchoolsList.School is the inherited SchoolsList.School
public class mSchoolsList extends SchoolsList
{
}
