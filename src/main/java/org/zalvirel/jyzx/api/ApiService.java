/*
 * Declares the client's HTTP API as a Retrofit 1 interface, where each method maps to one server
 * path and its annotation picks the request kind: @GET methods put their arguments in the URL
 * query string, and @FormUrlEncoded @POST methods send them as a form body under the names given
 * in @Field. The declared bean type is what the response body is converted into. Methods whose
 * last argument is a Callback return at once and later hand either the parsed bean or a
 * RetrofitError to that callback. Methods that return a bean block the calling thread until the
 * reply arrives and throw RetrofitError on failure. Every argument is a String, so callers format
 * numbers, dates and coordinates themselves.
 */
package org.zalvirel.jyzx.api;

import org.zalvirel.jyzx.bean.AllCity;
import org.zalvirel.jyzx.bean.Area;
import org.zalvirel.jyzx.bean.BaoMing;
import org.zalvirel.jyzx.bean.CheckGuide;
import org.zalvirel.jyzx.bean.City;
import org.zalvirel.jyzx.bean.CityInfo;
import org.zalvirel.jyzx.bean.ConnectOrg;
import org.zalvirel.jyzx.bean.ConnectProject;
import org.zalvirel.jyzx.bean.DianPingOrg;
import org.zalvirel.jyzx.bean.DianPingTea;
import org.zalvirel.jyzx.bean.EduList;
import org.zalvirel.jyzx.bean.GuidePage;
import org.zalvirel.jyzx.bean.HistroyPushItem;
import org.zalvirel.jyzx.bean.Inviteinfo;
import org.zalvirel.jyzx.bean.Kecheng;
import org.zalvirel.jyzx.bean.LessonDetail;
import org.zalvirel.jyzx.bean.LessonType;
import org.zalvirel.jyzx.bean.Link;
import org.zalvirel.jyzx.bean.Login;
import org.zalvirel.jyzx.bean.Main;
import org.zalvirel.jyzx.bean.Map;
import org.zalvirel.jyzx.bean.MyTeacherList;
import org.zalvirel.jyzx.bean.OrgCenter;
import org.zalvirel.jyzx.bean.OrgIdentification;
import org.zalvirel.jyzx.bean.OrgInfo;
import org.zalvirel.jyzx.bean.OrgNoticeItem;
import org.zalvirel.jyzx.bean.OrgPerInfo;
import org.zalvirel.jyzx.bean.OrgScore;
import org.zalvirel.jyzx.bean.Orggudong;
import org.zalvirel.jyzx.bean.ProjectDetail;
import org.zalvirel.jyzx.bean.ProjectsList;
import org.zalvirel.jyzx.bean.Province;
import org.zalvirel.jyzx.bean.PublishProject;
import org.zalvirel.jyzx.bean.QueryResult1;
import org.zalvirel.jyzx.bean.QueryResult2;
import org.zalvirel.jyzx.bean.QueryResult3;
import org.zalvirel.jyzx.bean.QueryTeachersList;
import org.zalvirel.jyzx.bean.RecruitsList;
import org.zalvirel.jyzx.bean.Reg;
import org.zalvirel.jyzx.bean.RelatedOrg;
import org.zalvirel.jyzx.bean.Result;
import org.zalvirel.jyzx.bean.SchoolsDetail;
import org.zalvirel.jyzx.bean.SchoolsList;
import org.zalvirel.jyzx.bean.Search1;
import org.zalvirel.jyzx.bean.Search2;
import org.zalvirel.jyzx.bean.Search3;
import org.zalvirel.jyzx.bean.SignupInfoDetail;
import org.zalvirel.jyzx.bean.SignupInfoList;
import org.zalvirel.jyzx.bean.StudentCenter;
import org.zalvirel.jyzx.bean.StudentIden;
import org.zalvirel.jyzx.bean.StudentJugerMyScore;
import org.zalvirel.jyzx.bean.StudentMyGrade;
import org.zalvirel.jyzx.bean.StudentMyScore;
import org.zalvirel.jyzx.bean.StudentMySign;
import org.zalvirel.jyzx.bean.StudentPerInfo;
import org.zalvirel.jyzx.bean.StudentSignupInfoDetail;
import org.zalvirel.jyzx.bean.StudyTime;
import org.zalvirel.jyzx.bean.TeacherCenter;
import org.zalvirel.jyzx.bean.TeacherIden;
import org.zalvirel.jyzx.bean.TeacherInfo;
import org.zalvirel.jyzx.bean.TeacherList;
import org.zalvirel.jyzx.bean.TeacherNum;
import org.zalvirel.jyzx.bean.TeacherPerInfo;
import org.zalvirel.jyzx.bean.TeacherScore;
import org.zalvirel.jyzx.bean.TeachersDetail;
import org.zalvirel.jyzx.bean.Tousu;
import org.zalvirel.jyzx.bean.ZhaoPinDetail;
import org.zalvirel.jyzx.bean.ZhaopinInfo;
import org.zalvirel.jyzx.bean.Zhengxin;

