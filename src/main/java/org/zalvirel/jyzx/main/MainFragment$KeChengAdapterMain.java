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

/**
 * Adapter for the home lesson list. It keeps the list as passed, and all rows use one holder type.
 */
public class MainFragment$KeChengAdapterMain extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{
  final MainFragment fragment;
  private Context context;
  private List<Kecheng.Item> items;

  public MainFragment$KeChengAdapterMain(MainFragment paramMainFragment, Context paramContext, List paramList)
  {
    this.fragment = paramMainFragment;
    this.context = paramContext;
    this.items = paramList;
  }

  @Override
  public int getItemCount()
  {
    // The list must be non-null. handleMain only builds this adapter after getLessonlist returns
    // non-null.
    return this.items.size();
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup paramViewGroup, int paramInt)
  {
    View localView = LayoutInflater.from(this.context).inflate(R.layout.layout_item_yzkc, paramViewGroup, false);
    // The adapter's context is handed to each holder for its clicks and toasts.
    return new MainFragment$KeChengAdapterMain$VHAction(this, this.context, localView);
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder paramViewHolder, int paramInt)
  {
    MainFragment$KeChengAdapterMain$VHAction localVHAction = (MainFragment$KeChengAdapterMain$VHAction) paramViewHolder;
    // Every view is set on each bind because recycled holders keep the previous row's state.
    // isshow and hasjoin count as false when empty or "0", and as true for any other value.
    Kecheng.Item localItem = this.items.get(paramInt);
    localVHAction.item = localItem;
    localVHAction.titleView.setText(localItem.lessonname);
    // The price gets a ¥ prefix, e.g. tuition "120" shows as "¥120".
    localVHAction.jiageView.setText("¥" + localItem.tuition);
    localVHAction.keshiView.setText(localItem.period);
    //显示报名按钮或者隐藏标志
    if ((!TextUtils.isEmpty(localItem.isshow)) && (!localItem.isshow.equals("0")))
      localVHAction.baoming.setVisibility(View.VISIBLE);
    else
      localVHAction.baoming.setVisibility(View.GONE);
    //是否报名过
    if ((!TextUtils.isEmpty(localItem.hasjoin)) && (!localItem.hasjoin.equals("0")))
    {
      // A joined row shows yibaoming and a disabled button. The other branch resets both for
      // recycled holders.
      localVHAction.baoming.setText(R.string.yibaoming);
      localVHAction.baoming.setEnabled(false);
    }
    else
    {
      localVHAction.baoming.setText(R.string.baoming);
      localVHAction.baoming.setEnabled(true);
    }
  }
}
