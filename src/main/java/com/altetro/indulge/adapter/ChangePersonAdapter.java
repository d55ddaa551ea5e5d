/*
 * Lists ChangePersonBean.DataBean entries as rows showing the user name after a fixed label, and
 * reports row taps through OnSelectPersonListClickListener. The listener comes from the
 * constructor and can be swapped with setListener. onBindHolder attaches a click handler to a row
 * only while a listener is set, and that handler passes back the row view and the position it was
 * bound at.
 */
package com.altetro.indulge.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.altetro.indulge.R;
import com.altetro.indulge.bean.ChangePersonBean;

import java.util.List;

public class ChangePersonAdapter extends BaseRecyclerViewAdapter<ChangePersonBean.DataBean> {
    /**
     * May be null; a row bound while it is null gets no click handler.
     */
    OnSelectPersonListClickListener listener;
    public ChangePersonAdapter (Context context, List<ChangePersonBean.DataBean> datas, int resLayout,OnSelectPersonListClickListener listener) {
        super(context, datas, resLayout);
        this.listener = listener;
    }
    public void setListener(OnSelectPersonListClickListener listener){
        this.listener = listener;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateHolder(ViewGroup parent, View view, int viewType) {
        return new MyHolder(view);
    }

    @Override
    protected void onBindHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ChangePersonBean.DataBean dataBean = datas.get(position);
        // A null entry returns before the holder is touched, so the row keeps whatever text and
        // click handler it had before.
        if (dataBean == null){
            return;
        }
        MyHolder holder = (MyHolder) viewHolder;
        // An empty or null user name clears tvPerson's text.
        if (!TextUtils.isEmpty(dataBean.getUserName())){
            holder.tvPerson.setText(String.format("用车人: %s",dataBean.getUserName()));
        } else {
            holder.tvPerson.setText("");
        }
        if(listener!=null){
            // The handler reads the adapter's listener field at tap time, so a later setListener
            // redirects rows already bound. The position is the value captured at bind time and is
            // not read again on tap.
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onClickListenerItem(viewHolder.itemView,position);
                }
            });
        }
    }

    public static class MyHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.tvPerson) TextView tvPerson;

        public MyHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
    /**
     * Callback for row taps: view is the whole row view, and position is the index into datas the
     * row was bound with.
     */
    public interface OnSelectPersonListClickListener{
        void onClickListenerItem(View view,int position);
    }
}