import retrofit.Callback;
import retrofit.http.Field;
import retrofit.http.FormUrlEncoded;
import retrofit.http.GET;
import retrofit.http.POST;
import retrofit.http.Query;

public interface ApiService {

	/**
	 * With no arguments the request is a bare GET of the path, and the whole result arrives as one
	 * AllCity bean in the callback.
	 */
	@GET("/city/app/allcity.do")
	public void listAllCities(Callback<AllCity> cb);

	/**
	 * The nine form fields go out under their annotation names, not the Java parameter names;
	 * paging values are strings, so page 2 of 20 rows is passed as "2" and "20".
	 */
	@FormUrlEncoded
	@POST("/study/app/index.do")
	public void listSchools(@Field("province") String province,
			@Field("city") String city, @Field("area") String area,
			@Field("longitude") String longitude,
			@Field("latitude") String latitude,
			@Field("lessontype") String lessontype,
			@Field("pageno") String pageno, @Field("pagesize") String pagesize,
			@Field("orderby") String orderby, Callback<SchoolsList> cb);

	@GET("/city/app/queryprovince.do")
	public void queryProvinces(Callback<Province> cb);

	/**
	 * Takes a single id as a query parameter, so a call with cityid "12" requests
	 * /city/app/queryarea.do?cityid=12.
	 */
	@GET("/city/app/queryarea.do")
	public void queryAreas(@Query("cityid") String cityid,
			Callback<Area> callback);

	@GET("/city/app/querycitys.do")
	public void queryCities(@Query("provinceid") String provinceid,
			Callback<City> callback);

	/**
	 * Looks a city up by name rather than by id, and the name goes in a POST form body instead of
	 * the URL.
	 */
	@FormUrlEncoded
	@POST("/city/app/querycity.do")
	public void queryCityInfo(@Field("cityname") String cityname,
			Callback<CityInfo> callback);

	/**
	 * Both this method and addTeacher answer with a Reg bean; register alone sends usertype and
	 * the two lesson type fields.
	 */
	@FormUrlEncoded
	@POST("/user/app/reg.do")
	public void register(@Field("usertype") String usertype,
			@Field("phone") String phone, @Field("password") String password,
			@Field("realname") String realname,
			@Field("phonecode") String phonecode,
			@Field("province") String province, @Field("city") String city,
			@Field("lessonbigtype") String lessonbigtype,
			@Field("lessontype") String lessontype, @Field("area") String area,
			Callback<Reg> cb);

	/**
	 * Unlike register, this sends organizationid with the new teacher's login details and has no
	 * usertype field.
	 */
	@FormUrlEncoded
	@POST("/org/app/addteacher.do")
	public void addTeacher(@Field("teachername") String teachername,
			@Field("phone") String phone, @Field("password") String password,
			@Field("province") String province, @Field("city") String city,
			@Field("area") String area,
			@Field("organizationid") String organizationid,
			@Field("phonecode") String phonecode, Callback<Reg> cb);

	/**
	 * sendMsg and sendForgetMsg take the same single phone parameter and differ only in path; both
	 * parse into the generic Result.
	 */
	@GET("/sendmsg.do")
	public void sendMsg(@Query("phone") String phone, Callback<Result> callback);

