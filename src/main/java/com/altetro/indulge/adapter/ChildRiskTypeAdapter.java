/*
 * Renders RiskChildBean entries as rows of name text plus a chosen-state image. The entry at
 * position 0 is styled apart from the rest. Every other row gets a white background, and its
 * chosen flag decides whether the image shows and which of two text colors is used. Each bind sets
 * background, text color and image visibility, so a recycled holder carries no styling from its
 * previous row.
 */
package com.altetro.indulge.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.altetro.indulge.R;
import com.altetro.indulge.bean.RiskChildBean;

import java.util.List;

public class ChildRiskTypeAdapter extends BaseRecyclerViewAdapter<RiskChildBean> {
    public ChildRiskTypeAdapter (Context context, List<RiskChildBean> datas, int resLayout) {
        super(context, datas, resLayout);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateHolder(ViewGroup parent, View view, int viewType) {
        return new MyHolder(view);
    }

    @Override
    protected void onBindHolder(RecyclerView.ViewHolder viewHolder, int position) {
        MyHolder myHolder = (MyHolder) viewHolder;
        myHolder.tvContent.setText(datas.get(position).getChildRiskName());
        // Position 0 gets the gray background and the plain color, and never shows the check
        // icon, whatever its chosen flag.
        if (position == 0){
            myHolder.ivChoosed.setVisibility(View.GONE);
            myHolder.tvContent.setBackgroundResource(R.drawable.shape_gray_bg);
            myHolder.tvContent.setTextColor(Color.parseColor("#262626"));
        }else {
            // The white background is set on every non-zero row, replacing the gray one a recycled
            // holder may carry from row 0.
            myHolder.tvContent.setBackgroundResource(R.color.white);
            // Example: with entries A, B (chosen), C, row 0 shows A on gray without the image, row
            // 1 shows B with the image and #4971FF text, and row 2 shows C in #262626 without the
            // image.
            if(datas.get(position).isChoosed()){
                myHolder.ivChoosed.setVisibility(View.VISIBLE);
                myHolder.tvContent.setTextColor(Color.parseColor("#4971FF"));
            }else {
                myHolder.ivChoosed.setVisibility(View.GONE);
                myHolder.tvContent.setTextColor(Color.parseColor("#262626"));
            }
        }
    }


    /**
     * Inner class whose constructor binds tv_content and iv_choosed once per holder through
     * ButterKnife.
     */
    public class MyHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_content) TextView tvContent;
        @BindView(R.id.iv_choosed) ImageView ivChoosed;

        public MyHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
