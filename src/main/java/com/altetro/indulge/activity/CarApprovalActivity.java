/*
 * Shows car requests in four tabs, each holding one fragment that is given an applyStatus
 * argument. setCurrentFragment colors the chosen tab and hides every other fragment already made,
 * in one transaction. In that same transaction it creates the chosen fragment or shows it again.
 * The tab fields, tabs, fragments and APPLY_STATUS share one index order, so tab i, fragments[i]
 * and APPLY_STATUS[i] belong together. getLayoutId and newFragment can be overridden to reuse this
 * tab logic with another layout and fragment.
 */
package com.altetro.indulge.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.altetro.indulge.R;
import com.altetro.indulge.base.BaseActivity;
import com.altetro.indulge.fragment.CarApprovalFragment;

/**
 * 车辆审批: four tabs 待审批, 进行中, 已完成, 已取消 holding the requests of status 0, 1, 3 and 2;
 * the "page" extra picks the tab shown first.
 */
public class CarApprovalActivity extends BaseActivity {

    /**
     * applyStatus of the fragment in each tab.
     */
    private static final int[] APPLY_STATUS = {0, 1, 3, 2};

    @BindView(R.id.tv_tab_wait)
    TextView tvTabWait;
    @BindView(R.id.tv_tab_using)
    TextView tvTabUsing;
    @BindView(R.id.tv_tab_finish)
    TextView tvTabFinish;
    @BindView(R.id.tv_tab_cancel)
    TextView tvTabCancel;

    private TextView[] tabs;
    /**
     * Each tab's fragment is made when the tab is first shown, then hidden and shown again.
     */
    private Fragment[] fragments = new Fragment[4];

    @Override
    protected void setContentView() {
        setView(getLayoutId());
        // The array is built after setView and before the first setCurrentFragment, which reads it
        // to color the tabs.
        tabs = new TextView[]{tvTabWait, tvTabUsing, tvTabFinish, tvTabCancel};
        // The page index must be 0 to 3, since any other value fails on the array lookups in
        // setCurrentFragment.
        setCurrentFragment(getBundle.getInt("page"));
    }

    protected int getLayoutId() {
        return R.layout.activity_car_approval;
    }

    protected Fragment newFragment() {
        return new CarApprovalFragment();
    }

    /**
     * Shows tab index (0 待审批, 1 进行中, 2 已完成, 3 已取消).
     */
    public void setCurrentFragment(int index) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // All four tabs are visited on each switch, so every tab gets its color and every other
        // existing fragment is hidden.
        for (int i = 0; i < fragments.length; i++) {
            // For example, index 2 colors 已完成 blue and the other three grey.
            tabs[i].setTextColor(Color.parseColor(i == index ? "#1B7EFF" : "#ff888888"));
            if (fragments[i] != null && i != index) {
                transaction.hide(fragments[i]);
            }
        }
        // On the first visit the fragment gets its applyStatus from APPLY_STATUS, so index 2 (已完成)
        // gets 3, and is added to fl_container. Later visits only show it again, so its state is
        // kept.
        if (fragments[index] == null) {
            fragments[index] = newFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("applyStatus", APPLY_STATUS[index]);
            fragments[index].setArguments(bundle);
            transaction.add(R.id.fl_container, fragments[index]);
        } else {
            transaction.show(fragments[index]);
        }
        transaction.commit();
    }

    /**
     * The tab ids map to indices in the same order as the tabs array.
     */
    @OnClick({R.id.iv_left, R.id.tv_tab_wait, R.id.tv_tab_using, R.id.tv_tab_finish, R.id.tv_tab_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.tv_tab_wait:
                setCurrentFragment(0);
                break;
            case R.id.tv_tab_using:
                setCurrentFragment(1);
                break;
            case R.id.tv_tab_finish:
                setCurrentFragment(2);
                break;
            case R.id.tv_tab_cancel:
                setCurrentFragment(3);
                break;
        }
    }
}
