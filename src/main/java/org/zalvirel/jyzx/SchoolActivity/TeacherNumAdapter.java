/*
 * Feeds teacher rows to a RecyclerView from TeacherNumActivity's teacherNum.data. It reads that
 * list on every count and bind rather than copying it, so teacherNum and its data must be non-null
 * before the list is shown. Holders are TeacherNumActivity$VHTeacherNum built with the activity as
 * well as the view, and each bind stores the current teacherNumList item on the holder. Binding
 * sets a level badge, the name, a halved rating and a remotely loaded photo.
 */
package org.zalvirel.jyzx.SchoolActivity;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.squareup.picasso.Picasso;

import java.util.List;

import org.zalvirel.jyzx.R;
import org.zalvirel.jyzx.bean.TeacherNum.teacherNumList;

class TeacherNumAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    final TeacherNumActivity activity;

    public TeacherNumAdapter(TeacherNumActivity activity,Context context) {
        this.activity = activity;
        this.context = context;
    }

    @Override
    public int getItemCount() {

        List<teacherNumList> teacherNumList = activity.teacherNum.data;
        return teacherNumList.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {

        View view = LayoutInflater.from(context).inflate(R.layout.layout_item_teachernum,viewGroup,false);

        // The activity goes to the holder along with the view, so the holder can reach it.
        return new TeacherNumActivity$VHTeacherNum(view,activity);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        final TeacherNumActivity$VHTeacherNum vhTeacherNum = (TeacherNumActivity$VHTeacherNum) holder;

        teacherNumList item = activity.teacherNum.data.get(position);

        // Records which teacher this holder now shows, overwriting the previous item when a
        // recycled holder is rebound.
        vhTeacherNum.teacherItem = item;

        // Only "good" and "bad" show a badge. Any other level, null included, hides it with
        // INVISIBLE (a reused cell may still show the last teacher's), so its space stays reserved.
        if (item.teacherlevel != null){
            // equals is case-sensitive, so a value such as "Good" falls through to the hidden
            // case.
            if (item.teacherlevel.equals("good")){
                vhTeacherNum.levelView.setBackgroundColor(0xffffa500);
                vhTeacherNum.levelView.setVisibility(View.VISIBLE);
                vhTeacherNum.levelView.setText("名师");
            }else if(item.teacherlevel.equals("bad")){
                vhTeacherNum.levelView.setBackgroundColor(0x80000000);
                vhTeacherNum.levelView.setVisibility(View.VISIBLE);
                vhTeacherNum.levelView.setText("黑榜");
            }else {
                vhTeacherNum.levelView.setVisibility(View.INVISIBLE);
            }
        }else {
            vhTeacherNum.levelView.setVisibility(View.INVISIBLE);
        }

        vhTeacherNum.teachername.setText(item.teachername);
        // A score of 8 shows as a rating of 4.
        vhTeacherNum.ratingbar.setRating(item.score / 2.0F);
        Picasso.with(context).load("http://www.school-portal.example/" + item.teacherpic)
                .placeholder(R.drawable.default_banner)
                .into(vhTeacherNum.icon);
    }

}
