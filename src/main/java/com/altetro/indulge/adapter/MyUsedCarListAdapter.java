/*
 * Shows one row per CarApprovalBeanRtn.Data in a car-use list and sends taps on four action views
 * to an OnCarListBtnClickListener. A single applyStatus, fixed at construction, picks which time
 * rows and buttons every row shows. onBindHolder then writes the text fields, marks the last row
 * with viewBottom, and stores the position in each action view's tag. onClick reads that tag back,
 * so the listener gets the position as of the last bind.
 */
package com.altetro.indulge.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.altetro.indulge.R;
import com.altetro.indulge.bean.CarApprovalBeanRtn;
import com.altetro.indulge.interfaces.OnCarListBtnClickListener;
import com.altetro.indulge.view.SafeTextView;

import java.util.List;

/**
 * 用车管理列表数据适配器
 */
public class MyUsedCarListAdapter extends BaseRecyclerViewAdapter<CarApprovalBeanRtn.Data> {
    /**
     * Set once for the whole adapter, so all rows take the same branch of the switch in
     * onBindHolder; only values 0 through 3 change any visibility.
     */
    private int applyStatus;
    /**
     * Receives every tap on the four action views, so it must be non-null when one is tapped.
     */
    private OnCarListBtnClickListener listener;
    public MyUsedCarListAdapter(Context context, List<CarApprovalBeanRtn.Data> datas, int layoutId,int applyStatus,
                                OnCarListBtnClickListener listener) {
        super(context, datas, layoutId);
        this.applyStatus = applyStatus;
        this.listener = listener;
    }


    @Override
    protected RecyclerView.ViewHolder onCreateHolder(ViewGroup parent, View v, int viewType) {
        return new MyHolder(v);
    }

