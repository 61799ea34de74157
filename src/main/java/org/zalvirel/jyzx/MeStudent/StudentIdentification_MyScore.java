/*
 * Shows the student's score records and their total, and offers a button that adds a score entry.
 * onCreate binds the views, reads the user id from shared preferences and fires two requests.
 * loadMyScore's callback ends in showScore, and checkSignIn's callback sets the sign_in button's
 * text and state. A successful sign_in click reloads both through its own callback. The replies
 * arrive asynchronously in either order, and each one updates different views.
 */
package org.zalvirel.jyzx.MeStudent;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Window;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import org.zalvirel.jyzx.R;
import org.zalvirel.jyzx.api.ServiceFactory;
import org.zalvirel.jyzx.bean.StudentMyScore;
import org.zalvirel.jyzx.util.SharedPrefsUtil;

public class StudentIdentification_MyScore extends Activity {

    StudentMyScore myScore;


    @InjectView(R.id.student_score)
   TextView student_score;
    @InjectView(R.id.myscoreRecycleList)
    RecyclerView myscoreRecycleList;
        @InjectView(R.id.sign_in2)TextView sign_in2;
        @InjectView(R.id.sign_in)TextView sign_in;
        @Override
            protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            setContentView(R.layout.student_myscore);
            // Binding must come after setContentView, because the required views are looked up in
            // the content that was just set.
            ButterKnife.inject(this);

            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            myscoreRecycleList.setLayoutManager(layoutManager);

            // If no id is stored, null is passed on to every request as it is.
            String studentid = SharedPrefsUtil.getString(this, "key_user_id", null);

            loadMyScore(studentid);
            checkSignIn(studentid);
            sign_in2.setText("积分兑换");
            sign_in2.setBackgroundColor(0xffe9925d);
        }

        @OnClick(R.id.sign_in2)
        void sign_in2(){
            Toast.makeText(this,"此功能开发中，敬请期待",Toast.LENGTH_SHORT).show();
        }

        @OnClick(R.id.sign_in)
        void sign_in(){

            String studentid = SharedPrefsUtil.getString(this, "key_user_id", null);
            ServiceFactory.createService().addScore(studentid, "type3", new StudentIdentification_MyScore$1(this));

        }

        void loadMyScore(String studentId) {
            ServiceFactory.createService().getStudentScores(studentId, new StudentIdentification_MyScore$2(this));
        }

        void showScore(StudentMyScore data) {
            // A missing list or any result code other than 1 counts as failure, and the score and
            // list stay as they were; a missing body shows the generic error.
            if (data == null || data.data == null || data.resultCode != 1) {
                Toast.makeText(this, data == null ? getString(R.string.error) : data.msg, Toast.LENGTH_SHORT).show();
                return;
            }
            // The reply is stored in myScore before the adapter is built from this activity.
            myScore = data;
            int score = 0;
            // Each record's score must be an integer string, because parseInt throws otherwise.
            // For example, scores "5", "10" and "-2" total 13, and an empty list shows 0.
            for (int i = 0 ; i < data.data.size() ; i++) {
                score += Integer.parseInt(data.data.get(i).score);
            }

            student_score.setText(score + "");
            // Every successful reload replaces the old adapter with a new one.
            ScoreAdapter adapter = new ScoreAdapter(this,this);
            myscoreRecycleList.setAdapter(adapter);
        }
        final void checkSignIn(String studentId) {
            ServiceFactory.createService().checkScore(studentId, new StudentIdentification_MyScore$3(this));
        }
        @OnClick(R.id.back)
    void onback(){
            finish();
        }
}
