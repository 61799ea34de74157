/*
 * Adapts the lesson items from a list reply into rows of the teacher's lesson list.
 * onCreateViewHolder inflates the lesson row layout into a VHAction holder that knows this
 * adapter. onBindViewHolder fills the title, price and period and sets the enrol button's
 * visibility, text and enabled state from the item's flags. The activity is kept so row callbacks
 * can reach it.
 */
package org.zalvirel.jyzx.TeacherActivity;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

import org.zalvirel.jyzx.R;
import org.zalvirel.jyzx.bean.Kecheng;

public class TeacherProjectActivity$aKeChengAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
 private Context context;
 private List<Kecheng.Item> lessons;

 final TeacherProjectActivity activity;

    /**
     * The raw List is stored as given and read on every count and bind.
     */
    public TeacherProjectActivity$aKeChengAdapter(TeacherProjectActivity activity,Context context,List lessons) {
     this.activity = activity;

        this.context=context;
        this.lessons=lessons;

    }

    @Override
    public int getItemCount() {
        return lessons.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing false lets the row take its layout params from the parent while the RecyclerView
        // attaches it itself.
        View item= LayoutInflater.from(context).inflate(R.layout.layout_item_yzkc,parent,false);
        return new  TeacherProjectActivity$aKeChengAdapter$VHAction(this,context,item);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TeacherProjectActivity$aKeChengAdapter$VHAction vhAction=(TeacherProjectActivity$aKeChengAdapter$VHAction)holder;

        Kecheng.Item item=lessons.get(position);
        // Stored on the holder so its click handlers use this row's lesson.
        vhAction.lesson=item;

        vhAction.titleView.setText(item.lessonname);
        // The tuition is prefixed with a yuan sign, so 200 shows as "¥200".
        vhAction.jiageView.setText("¥"+item.tuition);
        vhAction.keshiView.setText(item.period);

        // A null, empty or "0" isshow removes the button and its space; any other value, such as
        // "1", shows it.
        if (TextUtils.isEmpty(item.isshow) || item.isshow.equals("0")) {
            vhAction.baoming.setVisibility(View.GONE);
        }else
            vhAction.baoming.setVisibility(View.VISIBLE);
        // A hasjoin other than null, empty or "0" means already enrolled: the button shows that
        // text and is disabled. Both branches set text and state, so a reused row never keeps an
        // earlier lesson's state.
        if (!TextUtils.isEmpty(item.hasjoin) && !item.hasjoin.equals("0")) {
            vhAction.baoming.setText(R.string.yibaoming);
            vhAction.baoming.setEnabled(false);
        } else {
            vhAction.baoming.setText(R.string.baoming);
            vhAction.baoming.setEnabled(true);
        }
    }

}
