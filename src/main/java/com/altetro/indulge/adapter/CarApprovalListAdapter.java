/*
 * Fills car approval records into list rows and forwards taps on each row's four action buttons to
 * an OnCarListBtnClickListener. The base adapter supplies the datas list and calls onCreateHolder,
 * then onBindHolder. Each bind stores the row position as a tag on the buttons and registers the
 * adapter itself as their click handler, so onClick can report which row was tapped. One
 * applyStatus, fixed at construction, decides for every row which time rows and buttons are
 * visible.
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

public class CarApprovalListAdapter extends BaseRecyclerViewAdapter<CarApprovalBeanRtn.Data> {

    /**
     * Fixed per adapter, so all rows of one list share the same layout variant; only the values 0
     * to 3 are handled in onBindHolder.
     */
    private int applyStatus;
    /**
     * Receives the tapped button and its row position; onClick calls it directly, so it must be
     * set before any button can be tapped.
     */
    private OnCarListBtnClickListener listener;

    public CarApprovalListAdapter(Context context, List<CarApprovalBeanRtn.Data> datas, int layoutId, int applyStatus, OnCarListBtnClickListener listener) {
        super(context, datas, layoutId);
        this.applyStatus = applyStatus;
        this.listener = listener;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateHolder(ViewGroup parent, View itemView, int viewType) {
        return new MyHolder(itemView);
    }

    @Override
    protected void onBindHolder(RecyclerView.ViewHolder holder, int position) {
        CarApprovalBeanRtn.Data data = datas.get(position);
        // A null entry returns before any view is touched, so a reused holder keeps whatever an
        // earlier row put in it.
        if (data == null) {
            return;
        }
        MyHolder myHolder = (MyHolder) holder;
        // The tag carries the position to onClick, which casts it back to Integer.
        myHolder.tvFeedBack.setTag(position);
        myHolder.tvCancelUse.setTag(position);
        myHolder.tvEdit.setTag(position);
        myHolder.tvSure.setTag(position);

        // Which time rows and action buttons are shown depends on the apply status of this list
        switch (applyStatus) {
            // Status 0 shows the planned times and all three buttons. Status 1 adds the actual
            // start time, hides the cancel button and gives the confirm button a different label.
            case 0:
                myHolder.llExpectStartTime.setVisibility(View.VISIBLE);
                myHolder.llExpectEndTime.setVisibility(View.VISIBLE);
                myHolder.llActualStartTime.setVisibility(View.GONE);
                myHolder.llActualEndTime.setVisibility(View.GONE);
                myHolder.llBtn.setVisibility(View.VISIBLE);
                myHolder.tvCancelUse.setVisibility(View.VISIBLE);
                myHolder.tvEdit.setVisibility(View.VISIBLE);
                myHolder.tvSure.setVisibility(View.VISIBLE);
                myHolder.tvSure.setText("确认用车");
                break;
            case 1:
                myHolder.llExpectStartTime.setVisibility(View.VISIBLE);
                myHolder.llExpectEndTime.setVisibility(View.VISIBLE);
                myHolder.llActualStartTime.setVisibility(View.VISIBLE);
                myHolder.llActualEndTime.setVisibility(View.GONE);
                myHolder.llBtn.setVisibility(View.VISIBLE);
                myHolder.tvCancelUse.setVisibility(View.GONE);
                myHolder.tvEdit.setVisibility(View.VISIBLE);
                myHolder.tvSure.setVisibility(View.VISIBLE);
                myHolder.tvSure.setText("确认还车");
                break;
            // Statuses 2 and 3 hide the whole button row, so the single buttons inside it are left
            // as they are. Status 3 swaps the planned times for the actual start and end times.
            // Any other status changes no visibility and keeps the layout defaults or a reused
            // row's state.
            case 2:
                myHolder.llExpectStartTime.setVisibility(View.VISIBLE);
                myHolder.llExpectEndTime.setVisibility(View.VISIBLE);
                myHolder.llActualStartTime.setVisibility(View.GONE);
                myHolder.llActualEndTime.setVisibility(View.GONE);
                myHolder.llBtn.setVisibility(View.GONE);
                break;
            case 3:
                myHolder.llExpectStartTime.setVisibility(View.GONE);
                myHolder.llExpectEndTime.setVisibility(View.GONE);
                myHolder.llActualStartTime.setVisibility(View.VISIBLE);
                myHolder.llActualEndTime.setVisibility(View.VISIBLE);
                myHolder.llBtn.setVisibility(View.GONE);
                break;
        }
        myHolder.tvPlateNumber.showText(data.getPlateNumber());
        // Brand, series and model are joined with hyphens; brand "A", series "B" and model "C"
        // gives "A-B-C".
        myHolder.tvCarBrandName.showText(data.getCarBrandName() + "-" + data.getCarSeriesName() + "-" + data.getCarModelName());
        myHolder.tvApplyUser.showText(data.getUserName());
        myHolder.tvExpectStartTime.showText(data.getBeginTimeB());
        myHolder.tvExpectEndTime.showText(data.getEndTimeB());
        myHolder.tvActualStartTime.showText(data.getBeginTimeF());
        myHolder.tvActualEndTime.showText(data.getEndTimeF());
        myHolder.tvDestination.showText(data.getAddress());
        // Only the last row shows the bottom spacer. The else branch is needed because holders are
        // reused, and a former last row would otherwise keep the spacer visible.
        if (position == datas.size() - 1) {
            myHolder.viewBottom.setVisibility(View.VISIBLE);
        } else {
            myHolder.viewBottom.setVisibility(View.GONE);
        }
        // Listeners are set on every bind, with the adapter itself as the handler.
        myHolder.tvFeedBack.setOnClickListener(this);
        myHolder.tvCancelUse.setOnClickListener(this);
        myHolder.tvEdit.setOnClickListener(this);
        myHolder.tvSure.setOnClickListener(this);
    }


    @Override
    public void onClick(View view) {
        // Only the four button ids go to the listener; any other view is passed to the base
        // class's onClick.
        switch (view.getId()) {
            case R.id.tv_cancel_use:
            case R.id.tv_edit:
            case R.id.tv_sure:
            case R.id.tv_feed_back:
                listener.onBtnClickListener(view, (Integer) view.getTag());
                break;
            default:
                super.onClick(view);
                break;
        }
    }

    /**
     * Holds the views of one row; ButterKnife.bind fills the annotated fields in the constructor.
     */
    public class MyHolder extends RecyclerView.ViewHolder {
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

        public MyHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
