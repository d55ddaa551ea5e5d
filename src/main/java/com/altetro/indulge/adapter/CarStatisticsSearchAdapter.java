/*
 * Shows CarStatisticsBeanRtn.DataBean entries as rows of plate number and VIN text. onCreateHolder
 * wraps the row view it is handed in a MyHolder, whose constructor looks up its two views once.
 * onBindHolder then only copies the entry at the given position in datas into those views.
 */
package com.altetro.indulge.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.altetro.indulge.R;
import com.altetro.indulge.bean.CarStatisticsBeanRtn;
import com.altetro.indulge.view.SafeTextView;

import java.util.List;

public class CarStatisticsSearchAdapter extends BaseRecyclerViewAdapter<CarStatisticsBeanRtn.DataBean> {
    public CarStatisticsSearchAdapter(Context context, List<CarStatisticsBeanRtn.DataBean> datas, int resLayout) {
        super(context, datas, resLayout);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateHolder(ViewGroup parent, View view, int viewType) {
        return new MyHolder(view);
    }

    @Override
    protected void onBindHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The cast works because onCreateHolder only ever returns MyHolder. The position must lie
        // within datas, or List.get throws IndexOutOfBoundsException.
        MyHolder myHolder=(MyHolder)viewHolder;
        CarStatisticsBeanRtn.DataBean temp=datas.get(position);
        myHolder.tvPlateNumber.showText(temp.getPlateNumber());
        myHolder.tvVinNumber.showText(temp.getVinNumber());

    }

    /**
     * This is an inner class, so each holder keeps a reference to its adapter. ButterKnife.bind
     * fills both annotated fields from the row view.
     */
    public class MyHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_plate_number) SafeTextView tvPlateNumber;
        @BindView(R.id.tv_vin_number) SafeTextView tvVinNumber;

        public MyHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
