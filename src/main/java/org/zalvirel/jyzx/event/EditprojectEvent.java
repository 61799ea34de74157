/*
 * Holds eleven public string fields, from lessonid to lessonType, which one constructor fills in
 * argument order with no checks.
 */
package org.zalvirel.jyzx.event;

public class EditprojectEvent {
    public String lessonid;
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
     * Arguments bind to fields by position only, and all of them are strings. Swapping two at a
     * call site, such as begtime and endtime, still compiles and stores them swapped. Tuition and
     * period stay as raw text.
     */
    public EditprojectEvent(String lessonid, String lessonname, String tuition, String period, String studytime, String info, String teacherid, String begtime, String endtime, String biglessonType, String lessonType) {
        this.lessonid = lessonid;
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
