/*
 * Base for adapters whose rows are single TextViews from item_text. Subclasses supply only
 * getText, and the base does the counting, lookup and binding over data. data is never null,
 * because a null list from the constructor or from setData is replaced by an empty one, so
 * getCount then answers 0.
 */
package com.quavemex.leyi.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.quavemex.leyi.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A list of one-line rows; subclasses say what each row reads.
 */
public abstract class TextListAdapter<T> extends BaseAdapter {

    protected final Context context;
    protected List<T> data;

    public TextListAdapter(Context context, List<T> data) {
        this.context = context;
        this.data = data == null ? new ArrayList<T>() : data;
    }

    public void setData(List<T> data) {
        this.data = data == null ? new ArrayList<T>() : data;
        // setData replaces the list reference, so it must notify, or the list keeps drawing the
        // old rows.
        notifyDataSetChanged();
    }

    protected abstract String getText(T item);

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView view = (TextView) (convertView != null ? convertView
                : View.inflate(context, R.layout.item_text, null));
        view.setText(getText(data.get(position)));
        return view;
    }
}
