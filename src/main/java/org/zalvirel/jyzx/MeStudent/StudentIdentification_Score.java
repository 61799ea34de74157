/*
 * Review screen with an overall rating, five category ratings and a text. Its mode depends on the
 * score extra: when it is empty, the existing review is loaded by studentid, kept in dianPingOrg
 * and resubmitted with its own ids; otherwise nothing loads and the ids come from the
 * studentscoreid, orgid and lessonid extras. Server scores are halved for the bars, and submitted
 * ratings are doubled back.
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
import org.zalvirel.jyzx.bean.DianPingOrg;

public class StudentIdentification_Score extends AppCompatActivity {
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
    @InjectView(R.id.content)
    TextView content;

    /**
     * Set only by handleScore after a successful load; in load mode tjdp needs it non-null before
     * it can submit.
     */
    DianPingOrg dianPingOrg;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_studentscore);
        ButterKnife.inject(this);
        Intent intent = getIntent();
        String scoreid = intent.getStringExtra("studentid");
        String score = intent.getStringExtra("score");
        // With a score extra present nothing is fetched, and the bars and text start as the layout
        // defines them.
        if (TextUtils.isEmpty(score)){
            loadScore(scoreid);
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void loadScore(String studentid) {
        ServiceFactory.createService().getOrgReview(studentid, new StudentIdentification_Score$3(this));
    }

    /**
     * Called from the load callback; only resultCode 1 with data is kept and shown, and otherwise
     * the toast shows review.msg, or the error string for a null body.
     */
    void handleScore(DianPingOrg review) {
        if (review != null && review.data != null && review.resultCode==1) {
            dianPingOrg = review;
            showScore(review.data);
        } else {
            Toast.makeText(this, review == null ? getString(R.string.error) : review.msg, Toast.LENGTH_SHORT).show();
        }
    }

    private void showScore(DianPingOrg.Data data) {
       // Server scores are on twice the bar's scale, so a stored 8 becomes 4 stars.
       totalscore.setRating(data.totalscore/2);
        type1.setRating(data.type1/2);
        type2.setRating(data.type2/2);
        type3.setRating(data.type3/2);
        type4.setRating(data.type4/2);
        type5.setRating(data.type5/2);
        content.setText(data.content);

    }

    @OnClick(R.id.back)
    void onback() {
        finish();
    }
    @OnClick(R.id.tjdp)
    void tjdp() {
        Intent intent = getIntent();
        String score = intent.getStringExtra("score");
        if (TextUtils.isEmpty(score)){
            if (dianPingOrg == null) {
                // the review to resubmit has not loaded (yet)
                Toast.makeText(StudentIdentification_Score.this, R.string.error, Toast.LENGTH_SHORT).show();
            } else if (!TextUtils.isEmpty(content.getText().toString())) {
                // The cast applies before the multiply, so each rating is truncated and then
                // doubled: 3.5 stars becomes 3 and is sent as "6".
                ServiceFactory.createService().estimateOrg(dianPingOrg.data.studentid, dianPingOrg.data.orgid, dianPingOrg.data.lessonid,
                        String.valueOf((int) type1.getRating()*2), String.valueOf((int) type2.getRating()*2),
                        String.valueOf((int) type3.getRating()*2), String.valueOf((int) type4.getRating()*2),
                        String.valueOf((int) type5.getRating()*2), String.valueOf((int) totalscore.getRating()*2),
                        content.getText().toString(), new StudentIdentification_Score$1(this));
            }else{
                Toast.makeText(StudentIdentification_Score.this, R.string.empty_tip, Toast.LENGTH_SHORT).show();
            }
        }else{
            if (!TextUtils.isEmpty(score)){
                Intent intent1 = getIntent();
                // In this mode the caller supplies the ids as extras, and studentscoreid is sent
                // in the student id position.
                String studentid = intent1.getStringExtra("studentscoreid");
                String orgid = intent1.getStringExtra("orgid");
                String lessonid = intent1.getStringExtra("lessonid");
                // Only an empty text blocks sending; a bar left at zero is sent as "0".
                if (!TextUtils.isEmpty(content.getText().toString())) {
                    ServiceFactory.createService().estimateOrg(studentid, orgid, lessonid,
                            String.valueOf((int) type1.getRating()*2), String.valueOf((int) type2.getRating()*2),
                            String.valueOf((int) type3.getRating()*2), String.valueOf((int) type4.getRating()*2),
                            String.valueOf((int) type5.getRating()*2), String.valueOf((int) totalscore.getRating()*2),
                            content.getText().toString(), new StudentIdentification_Score$2(this));
                }else{
                    Toast.makeText(StudentIdentification_Score.this, R.string.empty_tip, Toast.LENGTH_SHORT).show();
                }
            }
        }

    }
}
