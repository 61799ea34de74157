/*
 * Part of the stand-in backend (see StubServer): the shapes the app reads, derived from the stored
 * rows. Scores are the mean of the stored reviews (out of 10), counts are counted.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

class Model {
    final StubServer s;

    Model(StubServer s) {
        this.s = s;
    }

    static JsonObject pick(JsonObject row, String... fields) {
        JsonObject out = new JsonObject();
        for (String field : fields) {
            if (row.has(field)) {
                out.add(field, row.get(field));
            }
        }
        return out;
    }

    /** Rows of one page; pages count from 1, and a missing size means all rows. */
    static JsonArray page(JsonArray rows, String pageno, String pagesize) {
        int size = pagesize == null || pagesize.isEmpty() ? Integer.MAX_VALUE : Integer.parseInt(pagesize);
        int from = (pageno == null || pageno.isEmpty() ? 0 : Integer.parseInt(pageno) - 1) * size;
        JsonArray out = new JsonArray();
        for (int i = Math.max(from, 0); i < rows.size() && i - from < size; i++) {
            out.add(rows.get(i));
        }
        return out;
    }

    static float mean(JsonArray reviews) {
        float sum = 0;
        for (JsonElement review : reviews) {
            sum += review.getAsJsonObject().get("totalscore").getAsFloat();
        }
        return reviews.size() == 0 ? 0 : Math.round(sum / reviews.size() * 10) / 10f;
    }

    /** 5A from 8, 3B from 5, else 1C; unrated is empty. */
    static String level(JsonArray reviews) {
        float score = mean(reviews);
        return reviews.size() == 0 ? "" : score >= 8 ? "5A" : score >= 5 ? "3B" : "1C";
    }

    JsonObject org(JsonObject org) {
        String id = StubServer.text(org, "organizationid");
        JsonObject out = pick(org, "organizationid", "organizationname", "organizationlog", "contactname", "contactphone",
                "detailaddress", "schoolemail", "manifesto", "latitude", "longitude");
        JsonArray reviews = s.where("orgreviews", "orgid", id);
        out.addProperty("score", mean(reviews));
        out.addProperty("scorelevel", level(reviews));
        out.addProperty("commentnum", String.valueOf(reviews.size()));
        out.addProperty("teachernum", String.valueOf(approvedTeachers(id).size()));
        out.addProperty("lessonnum", String.valueOf(s.where("lessons", "orgid", id).size()));
        out.addProperty("jobnum", String.valueOf(s.where("jobs", "orgid", id).size()));
        return out;
    }

    JsonObject teacher(JsonObject teacher) {
        String id = StubServer.text(teacher, "teacherid");
        JsonObject out = pick(teacher, "teacherid", "teachername", "teacherpic", "teacherlevel", "phone", "relatedstatus", "personalresume");
        JsonArray reviews = s.where("teacherreviews", "teacherid", id);
        out.addProperty("score", mean(reviews));
        out.addProperty("scorelevel", level(reviews));
        out.addProperty("commentnum", String.valueOf(reviews.size()));
        JsonObject org = s.find("orgs", "organizationid", StubServer.text(teacher, "orgid"));
        out.addProperty("organizationid", StubServer.text(teacher, "orgid"));
        out.addProperty("orgname", org == null ? "" : StubServer.text(org, "organizationname"));
        StringBuilder names = new StringBuilder();
        JsonArray lessons = s.where("lessons", "teacherid", id);
        for (JsonElement lesson : lessons) {
            names.append(names.length() == 0 ? "" : "、").append(StubServer.text(lesson.getAsJsonObject(), "lessonname"));
        }
        out.addProperty("lessonnames", names.toString());
        out.addProperty("lessonnum", String.valueOf(lessons.size()));
        return out;
    }

    /** A lesson as the lesson lists show it; hasjoin says whether the student has signed up for it. */
    JsonObject lessonItem(JsonObject lesson, String studentid) {
        JsonObject out = pick(lesson, "id", "lessonname", "tuition", "period", "isshow", "studytime");
        boolean joined = false;
        for (JsonElement signup : s.where("signups", "lessonid", StubServer.text(lesson, "id"))) {
            joined |= studentid != null && studentid.equals(StubServer.text(signup.getAsJsonObject(), "studentid"));
        }
        out.addProperty("hasjoin", joined ? "1" : "0");
        return out;
    }

    /** The teachers the organisation has taken on (relatedstatus 1); pending and refused ones are not its teachers. */
    List<JsonObject> approvedTeachers(String orgid) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement row : s.where("teachers", "orgid", orgid)) {
            if ("1".equals(StubServer.text(row.getAsJsonObject(), "relatedstatus"))) {
                out.add(row.getAsJsonObject());
            }
        }
        return out;
    }

    /** The lessons whose field has the value, as the lesson lists show them. */
    JsonArray lessonItems(String field, String value, String studentid) {
        JsonArray out = new JsonArray();
        for (JsonElement lesson : s.where("lessons", field, value)) {
            out.add(lessonItem(lesson.getAsJsonObject(), studentid));
        }
        return out;
    }

    /** The lessons whose field has the value, as a centre's lesson list shows them: with their number of sign-ups. */
    JsonArray centreLessons(String field, String value) {
        JsonArray out = new JsonArray();
        for (JsonElement row : s.where("lessons", field, value)) {
            JsonObject lesson = pick(row.getAsJsonObject(), "id", "lessonname", "tuition", "period");
            lesson.addProperty("studentnum", String.valueOf(s.where("signups", "lessonid", StubServer.text(lesson, "id")).size()));
            out.add(lesson);
        }
        return out;
    }

    /** A review row as the review lists show it: the reviewer's phone and picture beside it. */
    JsonObject review(JsonObject review) {
        JsonObject out = pick(review, "id", "content", "totalscore", "showtime", "studentid", "teacherid",
                "type1", "type2", "type3", "type4", "type5", "type6");
        JsonObject student = s.find("students", "studentid", StubServer.text(review, "studentid"));
        JsonObject user = s.find("users", "userid", StubServer.text(review, "studentid"));
        out.addProperty("logpic", student == null ? "" : StubServer.text(student, "logpic"));
        out.addProperty("phone", user == null ? "" : StubServer.text(user, "phone"));
        return out;
    }
}