	@GET("/forgetmsg.do")
	public void sendForgetMsg(@Query("phone") String phone,
			Callback<Result> callback);

	/**
	 * The three search overloads share one path, and Java picks among them by argument count,
	 * while the callback's type parameter decides the bean the reply is parsed into. For example,
	 * type, querycontent, pageno, pagesize and a Callback<Search2> make five arguments and select
	 * the last overload, which sends only those four query parameters; adding longitude and
	 * latitude selects this one and parses into Search1.
	 */
	@GET("/app/search.do")
	public void search(@Query("type") String type,
			@Query("querycontent") String querycontent,
			@Query("pageno") String pageno, @Query("pagesize") String pagesize,
			@Query("longitude") String longitude,
			@Query("latitude") String latitude, Callback<Search1> callback);

	/**
	 * Six arguments in all: studentid takes the place of the two coordinates, and the reply parses
	 * into Search3.
	 */
	@GET("/app/search.do")
	public void search(@Query("type") String type,
			@Query("querycontent") String querycontent,
			@Query("pageno") String pageno, @Query("pagesize") String pagesize,
			@Query("studentid") String studentid, Callback<Search3> callback);

	@GET("/app/search.do")
	public void search(@Query("type") String type,
			@Query("querycontent") String querycontent,
			@Query("pageno") String pageno, @Query("pagesize") String pagesize,
			Callback<Search2> callback);

	/**
	 * Map is the bean imported from org.zalvirel.jyzx.bean, not java.util.Map. Any use of
	 * java.util.Map in this file needs its full name.
	 */
	@GET("/org/app/map.do")
	public void listOrgInMap(@Query("bsswlng") String bsswlng,
			@Query("bsswlat") String bsswlat, @Query("bsnelng") String bsnelng,
			@Query("bsnelat") String bsnelat, Callback<Map> callback);

	@FormUrlEncoded
	@POST("/content/app/news.do")
	public void listNews(@Field("bigtype") String bigtype,
			@Field("pageno") String pageno, @Field("pagesize") String pagesize,
			Callback<Zhengxin> callback);

	/**
	 * Filters by city and smalltype as well as paging; listNews above filters by bigtype only.
	 */
	@FormUrlEncoded
	@POST("/content/app/edu.do")
	public void listEducation(@Field("city") String city,
			@Field("smalltype") String smalltype,
			@Field("pageno") String pageno, @Field("pagesize") String pagesize,
			Callback<EduList> callback);

	@GET("/app/indexpic.do")
	public void listIndexPics(Callback<GuidePage> callback);

	/**
	 * Identifies the account by userid and includes the old password, unlike forgetChangePassword,
	 * which sends neither.
	 */
	@FormUrlEncoded
	@POST("/user/app/changepassword.do")
	public void changePassword(@Field("userid") String userid,
			@Field("oldpassword") String oldpassword,
			@Field("newpassword") String newpassword, Callback<Result> callback);

	@FormUrlEncoded
	@POST("/user/app/login.do")
	public void login(@Field("phone") String phone,
			@Field("password") String password, Callback<Login> callback);

	/**
	 * Besides the new password, code is the only field sent.
	 */
	@FormUrlEncoded
	@POST("/user/app/forgetchangepassword.do")
	public void forgetChangePassword(@Field("code") String code,
			@Field("newpassword") String newpassword, Callback<Result> callback);

	/**
	 * A GET to /app/index.do, distinct from the /study, /org, /teacher and /student index paths
	 * used elsewhere; the path prefix alone selects which server handler answers.
	 */
	@GET("/app/index.do")
	public void myHome(@Query("city") String city,
			@Query("studentid") String studentid, Callback<Main> callback);

	/**
	 * Both listLessonTypes overloads hit the same path; this one sends no type parameter at all,
	 * while the two-argument form appends type to the query string.
	 */
	@GET("/common/app/showlessontype.do")
	public void listLessonTypes(Callback<LessonType> callback);

