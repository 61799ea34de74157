/*
 * Screen for rating a teacher with six category bars, a total bar and a text comment, in two modes
 * chosen by whether the score extra is present. Without it, onCreate fetches an existing review,
 * handleResponse stores it and fills the bars, and a submit reuses the review's student, teacher
 * and lesson ids. With it, nothing is loaded, and a submit takes those ids from the intent extras
 * and sends an empty total. Both modes refuse to send an empty comment, and a reply with code 1
 * closes the screen.
 */
package org.zalvirel.jyzx.MeStudent;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import org.zalvirel.jyzx.R;
import org.zalvirel.jyzx.api.ServiceFactory;
import org.zalvirel.jyzx.bean.DianPingTea;

public class StudentIdentification_ScoreTea extends AppCompatActivity {

    @InjectView(R.id.totalscore)
    RatingBar totalscore;
    @InjectView(R.id.type1)
    RatingBar type1;
    @InjectView(R.id.type2)
    RatingBar type2;
    @InjectView(R.id.type3)
    RatingBar type3;
    @InjectView(R.id.type4)
    RatingBar type4;
    @InjectView(R.id.type5)
    RatingBar type5;
    @InjectView(R.id.type6)
    RatingBar type6;
    @InjectView(R.id.content)
    TextView content;

    /**
     * Set only by handleResponse after a valid reply; teatjdp reads its ids in the no-score mode.
     */
    DianPingTea review;
    /**
     * Rejects a null reply, missing data or a code other than 1 with a toast, using the reply's
     * message when there is one, and keeps any review stored earlier.
     */
    void handleResponse(DianPingTea review) {
        if (review == null || review.data == null || review.resultCode != 1) {
            Toast.makeText(this, review != null ? review.msg : getString(R.string.error), Toast.LENGTH_SHORT).show();
            return;
        }

        this.review = review;
        bindReview(review.data);
    }

    private void bindReview(DianPingTea.Data data) {
        // Stored scores are on a scale twice the star count, so each is halved: a stored 8 shows
        // as 4 stars, and teatjdp doubles the ratings back when sending.
        totalscore.setRating(data.totalscore/2);
        type1.setRating(data.type1/2);
        type2.setRating(data.type2/2);
        type3.setRating(data.type3/2);
        type4.setRating(data.type4/2);
        type5.setRating(data.type5/2);
        type6.setRating(data.type6/2);
        content.setText(data.content);
    }

    private void loadReview(String studentid) {
        ServiceFactory.createService().getTeacherReview(studentid, new StudentIdentification_ScoreTea$3(this));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_studentscoretea);

        // Must follow setContentView, since the views are looked up in the layout just set.
        ButterKnife.inject(this);

        Intent i = getIntent();
        String studentid = i.getStringExtra("studentid");
        String score = i.getStringExtra("score");
        // Only the no-score mode loads a review; with a score extra the bars are left as the
        // layout sets them.
        if (TextUtils.isEmpty(score)) {
            loadReview(studentid);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @OnClick(R.id.back)
    void onback(){
        finish();
    }

    @OnClick(R.id.tjdp)
    void teatjdp(){
        // The mode is read again from the intent rather than stored, so it matches the check made
        // in onCreate.
        String score = getIntent().getStringExtra("score");

        if (TextUtils.isEmpty(score)) {
            if (review == null) {
                // The ids come from the loaded review: until handleResponse has stored one, there
                // is nothing to resubmit.
                Toast.makeText(StudentIdentification_ScoreTea.this, R.string.error, Toast.LENGTH_SHORT).show();
            } else if (!TextUtils.isEmpty(content.getText().toString())) {
                // The int cast applies before the doubling, so a half star is dropped: a 3.5-star
                // rating sends 6.
                ServiceFactory.createService().estimateTeacher(review.data.studentid,
                        review.data.teacherid,
                        review.data.lessonid,
                        String.valueOf((int) type1.getRating() * 2),
                        String.valueOf((int) type2.getRating() * 2),
                        String.valueOf((int) type3.getRating() * 2),
                        String.valueOf((int) type4.getRating() * 2),
                        String.valueOf((int) type5.getRating() * 2),
                        String.valueOf((int) type6.getRating() * 2),
                        String.valueOf((int) totalscore.getRating() * 2),
                        content.getText().toString(),
                        new StudentIdentification_ScoreTea$1(this));
            } else
                Toast.makeText(StudentIdentification_ScoreTea.this, R.string.empty_tip, Toast.LENGTH_SHORT).show();
        } else {
            // Always true here, since the outer check already found score non-empty.
            if (!TextUtils.isEmpty(score)) {
                Intent i = getIntent();
                // The student id travels under studentscoreid, as put by the signup detail
                // screen's dpjs.
                String studentscoreid = i.getStringExtra("studentscoreid");
                String teacherid = i.getStringExtra("teacherid");
                String lessonid = i.getStringExtra("lessonid");
                if (!TextUtils.isEmpty(content.getText().toString())) {
                    // Here the float is doubled without a cast, so 3.5 stars sends 7.0 and 4 stars
                    // sends 8.0, while the total score goes as an empty string.
                    ServiceFactory.createService().estimateTeacher(studentscoreid,
                            teacherid,
                            lessonid,
                            String.valueOf(type1.getRating() * 2),
                            String.valueOf(type2.getRating() * 2),
                            String.valueOf(type3.getRating() * 2),
                            String.valueOf(type4.getRating() * 2),
                            String.valueOf(type5.getRating() * 2),
                            String.valueOf(type6.getRating() * 2),
                            "",
                            content.getText().toString(),
                            new StudentIdentification_ScoreTea$2(this));

                } else {
                    Toast.makeText(StudentIdentification_ScoreTea.this, R.string.empty_tip, Toast.LENGTH_SHORT).show();
                }

            }
        }
    }


}
