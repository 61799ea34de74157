/*
 * Part of the stand-in backend (see StubServer): the organisation centre's second part. An
 * organisation's teachers (accept, refuse, remove, add an account), its job posts within its
 * job quota, its answer to the integrity invitation, its certification with shareholders (a
 * complete submission is certified at once: there is no reviewer here), and its profile.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

class OrgCentre2 {
    static final String[] JOB_FIELDS = {"recruitment", "salary", "educational", "workyears", "neednum", "workaddress", "jobdesc", "begtime", "endtime"};
    static final String[] AUTH_FIELDS = {"legalrepresentative", "registeredcapital", "principalname", "foundingtime",
            "businesslicensenumber", "organizationcertificatenumber", "taxnumber"};
    static final String[] AUTH_PICS = {"businesslicensepic", "organizationcertificatepic", "taxnumpic"};
    static final String[] PROFILE_FIELDS = {"organizationname", "organizationtype", "contactname", "contactphone", "schoolemail", "manifesto",
            "province", "city", "area", "detailaddress", "addressinfo", "latitude", "longitude", "siturl", "baseeducationdirection",
            "schoolarea", "studentarea", "teachernum", "fulltimenum", "parttimenum", "administrativenum", "lessonbigtype", "lessontype", "info"};

    static void register(final StubServer s) {
        // Teachers: agree 1, refuse 2; del takes the teacher off the organisation.
        s.route("/org/app/dealteacherlist.do", p -> {
            String type = p.get("dealtype");
            if (!"agree".equals(type) && !"refuse".equals(type) && !"del".equals(type)) {
                return StubServer.fail(0, "未知操作");
            }
            List<JsonObject> teachers = s.rows("teachers", "teacherid", p.get("ids"));
            if (teachers.isEmpty()) {
                return StubServer.fail(0, "请先选择教师");
            }
            for (JsonObject teacher : teachers) {
                if ("del".equals(type)) {
                    teacher.remove("orgid");
                    teacher.remove("relatedstatus");
                } else {
                    teacher.addProperty("relatedstatus", "agree".equals(type) ? "1" : "2");
                }
            }
            return StubServer.ok("操作成功", null);
        });
        // A teacher account that an organisation adds needs the SMS code sent to the teacher's phone.
        s.route("/org/app/addteacher.do", p -> {
            if (s.find("orgs", "organizationid", p.get("organizationid")) == null) {
                return StubServer.fail(0, "机构不存在");
            }
            if (Lists.empty(p.get("phone")) || Lists.empty(p.get("password")) || Lists.empty(p.get("teachername"))) {
                return StubServer.fail(0, "请填写完整");
            }
            if (s.find("users", "phone", p.get("phone")) != null) {
                return StubServer.fail(0, "该手机号已注册");
            }
            if (p.get("phonecode") == null || !p.get("phonecode").equals(s.smsCodes.get(p.get("phone")))) {
                return StubServer.fail(0, "验证码错误");
            }
            s.smsCodes.remove(p.get("phone"));
            JsonObject user = new JsonObject();
            user.addProperty("userid", s.newId());
            user.addProperty("usertype", "teacher");
            user.addProperty("realname", p.get("teachername"));
            for (String field : new String[] {"phone", "password", "province", "city", "area"}) {
                user.addProperty(field, p.get(field));
            }
            s.table("users").add(user);
            JsonObject teacher = Accounts.profile(user);
            teacher.addProperty("orgid", p.get("organizationid"));
            teacher.addProperty("relatedstatus", "1");
            s.table("teachers").add(teacher);
            return StubServer.ok("添加成功", Model.pick(user, "userid", "usertype", "phone", "realname"));
        });
        // Job posts: at most the organisation's jobquota of them; the school page shows the last refreshed first.
        s.route("/org/app/addjob.do", p -> {
            JsonObject org = s.find("orgs", "organizationid", p.get("organizationid"));
            if (org == null) {
                return StubServer.fail(0, "机构不存在");
            }
            String quota = StubServer.text(org, "jobquota");
            if (quota != null && s.where("jobs", "orgid", p.get("organizationid")).size() >= Integer.parseInt(quota)) {
                return StubServer.fail(0, "招聘信息已达上限（" + quota + "条）");
            }
            JsonObject job = new JsonObject();
            job.addProperty("id", s.newId());
            job.addProperty("orgid", p.get("organizationid"));
            String missing = fill(job, JOB_FIELDS, p);
            if (missing != null) {
                return StubServer.fail(0, missing);
            }
            job.addProperty("refreshtime", now());
            s.table("jobs").add(job);
            return StubServer.ok("发布成功", null);
        });
        s.route("/org/app/updatajob.do", p -> {
            JsonObject job = s.find("jobs", "id", p.get("id"));
            if (job == null || !StubServer.text(job, "orgid").equals(p.get("organizationid"))) {
                return StubServer.fail(0, "招聘信息不存在");
            }
            String missing = fill(new JsonObject(), JOB_FIELDS, p);
            if (missing != null) {
                return StubServer.fail(0, missing);
            }
            fill(job, JOB_FIELDS, p);
            return StubServer.ok("修改成功", null);
        });
        s.route("/org/app/detailjob.do", p -> {
            JsonObject job = s.find("jobs", "id", p.get("id"));
            return job == null ? StubServer.fail(0, "招聘信息不存在") : StubServer.ok("成功", job);
        });
        s.route("/org/app/deljob.do", p -> {
            List<JsonObject> jobs = s.rows("jobs", "id", p.get("idlist"));
            for (JsonObject job : jobs) {
                s.table("jobs").remove(job);
            }
            return jobs.isEmpty() ? StubServer.fail(0, "请先选择招聘信息") : StubServer.ok("删除成功", null);
        });
        s.route("/org/app/refreshall.do", p -> {
            List<JsonObject> jobs = s.rows("jobs", "id", p.get("idlist"));
            for (JsonObject job : jobs) {
                job.addProperty("refreshtime", now());
            }
            return jobs.isEmpty() ? StubServer.fail(0, "请先选择招聘信息") : StubServer.ok("刷新成功", null);
        });
        s.route("/study/app/orgjoblist.do", p -> {
            List<JsonObject> jobs = new ArrayList<>();
            for (JsonElement job : s.where("jobs", "orgid", p.get("organizationid"))) {
                jobs.add(job.getAsJsonObject());
            }
            jobs.sort(Comparator.comparing((JsonObject job) -> StubServer.text(job, "refreshtime")).reversed());
            return StubServer.ok("成功", Lists.array(jobs));
        });
        // The integrity invitation: status is this organisation's answer, 1 agreed, 0 declined, empty none yet.
        s.route("/org/app/inviteinfo.do", p -> {
            JsonObject invite = s.find("invites", "id", p.get("id"));
            if (invite == null) {
                return StubServer.fail(0, "倡议不存在");
            }
            JsonObject out = Model.pick(invite, "id", "title", "content", "dealtime");
            JsonObject answer = answer(s, p.get("id"), p.get("organizationid"));
            out.addProperty("status", answer == null ? "" : "agree".equals(StubServer.text(answer, "type")) ? "1" : "0");
            JsonArray joined = new JsonArray();
            for (JsonElement join : s.where("invitejoins", "inviteid", p.get("id"))) {
                if ("agree".equals(StubServer.text(join.getAsJsonObject(), "type"))) {
                    joined.add(join);
                }
            }
            out.add("inviteJoinlist", joined);
            return StubServer.ok("成功", out);
        });
        s.route("/org/app/dealinviteinfo.do", p -> {
            JsonObject org = s.find("orgs", "organizationid", p.get("organizationid"));
            if (s.find("invites", "id", p.get("id")) == null || org == null) {
                return StubServer.fail(0, "倡议不存在");
            }
            if (!"agree".equals(p.get("type")) && !"disagree".equals(p.get("type"))) {
                return StubServer.fail(0, "未知操作");
            }
            if (answer(s, p.get("id"), p.get("organizationid")) != null) {
                return StubServer.fail(0, "您已回复过该倡议");
            }
            JsonObject join = new JsonObject();
            join.addProperty("inviteid", p.get("id"));
            join.addProperty("orgid", p.get("organizationid"));
            join.addProperty("orgname", StubServer.text(org, "organizationname"));
            join.addProperty("dealtime", LocalDate.now().toString());
            join.addProperty("type", p.get("type"));
            s.table("invitejoins").add(join);
            return StubServer.ok("操作成功", null);
        });
        // Certification and shareholders.
        s.route("/org/app/detailorgauth.do", p -> {
            JsonObject org = s.find("orgs", "organizationid", p.get("organizationid"));
            if (org == null) {
                return StubServer.fail(0, "机构不存在");
            }
            return StubServer.ok("成功", org.has("orgauth") ? org.getAsJsonObject("orgauth") : new JsonObject());
        });
        s.route("/org/app/dealorgauth.do", p -> {
            JsonObject org = s.find("orgs", "organizationid", p.get("organizationid"));
            if (org == null) {
                return StubServer.fail(0, "机构不存在");
            }
            if ("1".equals(StubServer.text(org, "authstatus"))) {
                return StubServer.fail(0, "机构已认证");
            }
            JsonObject auth = new JsonObject();
            String missing = fill(auth, AUTH_FIELDS, p);
            for (String pic : AUTH_PICS) {
                missing = missing != null ? missing : p.containsKey(pic) && p.get(pic).startsWith("upload/") ? null : "请上传" + pic;
                auth.addProperty(pic, p.get(pic));
            }
            if (missing != null) {
                return StubServer.fail(0, missing);
            }
            org.add("orgauth", auth);
            org.addProperty("authstatus", "1");
            return StubServer.ok("认证成功", null);
        });
        s.route("/org/app/orgshareholderlist.do", p -> StubServer.ok("成功", s.where("shareholders", "orgid", p.get("organizationid"))));
        s.route("/org/app/addorgshareholder.do", p -> {
            if (s.find("orgs", "organizationid", p.get("organizationid")) == null) {
                return StubServer.fail(0, "机构不存在");
            }
            JsonObject holder = new JsonObject();
            holder.addProperty("id", s.newId());
            holder.addProperty("orgid", p.get("organizationid"));
            String missing = fill(holder, new String[] {"shareholdetype", "shareholdeperson", "cardtype", "cardnum"}, p);
            if (missing != null) {
                return StubServer.fail(0, missing);
            }
            s.table("shareholders").add(holder);
            return StubServer.ok("添加成功", null);
        });
        s.route("/org/app/delorgshareholder.do", p -> {
            JsonObject holder = s.find("shareholders", "id", p.get("id"));
            if (holder == null) {
                return StubServer.fail(0, "股东不存在");
            }
            s.table("shareholders").remove(holder);
            return StubServer.ok("删除成功", null);
        });
        // Profile: what the form shows and saves; the school's detail page reads the same row.
        s.route("/org/app/detailorginfo.do", p -> {
            JsonObject org = s.find("orgs", "organizationid", p.get("organizationid"));
            return org == null ? StubServer.fail(0, "机构不存在") : StubServer.ok("成功", Model.pick(org, PROFILE_FIELDS));
        });
        s.route("/org/app/updateorginfo.do", p -> {
            JsonObject org = s.find("orgs", "organizationid", p.get("organizationid"));
            if (org == null) {
                return StubServer.fail(0, "机构不存在");
            }
            if (Lists.empty(p.get("organizationname"))) {
                return StubServer.fail(0, "请填写机构名称");
            }
            for (String field : PROFILE_FIELDS) {
                if (p.containsKey(field)) {
                    org.addProperty(field, p.get(field));
                }
            }
            if (p.containsKey("logpicfile")) {
                org.addProperty("organizationlog", p.get("logpicfile"));
            }
            JsonObject user = s.find("users", "userid", p.get("organizationid"));
            if (user != null) {
                user.addProperty("realname", p.get("organizationname"));
            }
            return StubServer.ok("保存成功", null);
        });
    }

    /** Copies the fields from the request into the row; the message for the first empty one, or null. */
    static String fill(JsonObject row, String[] fields, java.util.Map<String, String> p) {
        for (String field : fields) {
            if (Lists.empty(p.get(field))) {
                return "请填写完整";
            }
            row.addProperty(field, p.get(field));
        }
        return null;
    }

    /** Date and time to the second, ordered as text after the seed's plain dates of the same day. */
    static String now() {
        return LocalDateTime.now().withNano(0).toString().replace('T', ' ');
    }

    /** The organisation's answer to the invitation, or null. */
    static JsonObject answer(StubServer s, String inviteid, String orgid) {
        for (JsonElement join : s.where("invitejoins", "inviteid", inviteid)) {
            if (orgid != null && orgid.equals(StubServer.text(join.getAsJsonObject(), "orgid"))) {
                return join.getAsJsonObject();
            }
        }
        return null;
    }
}