	@GET("/common/app/showlessontype.do")
	public void listLessonTypes(@Query("type") String type,
			Callback<LessonType> callback);

	@FormUrlEncoded
	@POST("/study/app/teacherlist.do")
	public void listTeachers(@Field("lessontype") String lessontype,
			@Field("teacherlevel") String teacherlevel,
			@Field("orderby") String orderby, @Field("pageno") String pageno,
			@Field("pagesize") String pagesize, @Field("city") String city,
			Callback<TeacherList> callback);

	/**
	 * Adds studentid and studytimetype to the filters; the Kecheng bean it returns is shared with
	 * listTeacherLessons and listOrgLessons.
	 */
	@FormUrlEncoded
	@POST("/study/app/lessonlist.do")
	public void listLessons(@Field("studentid") String studentid,
			@Field("lessontype") String lessontype,
			@Field("studytimetype") String studytimetype,
			@Field("orderby") String orderby, @Field("pageno") String pageno,
			@Field("pagesize") String pagesize, @Field("city") String city,
			Callback<Kecheng> callback);

	/**
	 * Blocks until the server answers, and network or HTTP errors surface as a thrown
	 * RetrofitError instead of a callback; begtime and endtime are sent exactly as the caller
	 * formats them.
	 */
	@FormUrlEncoded
	@POST("/org/app/addjob.do")
	public PublishProject addJob(@Field("organizationid") String organizationid,
			@Field("recruitment") String recruitment,
			@Field("salary") String salary,
			@Field("educational") String educational,
			@Field("workyears") String workyears,
			@Field("neednum") String neednum,
			@Field("workaddress") String workaddress,
			@Field("jobdesc") String jobdesc,
			@Field("begtime") String begtime,
			@Field("endtime") String endtime);

	/**
	 * Sends the same ten fields as addJob with id placed first, so the record to change is named
	 * by id while organizationid is still sent.
	 */
	@FormUrlEncoded
	@POST("/org/app/updatajob.do")
	public PublishProject updateJob(@Field("id") String id,
			@Field("organizationid") String organizationid,
			@Field("recruitment") String recruitment,
			@Field("salary") String salary,
			@Field("educational") String educational,
			@Field("workyears") String workyears,
			@Field("neednum") String neednum,
			@Field("workaddress") String workaddress,
			@Field("jobdesc") String jobdesc,
			@Field("begtime") String begtime,
			@Field("endtime") String endtime);

	@FormUrlEncoded
	@POST("/org/app/addlesson.do")
	public PublishProject addLesson(@Field("organizationid") String organizationid,
			@Field("lessonname") String lessonname,
			@Field("tuition") String tuition,
			@Field("period") String period,
			@Field("studytime") String studytime,
			@Field("info") String info,
			@Field("teacherid") String teacherid,
			@Field("bdate") String bdate,
			@Field("edate") String edate,
			@Field("lessonbigtype") String lessonbigtype,
			@Field("lessontype") String lessontype);

	/**
	 * The first field is lessonid instead of organizationid; the remaining ten field names match
	 * addLesson.
	 */
	@FormUrlEncoded
	@POST("/org/app/updatelesson.do")
	public PublishProject updateLesson(@Field("lessonid") String lessonid,
			@Field("lessonname") String lessonname,
			@Field("tuition") String tuition,
			@Field("period") String period,
			@Field("studytime") String studytime,
			@Field("info") String info,
			@Field("teacherid") String teacherid,
			@Field("bdate") String bdate,
			@Field("edate") String edate,
			@Field("lessonbigtype") String lessonbigtype,
			@Field("lessontype") String lessontype);

	@FormUrlEncoded
	@POST("/content/app/addcomplain.do")
	public void addComplaint(@Field("type") String type,
			@Field("content") String content, Callback<Result> callback);

	/**
	 * The Java parameter is named bigtype, but the annotation sends it as the form field type.
	 */
	@FormUrlEncoded
	@POST("/content/app/complainlist.do")
	public void listComplaints(@Field("type") String bigtype,
			@Field("pageno") String pageno, @Field("pagesize") String pagesize,
			Callback<Tousu> callback);

