/*
 * Binds the signups held by StudentIdentification_MySignup to list rows: the item count and each
 * row come straight from that activity's mySign.data list, so the list must be set before the
 * RecyclerView asks for rows and the adapter notified after it changes. Each row shows a status
 * label, a selection checkbox for rows not approved, and two rating buttons that only approved
 * rows show, greyed and unclickable once their check flag is "1".
 */
package org.zalvirel.jyzx.MeStudent;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import org.zalvirel.jyzx.R;
import org.zalvirel.jyzx.bean.StudentMySign;

class MySignAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    final StudentIdentification_MySignup signup;

    private Context context;

    public MySignAdapter(StudentIdentification_MySignup activity, Context context) {
        this.signup = activity;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        // mySign and its data list must be non-null here; an empty list shows no rows.
        return signup.mySign.data.size();
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_student_myproject, parent, false);
        // Every holder is a StudentIdentification_MySignup$VHMySign, which is what lets the cast
        // in onBindViewHolder hold.
        return new StudentIdentification_MySignup$VHMySign(view,signup);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        StudentIdentification_MySignup$VHMySign vhMySign = (StudentIdentification_MySignup$VHMySign) holder;
        StudentMySign.MySign mysign = signup.mySign.data.get(position);
        vhMySign.item = mysign;
        vhMySign.checkBox.setChecked(mysign.selected);
        vhMySign.lessonname.setText(mysign.lessonname);
        // Status codes "0" to "3" map to unreviewed, approved, rejected and cancelled; status must
        // be non-null or equals throws.
        if(mysign.status.equals("0")){
            vhMySign.status.setText("未审核");
        }else if(mysign.status.equals("1")){
            vhMySign.status.setText("审核通过");
        }else if(mysign.status.equals("2")){
            vhMySign.status.setText("审核拒绝");
        }else if(mysign.status.equals("3")){
            vhMySign.status.setText("取消");
        }

        // "1" means the rating was already given: grey out the button
        if(mysign.orgcheck.equals("1")){
            vhMySign.scoreorg.setBackgroundColor(0xffcecece);
            vhMySign.scoreorg.setClickable(false);
        }else{
            vhMySign.scoreorg.setBackgroundColor(0xff08be06);
            vhMySign.scoreorg.setClickable(true);
        }

        if(mysign.teachercheck.equals("1")){
            vhMySign.scoretea.setBackgroundColor(0xffcecece);
            vhMySign.scoretea.setClickable(false);
        }else{
            vhMySign.scoretea.setBackgroundColor(0xff08be06);
            vhMySign.scoretea.setClickable(true);
        }

        // approved signups can be rated but no longer selected
        if(mysign.status.equals("1")){
            vhMySign.checkBox.setVisibility(View.INVISIBLE);
            mysign.isselected = false;
            vhMySign.scoreorg.setVisibility(View.VISIBLE);
            vhMySign.scoretea.setVisibility(View.VISIBLE);
        }else{
            vhMySign.checkBox.setVisibility(View.VISIBLE);
            mysign.isselected = true;
            vhMySign.scoreorg.setVisibility(View.GONE);
            vhMySign.scoretea.setVisibility(View.GONE);
        }
        vhMySign.showtime.setText(mysign.showtime);
        vhMySign.lessontuition.setText(mysign.lessontuition);

        Log.e("debug1","mysign.lessonname"+mysign.lessonname);
    }


}
