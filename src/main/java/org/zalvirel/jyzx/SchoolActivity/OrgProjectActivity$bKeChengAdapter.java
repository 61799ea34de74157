/*
 * Adapts the list of Kecheng.Item lessons to rows inflated from layout_item_yzkc. Each row is held
 * by a VHAction built with this adapter, so its callbacks can reach the owning activity.
 * onBindViewHolder attaches the item to its holder, sets the title, price and period text, then
 * picks the baoming button's visibility and label.
 */
package org.zalvirel.jyzx.SchoolActivity;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

import org.zalvirel.jyzx.R;
import org.zalvirel.jyzx.bean.Kecheng;

public class OrgProjectActivity$bKeChengAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{
  final OrgProjectActivity activity;
  private Context context;
  private List<Kecheng.Item> items;

  /**
   * items is kept as passed, so the adapter shows the response's own list.
   */
  public OrgProjectActivity$bKeChengAdapter(OrgProjectActivity activity, Context context, List items)
  {
    super();
    this.activity = activity;
    this.context = context;
    this.items = items;
  }

  @Override
  public int getItemCount()
  {
    return this.items.size();
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType)
  {
    View view = LayoutInflater.from(this.context).inflate(R.layout.layout_item_yzkc, viewGroup, false);
    return new OrgProjectActivity$bKeChengAdapter$VHAction(this, this.context, view);
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position)
  {
    OrgProjectActivity$bKeChengAdapter$VHAction action = (OrgProjectActivity$bKeChengAdapter$VHAction)viewHolder;
    Kecheng.Item item = this.items.get(position);
    action.item = item;
    action.titleView.setText(item.lessonname);
    action.jiageView.setText("¥" + item.tuition);
    action.keshiView.setText(item.period);
    // The button shows unless isshow is empty or "0". For example, isshow "1" shows it, while null
    // hides it.
    if ((!TextUtils.isEmpty(item.isshow)) && (!item.isshow.equals("0")))
    {
      action.baoming.setVisibility(View.VISIBLE);
    }
    else
    {
      action.baoming.setVisibility(View.GONE);
    }
    // A non-empty hasjoin other than "0" switches to the yibaoming label and disables the button.
    // Both branches set the text and the enabled state, because holders are reused across items.
    if ((!TextUtils.isEmpty(item.hasjoin)) && (!item.hasjoin.equals("0")))
    {
      action.baoming.setText(R.string.yibaoming);
      action.baoming.setEnabled(false);
    }
    else
    {
      action.baoming.setText(R.string.baoming);
      action.baoming.setEnabled(true);
    }
  }
}