	@FormUrlEncoded
	@POST("/teacher/app/relatedorg.do")
	public void listRelatedOrgs(@Field("teacherid") String teacherid,
			Callback<RelatedOrg> callback);

	/**
	 * Sends the same single teacherid field as listRelatedOrgs but runs synchronously and returns
	 * the ProjectsList directly.
	 */
	@FormUrlEncoded
	@POST("/teacher/app/relatedlesson.do")
	public ProjectsList listRelatedLessons(@Field("teacherid") String teacherid);

	/**
	 * Both the lesson id and the studentid go into the query string.
	 */
	@GET("/study/app/lessondetail.do")
	public void getLessonDetail(@Query("id") String id,
			@Query("studentid") String studentid,
			Callback<LessonDetail> callback);

	@GET("/common/app/showonbanner.do")
	public void checkGuide(Callback<CheckGuide> callback);

	@FormUrlEncoded
	@POST("/study/app/teacherlesson.do")
	public void listTeacherLessons(@Field("teacherid") String teacherid,
			@Field("studentid") String studentid, Callback<Kecheng> callback);

	@FormUrlEncoded
	@POST("/org/app/listlesson.do")
	public ProjectsList listOrgProjects(
			@Field("organizationid") String organizationid);

	@FormUrlEncoded
	@POST("/org/app/listjob.do")
	public RecruitsList listJobs(@Field("organizationid") String organizationid);

	/**
	 * Each delete call takes all ids as one string: here under lessonidlist, then ids and idlist
	 * in the next two methods; how several ids are joined into that string is left to the caller.
	 */
	@FormUrlEncoded
	@POST("/org/app/dellesson.do")
	public Result deleteLessons(@Field("lessonidlist") String lessonidlist);

	@FormUrlEncoded
	@POST("/teacher/app/dellesson.do")
	public Result deleteTeacherLessons(@Field("ids") String ids);

	@FormUrlEncoded
	@POST("/org/app/deljob.do")
	public Result deleteJobs(@Field("idlist") String idlist);

	/**
	 * The studentid is the only filter; the callback receives the whole StudentMySign bean.
	 */
	@FormUrlEncoded
	@POST("/student/app/listlesson.do")
	public void listStudentSigns(@Field("studentid") String studentid,
			Callback<StudentMySign> callback);

	@FormUrlEncoded
	@POST("/org/app/detailjob.do")
	public ZhaoPinDetail getJobDetail(@Field("id") String id);

	/**
	 * Keyed by lessonid, whereas getJobDetail and getStudentSignupDetail use a field named id.
	 */
	@FormUrlEncoded
	@POST("/org/app/detaillesson.do")
	public ProjectDetail getProjectDetail(@Field("lessonid") String lessonid);

	@FormUrlEncoded
	@POST("/org/app/detailstudentlesson.do")
	public SignupInfoDetail getStudentSignupDetail(@Field("id") String id);

	/**
	 * Filters by status and pages with pageno and pagesize, all as strings.
	 */
	@FormUrlEncoded
	@POST("/org/app/studentlist.do")
	public SignupInfoList listStudentSignups(
			@Field("organizationid") String organizationid,
			@Field("status") String status, @Field("pageno") String pageno,
			@Field("pagesize") String pagesize);

	@FormUrlEncoded
	@POST("/content/app/msglist.do")
	public void listMessages(@Field("userid") String userid,
			@Field("pageno") String pageno, @Field("pagesize") String pagesize,
			Callback<HistroyPushItem> callback);

	@FormUrlEncoded
	@POST("/org/app/index.do")
	public OrgCenter getOrgCenter(@Field("organizationid") String organizationid);

	@FormUrlEncoded
	@POST("/study/app/orglessonlist.do")
	public void listOrgLessons(@Field("organizationid") String organizationid,
			@Field("studentid") String studentid, Callback<Kecheng> callback);

	/**
	 * getOrgReview and getTeacherReview take the same id field and differ in path and bean.
	 */
	@FormUrlEncoded
	@POST("/student/app/detailestimateorg.do")
	public void getOrgReview(@Field("id") String id,
			Callback<DianPingOrg> callback);

