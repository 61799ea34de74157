/*
 * Shows lesson search results as layout_item_yzkc rows, each held by a VHAction created with a
 * reference back to this adapter. It keeps the list it is given rather than a copy, so
 * SearchActivity can append later pages to that list and call notifyDataSetChanged.
 */
package org.zalvirel.jyzx.main;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

import org.zalvirel.jyzx.R;
import org.zalvirel.jyzx.bean.Kecheng;

public class SearchActivity$mKeChengAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    final SearchActivity activity;
    private List<Kecheng.Item> lessons;

    public SearchActivity$mKeChengAdapter(SearchActivity activity, Context context, List<Kecheng.Item> lessons) {
        this.activity = activity;
        this.context = context;
        this.lessons = lessons;
    }

    @Override
    public int getItemCount() {
        return lessons.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_item_yzkc, parent, false);
        return new SearchActivity$mKeChengAdapter$VHAction(this, context, view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SearchActivity$mKeChengAdapter$VHAction vh = (SearchActivity$mKeChengAdapter$VHAction) holder;
        final Kecheng.Item lesson = lessons.get(position);
        vh.lesson = lesson;
        vh.titleView.setText(lesson.lessonname);
        // The tuition string is shown as received, after a ¥ sign.
        vh.jiageView.setText("¥" + lesson.tuition);
        vh.keshiView.setText(lesson.period);
        // Both flags are read the same way: null, empty or "0" counts as off and any other value
        // as on. isshow decides visibility, and both branches set it so that a recycled row never
        // keeps an earlier lesson's state.
        if (TextUtils.isEmpty(lesson.isshow) || lesson.isshow.equals("0")) {
            vh.baoming.setVisibility(View.GONE);
        } else {
            vh.baoming.setVisibility(View.VISIBLE);
        }
        // When hasjoin is on, the button shows yibaoming and is disabled, so an already enrolled
        // lesson cannot be enrolled again from this row.
        if (TextUtils.isEmpty(lesson.hasjoin) || lesson.hasjoin.equals("0")) {
            vh.baoming.setText(R.string.baoming);
            vh.baoming.setEnabled(true);
        } else {
            vh.baoming.setText(R.string.yibaoming);
            vh.baoming.setEnabled(false);
        }
    }
}
