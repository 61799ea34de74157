/*
 * Holds eleven public string fields, from id and organizationid through begtime and endtime,
 * filled by one constructor without checks.
 */
package org.zalvirel.jyzx.event;

public class EditrecruitEvent {
    public String id;
    public String organizationid;
    public String recruitment;
    public String salary;
    public String educational;
    public String workyears;
    public String neednum;
    public String workaddress;
    public String jobdesc;
    public String begtime;
    public String endtime;

    /**
     * All eleven parameters are strings matched by position, so passing salary and neednum in the
     * wrong order compiles silently. Numeric-looking values such as neednum or workyears are kept
     * as unparsed text.
     */
    public EditrecruitEvent(String id, String organizationid, String recruitment, String salary, String educational, String workyears, String neednum, String workaddress, String jobdesc, String begtime, String endtime) {
        this.id = id;
        this.organizationid = organizationid;
        this.recruitment = recruitment;
        this.salary = salary;
        this.educational = educational;
        this.workyears = workyears;
        this.neednum = neednum;
        this.workaddress = workaddress;
        this.jobdesc = jobdesc;
        this.begtime = begtime;
        this.endtime = endtime;
    }
}
