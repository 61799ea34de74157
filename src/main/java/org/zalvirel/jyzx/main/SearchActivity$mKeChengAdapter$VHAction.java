/*
 * Holds one lesson row in the search results and handles its two taps. A tap on the row opens
 * LessonDetailActivity for the bound lesson. A tap on the baoming button sends the user to
 * LoginActivity when no user id is stored. Otherwise it calls enrollLesson with the lesson id and
 * user id and shows the server's message in a toast. The adapter reference lets the enrol callback
 * reach back to the owning SearchActivity.
 */
package org.zalvirel.jyzx.main;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import org.zalvirel.jyzx.LessonDetailActivity;
import org.zalvirel.jyzx.LoginActivity;
import org.zalvirel.jyzx.R;
import org.zalvirel.jyzx.api.ServiceFactory;
import org.zalvirel.jyzx.bean.BaoMing;
import org.zalvirel.jyzx.bean.Kecheng;
import org.zalvirel.jyzx.util.SharedPrefsUtil;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class SearchActivity$mKeChengAdapter$VHAction extends RecyclerView.ViewHolder {
    @InjectView(R.id.title)
    TextView titleView;
    @InjectView(R.id.jiage)
    TextView jiageView;
    @InjectView(R.id.keshi)
    TextView keshiView;
    @InjectView(R.id.baoming)
    Button baoming;

    Context context;
    /**
     * The adapter sets this on every bind, and both click handlers read it when the tap happens,
     * so a recycled row acts on the lesson it currently shows.
     */
    Kecheng.Item lesson;

    final SearchActivity$mKeChengAdapter adapter;

    public SearchActivity$mKeChengAdapter$VHAction(SearchActivity$mKeChengAdapter adapter
            , Context context, View itemView) {
        super(itemView);
        this.adapter = adapter;
        this.context = context;
        ButterKnife.inject(this, itemView);
    }

    @OnClick(R.id.baoming)
    void baomingClick() {
        // With an empty default, a missing key and an empty stored id are treated alike: both lead
        // to the login screen and no request is sent.
        String userId = SharedPrefsUtil.getString(context
                , "key_user_id", "");
        if (TextUtils.isEmpty(userId)) {
            Intent intent = new Intent(context, LoginActivity.class);
            context.startActivity(intent);
            return;
        }

        userId = SharedPrefsUtil.getString(context
                , "key_user_id", "");
        ServiceFactory.createService().enrollLesson(lesson.id, userId, new Callback<BaoMing>() {
            @Override
            public void success(BaoMing baoMing, Response response) {
                // resultCode 0 only shows the server message. Any other code also re-runs the
                // activity's search with its current keyword and tab, from page 1.
                if (baoMing.resultCode == 0) {
                    Toast.makeText(context, baoMing.msg, Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(context, baoMing.msg, Toast.LENGTH_SHORT).show();
                    adapter.activity.searchClick();
                }
            }

            @Override
            public void failure(RetrofitError error) {
                // Network or parsing failures show the generic error text and leave the list
                // unchanged.
                Toast.makeText(context, R.string.error, Toast.LENGTH_SHORT).show();
            }
        });

    }

    @OnClick(R.id.layout)
    void detail() {
        Intent intent = new Intent(context, LessonDetailActivity.class);
        intent.putExtra("id", lesson.id);
        context.startActivity(intent);
    }
}
