/*
 * Shows risk alerts in a RecyclerView, one row per RiskBeanRtn.DataBean. The base adapter supplies
 * the data list and the item layout, creates MyHolder through onCreateHolder and binds each row
 * through onBindHolder. Each row shows a title built from the parent and child risk names, the
 * plate number and a time. The parent risk type picks the caption and content text for the row,
 * and also decides whether the alarm time or the remind time is shown.
 */
package com.altetro.indulge.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.altetro.indulge.R;
import com.altetro.indulge.bean.RiskBeanRtn;
import com.altetro.indulge.utils.CommonUtil;
import com.altetro.indulge.view.SafeTextView;

import java.util.List;

public class RiskListAdapter extends BaseRecyclerViewAdapter<RiskBeanRtn.DataBean> {

    /**
     * These three fields are overwritten on every bind and only hold the values of the row bound
     * most recently. They are used only inside onBindHolder.
     */
    private String parentRiskName;
    private String childRiskName;
    private int parentRiskType;

    public RiskListAdapter(Context context, List<RiskBeanRtn.DataBean> datas, int resource) {
        super(context, datas, resource);

    }

    @Override
    protected RecyclerView.ViewHolder onCreateHolder(ViewGroup parent, View itemVIew, int viewType) {
        return new MyHolder(itemVIew);
    }

    @Override
    protected void onBindHolder(RecyclerView.ViewHolder holder, int position) {
        RiskListAdapter.MyHolder viewholder = (RiskListAdapter.MyHolder) holder;
        RiskBeanRtn.DataBean dataBean = datas.get(position);
        parentRiskName = dataBean.getParentRiskName();
        childRiskName = dataBean.getChildRiskName();
        parentRiskType = dataBean.getParentRiskType();
        // If the child name is empty or equals the literal "全部", the title is the parent name
        // alone. Otherwise both names are joined with a dash, so parent "A" and child "B" give
        // "A-B".
        if (TextUtils.isEmpty(childRiskName) || TextUtils.equals("全部", childRiskName)) {
            viewholder.tvRiskName.showText(parentRiskName);
        } else {
            viewholder.tvRiskName.showText(parentRiskName + "-" + childRiskName);
        }
        viewholder.tvPlateNumber.showText(dataBean.getPlateNumber());
        // The alarm time is the default. Types 0 and 2 replace it with the remind time, and types
        // 1, 3, 4 and 5 keep it.
        String time = dataBean.getAlarmTime();
        switch (parentRiskType) {
            case 0:
                time = dataBean.getRemindTime();
                viewholder.tvRiskContentItem.showText("预警地点");
                viewholder.tvRiskContent.showText(dataBean.get_address());
                break;
            case 1:
                viewholder.tvRiskContentItem.showText("预警类型");
                String fenceAlarmType = "";
                // Fence alarm type 0 and type 1 each have their own text, and any other value
                // falls through to the third text.
                if (dataBean.getFenceAlarmType() == 0) {
                    fenceAlarmType = "进围栏";
                } else if (dataBean.getFenceAlarmType() == 1) {
                    fenceAlarmType = "出围栏";
                } else {
                    fenceAlarmType = "未达目的地";
                }
                viewholder.tvRiskContent.showText(fenceAlarmType);
                break;
            case 2:
                time = dataBean.getRemindTime();
                viewholder.tvRiskContentItem.showText("提醒内容");
                String remindType = "";
                // Remind type 0 selects the first message, and every other value selects the
                // second.
                if (dataBean.getRemindType() == 0) {
                    remindType = "申请的用车时间已到却未使用车辆，请核实是否用车，避免影响他人使用";
                } else {
                    remindType = "申请的还车时间已到却未归还车辆，请核实用车情况，避免影响他人使用";
                }
                viewholder.tvRiskContent.showText(remindType);
                break;
            case 3:
                viewholder.tvRiskContentItem.showText("最高速度 (km/h)");
                // The speed is a double and is formatted by CommonUtil.double2String before it is
                // shown.
                viewholder.tvRiskContent.showText(CommonUtil.double2String(dataBean.getAlarmSpeed()));
                break;
            case 4:
                viewholder.tvRiskContentItem.showText("服务到期时间");
                viewholder.tvRiskContent.showText(dataBean.getDueTime());
                break;
            case 5:
                viewholder.tvRiskContentItem.showText("报警地址");
                viewholder.tvRiskContent.showText(dataBean.get_address());
                break;
        }
        viewholder.tvTime.showText(time);
    }

    /**
     * These fields are filled by the generated MyHolder_ViewBinding when ButterKnife.bind runs in
     * the constructor.
     */
    public class MyHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_risk_name)
        SafeTextView tvRiskName;
        @BindView(R.id.tv_time)
        SafeTextView tvTime;
        @BindView(R.id.tv_plate_number)
        SafeTextView tvPlateNumber;
        @BindView(R.id.tv_risk_content_item)
        SafeTextView tvRiskContentItem;
        @BindView(R.id.tv_risk_content)
        SafeTextView tvRiskContent;

        public MyHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
