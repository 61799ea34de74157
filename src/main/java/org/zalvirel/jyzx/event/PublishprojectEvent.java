/*
 * Holds eleven public string fields in the same shape as the lesson edit holder, except that
 * organizationid stands first where lessonid would be.
 */
package org.zalvirel.jyzx.event;

public class PublishprojectEvent {
    public String organizationid;
    public String lessonname;
    public String tuition;
    public String period;
    public String studytime;
    public String info;
    public String teacherid;
    public String begtime;
    public String endtime;
    public String biglessonType;
    public String lessonType;

    /**
     * Parameters bind to fields by position only and are all strings, so reordering begtime and
     * endtime at a call site compiles and stores them swapped. Nothing is validated or trimmed.
     */
    public PublishprojectEvent(String organizationid,String lessonname, String tuition, String period, String studytime, String info, String teacherid, String begtime, String endtime, String biglessonType, String lessonType) {
        this.organizationid=organizationid;
        this.lessonname = lessonname;
        this.tuition = tuition;
        this.period = period;
        this.studytime = studytime;
        this.info = info;
        this.teacherid = teacherid;
        this.begtime = begtime;
        this.endtime = endtime;
        this.biglessonType = biglessonType;
        this.lessonType = lessonType;
    }
}
