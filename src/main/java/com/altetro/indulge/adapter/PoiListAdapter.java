/*
 * Fills a list view with one row per AddressInfo, showing its name and address in a fixed RGB text
 * color. getView inflates poi_item only when no recycled row is passed in, and otherwise reuses
 * the ViewHolder stored in the row's tag. The check image is shown only on the row whose position
 * equals selectedIndex. The class also implements the child adapter's location callback and passes
 * each reported LatLng on to the listener stored through setOnGetChildrenLocationListener.
 */
package com.altetro.indulge.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.baidu.mapapi.model.LatLng;
import com.altetro.indulge.R;
import com.altetro.indulge.bean.AddressInfo;

import java.util.List;

public class PoiListAdapter extends BaseAdapter implements PoiChidrenAdapter.OnGetChildrenLocationListener{

    private Context mcontext;
    /**
     * Held by reference, so getCount and getItem always read the caller's current list contents.
     */
    private List<AddressInfo> addressInfos;

    private OnGetChildrenLocationListener mOnGetChildrenLocationListener=null;

    public interface OnGetChildrenLocationListener{
        public void getChildrenLocation(LatLng latLng);
    }

    public PoiListAdapter(Context context, List<AddressInfo> addressInfos) {
        this.mcontext = context;
        this.addressInfos = addressInfos;
    }

    /**
     * -1 matches no position, because positions start at 0, so no row shows the check image until
     * an index is set.
     */
    private int selectedIndex = -1;

    /**
     * Only stores the index and does not refresh anything; the check image moves when rows are
     * next bound, for example after notifyDataSetChanged.
     */
    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }

    @Override
    public int getCount() {
        return addressInfos.size();
    }

    @Override
    public Object getItem(int i) {
        return addressInfos.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The row id is simply the position, so ids are not stable if the list is reordered.
        return i;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder = null;
        // A null view means nothing can be recycled, so the row is inflated and its child views
        // are looked up once and cached in the tag.
        if (view == null) {
            viewHolder = new ViewHolder();
            view = View.inflate(mcontext, R.layout.poi_item, null);
            viewHolder.poiName = view
                    .findViewById(R.id.poi_name);
            viewHolder.poiAddress = view
                    .findViewById(R.id.poi_address);
            viewHolder.poiImageView = view
                    .findViewById(R.id.poi_gou);
            viewHolder.poiChilderList = view.findViewById(R.id.childer_poi_gridview);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        // Both branches are needed because a recycled row may still show the check image from the
        // position it was used for before.
        if (position == selectedIndex) {
            viewHolder.poiImageView.setVisibility(View.VISIBLE);//设置可见
        } else {
            viewHolder.poiImageView
                    .setVisibility(View.GONE);//设置不可见
        }
        viewHolder.poiName.setText(addressInfos.get(position).getName());
        viewHolder.poiName.setTextColor(Color.rgb(65,105,225));
        viewHolder.poiAddress.setText(addressInfos.get(position)
                .getAddress());
        viewHolder.poiAddress.setTextColor(Color.rgb(65,105,225));

        return view;
    }

    /**
     * Relays a location from the child adapter to the listener set through
     * setOnGetChildrenLocationListener, so that listener must be set before any child reports.
     */
    @Override
    public void getChildrenLocation(LatLng lng) {
        mOnGetChildrenLocationListener.getChildrenLocation(lng);
    }

    private static class ViewHolder {
        TextView poiName;
        TextView poiAddress;
        GridView poiChilderList;
        ImageView poiImageView;
    }

    public void setOnGetChildrenLocationListener(OnGetChildrenLocationListener onGetChildrenLocationListener) {
        this.mOnGetChildrenLocationListener = onGetChildrenLocationListener;
    }

}
