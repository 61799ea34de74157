/*
 * Shows course items in a RecyclerView, one inflated row per item, and lets each row open the
 * lesson detail screen or enroll the signed-in user. onBindViewHolder copies an item into a
 * VHAction holder and sets the enroll button's visibility, label and enabled state from the item's
 * flags. The holder keeps that item so its click handlers can send its id to the detail activity
 * or to the enroll request. A missing stored user id opens login instead.
 */
package org.zalvirel.jyzx;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import java.util.List;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import org.zalvirel.jyzx.api.ServiceFactory;
import org.zalvirel.jyzx.bean.BaoMing;
import org.zalvirel.jyzx.bean.Kecheng;
import org.zalvirel.jyzx.util.SharedPrefsUtil;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class KeChengAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Held by reference as passed in; getItemCount and onBindViewHolder read it directly.
     */
    private List<Kecheng.Item> items;
    private Context context;

    public KeChengAdapter(List<Kecheng.Item> items, Context context) {
        this.items = items;
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View v = LayoutInflater.from(context).inflate(R.layout.layout_item_yzkc, parent, false);
        return new VHAction(context, v);
    }

    /**
     * Holder for one row; item is null until the first bind and replaced on every later one, so
     * the click handlers depend on binding having happened.
     */
    static
    class VHAction extends RecyclerView.ViewHolder {
        @InjectView(R.id.title)
        TextView titleView;
        @InjectView(R.id.jiage)
        TextView jiageView;
        @InjectView(R.id.keshi)
        TextView keshiView;
        @InjectView(R.id.baoming)
        Button baoming;

        Kecheng.Item item;
        Context context;
        public VHAction(Context context, View itemView) {
            super(itemView);
            this.context = context;
            ButterKnife.inject(this, itemView);
        }

        @OnClick(R.id.layout)
        void detail() {
            // Passes the bound item's id as the "id" extra, which LessonDetailActivity reads to
            // load that lesson.
            Intent intent = new Intent(context, LessonDetailActivity.class);
            intent.putExtra("id", item.id);
            context.startActivity(intent);
        }

        @OnClick(R.id.baoming)
        void baomingClick() {
            // An empty or unset stored user id counts as signed out, so login opens and no request
            // is sent.
            if (TextUtils.isEmpty(SharedPrefsUtil.getString(context, "key_user_id", ""))) {
                Intent intent = new Intent(context, LoginActivity.class);
                context.startActivity(intent);
            } else {
                String userId = SharedPrefsUtil.getString(context, "key_user_id", "");
                // The reply's message is shown as a toast; the row's button keeps the state set at
                // bind time.
                ServiceFactory.createService().enrollLesson(item.id, userId, new Callback<BaoMing>() {
                    private void showEnrollResult(BaoMing result, Response response) {
                        if (result.resultCode == 0) {
                            Toast.makeText(context, result.msg, Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(context, result.msg, Toast.LENGTH_SHORT).show();
                        }
                    }
                    @Override
                    public void failure(RetrofitError error) {
                        Toast.makeText(context, R.string.error, Toast.LENGTH_SHORT).show();
                    }
                    @Override
                    public void success(BaoMing baoMing, Response response) {
                        showEnrollResult(baoMing, response);
                    }
                });
            }
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final Kecheng.Item item = items.get(position);
        final VHAction vhAction = (VHAction) holder;
        vhAction.item = item;
        vhAction.titleView.setText(item.lessonname);
        // Prefixes the tuition with ¥, so a tuition of 300 shows as ¥300.
        vhAction.jiageView.setText("¥" + item.tuition);
        vhAction.keshiView.setText(item.period);
        // Both flags are rewritten on every bind because holders are recycled; a null, empty or
        // "0" isshow hides the button, and any other value shows it.
        if (TextUtils.isEmpty(item.isshow) || item.isshow.equals("0")) {
            vhAction.baoming.setVisibility(View.GONE);
        } else {
            vhAction.baoming.setVisibility(View.VISIBLE);
        }

        // A null, empty or "0" hasjoin leaves enrollment open; any other value shows the enrolled
        // label and disables the button.
        if (TextUtils.isEmpty(item.hasjoin) || item.hasjoin.equals("0")) {
            vhAction.baoming.setText(R.string.baoming);
            vhAction.baoming.setEnabled(true);
        } else {
            vhAction.baoming.setText(R.string.yibaoming);
            vhAction.baoming.setEnabled(false);
        }
    }
}