	@FormUrlEncoded
	@POST("/student/app/detailestimateteacher.do")
	public void getTeacherReview(@Field("id") String id,
			Callback<DianPingTea> callback);

	@FormUrlEncoded
	@POST("/student/app/estimatelist.do")
	public void listStudentGrades(@Field("studentid") String studentid,
			Callback<StudentMyGrade> callback);

	/**
	 * Sends six ratings, type1 to type6, plus totalscore and content; the total is passed as given
	 * and not computed from the ratings here. estimateOrg sends five ratings.
	 */
	@FormUrlEncoded
	@POST("/student/app/estimateteacher.do")
	public void estimateTeacher(@Field("studentid") String studentid,
			@Field("teacherid") String teacherid,
			@Field("lessonid") String lessonid, @Field("type1") String type1,
			@Field("type2") String type2, @Field("type3") String type3,
			@Field("type4") String type4, @Field("type5") String type5,
			@Field("type6") String type6,
			@Field("totalscore") String totalscore,
			@Field("content") String content, Callback<Result> callback);

	@FormUrlEncoded
	@POST("/student/app/scoreindex.do")
	public void getStudentScores(@Field("studentid") String studentid,
			Callback<StudentMyScore> callback);

	@FormUrlEncoded
	@POST("/student/app/checkscore.do")
	public void checkScore(@Field("studentid") String studentid,
			Callback<StudentJugerMyScore> callback);

	/**
	 * Apart from studentid, action is the only field; its value is passed through unchecked.
	 */
	@FormUrlEncoded
	@POST("/student/app/addscore.do")
	public void addScore(@Field("studentid") String studentid,
			@Field("action") String action, Callback<Result> callback);

	/**
	 * Synchronous and paged; level is sent as a separate filter, and getTeacherScoreList follows
	 * the same pattern keyed by teacherid.
	 */
	@FormUrlEncoded
	@POST("/study/app/orgscorelist.do")
	public OrgScore getOrgScoreList(@Field("organizationid") String organizationid,@Field("level") String level, @Field("pageno") String pageno,
			@Field("pagesize") String pagesize);

	@FormUrlEncoded
	@POST("/study/app/teacherscorelist.do")
	public TeacherScore getTeacherScoreList(@Field("teacherid") String teacherid,@Field("level") String level, @Field("pageno") String pageno,
			@Field("pagesize") String pagesize);

	@FormUrlEncoded
	@POST("/student/app/estimateorg.do")
	public void estimateOrg(@Field("studentid") String studentid,
			@Field("orgid") String orgid, @Field("lessonid") String lessonid,
			@Field("type1") String type1, @Field("type2") String type2,
			@Field("type3") String type3, @Field("type4") String type4,
			@Field("type5") String type5,
			@Field("totalscore") String totalscore,
			@Field("content") String content, Callback<Result> callback);

	/**
	 * deleteStudentLessons and cancelLessons send the same ids field to different paths, so the
	 * path alone picks delete or cancel.
	 */
	@FormUrlEncoded
	@POST("/student/app/dellesson.do")
	public void deleteStudentLessons(@Field("ids") String ids,
			Callback<Result> callback);

	@FormUrlEncoded
	@POST("/student/app/cancellesson.do")
	public void cancelLessons(@Field("ids") String ids,
			Callback<Result> callback);

	@FormUrlEncoded
	@POST("/teacher/app/index.do")
	public void getTeacherCenter(@Field("teacherid") String teacherid,
			Callback<TeacherCenter> callback);

	@FormUrlEncoded
	@POST("/student/app/index.do")
	public void getStudentCenter(@Field("studentid") String studentid,
			Callback<StudentCenter> callback);

	/**
	 * The reply parses into BaoMing rather than the generic Result.
	 */
	@FormUrlEncoded
	@POST("/study/app/enrolllesson.do")
	public void enrollLesson(@Field("id") String id,
			@Field("studentid") String studentid, Callback<BaoMing> callback);
	
