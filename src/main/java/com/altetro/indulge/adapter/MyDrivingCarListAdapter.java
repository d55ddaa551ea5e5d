/*
 * Shows one row per DrivingCarBean.DataBean with plate, device state, VIN, device number and
 * customer text, and sends taps on three action views to an OnSelectCarListClickListener.
 * BaseRecyclerViewAdapter calls onCreateHolder and onBindHolder. Binding writes the row position
 * into each action view's tag, and onClick reads it back as the position it hands the listener.
 */
package com.altetro.indulge.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.altetro.indulge.R;
import com.altetro.indulge.bean.DrivingCarBean;
import com.altetro.indulge.interfaces.OnSelectCarListClickListener;

import java.util.List;

/**
 * 行驶中车辆列表adapter
 */
public class MyDrivingCarListAdapter extends BaseRecyclerViewAdapter<DrivingCarBean.DataBean> {

    /**
     * Gets the view and position for each of the three action taps; it must be non-null whenever
     * one of them is tapped.
     */
    OnSelectCarListClickListener listener;

    public MyDrivingCarListAdapter(Context context, List<DrivingCarBean.DataBean> datas, int layoutId, OnSelectCarListClickListener listener) {
        super(context, datas, layoutId);
        this.listener = listener;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateHolder(ViewGroup parent, View v, int viewType) {
        return new MyHolder(v);
    }

    @Override
    protected void onBindHolder(RecyclerView.ViewHolder holder, int position) {
        DrivingCarBean.DataBean data = datas.get(position);
        // A null entry is skipped, so no text, tags or click listeners are set for that row.
        if (data == null) {
            return;
        }
        MyHolder holder1 = (MyHolder) holder;
        // The position tag is what onClick passes on; it is rewritten on every bind because a
        // recycled holder may now stand for a different position.
        holder1.tvLocation.setTag(position);
        holder1.tvStop.setTag(position);
        holder1.tvGuijiBack.setTag(position);

        /*设备状态，0 未启用 1 离线 2 静止，3 行驶中*/
        int deviceState = data.getDeviceState();
        if (0 == deviceState) {
            holder1.tvStatus.setText("未启用");
        } else if (1 == deviceState) {
            holder1.tvStatus.setText("离线");
        } else if (2 == deviceState) {
            holder1.tvStatus.setText("静止");
        } else if (3 == deviceState) {
            holder1.tvStatus.setText("行驶中");
        }
        holder1.tvPlate.setText(data.getPlateNumber());
        holder1.tvVinNumber.setText(data.getVinNumber());
        holder1.tvDeviceNumber.setText(data.getDeviceNumber());
        String customerName;
        // TextUtils.isEmpty treats null and "" alike. Example: customer "A" with store "B" gives
        // "A\nB" on two lines; an empty customer gives the store value alone, and an empty store
        // gives the customer alone.
        if (TextUtils.isEmpty(data.getCustomerName())) {
            customerName = data.getCustStoreName();
        } else if (TextUtils.isEmpty(data.getCustStoreName())) {
            customerName = data.getCustomerName();
        } else {
            customerName = data.getCustomerName() + "\n" + data.getCustStoreName();
        }
        holder1.tvCustomerName.setText(customerName);

        // The adapter itself is the listener for all three views, so onClick must tell them apart
        // by ID.
        holder1.tvLocation.setOnClickListener(this);
        holder1.tvStop.setOnClickListener(this);
        holder1.tvGuijiBack.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Each of the three IDs forwards the clicked view and its tagged position, and the
        // listener can tell the action by the view's ID. The base handler still runs for every
        // click afterwards.
        if (v.getId() == R.id.tv_location) {
            listener.onClickListenerItem(v,(Integer)v.getTag());
        } else if (v.getId() == R.id.tv_stopjilu){
            listener.onClickListenerItem(v,(Integer)v.getTag());
        } else if (v.getId() == R.id.tv_guiji) {
            listener.onClickListenerItem(v,(Integer)v.getTag());
        }
        super.onClick(v);
    }

    /**
     * Static, so holders keep no reference to the adapter.
     */
    public static class MyHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_driving_number)
        TextView tvPlate;
        @BindView(R.id.tv_driving_status)
        TextView tvStatus;
        @BindView(R.id.tv_driving_chejiahao)
        TextView tvVinNumber;
        @BindView(R.id.tv_driving_shebei)
        TextView tvDeviceNumber;
        @BindView(R.id.tv_driving_jigou)
        TextView tvCustomerName;
        @BindView(R.id.tv_location)
        TextView tvLocation;
        @BindView(R.id.tv_stopjilu)
        TextView tvStop;
        @BindView(R.id.tv_guiji)
        TextView tvGuijiBack;

        public MyHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
