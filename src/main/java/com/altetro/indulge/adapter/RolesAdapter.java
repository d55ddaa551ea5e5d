/*
 * Lists user roles in a RecyclerView, one row per RoleinfoBean from the base adapter's data list.
 * Each row shows the role name, and the bean's choosed flag decides whether the select icon is
 * visible and which text color is used. The list itself is not changed here, so a selection change
 * shows only once the affected rows are bound again.
 */
package com.altetro.indulge.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.altetro.indulge.R;
import com.altetro.indulge.bean.UserBean;
import com.altetro.indulge.view.SafeTextView;

import java.util.List;

public class RolesAdapter extends BaseRecyclerViewAdapter<UserBean.DataBean.RoleinfoBean> {

    public RolesAdapter(Context context, List<UserBean.DataBean.RoleinfoBean> datas, int resource) {
        super(context, datas, resource);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateHolder(ViewGroup parent, View itemVIew, int viewType) {
        return new MyHolder(itemVIew);
    }

    @Override
    protected void onBindHolder(RecyclerView.ViewHolder holder, int position) {
        RolesAdapter.MyHolder viewholder = (RolesAdapter.MyHolder) holder;
        viewholder.tvRole.showText(datas.get(position).getRolename());
        // Both branches set the icon and the color, so a recycled holder never keeps the selected
        // look of an earlier row. The colors are fully opaque ARGB ints.
        if (datas.get(position).isChoosed()) {
            viewholder.ivSelect.setVisibility(View.VISIBLE);
            viewholder.tvRole.setTextColor(0xFF4971FF);
        } else {
            viewholder.ivSelect.setVisibility(View.GONE);
            viewholder.tvRole.setTextColor(0xFF666666);
        }
    }

    /**
     * The views are looked up by the generated RolesAdapter$MyHolder_ViewBinding during
     * ButterKnife.bind.
     */
    public class MyHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_role)
        SafeTextView tvRole;
        @BindView(R.id.iv_select)
        ImageView ivSelect;

        public MyHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
