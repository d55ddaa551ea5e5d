/*
 * Home screen that shows three car-status counts fetched from the server and sends taps to other
 * screens according to the signed-in user's role. onCreateView reads the saved role name, token
 * and request data and starts an update check. It then labels the personal entry by role and posts
 * the count request. onSuccess fills the three counters when the reply's Success field reads
 * "true". onHiddenChanged posts the request again when the fragment is shown again. onViewClicked
 * uses getRole to choose between the approval screen and the user's own-car screen.
 */
package com.altetro.indulge.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.altetro.indulge.R;
import com.altetro.indulge.activity.CarApprovalActivity;
import com.altetro.indulge.activity.CarListActivity;
import com.altetro.indulge.activity.CarStatisticsActivity;
import com.altetro.indulge.activity.DrivingCarListActivity;
import com.altetro.indulge.activity.ManagerCarActivity;
import com.altetro.indulge.activity.MyCarActivity;
import com.altetro.indulge.base.BaseFragment;
import com.altetro.indulge.bean.UserCountBean;
import com.altetro.indulge.update.UpdateManager;
import com.altetro.indulge.utils.JsonUtil;
import com.altetro.indulge.utils.JsonUtils;
import com.altetro.indulge.utils.LogUtil;
import com.altetro.indulge.utils.SharePreferenceUtils;

public class HomeFragment extends BaseFragment {
    /**
     * Tags the count request so onSuccess can be matched to it.
     */
    private final int ID_STATUS_COUNT = 1;


