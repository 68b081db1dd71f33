/*
 * Binds a list of HomeGridBean items to cells inflated from home_grid_item, filling each cell's
 * icon, title and badge from the bean. Taps go out as the item's position through an optional
 * ItemClick. The list is kept as passed, so changes to it appear only after the adapter is
 * notified.
 */
package com.quavemex.leyi.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.quavemex.leyi.R;
import com.quavemex.leyi.bean.HomeGridBean;

import java.util.List;

/**
 * The service grid's items: icon, title and a badge with the unread count when above 0.
 */
public class HomeGridAdapter extends BaseAdapter {

    public interface ItemClick {
        void onItemClick(int position);
    }

    private final Context context;
    private final List<HomeGridBean> items;
    private ItemClick itemClick;

    public HomeGridAdapter(Context context, List<HomeGridBean> items) {
        this.context = context;
        this.items = items;
    }

    public void setItemClick(ItemClick itemClick) {
        this.itemClick = itemClick;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A recycled cell is reused as it is, and every part is rebound below so nothing from its
        // earlier item stays.
        View view = convertView != null ? convertView
                : View.inflate(context, R.layout.home_grid_item, null);
        HomeGridBean item = items.get(position);
        ((ImageView) view.findViewById(R.id.iv)).setImageResource(item.getImgId());
        ((TextView) view.findViewById(R.id.tv)).setText(item.getTitleId());
        TextView badge = view.findViewById(R.id.tvBadge);
        badge.setText(String.valueOf(item.getNewMsgNum()));
        // The text is set even for 0, but the badge is then hidden; a count of 3 shows "3", and 0
        // shows nothing.
        badge.setVisibility(item.getNewMsgNum() > 0 ? View.VISIBLE : View.GONE);
        // The listener is replaced on every bind because a recycled cell must report its new
        // position. itemClick is checked at tap time, so setItemClick may come after the grid is
        // shown.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClick != null) {
                    itemClick.onItemClick(position);
                }
            }
        });
        return view;
    }
}