	@FormUrlEncoded
	@POST("/org/app/detailorgauth.do")
	public void getOrgAuth(@Field("organizationid") String organizationid,Callback<OrgIdentification> callback);

	/**
	 * dealStudentList and dealTeacherList take a batch of ids and one dealtype that applies to the
	 * whole batch.
	 */
	@FormUrlEncoded
	@POST("/org/app/dealstudentlist.do")
	public Result dealStudentList(@Field("ids") String ids,@Field("dealtype") String dealtype);

	@FormUrlEncoded
	@POST("/org/app/dealteacherlist.do")
	public Result dealTeacherList(@Field("ids") String ids,@Field("dealtype") String dealtype);

	/**
	 * Acts on a single id and also sends remark.
	 */
	@FormUrlEncoded
	@POST("/org/app/dealdetailstudentlesson.do")
	public Result dealDetailStudentLesson(@Field("id") String id,@Field("dealtype") String dealtype,@Field("remark") String remark);

	/**
	 * The two credit queries are GETs, so the organization name and code, or the teacher name and
	 * idnum, appear in the URL query string.
	 */
	@GET("/creadit/app/queryorg.do")
	public QueryResult1 queryOrgCredit(@Query("organizationname") String organizationname,@Query("organizationcode") String organizationcode);

	@GET("/creadit/app/queryteacher.do")
	public QueryResult2 queryTeacherCredit(@Query("teachername") String teachername,@Query("idnum") String idnum);

	/**
	 * Sends the same two organization fields as queryOrgCredit, but as a POST form body.
	 */
	@FormUrlEncoded
	@POST("/creadit/app/queryorglevel.do")
	public  QueryResult3 queryOrgLevel(@Field("organizationname") String organizationname,@Field("organizationcode") String organizationcode);

	@FormUrlEncoded
	@POST("/teacher/app/applyorg.do")
	public void applyOrg(@Field("teacherid") String teacherid,@Field("organizationid") String organizationid,Callback<Result> callback);

	/**
	 * Pairs teacherid with a field named id, whereas applyOrg names its second field
	 * organizationid.
	 */
	@FormUrlEncoded
	@POST("/teacher/app/applylesson.do")
	public void applyLesson(@Field("teacherid") String teacherid,@Field("id") String id,Callback<Result> callback);

	@FormUrlEncoded
	@POST("/org/app/detailorginfo.do")
	public void getOrgBaseInfo(@Field("organizationid") String organizationid,Callback<OrgPerInfo> callback);

	@FormUrlEncoded
	@POST("/org/app/inviteinfo.do")
	public Inviteinfo getInviteInfo(@Field("id") String id,@Field("organizationid") String organizationid);

	/**
	 * Sends the same id and organizationid as getInviteInfo plus type.
	 */
	@FormUrlEncoded
	@POST("/org/app/dealinviteinfo.do")
	public Result dealInviteInfo(@Field("id") String id,@Field("organizationid") String organizationid,@Field("type") String type);

	@FormUrlEncoded
	@POST("/study/app/orginfo.do")
	public OrgInfo getOrgInfo(@Field("organizationid") String organizationid);

	/**
	 * Synchronous; the count comes back inside a TeacherNum bean.
	 */
	@FormUrlEncoded
	@POST("/study/app/orgteacherlist.do")
	public TeacherNum getOrgTeacherCount(@Field("organizationid") String organizationid);


	/**
	 * Synchronous and paged, filtered by status.
	 */
	@FormUrlEncoded
	@POST("/org/app/teacherlist.do")
	public MyTeacherList listOrgTeachers(@Field("organizationid") String organizationid,@Field("status") String status,@Field("pageno") String pageno,@Field("pagesize") String pagesize);

	/**
	 * Names the organization field orgid rather than organizationid.
	 */
	@FormUrlEncoded
	@POST("/teacher/app/teacherlist.do")
	public void queryOrgTeachers(@Field("orgid") String orgid,Callback<QueryTeachersList> callback);

	@FormUrlEncoded
	@POST("/study/app/orgindex.do")
	public SchoolsDetail getOrgDetail(@Field("organizationid") String organizationid);

