/*
 * Holds ten public string fields, the recruit edit shape without its id, each set by position in
 * the constructor.
 */
package org.zalvirel.jyzx.event;

public class PublishrecruitEvent {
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
     * Every argument is a string bound by position, so a misordered call compiles. Values such as
     * salary or neednum are kept as raw text, with no checks.
     */
    public PublishrecruitEvent(String organizationid,String recruitment, String salary, String educational, String workyears, String neednum, String workaddress, String jobdesc, String begtime, String endtime) {
        this.organizationid=organizationid;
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
