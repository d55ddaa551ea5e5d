/*
 * Reads riskType from the launch extras, picks the title and detail fragment for it, and adds that
 * fragment to fl_container with the same extras as its arguments, so each fragment reads whatever
 * keys the caller put in; the back arrow only finishes.
 */
package com.altetro.indulge.activity;

import butterknife.BindView;
import butterknife.OnClick;

import com.altetro.indulge.R;
import com.altetro.indulge.base.BaseActivity;
import com.altetro.indulge.base.BaseFragment;
import com.altetro.indulge.fragment.riskdetail.DeviationRiskFragment;
import com.altetro.indulge.fragment.riskdetail.FenceRiskFragment;
import com.altetro.indulge.fragment.riskdetail.HardRiskFragment;
import com.altetro.indulge.fragment.riskdetail.IllegalRiskFragment;
import com.altetro.indulge.fragment.riskdetail.ServiceRiskFragment;
import com.altetro.indulge.fragment.riskdetail.SpeedRiskFragment;
import com.altetro.indulge.view.SafeTextView;

/**
 * 预警详情: hosts the detail fragment of the parent risk code in "riskType", handing it the
 * extras as its arguments.
 */
public class RiskDetailActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    SafeTextView tvTitle;

    @Override
    protected void setContentView() {
        setView(R.layout.activity_risk_detail);
        // For code 0 RiskFragment overwrites the int code with the alarm type String.
        Object riskType = getBundle.get("riskType");
        // A missing key or a non-Integer value, such as the String alarm type, becomes code 0 and
        // so reaches the default branch.
        int code = riskType instanceof Integer ? (Integer) riskType : 0;
        BaseFragment fragment;
        switch (code) {
            case 1:
                tvTitle.showText("围栏预警");
                fragment = new FenceRiskFragment();
                break;
            case 2:
                tvTitle.showText("违规提醒");
                fragment = new IllegalRiskFragment();
                break;
            case 3:
                tvTitle.showText("超速统计");
                fragment = new SpeedRiskFragment();
                break;
            case 4:
                tvTitle.showText("服务提醒");
                fragment = new ServiceRiskFragment();
                break;
            case 5:
                tvTitle.showText("偏离路线统计");
                fragment = new DeviationRiskFragment();
                break;
            // Code 0 and any number outside 1 to 5 open the hardware page; a riskType of 9 or a
            // String value both end here.
            default:
                tvTitle.showText("硬件预警");
                fragment = new HardRiskFragment();
                break;
        }
        // The whole extras bundle, riskType included, becomes the fragment's arguments, so the
        // fragment's own keys must be in the intent that opens this screen.
        fragment.setArguments(getBundle);
        getSupportFragmentManager().beginTransaction().add(R.id.fl_container, fragment).commit();
    }

    @OnClick(R.id.iv_left)
    public void onViewClicked() {
        finish();
    }
}
