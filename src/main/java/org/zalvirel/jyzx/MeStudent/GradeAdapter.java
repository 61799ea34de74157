/*
 * Fills a RecyclerView with the rating entries held by a StudentIdentification_MyGrade screen. The
 * count and every bound row are read from that screen's gradeData.data list at call time, so the
 * list must be filled before the adapter is asked for items. Each row is inflated from
 * layout_item_jgdp into a StudentIdentification_MyGrade$VHMyGrade holder that is tied to the same
 * screen.
 */
package org.zalvirel.jyzx.MeStudent;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import org.zalvirel.jyzx.R;
import org.zalvirel.jyzx.bean.StudentMyGrade;

class GradeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    final StudentIdentification_MyGrade activity;

    public GradeAdapter(StudentIdentification_MyGrade myGrade, Context context) {
        activity = myGrade;
        this.context = context;
    }

    private Context context;

    @Override
    public int getItemCount() {
        // The count is read straight from the activity's list, with no copy. gradeData and its
        // data must be set before the list asks for a count.
        return activity.gradeData.data.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.layout_item_jgdp, parent, false);
        return new StudentIdentification_MyGrade$VHMyGrade(v,activity);
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        StudentIdentification_MyGrade$VHMyGrade vh = (StudentIdentification_MyGrade$VHMyGrade) holder;
        StudentMyGrade.MyGrade grade = activity.gradeData.data.get(position);
        vh.gradeItem = grade;
        vh.content.setText(grade.content);
        // Only the types "org" and "teacher" set the name line; any other type leaves whatever
        // text the holder already showed.
        if(grade.type.equals("org")){
            vh.showname.setText("机构:"+grade.showname);
        }else if(grade.type.equals("teacher")){
            vh.showname.setText("教师:"+grade.showname);
        }
        vh.showtime.setText(grade.showtime);
        // The score is halved for the rating bar, so a totalscore of 8 is shown as a rating of
        // 4.0.
        vh.ratingbaritem.setRating(grade.totalscore/2.0F);
    }

}
