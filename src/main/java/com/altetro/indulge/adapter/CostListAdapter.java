/*
 * Lists CarListBeanRtn.DataBean vehicles with their total expenses, one row each. onBindHolder
 * fills five text views straight from the entry: plate, amount with a fixed unit suffix, the
 * brand, series and model names run together, the device number, and a mechanism text built from
 * the customer and store names.
 */
package com.altetro.indulge.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.altetro.indulge.R;
import com.altetro.indulge.bean.CarListBeanRtn;
import com.altetro.indulge.utils.CommonUtil;
import com.altetro.indulge.view.SafeTextView;

import java.util.List;

public class CostListAdapter extends BaseRecyclerViewAdapter<CarListBeanRtn.DataBean> {

    public CostListAdapter(Context context, List<CarListBeanRtn.DataBean> datas, int resLayout) {
        super(context, datas, resLayout);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateHolder(ViewGroup parent, View view, int viewType) {
        return new MyHolder(view);
    }

    @Override
    protected void onBindHolder(RecyclerView.ViewHolder viewHolder, int position) {
        MyHolder myHolder = (MyHolder) viewHolder;
        CarListBeanRtn.DataBean temp = datas.get(position);

        myHolder.tvPlateNumber.showText(temp.getPlateNumber());
        // The amount is shown exactly as double2String returns it, without the two-digit padding
        // used in CostDetailAdapter.
        myHolder.tvPayAmount.showText(CommonUtil.double2String(temp.getTotalExpenses()) + "元");
        // The three names are joined with no separator, and string concatenation turns a null part
        // into the text null.
        myHolder.tvModelName.showText(temp.getCarBrandName() + temp.getCarSeriesName() + temp.getCarModelName());
        myHolder.tvDeviceNumber.showText(temp.getDeviceNumber());

        // Picks the mechanism text. With no customer name it is the store name alone, which may
        // itself be empty. With no store name it is the customer name. With both it is customer,
        // newline, store, so customer A and store B show as A on one line and B on the next.
        String mechanism = "";
        if (TextUtils.isEmpty(temp.getCustomerName())) {
            mechanism = temp.getCustStoreName();
        } else {
            if (TextUtils.isEmpty(temp.getCustStoreName())) {
                mechanism = temp.getCustomerName();
            } else {
                mechanism = temp.getCustomerName() + "\n" + temp.getCustStoreName();
            }
        }
        myHolder.tvMechanism.showText(mechanism);
    }

    /**
     * Inner class whose constructor has ButterKnife fill the five annotated views from the row
     * view.
     */
    public class MyHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_plate_number) SafeTextView tvPlateNumber;
        @BindView(R.id.tv_pay_amount) SafeTextView tvPayAmount;
        @BindView(R.id.tv_model_name) SafeTextView tvModelName;
        @BindView(R.id.tv_device_number) SafeTextView tvDeviceNumber;
        @BindView(R.id.tv_mechanism) SafeTextView tvMechanism;


        public MyHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
