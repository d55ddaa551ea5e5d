/*
 * Lists SelectCarResponseBean.DataBean entries as a labelled plate number and VIN, and reports a
 * tapped view to an OnSelectCarListClickListener. It attaches no click listener or tag in
 * onBindHolder, so onClick relies on the clicked view already carrying an Integer tag.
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
import com.altetro.indulge.bean.SelectCarResponseBean;
import com.altetro.indulge.interfaces.OnSelectCarListClickListener;

import java.util.List;

/**
 * 选择车辆列表adapter
 */
public class MySelectCarListAdapter extends BaseRecyclerViewAdapter<SelectCarResponseBean.DataBean> {

    OnSelectCarListClickListener listener;

    public MySelectCarListAdapter(Context context, List<SelectCarResponseBean.DataBean> datas, int layoutId, OnSelectCarListClickListener listener) {
        super(context, datas, layoutId);
        this.listener = listener;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateHolder(ViewGroup parent, View v, int viewType) {
        return new MyHolder(v);
    }

    @Override
    protected void onBindHolder(RecyclerView.ViewHolder holder, int position) {
        SelectCarResponseBean.DataBean data = datas.get(position);
        // A null entry is skipped without touching the holder.
        if (data == null) {
            return;
        }
        MyHolder holder1 = (MyHolder) holder;
        // An empty plate or VIN clears its text, so a recycled row shows nothing of its earlier
        // item.
        if (!TextUtils.isEmpty(data.getPlateNumber())) {
            // Example: a plate value "X1" is shown as "车牌号: X1".
            holder1.tvPlate.setText(String.format("车牌号: %s", data.getPlateNumber()));
        } else {
            holder1.tvPlate.setText("");
        }
        if (!TextUtils.isEmpty(data.getVinNumber())) {
            holder1.tvCarNum.setText(String.format("车架号: %s", data.getVinNumber()));
        } else {
            holder1.tvCarNum.setText("");
        }
    }

    @Override
    public void onClick(View v) {
        // The base handling runs first; then the listener gets the view and its tag unboxed to an
        // int position. A view whose tag is not an Integer throws ClassCastException here.
        super.onClick(v);
        listener.onClickListenerItem(v,(Integer)v.getTag());
    }

    /**
     * Static, so holders keep no reference to the adapter; ButterKnife.bind fills both TextViews
     * on construction.
     */
    public static class MyHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_selectcar_plate)
        TextView tvPlate;
        @BindView(R.id.tv_selectcar_chejiahao)
        TextView tvCarNum;

        public MyHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
