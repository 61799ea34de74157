/*
 * View holder for one lesson row in the home list. The adapter creates it, and construction
 * injects its views and click listeners. onBindViewHolder later sets item, and both click methods
 * read item's id. baomingClick sends a sign-up request for a stored user and opens the login
 * screen for everyone else. detail opens the lesson's detail screen.
 */
package org.zalvirel.jyzx.main;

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

public class MainFragment$KeChengAdapterMain$VHAction extends RecyclerView.ViewHolder
{

  @InjectView(R.id.title)
  TextView titleView;

  @InjectView(R.id.jiage)
  TextView jiageView;

  @InjectView(R.id.keshi)
  TextView keshiView;

  @InjectView(R.id.baoming)
  Button baoming;
  /**
   * Set by KeChengAdapterMain.onBindViewHolder each time the holder is rebound. The clicks act on
   * whichever lesson was bound last.
   */
  Kecheng.Item item;
  /**
   * The adapter's context, used to start activities and to read shared preferences.
   */
  Context context;

  final MainFragment$KeChengAdapterMain adapter;

  public MainFragment$KeChengAdapterMain$VHAction(MainFragment$KeChengAdapterMain adapter, Context context, View itemView)
  {
    super(itemView);
    this.adapter = adapter;
    this.context = context;
    // Injection runs last, after adapter and context are set, so the listeners it attaches find a
    // complete holder.
    ButterKnife.inject(this, itemView);
  }

  @OnClick(R.id.baoming)
  void baomingClick()
  {
    // An empty or missing key_user_id means no one is logged in. The click then only opens
    // LoginActivity and sends no request.
    if (TextUtils.isEmpty(SharedPrefsUtil.getString(this.context, "key_user_id", "")))
    {
      Intent intent = new Intent(this.context, LoginActivity.class);
      this.context.startActivity(intent);
      return;
    }
    String userId = SharedPrefsUtil.getString(this.context, "key_user_id", "");
    // The reply goes to VHAction$1, which reloads the home page when the sign-up is accepted.
    ServiceFactory.createService().enrollLesson(this.item.id, userId, new MainFragment$KeChengAdapterMain$VHAction$1(this));
  }

  @OnClick(R.id.layout)
  void detail()
  {
    Intent intent = new Intent(this.context, LessonDetailActivity.class);
    // The lesson id is passed under the extra key "id".
    intent.putExtra("id", this.item.id);
    this.context.startActivity(intent);
  }
}
