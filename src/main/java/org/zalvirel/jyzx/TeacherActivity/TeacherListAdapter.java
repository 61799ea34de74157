/*
 * Binds a list of teacher records to rows of a RecyclerView. onCreateViewHolder inflates the
 * teacher row layout and wraps it in a TeacherFragment$VHTeacher holder. onBindViewHolder copies
 * one record's name, picture, rating, badge, school, lessons and comment count into that holder's
 * views. The adapter keeps the list object it was given, so getItemCount and binding read that
 * list as it stands at the time of each call.
 */
package org.zalvirel.jyzx.TeacherActivity;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.squareup.picasso.Picasso;

import java.util.List;

import org.zalvirel.jyzx.R;
import org.zalvirel.jyzx.bean.TeacherList;

public class TeacherListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List<TeacherList.Teacher> teachers;

    public TeacherListAdapter(Context context, List<TeacherList.Teacher> teachers) {
        this.context = context;
        this.teachers = teachers;
    }

    @Override
    public int getItemCount() {
        return teachers.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View item = LayoutInflater.from(context).inflate(R.layout.layout_item_teacher, parent, false);
        return new TeacherFragment$VHTeacher(item, context);

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TeacherFragment$VHTeacher vhTeacher = (TeacherFragment$VHTeacher) holder;
        TeacherList.Teacher teacher = teachers.get(position);
        // The holder is handed the record it now shows; a reused holder has this overwritten on
        // every bind.
        vhTeacher.teacher = teacher;
        vhTeacher.titleView.setText(teacher.teachername);

        // The stored picture path is appended to a fixed base address, and the placeholder
        // drawable shows until the image has loaded.
        Picasso.with(context).load("http://www.edu-portal.example/" + teacher.teacherpic).placeholder(R.drawable.default_banner).into(vhTeacher.iconView);

        // Dividing by 2f keeps half stars, so a score of 7 gives a rating of 3.5 rather than 3.
        vhTeacher.ratingBar.setRating(teacher.score / 2f);
        // Only "good" and "bad" show a badge. Any other level, null included, hides it (a reused
        // row may still show the last teacher's) but keeps its space, since INVISIBLE is used
        // rather than GONE.
        if (teacher.teacherlevel != null) {


            if (teacher.teacherlevel.equals("good")) {
                // ARGB colour: fully opaque, so the "good" badge has a solid background, unlike
                // the half-transparent black used for "bad".
                vhTeacher.levelView.setBackgroundColor(0xFFFFa500);
                vhTeacher.levelView.setVisibility(View.VISIBLE);
                vhTeacher.levelView.setText("名师");
            } else if (teacher.teacherlevel.equals("bad")) {
                vhTeacher.levelView.setBackgroundColor(0x80000000);
                vhTeacher.levelView.setVisibility(View.VISIBLE);
                vhTeacher.levelView.setText("黑榜");
            } else
                vhTeacher.levelView.setVisibility(View.INVISIBLE);
        } else
            vhTeacher.levelView.setVisibility(View.INVISIBLE);


        // The label is always set, and a null or empty orgname leaves only "学校：", so a reused row
        // never keeps the previous teacher's school.
        if (!TextUtils.isEmpty(teacher.orgname))
            vhTeacher.schoolView.setText("学校：" + teacher.orgname);
        else
            vhTeacher.schoolView.setText("学校：");

        if (!TextUtils.isEmpty(teacher.lessonnames))
            vhTeacher.lessonView.setText("课程：" + teacher.lessonnames);
        else
            vhTeacher.lessonView.setText("课程：");
        // The count is wrapped in parentheses, so 12 comments show as "(12)".
        vhTeacher.commentView.setText("(" + teacher.commentnum + ")");
    }
}
