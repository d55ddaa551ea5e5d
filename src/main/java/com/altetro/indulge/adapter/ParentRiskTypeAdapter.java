/*
 * Lists RiskParentBean entries by parent risk name and marks chosen ones with a #efefef
 * background. The mark follows each bean's isChoosed flag at bind time. The class overrides no
 * click handling of its own.
 */
package com.altetro.indulge.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.altetro.indulge.R;
import com.altetro.indulge.bean.RiskParentBean;

import java.util.List;

/**
 * 父风险点adapter
 */
public class ParentRiskTypeAdapter extends BaseRecyclerViewAdapter<RiskParentBean> {

    public ParentRiskTypeAdapter(Context context, List<RiskParentBean> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateHolder(ViewGroup parent, View v, int viewType) {
        return new MyHolder(v);
    }

    @Override
    protected void onBindHolder(RecyclerView.ViewHolder holder, int position) {
        // Entries are not checked for null here, so each entry in datas must be non-null.
        MyHolder holder1 = (MyHolder) holder;

        holder1.tvContent.setText(datas.get(position).getParentRiskName());
        // Both branches set a background, so a recycled row never keeps the mark of a chosen item
        // it showed before.
        if (datas.get(position).isChoosed()) {
            holder1.tvContent.setBackgroundColor(Color.parseColor("#efefef"));
        } else {
            holder1.tvContent.setBackgroundResource(R.color.white);
        }
    }

    /**
     * An inner class, so each holder keeps a reference to its adapter.
     */
    public class MyHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_content)
        TextView tvContent;

        public MyHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
