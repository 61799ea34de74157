/*
 * Pages a ViewPager through banner images, one ImageView per banner. Each page loads its picture
 * by URL and opens a detail view when tapped. The banner list is shared with the fragment, so the
 * fragment's auto-scroll wraps at the same size the pager reports.
 */
package org.zalvirel.jyzx.main;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;

import java.util.List;

import org.zalvirel.jyzx.R;
import org.zalvirel.jyzx.bean.Main;

class BannerPagerAdapter extends PagerAdapter {

    final MainFragment fragment;
    private List<Main.DatapicEntity> banners;
    private Context context;

    public BannerPagerAdapter(MainFragment fragment, Context context, List<Main.DatapicEntity> banners) {
        this.fragment = fragment;
        this.context = context;
        this.banners = banners;
        // Hands the same list to the fragment, whose scroll task takes currentPosition modulo its
        // size; replacing only one of the two references would let the counts drift apart.
        fragment.banners = banners;
    }

    @Override
    public int getCount() {
        return banners.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        container.addView(imageView);
        String picurl = "http://www.portal.example/" + banners.get(position).getPic();
        // The default banner drawable shows while the image loads, and stays if the load fails.
        Picasso.with(context).load(picurl).error(R.drawable.default_banner).placeholder(R.drawable.default_banner).into(imageView);
        // Captured as final so each page's click listener keeps its own banner's type and content
        // id.
        final Main.DatapicEntity entity = banners.get(position);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                fragment.openDetail(entity.getType(), entity.getContentid());
            }
        });
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        // instantiateItem returns the view itself as the page key, so an identity test is enough.
        return view == o;
    }
}
