/*
 * Shows saved routes in a RecyclerView, one row per RouteListBeanRtn.DataBean. Each row shows the
 * route name, the route mileage followed by " km", and the alarm speed between a fixed label and
 * "km/h". Holders are created in onCreateHolder and filled in onBindHolder, both called by the
 * base adapter.
 */
package com.altetro.indulge.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.altetro.indulge.R;
import com.altetro.indulge.bean.RouteListBeanRtn;
import com.altetro.indulge.view.SafeTextView;

import java.util.List;

public class RouteListAdapter extends BaseRecyclerViewAdapter<RouteListBeanRtn.DataBean> {

    public RouteListAdapter(Context context, List<RouteListBeanRtn.DataBean> datas, int resource) {
        super(context, datas, resource);

    }

    @Override
    protected RecyclerView.ViewHolder onCreateHolder(ViewGroup parent, View itemVIew, int viewType) {
        return new MyHolder(itemVIew);
    }

    @Override
    protected void onBindHolder(RecyclerView.ViewHolder holder, int position) {
        RouteListAdapter.MyHolder viewholder = (RouteListAdapter.MyHolder) holder;
        viewholder.tvRouteName.showText(datas.get(position).getRouteName());
        // String concatenation turns the mileage into text, so a mileage of 12.5 shows as "12.5
        // km".
        viewholder.tvMileage.showText(datas.get(position).getRouteMile() + " km");
        // The speed appears between the label literal and "km/h" with no space before the unit.
        viewholder.tvSpeed.showText("超速阈值：" + datas.get(position).getAlarmSpeed() + "km/h");
    }

    /**
     * Unlike the other holders here, this one is static and keeps no reference to its adapter.
     */
    public static class MyHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_route_name)
        SafeTextView tvRouteName;
        @BindView(R.id.tv_mileage)
        SafeTextView tvMileage;
        @BindView(R.id.tv_speed)
        SafeTextView tvSpeed;

        public MyHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
