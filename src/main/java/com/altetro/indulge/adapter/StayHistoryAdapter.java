/*
 * Lists stay records in a RecyclerView. Each row shows the begin and end times joined by a dash,
 * the length of the stay turned from seconds into hours and minutes, and the address. The base
 * adapter supplies the data list and the item layout, and calls onCreateHolder and onBindHolder
 * for each row.
 */
package com.altetro.indulge.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.altetro.indulge.R;
import com.altetro.indulge.bean.StayHistoryBeanRtn;
import com.altetro.indulge.view.SafeTextView;

import java.util.List;

public class StayHistoryAdapter extends BaseRecyclerViewAdapter<StayHistoryBeanRtn.DataBean> {

    public StayHistoryAdapter(Context context, List<StayHistoryBeanRtn.DataBean> datas, int resource) {
        super(context, datas, resource);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateHolder(ViewGroup parent, View itemVIew, int viewType) {
        return new MyHolder(itemVIew);
    }

    @Override
    protected void onBindHolder(RecyclerView.ViewHolder holder, int position) {
        MyHolder viewHolder = (MyHolder) holder;
        StayHistoryBeanRtn.DataBean bean = datas.get(position);
        // Begin "08:00" and end "09:30" are shown as "08:00-09:30".
        viewHolder.tvTime.showText(bean.getBeginTime() + "-" + bean.getEndTime());
        viewHolder.tvStayTime.showText(second2Hour(bean.getTimeSpan()));
        viewHolder.tvStayAddress.showText(bean.getAddress());
    }

    /**
     * Integer division drops any leftover seconds. For 3725 s, m = 62 % 60 = 2 and h = 1, which
     * gives "1小时2分钟".
     */
    private String second2Hour(int second) {
        int m = (second / 60) % 60;
        int h = second / 3600;
        // Under one hour the hour part is left out, so 59 s gives m = 0 and h = 0 and the result
        // is "0分钟".
        if (h == 0) {
            return m + "分钟";
        } else {
            return h + "小时" + m + "分钟";
        }
    }

    /**
     * The three views are assigned by the generated StayHistoryAdapter$MyHolder_ViewBinding when
     * ButterKnife.bind runs in the constructor.
     */
    public class MyHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_time)
        SafeTextView tvTime;
        @BindView(R.id.tv_stay_time)
        SafeTextView tvStayTime;
        @BindView(R.id.tv_stay_address)
        SafeTextView tvStayAddress;

        public MyHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
