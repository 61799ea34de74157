/*
 * Supplies the pages of a swipeable guide. Each page inflates an item layout and loads the picture
 * of its guide entry from a remote host into the page's image view. The last page also shows a
 * button that tells the hosting launch activity the guide is finished. The page count and page
 * contents are read from the fragment's guideList on each call.
 */
package org.zalvirel.jyzx;

import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;

class GuidePagerAdapter extends PagerAdapter {
    final GuideFragment fragment;

    GuidePagerAdapter(GuideFragment guideFragment) {
        this.fragment = guideFragment;
    }

    @Override
    public int getCount() {
        return this.fragment.guideList.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View itemView = LayoutInflater.from(this.fragment.getActivity()).inflate(R.layout.layout_guide_item, container, false);
        ImageView imageView = (ImageView) itemView.findViewById(R.id.image);
        Picasso.with(this.fragment.getActivity()).load("http://www.app-host.example/" + this.fragment.guideList.get(position).pic).placeholder(R.drawable.white_bg).into(imageView);
        // Only the final page, at index size - 1, gets the visible button; with 3 guides that is
        // position 2. An empty list gives zero pages, so this branch is never reached.
        if (position == this.fragment.guideList.size() - 1) {
            Button button = (Button) itemView.findViewById(R.id.btn);
            button.setVisibility(View.VISIBLE);
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ((LaunchActivity) GuidePagerAdapter.this.fragment.getActivity()).onGuideFinished();
                }
            });
        }
        container.addView(itemView);
        return itemView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Each page is its own key: instantiateItem returns the view it added, so an identity
        // comparison matches a page to its view.
        return view == object;
    }
}
