/*
 * Lists trips per vehicle: plate, start time, confirmed mileage, driving time and a speed figure.
 * onBindHolder parses the mileage and duration strings to work out an average speed. If the record
 * is flagged as over speed, it shows the alarm speed with a marker icon instead. second2Hour turns
 * the duration in seconds into an hours-and-minutes text.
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
import com.altetro.indulge.bean.CarStatisticsBeanRtn;
import com.altetro.indulge.utils.CommonUtil;
import com.altetro.indulge.view.SafeTextView;

import java.util.List;

public class CarStatisticsAdapter extends BaseRecyclerViewAdapter<CarStatisticsBeanRtn.DataBean> {

    public CarStatisticsAdapter(Context context, List<CarStatisticsBeanRtn.DataBean> datas, int itemLayoutId) {
        super(context, datas, itemLayoutId);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateHolder(ViewGroup parent, View itemView, int viewType) {

        return new MyHolder(itemView);
    }

    @Override
    protected void onBindHolder(RecyclerView.ViewHolder holder, int position) {
        MyHolder myHolder = (MyHolder) holder;
        CarStatisticsBeanRtn.DataBean dataBean = datas.get(position);
        myHolder.tvPlateNumber.showText(dataBean.getPlateNumber());
        myHolder.tvTime.showText(dataBean.getBeginTimeF());
        // The raw mileage string is shown as is, with a unit suffix.
        myHolder.tvDrivingMileage.showText(dataBean.getCuConfirmMile() + " km");
        myHolder.tvDrivingTime.showText(second2Hour(dataBean.getDuration()));
        // An empty string counts as 0; other text is parsed by Double.valueOf, which throws on
        // non-numeric input.
        double mileage = TextUtils.isEmpty(dataBean.getCuConfirmMile()) ? 0 : Double.valueOf(dataBean.getCuConfirmMile());
        double duration = TextUtils.isEmpty(dataBean.getDuration()) ? 0 : Double.valueOf(dataBean.getDuration());
        // Duration is converted from seconds to hours before dividing: 30 km over 5400 s gives 30
        // / 1.5 = 20. A zero duration gives speed 0 instead of a division by zero.
        double speed = duration != 0 ? CommonUtil.div(mileage, duration / 3600, 2) : 0;
        if (1 == dataBean.getIsOverSpeed()) {        //1为超速
            myHolder.ivOverSpeed.setVisibility(View.VISIBLE);
            // An over-speed row shows the record's alarm speed, not the computed average.
            myHolder.tvSpeed.showText(CommonUtil.double2String(dataBean.getOutAlarmSpeed()) + "km/h");
        } else {
            myHolder.ivOverSpeed.setVisibility(View.GONE);
            myHolder.tvSpeed.showText(CommonUtil.double2String(speed) + "km/h");
        }
    }


    /**
     * Rounds seconds up to whole minutes, then splits them into hours and minutes. 3661 s becomes
     * 61 + 1 = 62 minutes, shown as 1 hour 2 minutes; 59 s becomes 1 minute. Null or empty input
     * gives an empty string, and non-integer text makes Integer.valueOf throw.
     */
    private String second2Hour(String second) {
        String result = "";
        if (!TextUtils.isEmpty(second)) {

            // Rounding up is done on whole minutes first, so 3599 s rolls over to 1小时0分钟.
            int minutes = Integer.valueOf(second) / 60 + (Integer.valueOf(second) % 60 == 0 ? 0 : 1);
            int hour = minutes / 60;
            int minute = minutes % 60;
            // Under an hour only minutes are shown, so an input of 0 yields 0 followed by the
            // minute unit.
            if (hour == 0) {
                result = minute + "分钟";
            } else {
                result = hour + "小时" + minute + "分钟";
            }
        }
        return result;
    }

    /**
     * Holds the views of one trip row; ButterKnife.bind fills the annotated fields in the
     * constructor.
     */
    public class MyHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_plate_number)
        SafeTextView tvPlateNumber;
        @BindView(R.id.tv_time)
        SafeTextView tvTime;
        @BindView(R.id.tv_driving_mileage)
        SafeTextView tvDrivingMileage;
        @BindView(R.id.tv_driving_time)
        SafeTextView tvDrivingTime;
        @BindView(R.id.tv_speed)
        SafeTextView tvSpeed;
        @BindView(R.id.iv_over_speed)
        ImageView ivOverSpeed;

        public MyHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
