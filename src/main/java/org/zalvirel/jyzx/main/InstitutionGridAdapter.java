/*
 * Splits a list of entries into ViewPager pages of eight icon-and-title slots each. getCount gives
 * the page count, and instantiateItem fills one page's slots from the matching slice of the list,
 * hiding any slots past the end. Tapping an icon passes that entry's key and value to the
 * fragment's navigateTo.
 */
package org.zalvirel.jyzx.main;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

import java.util.List;

import org.zalvirel.jyzx.R;
import org.zalvirel.jyzx.bean.Main;

class InstitutionGridAdapter extends PagerAdapter {

    final MainFragment fragment;
    private List<Main.DatalessontypeEntity> entries;
    private Context context;

    public InstitutionGridAdapter(MainFragment fragment, Context context, List<Main.DatalessontypeEntity> entries) {
        this.fragment = fragment;
        this.context = context;
        this.entries = entries;
    }

    @Override
    public int getCount() {
        // Ceiling of size divided by eight: 16 entries give 15/8+1 = 2 pages and 17 give 16/8+1 =
        // 3, while a null or empty list gives no pages.
        return entries == null || entries.size() == 0 ? 0 : (entries.size() - 1) / 8 + 1;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View root = LayoutInflater.from(context).inflate(R.layout.layout_jigou_item, container, false);
        container.addView(root);
        // Slots icon1..icon8 and title1..title8 are gathered into arrays indexed 0 to 7, so the
        // loop below can address each slot by number.
        ImageView[] iconViews = new ImageView[8];
        TextView[] titleViews = new TextView[8];
        iconViews[0] = (ImageView) root.findViewById(R.id.icon1);
        titleViews[0] = (TextView) root.findViewById(R.id.title1);
        iconViews[1] = (ImageView) root.findViewById(R.id.icon2);
        titleViews[1] = (TextView) root.findViewById(R.id.title2);
        iconViews[2] = (ImageView) root.findViewById(R.id.icon3);
        titleViews[2] = (TextView) root.findViewById(R.id.title3);
        iconViews[3] = (ImageView) root.findViewById(R.id.icon4);
        titleViews[3] = (TextView) root.findViewById(R.id.title4);
        iconViews[4] = (ImageView) root.findViewById(R.id.icon5);
        titleViews[4] = (TextView) root.findViewById(R.id.title5);
        iconViews[5] = (ImageView) root.findViewById(R.id.icon6);
        titleViews[5] = (TextView) root.findViewById(R.id.title6);
        iconViews[6] = (ImageView) root.findViewById(R.id.icon7);
        titleViews[6] = (TextView) root.findViewById(R.id.title7);
        iconViews[7] = (ImageView) root.findViewById(R.id.icon8);
        titleViews[7] = (TextView) root.findViewById(R.id.title8);
        for(int index = 0; index < 8; index++){
            // Page p covers entries 8p to 8p+7. With 17 entries, page 2 shows entry 16 in slot 0
            // and hides slots 1 to 7 with GONE.
            int entryIndex = position * 8 + index;
            if(entryIndex >= entries.size()){
                iconViews[index].setVisibility(View.GONE);
                titleViews[index].setVisibility(View.GONE);
                continue;
            }else {
                final Main.DatalessontypeEntity entity = entries.get(entryIndex);
                // The key serves as both the visible title and the first argument to navigateTo.
                titleViews[index].setText(entity.getKey());
                String picurl = "http://www.portal.example/" + entity.getPicurl();
                Picasso.with(context).load(picurl).error(R.drawable.default_banner).placeholder(R.drawable.default_banner).into(iconViews[index]);
                // Only the icon takes clicks; the title has no listener.
                iconViews[index].setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        fragment.navigateTo(entity.getKey(), entity.getValue());
                    }
                });
            }
        }
        return root;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        // Pages are keyed by their root view, so an identity test is enough.
        return view == o;
    }
}
