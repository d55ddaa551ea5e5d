/*
 * Base for list adapters backed by a List of objects. Subclasses supply getView, and this class
 * supplies item count, item lookup and position-based ids. It also offers helpers for inflating
 * layouts, starting activities from the adapter's context and caching child views per row. The
 * list can be replaced quietly with setList or with a refresh through updateListView.
 */
package com.altetro.indulge.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.BaseAdapter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public abstract class BasedAdapter extends BaseAdapter {

    private Context mContext;
    public List<Object> mList;
    private int mCount;
    private LayoutInflater mLayoutInflater;

    /**
     * Keeps the caller's own list, cast to List<Object>, so outside changes and clear() act on
     * that same list.
     */
    public BasedAdapter(Context c, List<? extends Object> list) {
        super();
        this.mContext = c;
        this.mLayoutInflater = LayoutInflater.from(mContext);
        this.mList = (List<Object>) list;
    }


    @SuppressLint("UseSparseArrays")
    public BasedAdapter(Context c, final Object[] list) {
        super();
        this.mContext = c;
        this.mLayoutInflater = LayoutInflater.from(mContext);
        mList = new ArrayList<Object>();
        if (list != null && list.length > 0) {
            for (int i = 0; i < list.length; i++) {
                mList.add(list[i]);
            }
        }
    }

    /**
     * Consulted by getCount only while mList is null.
     */
    public void setCount(int num) {
        this.mCount = num;
    }

    public void updateListView(List<?> list) {
        mList = (List<Object>) list;
        notifyDataSetChanged();
    }

    /**
     * Unlike updateListView, this does not refresh the view, so the caller must call
     * notifyDataSetChanged.
     */
    public void setList(List<? extends Object> list) {
        this.mList = (List<Object>) list;
    }

    @SuppressLint("UseSparseArrays")
    protected <T extends View> T get(View v, int id) {
        @SuppressWarnings("unchecked")
        SparseArray<View> viewHolder = (SparseArray<View>) v.getTag();
        if (viewHolder == null) {
            viewHolder = new SparseArray<View>();
            v.setTag(viewHolder);
        }
        View childView = viewHolder.get(id);
        if (childView == null) {
            childView = v.findViewById(id);
            viewHolder.put(id, childView);
        }

        return (T) childView;
    }


    protected Resources getResources() {
        return mContext.getResources();
    }


    protected void startActivity(Class<?> cls) {
        Intent intent = new Intent(mContext, cls);
        mContext.startActivity(intent);
    }

    protected void startActivity(Class<?> cls, String tag, Serializable value) {
        Intent intent = new Intent(mContext, cls);
        intent.putExtra(tag, value);
        getContext().startActivity(intent);
    }

    protected void startActivity(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(mContext, cls);
        intent.putExtras(bundle);
        mContext.startActivity(intent);
    }

    protected String getString(int text) {
        return mContext.getString(text);
    }

    protected LayoutInflater getLayoutInflater() {
        return mLayoutInflater;
    }

    protected View inflate(int xmlid) {
        // With a null parent, the layout's root layout parameters are not applied.
        return mLayoutInflater.inflate(xmlid, null);
    }

    protected Context getContext() {
        return mContext;
    }

    protected List<? extends Object> getList() {
        return mList;
    }
    @Override
    public int getCount() {
        // The list size takes priority. For example, with mList null and setCount(5), the count is
        // 5, and only a negative count throws.
        if (mList != null) {
            return mList.size();
        } else if (mCount < 0) {
            throw new RuntimeException("Please set the count of the items first!");
        } else {
            return mCount;
        }
    }

    public void clear() {
        // Empties the list in place without refreshing the view.
        mList.clear();
    }

    @Override
    public Object getItem(int position) {
        if (mList != null) {
            return mList.get(position);
        } else {
            // With no list, each call returns a new placeholder object.
            return new Object();
        }
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so ids change when items move.
        return position;
    }


}
