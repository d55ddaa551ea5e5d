/*
 * Shows CostDetailBeanRtn.DataBean cost records as rows with an icon and title chosen by serve
 * type, plus the serve time and the expense amount. onBindHolder maps the type through a switch,
 * then formats the amount with point2. point2 takes CommonUtil's string form of the double and
 * pads or cuts its fraction to two digits, and onBindHolder then prepends the currency sign.
 */
package com.altetro.indulge.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.altetro.indulge.R;
import com.altetro.indulge.bean.CostDetailBeanRtn;
import com.altetro.indulge.utils.CommonUtil;
import com.altetro.indulge.view.SafeTextView;

import java.util.List;

public class CostDetailAdapter extends BaseRecyclerViewAdapter<CostDetailBeanRtn.DataBean> {
    public CostDetailAdapter(Context context, List<CostDetailBeanRtn.DataBean> datas, int resLayout) {
        super(context, datas, resLayout);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateHolder(ViewGroup parent, View view, int viewType) {
        return new MyHolder(view);
    }

    @Override
    protected void onBindHolder(RecyclerView.ViewHolder viewHolder, int position) {
        MyHolder myHolder = (MyHolder) viewHolder;
        CostDetailBeanRtn.DataBean temp = datas.get(position);
        // Types 0 to 5 each set both the icon and a fixed title; 3, 4 and 5 share image_other and
        // differ only in title. Any other value matches no case and sets neither view here.
        switch (temp.getServeType()) {
            case 0:
                myHolder.ivIcon.setImageResource(R.drawable.image_service);
                myHolder.tvTitle.showText("维修");
                break;
            case 1:
                myHolder.ivIcon.setImageResource(R.drawable.image_upkeep);
                myHolder.tvTitle.showText("保养");
                break;
            case 2:
                myHolder.ivIcon.setImageResource(R.drawable.image_gasup);
                myHolder.tvTitle.showText("加油");
                break;
            case 3:
                myHolder.ivIcon.setImageResource(R.drawable.image_other);
                myHolder.tvTitle.showText("年检");
                break;
            case 4:
                myHolder.ivIcon.setImageResource(R.drawable.image_other);
                myHolder.tvTitle.showText("保险");
                break;
            case 5:
                myHolder.ivIcon.setImageResource(R.drawable.image_other);
                myHolder.tvTitle.showText("过路费");
                break;
        }

        myHolder.tvDate.showText(temp.getServeTime());
        // Example: if double2String returns 25.5 for the expense, the row shows ¥ 25.50.
        myHolder.tvFee.showText("¥ " + point2(temp.getServeExpenses()));

    }

    /**
     * Returns the string with two fraction digits: 12.5 gives 12.50, 12.345 gives 12.34 (cut, not
     * rounded), and 12 gives 12.00. An empty or null string from double2String is returned
     * unchanged.
     */
    private String point2(double value) {
        String curStr = CommonUtil.double2String(value);

        if (!TextUtils.isEmpty(curStr)) {
            if (curStr.contains(".")) {
                //说明存在小数点
                String[] values = curStr.split("\\.");
                // One fraction digit gets a trailing zero. More than two are truncated by
                // substring, so the shown value never rounds up.
                if (values[1].length() < 2) {
                    curStr += "0";
                } else if (values[1].length() > 2) {
                    curStr = values[0] + "." + values[1].substring(0, 2);
                }
            } else {
                curStr += ".00";
            }
        }
        return curStr;
    }

    /**
     * Holds the four row views, which ButterKnife.bind finds once in the constructor.
     */
    public class MyHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_icon) ImageView ivIcon;
        @BindView(R.id.tv_title) SafeTextView tvTitle;
        @BindView(R.id.tv_date) SafeTextView tvDate;
        @BindView(R.id.tv_fee) SafeTextView tvFee;

        public MyHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
