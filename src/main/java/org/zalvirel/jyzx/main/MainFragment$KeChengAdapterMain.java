/*
 * RecyclerView adapter for the home page's lesson list, built by MainFragment$2 from each home
 * reply. It has one view type: each row inflates layout_item_yzkc into a VHAction holder. Binding
 * copies a lesson's name, price and period into the row, then sets the sign-up button from two
 * string flags. The fragment reference lets holders trigger a home reload.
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

public class MainFragment$KeChengAdapterMain extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{
  /**
   * Read by VHAction$1 to call loadHomeData after a sign-up.
   */
  final MainFragment fragment;
  private Context context;
  /**
   * Kept as the same list the caller passed in; the row count is its size.
   */
  private List<Kecheng.Item> items;

  public MainFragment$KeChengAdapterMain(MainFragment fragment, Context context, List<Kecheng.Item> items)
  {
    this.fragment = fragment;
    this.context = context;
    this.items = items;
  }

  @Override
  public int getItemCount()
  {
    return this.items.size();
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
  {
    View view = LayoutInflater.from(this.context).inflate(R.layout.layout_item_yzkc, parent, false);
    return new MainFragment$KeChengAdapterMain$VHAction(this, this.context, view);
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position)
  {
    // The cast holds because onCreateViewHolder only ever creates VHAction holders.
    MainFragment$KeChengAdapterMain$VHAction holder = (MainFragment$KeChengAdapterMain$VHAction) viewHolder;
    Kecheng.Item item = this.items.get(position);
    holder.item = item;
    holder.titleView.setText(item.lessonname);
    // The price gets a yuan sign in front, so a tuition of 120 shows as ¥120.
    holder.jiageView.setText("¥" + item.tuition);
    holder.keshiView.setText(item.period);
    //显示报名按钮或者隐藏标志
    if ((!TextUtils.isEmpty(item.isshow)) && (!item.isshow.equals("0")))
      holder.baoming.setVisibility(View.VISIBLE);
    else
      holder.baoming.setVisibility(View.GONE);
    //是否报名过
    if ((!TextUtils.isEmpty(item.hasjoin)) && (!item.hasjoin.equals("0")))
    {
      // Both branches set text and enabled state. A recycled holder would otherwise keep a
      // disabled button left over from another lesson. A hasjoin of null, "" or "0" gives an
      // enabled baoming button; any other value, such as "1", gives a disabled yibaoming one.
      // isshow follows the same rule for visibility.
      holder.baoming.setText(R.string.yibaoming);
      holder.baoming.setEnabled(false);
    }
    else
    {
      holder.baoming.setText(R.string.baoming);
      holder.baoming.setEnabled(true);
    }
  }
}
