/*
 * Lists users to pick a replacement person from, 20 per page, filtered by the search box text.
 * Every edit to the search box resets to page 1 and posts a new query. Pull-to-refresh and scroll
 * load-more reuse the last search text. Picking a row posts a ChangePersonEvent with that user's
 * name, login name and phone, then closes the screen. The cancel button clears the search text,
 * which in turn starts a new page-1 query.
 */
package com.altetro.indulge.activity;

import android.text.Editable;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.google.gson.JsonParser;
import com.altetro.indulge.R;
import com.altetro.indulge.adapter.ChangePersonAdapter;
import com.altetro.indulge.base.BaseActivity;
import com.altetro.indulge.bean.ChangePersonBean;
import com.altetro.indulge.bean.ChangeRequestParamsBean;
import com.altetro.indulge.bean.event.ChangePersonEvent;
import com.altetro.indulge.interfaces.OnLoadMore;
import com.altetro.indulge.interfaces.RecyclerViewScrollListener;
import com.altetro.indulge.utils.JsonUtils;
import com.altetro.indulge.utils.LogUtil;
import com.altetro.indulge.utils.SharePreferenceUtils;
import com.altetro.indulge.utils.SpaceItemDecoration;
import com.altetro.indulge.view.MySwipeRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ChangePersonActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, OnLoadMore,
        ChangePersonAdapter.OnSelectPersonListClickListener {
    @BindView(R.id.ed_Search)
    EditText edSearch;
    @BindView(R.id.rl_change_person)
    RecyclerView rvRecycleview;
    @BindView(R.id.swipe_refresh_layout)
    MySwipeRefreshLayout swipeRefreshLayout;
    /**
     * Request code checked in onSuccess and onErr.
     */
    private final int ID_CHANGE_PERSON = 1;
    private ChangePersonAdapter adapter;
    private List<ChangePersonBean.DataBean> datas = new ArrayList<>();
    private int pageIndex = 1;
    private int pageSize = 20;
    private RecyclerViewScrollListener listener;
    /**
     * Guards onLoadMore so that a scroll during a pending request does not skip a page. It is
     * cleared by onSuccess or onErr for this request code.
     */
    private boolean isListLoading = false;
    /**
     * Set when the filter changes while a request is pending: that request's reply is dropped and
     * the new filter is sent, so one request at a time is in flight and no stale reply is shown.
     */
    private boolean isSearchChanged = false;
    /**
     * The last typed filter. Refresh and load-more reuse it so that paging stays within the same
     * search.
     */
    private String strSearch = "";
    private String paramsData;//公共参数

    @Override
    protected void setContentView() {
        setView(R.layout.activity_change_person);
        // Read before the first request, because getChangePerson parses it into each request's
        // qxentity.
        paramsData = SharePreferenceUtils.getString(getActivity(), "data");
        swipeRefreshLayout.setOnRefreshListener(this);
        showProgressDialog();
        // The first page is requested with an empty filter.
        getChangePerson("");
        adapter = new ChangePersonAdapter(this, datas, R.layout.item_change_person,this);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rvRecycleview.addItemDecoration(new SpaceItemDecoration(0, 30));
        rvRecycleview.setLayoutManager(manager);
        rvRecycleview.setAdapter(adapter);
        listener = new RecyclerViewScrollListener(ChangePersonActivity.this);
        rvRecycleview.addOnScrollListener(listener);
    }

    @OnTextChanged(value = {R.id.ed_Search}, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void afterTextChangedCarMessage(Editable editable) {
        // Every keystroke sends a request, or, while one is pending, sends the latest filter once
        // its reply comes. pageIndex is reset and load-more is re-enabled so the results start
        // over for the new filter.
        strSearch = editable.toString();
        pageIndex = 1;
        listener.setHasMore(true);
        if (isListLoading) {
            isSearchChanged = true;
            return;
        }
        getChangePerson(strSearch);
    }

    private void getChangePerson(String userName) {
        isListLoading = true;
        ChangeRequestParamsBean params = new ChangeRequestParamsBean();
        params.setQxentity(new JsonParser().parse(paramsData).getAsJsonObject());
        // A null or empty userName both send "" as the filter.
        if (null != userName && !userName.equals("")) {
            params.setUserName(userName);
        } else {
            params.setUserName("");
        }
        params.setPageIndex(pageIndex);
        params.setPageSize(pageSize);
        httpDao.post("api/App/GetUserList", params, ID_CHANGE_PERSON);
    }

    @Override
    public void onSuccess(String response, int requestCode) {
        super.onSuccess(response, requestCode);
        LogUtil.i("返回结果=====>" + response);
        // The progress dialog and refresh indicator are cleared only for replies carrying this
        // request code.
        if (requestCode == ID_CHANGE_PERSON) {
            isListLoading = false;
            if (isSearchChanged) {
                isSearchChanged = false;
                getChangePerson(strSearch);
                return;
            }
            dismissProgressDialog();
            swipeRefreshLayout.setRefreshing(false);
            ChangePersonBean changePerson = JsonUtils.json2Class(response, ChangePersonBean.class);
            if (changePerson != null && changePerson.getData() != null) {
                // A short page turns off further load-more. For example, pages of 20 and then 5
                // leave 25 rows with no more loading.
                if (changePerson.getData().size() < pageSize)
                    listener.setHasMore(false);
                if (pageIndex == 1) {
                    datas.clear();
                }
                datas.addAll(changePerson.getData());
                adapter.notifyDataSetChanged();
            } else {
                // A null reply or missing data only stops paging, and the current rows stay.
                listener.setHasMore(false);
            }
        }
    }

    @Override
    public void onRefresh() {
        listener.setHasMore(true);
        pageIndex = 1;
        showProgressDialog();
        getChangePerson(strSearch);
    }

    @Override
    public void onLoadMore() {
        // Returns while a request is pending, so pageIndex is not advanced twice before the
        // earlier reply arrives.
        if (isListLoading)
            return;
        pageIndex++;
        showProgressDialog();
        getChangePerson(strSearch);
    }

    @Override
    public void onErr(String message, int requestCode) {
        super.onErr(message, requestCode);
        swipeRefreshLayout.setRefreshing(false);
        // onLoadMore had already incremented pageIndex, so a failed page 3 returns it to 2 and the
        // next scroll retries page 3.
        if (ID_CHANGE_PERSON == requestCode) {
            isListLoading = false;
            if (isSearchChanged) {
                isSearchChanged = false;
                getChangePerson(strSearch);
                return;
            }
            if (pageIndex > 1)
                pageIndex--;
        }
    }

    @Override
    public void onClickListenerItem(View view, int position) {
        // datas is the adapter's own list, so position maps directly to it.
        ChangePersonBean.DataBean dataBean = datas.get(position);
        EventBus.getDefault().post(new ChangePersonEvent(dataBean.getUserName(),dataBean.getLoginName(),dataBean.getUserTel()));
        finish();
    }

    @OnClick({R.id.btn_Cancle, R.id.image_left})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.image_left:
                finish();
                break;
            case R.id.btn_Cancle:
                // Clearing the text fires afterTextChangedCarMessage, which reloads page 1 with no
                // filter.
                edSearch.setText("");
                break;
        }
    }
}
