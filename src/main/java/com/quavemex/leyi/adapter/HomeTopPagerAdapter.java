/*
 * Makes one centered text page for each banner object in a JSONArray, showing its title. A tap
 * reports the banner's type and action strings to an optional ItemClick. instantiateItem creates a
 * page and adds it to the pager's container, and destroyItem removes it again. The page view is
 * also the key object, which isViewFromObject matches by identity.
 */
package com.quavemex.leyi.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quavemex.leyi.R;
import com.quavemex.leyi.tools.JSONUtils;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * One page a banner, showing its title; a tap hands the banner's type and action on.
 */
public class HomeTopPagerAdapter extends PagerAdapter {

    public interface ItemClick {
        void onClick(String type, String action);
    }

    private final Context context;
    private final JSONArray banners;
    private ItemClick itemClick;

    public HomeTopPagerAdapter(Context context, JSONArray banners) {
        this.context = context;
        this.banners = banners;
    }

    public void setItemClick(ItemClick itemClick) {
        this.itemClick = itemClick;
    }

    @Override
    public int getCount() {
        return banners.length();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // optJSONObject gives null for an entry that is not an object; JSONUtils then answers ""
        // for every key, so such a page is blank and reports empty type and action.
        final JSONObject banner = banners.optJSONObject(position);
        TextView page = (TextView) View.inflate(context, R.layout.item_text, null);
        page.setGravity(Gravity.CENTER);
        page.setText(JSONUtils.getString(banner, "title", ""));
        page.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClick != null) {
                    itemClick.onClick(JSONUtils.getString(banner, "type", ""), JSONUtils.getString(banner, "action", ""));
                }
            }
        });
        // Nothing else adds the page, so without this the pager has no view for the position.
        container.addView(page, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
