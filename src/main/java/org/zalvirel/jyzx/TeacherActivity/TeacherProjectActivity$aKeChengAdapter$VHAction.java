/*
 * Holds the views of one lesson row and the lesson bound to it. The constructor calls
 * ButterKnife.inject, which fills the view fields and wires the two clicks. detail opens
 * LessonDetailActivity with the lesson's id. baomingClick sends a user with no stored user id to
 * LoginActivity; otherwise it sends the enrol request, and the callback reloads the list on
 * success. Both handlers read the lesson that the adapter's onBindViewHolder last assigned.
 */
package org.zalvirel.jyzx.TeacherActivity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import org.zalvirel.jyzx.LessonDetailActivity;
import org.zalvirel.jyzx.LoginActivity;
import org.zalvirel.jyzx.R;
import org.zalvirel.jyzx.api.ServiceFactory;
import org.zalvirel.jyzx.bean.Kecheng;
import org.zalvirel.jyzx.util.SharedPrefsUtil;

public class TeacherProjectActivity$aKeChengAdapter$VHAction extends RecyclerView.ViewHolder{
 Context context;
 @InjectView(R.id.title)TextView titleView;
 @InjectView(R.id.jiage)TextView jiageView;
 @InjectView(R.id.keshi)TextView keshiView;
 @InjectView(R.id.baoming)Button baoming;
  /**
   * Set on every bind, so a click always acts on the lesson the row currently shows.
   */
  Kecheng.Item lesson;

 /**
  * Used by the enrol callback to reach the activity and reload its list.
  */
 final TeacherProjectActivity$aKeChengAdapter adapter;

    public TeacherProjectActivity$aKeChengAdapter$VHAction(TeacherProjectActivity$aKeChengAdapter adapter,Context context,View itemView) {
        super(itemView);
     this.adapter = adapter;
        this.context=context;

        // Has to run after super(itemView), because the injector looks views up under the row's
        // root.
        ButterKnife.inject(this, itemView);
    }
    @OnClick(R.id.layout)
    void detail(){
        Intent intent = new Intent(context, LessonDetailActivity.class);

        intent.putExtra("id",this.lesson.id);
        context.startActivity(intent);
    }
    @OnClick(R.id.baoming)
    void baomingClick(){
        // An empty default makes a missing key and an empty stored value take the same login
        // branch.
        String userId = SharedPrefsUtil.getString(context, "key_user_id", "");
        if(TextUtils.isEmpty(userId)){
            Intent intent = new Intent(context,LoginActivity.class);
            context.startActivity(intent);
            return;
        }
        userId = SharedPrefsUtil.getString(context, "key_user_id", "");
        // Sends the bound lesson's id and the stored user id; the callback decides what happens
        // next.
        ServiceFactory.createService().enrollLesson(this.lesson.id,userId,new TeacherProjectActivity$aKeChengAdapter$VHAction$1(this));
    }
}
