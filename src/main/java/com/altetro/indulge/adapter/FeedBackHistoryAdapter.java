/*
 * Shows a history of ServiceLogBeanRtn.Data entries, each row giving the login name that last
 * updated the entry and its message. The holder finds its two views once when created.
 * onBindHolder copies the two fields of the entry at the given position into those views.
 */
package com.altetro.indulge.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.altetro.indulge.R;
import com.altetro.indulge.bean.ServiceLogBeanRtn;
import com.altetro.indulge.view.SafeTextView;

import java.util.List;

public class FeedBackHistoryAdapter extends BaseRecyclerViewAdapter<ServiceLogBeanRtn.Data> {
    public FeedBackHistoryAdapter(Context context, List<ServiceLogBeanRtn.Data> datas, int resLayout) {
        super(context, datas, resLayout);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateHolder(ViewGroup parent, View view, int viewType) {
        return new MyHolder(view);
    }

    @Override
    protected void onBindHolder(RecyclerView.ViewHolder viewHolder, int position) {
        MyHolder myHolder=(MyHolder) viewHolder;
        // datas.get(position) is called once per field, and the position must be inside datas or
        // the list throws IndexOutOfBoundsException.
        myHolder.tvFeedBackUser.showText(datas.get(position).getUpdatedByLoginName());
        myHolder.tvFeedBackContent.showText(datas.get(position).getMessage());
    }

    /**
     * Inner class whose constructor has ButterKnife.bind assign both annotated fields from the row
     * view.
     */
    public class MyHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_feed_back_user) SafeTextView tvFeedBackUser;
        @BindView(R.id.tv_feed_back_content) SafeTextView tvFeedBackContent;

        public MyHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
