/*
 * Holds one lesson row and reacts to its two clickable areas. The adapter sets item before the row
 * is shown. The baoming button sends the user to login when no user id is stored, and otherwise
 * sends an enroll request for item.id. Tapping the row opens LessonDetailActivity with that id.
 */
package org.zalvirel.jyzx.SchoolActivity;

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

public class OrgProjectActivity$bKeChengAdapter$VHAction extends RecyclerView.ViewHolder
{
  @InjectView(R.id.baoming)
  Button baoming;
  /**
   * Context passed from the adapter; it is used for preferences, toasts and starting activities.
   */
  Context context;
  Kecheng.Item item;

  @InjectView(R.id.jiage)
  TextView jiageView;

  @InjectView(R.id.keshi)
  TextView keshiView;

  @InjectView(R.id.title)
  TextView titleView;

  final OrgProjectActivity$bKeChengAdapter adapter;

  public OrgProjectActivity$bKeChengAdapter$VHAction(OrgProjectActivity$bKeChengAdapter adapter, Context context, View view)
  {
    super(view);
    this.adapter = adapter;
    this.context = context;
    // Binding in the constructor means the view fields are set before onBindViewHolder uses them.
    ButterKnife.inject(this, view);
  }

  @OnClick(R.id.baoming)
  void baomingClick()
  {
    // A stored id that is empty, or the empty default passed here, routes to LoginActivity instead
    // of enrolling.
    if (TextUtils.isEmpty(SharedPrefsUtil.getString(this.context, "key_user_id", "")))
    {
      this.context.startActivity(new Intent(this.context, LoginActivity.class));
    }
    else
    {
      String userId = SharedPrefsUtil.getString(this.context, "key_user_id", "");
      ServiceFactory.createService().enrollLesson(this.item.id, userId, new OrgProjectActivity$bKeChengAdapter$VHAction$1(this));
    }
  }

  @OnClick(R.id.layout)
  void detail()
  {
    Intent intent = new Intent(this.context, LessonDetailActivity.class);
    intent.putExtra("id", this.item.id);
    this.context.startActivity(intent);
  }
}