    @Override
    protected void onBindHolder(RecyclerView.ViewHolder holder, int position) {
        CarApprovalBeanRtn.Data data = datas.get(position);
        // A null entry is skipped with nothing set on the holder.
        if (data == null) {
            return;
        }
        MyHolder holder1 = (MyHolder) holder;

        // Tags carry the position to onClick and are rewritten on each bind, since a recycled
        // holder may now stand for another position.
        holder1.tvFeedBack.setTag(position);
        holder1.tvCancelUse.setTag(position);
        holder1.tvEdit.setTag(position);
        holder1.tvSure.setTag(position);
        // 按申请状态切换时间行与按钮的显示
        switch (applyStatus) {
            // Status 0 shows the expected times and the cancel and edit buttons, with tvSure
            // hidden and labelled 确认用车.
            case 0:
                holder1.llExpectStartTime.setVisibility(View.VISIBLE);
                holder1.llExpectEndTime.setVisibility(View.VISIBLE);
                holder1.llActualStartTime.setVisibility(View.GONE);
                holder1.llActualEndTime.setVisibility(View.GONE);
                holder1.llBtn.setVisibility(View.VISIBLE);
                holder1.tvCancelUse.setVisibility(View.VISIBLE);
                holder1.tvEdit.setVisibility(View.VISIBLE);
                holder1.tvSure.setVisibility(View.GONE);
                holder1.tvSure.setText("确认用车");
                break;
            // Status 1 adds the actual start row, drops cancel, keeps edit, and hides tvSure with
            // the label 确认还车.
            case 1:
                holder1.llExpectStartTime.setVisibility(View.VISIBLE);
                holder1.llExpectEndTime.setVisibility(View.VISIBLE);
                holder1.llActualStartTime.setVisibility(View.VISIBLE);
                holder1.llActualEndTime.setVisibility(View.GONE);
                holder1.llBtn.setVisibility(View.VISIBLE);
                holder1.tvCancelUse.setVisibility(View.GONE);
                holder1.tvEdit.setVisibility(View.VISIBLE);
                holder1.tvSure.setVisibility(View.GONE);
                holder1.tvSure.setText("确认还车");
                break;
            // Status 2 shows only the expected times and hides llBtn; the single button views are
            // not touched in this branch.
            case 2:
                holder1.llExpectStartTime.setVisibility(View.VISIBLE);
                holder1.llExpectEndTime.setVisibility(View.VISIBLE);
                holder1.llActualStartTime.setVisibility(View.GONE);
                holder1.llActualEndTime.setVisibility(View.GONE);
                holder1.llBtn.setVisibility(View.GONE);
                break;
            // Status 3 shows only the actual start and end rows, again hiding llBtn.
            case 3:
                holder1.llExpectStartTime.setVisibility(View.GONE);
                holder1.llExpectEndTime.setVisibility(View.GONE);
                holder1.llActualStartTime.setVisibility(View.VISIBLE);
                holder1.llActualEndTime.setVisibility(View.VISIBLE);
                holder1.llBtn.setVisibility(View.GONE);
                break;
        }

        holder1.tvPlateNumber.showText(data.getPlateNumber());
        // The three names are joined with no separator: brand "A", series "B" and model "C" show
        // "ABC".
        holder1.tvCarBrandName.showText(data.getCarBrandName()+data.getCarSeriesName()+data.getCarModelName());
        holder1.tvApplyUser.showText(data.getUserName());
        // All four times are written on every bind whatever the status; the switch above only
        // decides which of their rows are visible.
        holder1.tvExpectStartTime.showText(data.getBeginTimeB());
        holder1.tvExpectEndTime.showText(data.getEndTimeB());
        holder1.tvActualStartTime.showText(data.getBeginTimeF());
        holder1.tvActualEndTime.showText(data.getEndTimeF());
        holder1.tvDestination.showText(data.getAddress());

        // Example: with 5 items, only position 4 shows viewBottom. The else branch is needed
        // because a recycled holder may come from the last row.
        if (position ==  datas.size()-1) {
            //最后一个Item View需要显示
            holder1.viewBottom.setVisibility(View.VISIBLE);
        } else {
            //不是最后一个Item View不需要显示
            holder1.viewBottom.setVisibility(View.GONE);
        }

        holder1.tvFeedBack.setOnClickListener(this);
        holder1.tvCancelUse.setOnClickListener(this);
        holder1.tvEdit.setOnClickListener(this);
        holder1.tvSure.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Each of the four action IDs goes to the listener with its tagged position, and the
        // listener can tell the action by the view's ID. Only other views reach the base handler.
        if (v.getId() == R.id.tv_cancel_use) {
            listener.onBtnClickListener(v,(Integer) v.getTag());
        } else if(v.getId() == R.id.tv_edit){
            listener.onBtnClickListener(v,(Integer) v.getTag());
        }else if(v.getId() == R.id.tv_sure){
            listener.onBtnClickListener(v,(Integer) v.getTag());
        }else if(v.getId() == R.id.tv_feed_back){
            listener.onBtnClickListener(v,(Integer) v.getTag());
        }else {
            super.onClick(v);
        }
    }
    /**
     * Not static, so each holder keeps a reference to its adapter; ButterKnife.bind fills its
     * eighteen fields on construction.
     */
    public  class MyHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_plate_number)
        SafeTextView tvPlateNumber;
        @BindView(R.id.tv_feed_back)
        SafeTextView tvFeedBack;
        @BindView(R.id.tv_car_brand_name)
        SafeTextView tvCarBrandName;
        @BindView(R.id.tv_apply_user)
        SafeTextView tvApplyUser;
        @BindView(R.id.ll_expect_start_time)
        LinearLayout llExpectStartTime;
        @BindView(R.id.tv_expect_start_time)
        SafeTextView tvExpectStartTime;
        @BindView(R.id.ll_expect_end_time)
        LinearLayout llExpectEndTime;
        @BindView(R.id.tv_expect_end_time)
        SafeTextView tvExpectEndTime;
        @BindView(R.id.ll_actual_start_time)
        LinearLayout llActualStartTime;
        @BindView(R.id.tv_actual_start_time)
        SafeTextView tvActualStartTime;
        @BindView(R.id.ll_actual_end_time)
        LinearLayout llActualEndTime;
        @BindView(R.id.tv_actual_end_time)
        SafeTextView tvActualEndTime;
        @BindView(R.id.tv_destination)
        SafeTextView tvDestination;
        @BindView(R.id.ll_btn)
        LinearLayout llBtn;
        @BindView(R.id.tv_cancel_use)
        SafeTextView tvCancelUse;
        @BindView(R.id.tv_edit)
        SafeTextView tvEdit;
        @BindView(R.id.tv_sure)
        SafeTextView tvSure;
        @BindView(R.id.view_bottom)
        View viewBottom;
        public MyHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
