/*
 * Lists a student's signups and lets the student select rows, then cancel or delete them. The
 * student id is the launching Intent's studentid extra. loadMySigns fetches the list, and its
 * callback hands it to showMySigns, which stores it in mySign and installs a new adapter. Row
 * checkboxes set each item's selected flag; cancelSignups and connect_project send the selected
 * ids, and their callbacks go through handleResult, which reloads the list on success.
 */
package org.zalvirel.jyzx.MeStudent;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Window;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import org.zalvirel.jyzx.R;
import org.zalvirel.jyzx.api.ServiceFactory;
import org.zalvirel.jyzx.bean.Result;
import org.zalvirel.jyzx.bean.StudentMySign;

public class StudentIdentification_MySignup extends Activity {
    @InjectView(R.id.mysignRecycleList)
    RecyclerView mysignRecycleList;
    /**
     * The last list accepted by showMySigns. It is assigned only together with setAdapter, so
     * whenever it is non-null the RecyclerView has an adapter.
     */
    StudentMySign mySign;

    private void loadMySigns(String studentid) {
        // The call is asynchronous: mySign stays as it is until StudentIdentification_MySignup$3
        // delivers a body to showMySigns.
        ServiceFactory.createService().listStudentSigns(studentid, new StudentIdentification_MySignup$3(this));
    }
    //评论

    final void openScore(String orgid, String lessonid) {
        String studentscoreid = getIntent().getStringExtra("studentid");
        Intent intent = new Intent(StudentIdentification_MySignup.this, StudentIdentification_Score.class);
        intent.putExtra("score", "score");
        intent.putExtra("orgid", orgid);
        intent.putExtra("studentscoreid", studentscoreid);
        intent.putExtra("lessonid", lessonid);
        startActivity(intent);
    }

    //连接项目详情
    final void openSignupDetail(String id, String teachercheck, String orgcheck) {
        // The same row id is sent under both lessonid and id, together with both check flags and
        // this activity's own studentid extra.
        Intent intent = new Intent(StudentIdentification_MySignup.this, StudentIdentification_SignupDetail.class);
        intent.putExtra("lessonid", id);
        intent.putExtra("id", id);
        intent.putExtra("teachercheck", teachercheck);
        intent.putExtra("orgcheck", orgcheck);
        intent.putExtra("studentid", getIntent().getStringExtra("studentid"));
        startActivity(intent);
    }

    void handleResult(Result result) {
        // resultCode 1 counts as success and triggers a full reload, so cancelled or deleted rows
        // match the server's new state; a null body or any other code only shows a toast.
        if (result != null && result.resultCode == 1) {
            loadMySigns(getIntent().getStringExtra("studentid"));
        } else {
            Toast.makeText(this, R.string.error, Toast.LENGTH_SHORT).show();
        }
    }

    void showMySigns(StudentMySign list) {
        // Rejects a null body, null data or a resultCode other than 1. The toast uses the generic
        // error text only when the body itself is null and shows the server's msg otherwise, and
        // mySign and the adapter keep their old contents.
        if (list == null || list.data == null || list.resultCode != 1) {
            Toast.makeText(this, list == null ? getString(R.string.error) : list.msg, Toast.LENGTH_SHORT).show();
        } else {
            Log.e("shenxj1", "list.data = " + list.data);
            mySign = list;
            mysignRecycleList.setAdapter(new MySignAdapter(this, this));
        }
    }

    //项目评价
    final void openScoreTea(String teacherid, String lessonid) {
        String studentscoreid = getIntent().getStringExtra("studentid");
        Intent intent = new Intent(StudentIdentification_MySignup.this, StudentIdentification_ScoreTea.class);
        intent.putExtra("score", "score");
        intent.putExtra("teacherid", teacherid);
        intent.putExtra("studentscoreid", studentscoreid);
        intent.putExtra("lessonid", lessonid);
        startActivity(intent);
    }

    @OnClick(R.id.connect_project)
    void connect_project() {
        if (mySign != null && mySign.data != null) {
            // comma-separated ids of the selected items
            String id = "";
            // Puts a comma after every selected id, so selected ids 3 and 7 give "3,7,". With
            // nothing selected the request still goes out, with an empty string.
            for (StudentMySign.MySign item : mySign.data) {
                if (item.selected) {
                    id = id + item.id;
                    id=id+",";
                }
            }
            ServiceFactory.createService().deleteStudentLessons(id, new StudentIdentification_MySignup$2(this));
        }
    }

    @OnClick(R.id.select_all)
    void selectAll() {
        if (mySign == null || mySign.data == null || mySign.data.size() == 0)
            return;
        // toggle every selectable item based on the first selectable item's state
        boolean sel = false;
        // Example: A (isselected, selected) and B (isselected, not selected) give sel true, so
        // both end up unselected. Items without isselected never change, and if none has it,
        // nothing changes.
        for (StudentMySign.MySign item : mySign.data) {
            if (item.isselected) {
                sel = item.selected;
                break;
            }
        }
        for (StudentMySign.MySign item : mySign.data) {
            if (item.isselected) {
                item.selected = !sel;
            }
        }
        // getAdapter is non-null here, because a non-null mySign means showMySigns has already set
        // an adapter.
        mysignRecycleList.getAdapter().notifyDataSetChanged();
    }

    @OnClick(R.id.cancel_connect)
    void cancelSignups() {
        if (mySign != null && mySign.data != null) {
            // comma-separated ids of the selected items
            String id = "";
            // Same id format as connect_project, for example "3,7,", but sent to cancelLessons.
            for (StudentMySign.MySign item : mySign.data) {
                if (item.selected) {
                    id = id + item.id;
                    id=id+",";
                }
            }
            ServiceFactory.createService().cancelLessons(id, new StudentIdentification_MySignup$1(this));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must run before setContentView, or Android throws when the feature
        // is requested after content is added.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.student_mysignup);
        ButterKnife.inject(this);

        LinearLayoutManager lm = new LinearLayoutManager(this);
        mysignRecycleList.setLayoutManager(lm);
        loadMySigns(getIntent().getStringExtra("studentid"));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
    @Override
    public void onResume(){
        super.onResume();
        // onResume also runs right after onCreate, and again each time the activity returns to the
        // foreground, such as after a detail or score screen opened from a row closes, so each
        // return fetches the list again.
        loadMySigns(getIntent().getStringExtra("studentid"));
    }
    @OnClick(R.id.back)
    void onback() {
        this.finish();
    }

}
