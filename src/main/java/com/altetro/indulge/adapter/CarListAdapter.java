/*
 * Shows one vehicle per row: plate number, in-use badge, current mileage, owning customer or
 * store, and a device state dot with its label. The base adapter provides datas and calls
 * onCreateHolder and then onBindHolder. Every value comes from the CarListBeanRtn.DataBean at the
 * row's position.
 */
package com.altetro.indulge.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.altetro.indulge.R;
import com.altetro.indulge.application.AppContext;
import com.altetro.indulge.bean.CarListBeanRtn;
import com.altetro.indulge.utils.CommonUtil;
import com.altetro.indulge.view.SafeTextView;

import java.util.List;

public class CarListAdapter extends BaseRecyclerViewAdapter<CarListBeanRtn.DataBean> {

    public CarListAdapter(Context context, List<CarListBeanRtn.DataBean> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateHolder(ViewGroup parent, View itemView, int viewType) {
        return new MyHolder(itemView);
    }

    @Override
    protected void onBindHolder(RecyclerView.ViewHolder holder, int position) {
        MyHolder myHolder = (MyHolder) holder;
        CarListBeanRtn.DataBean dataBean = datas.get(position);
        myHolder.tvPlateNumber.showText(dataBean.getPlateNumber());
        // Only 0 counts as not in use; any other value shows the in-use image.
        if (dataBean.getIsInUse() == 0) {
            myHolder.ivState.setImageResource(R.drawable.image_state_unuse);
        } else {
            myHolder.ivState.setImageResource(R.drawable.image_state_using);
        }
        // CommonUtil.double2String formats the mileage, which goes into the car_mail string
        // resource. That resource is read through the application-wide context, not the adapter's.
        myHolder.tvTotalMileage.showText(String.format(AppContext.getInstance().getApplicationContext().getString(R.string.car_mail), CommonUtil.double2String(dataBean.getCurrentMile())));
        // Shows the customer name, the store name, or both on two lines. Customer "" and store "S"
        // gives "S"; "C" and "" gives "C"; "C" and "S" gives "C\nS". When both are empty, the
        // empty store name is shown.
        String customerName = TextUtils.isEmpty(dataBean.getCustomerName()) ? dataBean.getCustStoreName() : TextUtils.isEmpty(dataBean.getCustStoreName()) ? dataBean.getCustomerName() : dataBean.getCustomerName() + "\n" + dataBean.getCustStoreName();
        myHolder.tvMechanism.showText(customerName);
        // States 0 to 3 each set a coloured dot and a label. Any other state sets neither, so a
        // reused holder keeps the previous row's dot and text.
        switch (dataBean.getDeviceState()) {
            case 0:
                myHolder.ivPoint.setImageResource(R.drawable.shape_point_blue);
                myHolder.tvState.showText("未启用");
                break;
            case 1:
                myHolder.ivPoint.setImageResource(R.drawable.shape_point_gray);
                myHolder.tvState.showText("离线");
                break;
            case 2:
                myHolder.ivPoint.setImageResource(R.drawable.shape_point_red);
                myHolder.tvState.showText("静止");
                break;
            case 3:
                myHolder.ivPoint.setImageResource(R.drawable.shape_point_green);
                myHolder.tvState.showText("行驶中");
                break;
        }


    }

    /**
     * Holds the views of one vehicle row; ButterKnife.bind fills the annotated fields in the
     * constructor.
     */
    public class MyHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_plate_number)
        SafeTextView tvPlateNumber;
        @BindView(R.id.iv_state)
        ImageView ivState;
        @BindView(R.id.tv_total_mileage)
        SafeTextView tvTotalMileage;
        @BindView(R.id.iv_point)
        ImageView ivPoint;
        @BindView(R.id.tv_state)
        SafeTextView tvState;
        @BindView(R.id.tv_mechanism)
        SafeTextView tvMechanism;

        public MyHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