    /**
     * The reply's Success value is read as text and compared with this string.
     */
    private static final String IS_SUCCESS = "true";
    @BindView(R.id.tv_Shenqpi)
    TextView tv_Approve;
    @BindView(R.id.tv_Jinxing)
    TextView tv_Going;
    @BindView(R.id.tv_Wancheng)
    TextView tv_Finish;
    @BindView(R.id.rl_jiankong)
    LinearLayout rl_jiankong;
    @BindView(R.id.tvWode)
    TextView tvWode;
    private String roleName;
    private int approve, going, finish;
    Gson gson;
    String params;
    private String token;
    private String paramsData;
    /**
     * Cleared at the end of onCreateView, and onHiddenChanged refreshes only while it is false.
     */
    private boolean isFirstIn;
    private String extraC;
    String extraB;

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Showing the fragment again re-posts the count request so the counters follow changes
        // made on other screens.
        if (!hidden && !isFirstIn) {
            doPostCar();
        }
    }

    @Override
    public void onCreateView(ViewGroup container) {
        setView(R.layout.fragment_home, container);
        roleName = SharePreferenceUtils.getString(getActivity(), "roleName");
        token = SharePreferenceUtils.getString(getActivity(), "token");
        paramsData = SharePreferenceUtils.getString(getActivity(), "data");
        new UpdateManager(getActivity()).checkUpdate();
        LogUtil.i("pppppp1111=====>" + paramsData);
        roleName = SharePreferenceUtils.getString(getActivity(), "roleName");
        LogUtil.i("name===" + roleName);
        // The same six role names make getRole return 0, and a seventh name gives 1, so this label
        // and the click routing must change together.
        if (TextUtils.equals("政企车管员", roleName) || TextUtils.equals("政企客户", roleName) || TextUtils.equals("政企门店", roleName)
                || TextUtils.equals("综合业务客户", roleName) || TextUtils.equals("综合业务门店", roleName) || TextUtils.equals("管理员", roleName)) {
            tvWode.setText("车辆审批");
        } else if (TextUtils.equals("政企用车人", roleName)) {
            tvWode.setText("我的用车");
        }

        // The first count request is sent here, after the role label is set.
        doPostCar();
        isFirstIn = false;
    }

    /**
     * 获取车辆状态并统计
     */
    private void doPostCar() {
        // The request body is the JSON stored under the "data" preference. An unparsable value
        // goes to httpDao as whatever string2JsonObject returns.
        JsonObject object = JsonUtils.string2JsonObject(SharePreferenceUtils.getString(getActivity(), "data"));
        httpDao.post("api/App/GetCarStatusCount", object, ID_STATUS_COUNT);
    }

    @Override
    public void onSuccess(String rtnInfo, int id) {
        super.onSuccess(rtnInfo, id);
        LogUtil.i("response:------>" + rtnInfo);
        // The counters change only when the reply is non-empty, Success equals "true" and Data
        // parses, and otherwise the previous numbers stay.
        if (!TextUtils.isEmpty(rtnInfo)) {
            String success = JsonUtil.getJsonCodeFromString(rtnInfo, "Success");
            if (TextUtils.equals(success, IS_SUCCESS)) {
                UserCountBean.DataBean dataBean = JsonUtil.getJsonObject(rtnInfo, UserCountBean.DataBean.class, "Data");
                if (dataBean != null) {

                    // Status0, Status1 and Status3 fill the three counters in that order.
                    approve = dataBean.getStatus0();
                    going = dataBean.getStatus1();
                    finish = dataBean.getStatus3();
                    // The int is concatenated into a String because TextView.setText(int) would
                    // treat the number as a resource id.
                    tv_Approve.setText("" + approve);
                    tv_Going.setText("" + going);
                    tv_Finish.setText("" + finish);
                }
            }
        }
    }

    /**
     * The four status entries open a screen with a "page" extra of 0 (wait_approve), 1 (using) or
     * 2 (finish), and ll_wode opens with no extra. For these five, a role of -1 opens nothing.
     */
    @OnClick({R.id.ll_wait_approve, R.id.ll_finish, R.id.ll_wode, R.id.ll_using, R.id.ll_tongji, R.id.rl_liebiao, R.id.rl_jiankong, R.id.rl_shenqing})
    public void onViewClicked(View view) {
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.ll_wait_approve:
                if (getRole() == 0) {
                    bundle.putInt("page", 0);
                    startActivity(CarApprovalActivity.class, bundle);
                } else if (getRole() == 1) {
                    bundle.putInt("page", 0);
                    startActivity(MyCarActivity.class, bundle);
                }
                break;
            case R.id.ll_finish:
                if (getRole() == 0) {
                    bundle.putInt("page", 2);
                    startActivity(CarApprovalActivity.class, bundle);
                } else if (getRole() == 1) {
                    bundle.putInt("page", 2);
                    startActivity(MyCarActivity.class, bundle);
                }
                break;
            case R.id.ll_wode:
                if (getRole() == 0) {
                    startActivity(CarApprovalActivity.class);//车辆审批
                } else if (getRole() == 1) {
                    startActivity(MyCarActivity.class);//我的用车
                }
                break;
            case R.id.ll_using:
                if (getRole() == 0) {
                    bundle.putInt("page", 1);
                    startActivity(CarApprovalActivity.class, bundle);
                } else if (getRole() == 1) {
                    bundle.putInt("page", 1);
                    startActivity(MyCarActivity.class, bundle);
                }
                break;
            case R.id.ll_tongji:
                startActivity(CarStatisticsActivity.class);//统计
                break;
            case R.id.rl_liebiao:
                startActivity(CarListActivity.class);
                break;
            case R.id.rl_jiankong:
                startActivity(DrivingCarListActivity.class);
                break;
            case R.id.rl_shenqing:
                startActivity(ManagerCarActivity.class);
                break;
            default:
                break;
        }
    }

    /**
     * Returns 0 for any of the six approval-side role names, 1 for the car-user name and -1 for
     * every other name, including null.
     */
    private int getRole() {
        int role = -1;
        if (TextUtils.equals("政企车管员", roleName) || TextUtils.equals("政企客户", roleName) || TextUtils.equals("政企门店", roleName)
                || TextUtils.equals("综合业务客户", roleName) || TextUtils.equals("综合业务门店", roleName) || TextUtils.equals("管理员", roleName)) {
            role = 0;
        } else if (TextUtils.equals("政企用车人", roleName)) {
            role = 1;
        }
        return role;
    }
}
