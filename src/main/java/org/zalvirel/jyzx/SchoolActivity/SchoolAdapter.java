/*
 * Binds a list of schools, handed in at construction, to RecyclerView rows built from
 * layout_item_school. Each row gets a SchoolFragment$VHSchool holder, and each bind also gives the
 * holder the School object itself, so the holder carries the record it currently shows. Text
 * fields are formatted with units and string resources, the logo is fetched remotely with a
 * placeholder, and the score is halved for the rating bar.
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
import org.zalvirel.jyzx.bean.SchoolsList.School;

public class SchoolAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Kept by reference, so getItemCount reports the list's size at the moment it is called.
     */
    private List<School> schools;
    private Context context;

    public SchoolAdapter(Context context, List<School> schools) {
        this.context = context;
        this.schools = schools;
    }

    @Override
    public int getItemCount() {
        return schools.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {

        View view = LayoutInflater.from(context).inflate(R.layout.layout_item_school,viewGroup,false);
        return new SchoolFragment$VHSchool(view,context);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        final SchoolFragment$VHSchool vh = (SchoolFragment$VHSchool) holder;
        School school = schools.get(position);

        // Rebinding a recycled holder replaces the school it held before.
        vh.school = school;

        vh.titleView.setText(school.organizationname);
        Picasso.with(context).load("http://www.school-portal.example/" + school.organizationlog)
                .placeholder(R.drawable.default_banner)
                .into(vh.iconView);
        // A score of 9 shows as a rating of 4.5.
        vh.ratingBar.setRating(school.score / 2.0F);
        vh.distanceView.setText(school.ddistance + "Km");
        vh.scoreView.setText(school.scorelevel + "分");
        vh.commentView.setText("(" + school.commentnum + ")");
        // teacher and kecheng are format strings that take the counts as their argument.
        vh.teacherView.setText(context.getString(R.string.teacher,school.teachernum));
        vh.kechengView.setText(context.getString(R.string.kecheng,school.lessonnum));
    }
}