	@FormUrlEncoded
	@POST("/study/app/orgjoblist.do")
	public ZhaopinInfo getOrgJobs(@Field("organizationid") String organizationid);

	/**
	 * Sends every id in one idlist string, like deleteJobs.
	 */
	@FormUrlEncoded
	@POST("/org/app/refreshall.do")
	public void refreshAll(@Field("idlist") String idlist,Callback<Result> callback);

	@FormUrlEncoded
	@POST("/study/app/teacherdetail.do")
	public TeachersDetail getTeacherDetail(@Field("teacherid") String teacherid);

	/**
	 * Java resolves this getTeacherInfo and the callback form below by argument count, and the two
	 * forms reach different paths and return different beans.
	 */
	@FormUrlEncoded
	@POST("/study/app/teacherinfo.do")
	public TeacherInfo getTeacherInfo(@Field("teacherid") String teacherid);

	/**
	 * Sits under /apporg instead of the /org/app prefix and names the organization field orgid.
	 */
	@FormUrlEncoded
	@POST("/apporg/msg.do")
	public void listOrgNotices(@Field("orgid") String orgid,@Field("pageno") String pageno,@Field("pagesize") String pagesize,Callback<OrgNoticeItem> callback);

	/**
	 * Posts five fields in one form and reports success or failure through a Result.
	 */
	@FormUrlEncoded
	@POST("/org/app/addorgshareholder.do")
	public void addOrgShareholder(@Field("organizationid") String organizationid,@Field("shareholdetype") String shareholdetype,
								  @Field("shareholdeperson") String shareholdeperson,@Field("cardtype") String cardtype,
								  @Field("cardnum") String cardnum,Callback<Result> callback);

	@FormUrlEncoded
	@POST("/org/app/orgshareholderlist.do")
	public void listOrgShareholders(@Field("organizationid") String organizationid,Callback<Orggudong> callback);

	/**
	 * The shareholder record is named only by id, with no organizationid sent.
	 */
	@FormUrlEncoded
	@POST("/org/app/delorgshareholder.do")
	public void deleteOrgShareholder(@Field("id") String id,Callback<Result> callback);

	@GET("/content/app/link.do")
	public void listLinks(Callback<Link> callback);
	/**
	 * Synchronous, unlike the callback-based student methods that follow.
	 */
	@FormUrlEncoded
	@POST("/student/app/detailllesson.do")
	public StudentSignupInfoDetail getStudentSignupInfoDetail(@Field("id") String id);

	@FormUrlEncoded
	@POST("/student/app/authindex.do")
	public void getStudentIden(@Field("studentid") String studentid,Callback<StudentIden> callback);

	@FormUrlEncoded
	@POST("/student/app/baseinfo.do")
	public void getStudentInfo(@Field("studentid") String studentid,Callback<StudentPerInfo> callback);

	/**
	 * The two-argument form of getTeacherInfo: asynchronous, posting to showbaseinfo.do and
	 * parsing into TeacherPerInfo.
	 */
	@FormUrlEncoded
	@POST("/teacher/app/showbaseinfo.do")
	public void getTeacherInfo(@Field("teacherid") String teacherid,Callback<TeacherPerInfo> callback);

	@FormUrlEncoded
	@POST("/teacher/app/showauthinfo.do")
	public void getTeacherIden(@Field("teacherid") String teacherid,Callback<TeacherIden> callback);

	@FormUrlEncoded
	@POST("/teacher/app/queryorg.do")
	public void getConnOrgList(@Field("querystring") String querystring,Callback<ConnectOrg> callback);

	/**
	 * Sends teacherid as well as querystring, while getConnOrgList sends only querystring.
	 */
	@FormUrlEncoded
	@POST("/teacher/app/querylesson.do")
	public void getConnLessonList(@Field("teacherid") String teacherid,@Field("querystring") String querystring ,Callback<ConnectProject> callback);

	/**
	 * With no arguments it is a bare GET, and the StudyTime bean arrives in the callback.
	 */
	@GET("/common/app/showstudytime.do")
	public void getStudyTimes(Callback<StudyTime> callback);

}
