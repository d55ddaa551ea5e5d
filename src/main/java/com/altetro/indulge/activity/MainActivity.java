/*
 * Hosts four tab fragments in one frame layout and switches between them by hiding every existing
 * fragment, then showing or adding the chosen one in a single transaction. onCreate does the
 * setup: window transitions are set before super.onCreate, then the status bar is made
 * transparent, views are bound, permissions are requested, and two tabs are hidden for one role.
 * It then looks up fragments restored by tag and selects tab 0. Each tab click resets all icons
 * and text colours before setSelect highlights one. The back key must be pressed twice within 2000
 * ms to leave.
 */
package com.altetro.indulge.activity;

import android.Manifest;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.transition.Explode;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.altetro.indulge.R;
import com.altetro.indulge.base.BaseActivity;
import com.altetro.indulge.fragment.CostFragment;
import com.altetro.indulge.fragment.HomeFragment;
import com.altetro.indulge.fragment.MyFragment;
import com.altetro.indulge.fragment.RiskFragment;
import com.altetro.indulge.utils.LogUtil;
import com.altetro.indulge.utils.PermissionUtils;
import com.altetro.indulge.utils.SharePreferenceUtils;
import com.altetro.indulge.utils.StatusBarUtil;
import com.altetro.indulge.utils.ToastUtils;

/**
 * 描述：主界面
 */
public class MainActivity extends BaseActivity implements View.OnClickListener {


    /**
     * 权限
     */
    private String[] permissionArray = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA,
            Manifest.permission.CALL_PHONE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.ACCESS_WIFI_STATE,
            Manifest.permission.CHANGE_WIFI_STATE,
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.MOUNT_UNMOUNT_FILESYSTEMS
    };
    /**
     * These fields are filled by ButterKnife.bind in onCreate, after the layout is set there.
     */
    @BindView(R.id.tvOne)
    TextView tvOne;

    @BindView(R.id.tvTwo)
    TextView tvTwo;

    @BindView(R.id.tvThree)
    TextView tvThree;

    @BindView(R.id.tvFour)
    TextView tvFour;

    @BindView(R.id.tab1)
    ImageView imgShouye;

    @BindView(R.id.tab2)
    ImageView imgFeiyong;

    @BindView(R.id.tab3)
    ImageView imgFengxian;

    @BindView(R.id.tab4)
    ImageView imgMy;

    @BindView(R.id.id_tab_tab1)
    RelativeLayout mTabtab1;

    @BindView(R.id.id_tab_tab2)
    RelativeLayout mTabtab2;

    @BindView(R.id.id_tab_tab3)
    RelativeLayout mTabtab3;

    @BindView(R.id.id_tab_tab4)
    RelativeLayout mTabtab4;
    public TextView tvTitle;

    private HomeFragment mHomeFragment;
    private CostFragment mCostFragment;
    private RiskFragment mRiskFragment;
    private MyFragment mMyFragment;
    /**
     * Starts at 0, so the first back press is always far enough from it to show the toast instead
     * of finishing.
     */
    private long exitTime;
    private String roleName;

    /**
     * Left empty: this activity sets its own layout in onCreate.
     */
    @Override
    protected void setContentView() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // requestFeature must come before any content is set, so it runs before super.onCreate and
        // the later setContentView.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().requestFeature(Window.FEATURE_CONTENT_TRANSITIONS);
            getWindow().setEnterTransition(new Explode());
            getWindow().setExitTransition(new Explode());
        }
        super.onCreate(savedInstanceState);
        makeTransparentStatusBar();
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        StatusBarUtil.setStatusBarLightMode(this, true);
        // Asks for the whole permission array at once, with request code 2.
        PermissionUtils.checkPermissionArray(this, permissionArray, 2);
        roleName = SharePreferenceUtils.getString(this, "roleName");
        LogUtil.i("name===" + roleName);
        // Roles in this first list keep all four tabs. Any role not named in either branch also
        // keeps them, since TextUtils.equals treats a null role as unequal rather than failing.
        if (TextUtils.equals("政企车管员", roleName) || TextUtils.equals("政企客户", roleName) || TextUtils.equals("政企门店", roleName)
                || TextUtils.equals("综合业务客户", roleName) || TextUtils.equals("综合业务门店", roleName) || TextUtils.equals("管理员", roleName)) {

        } else if (TextUtils.equals("政企用车人", roleName)) {
            // With tabs 2 and 3 gone, their click handlers can no longer be reached, so
            // setSelect(1) and setSelect(2) are never called for this role.
            mTabtab2.setVisibility(View.GONE);
            mTabtab3.setVisibility(View.GONE);
        }
        initEvent();
        // A recreated screen finds its restored fragments by tag instead of adding them again.
        FragmentManager fm = getSupportFragmentManager();
        mHomeFragment = (HomeFragment) fm.findFragmentByTag("home");
        mCostFragment = (CostFragment) fm.findFragmentByTag("cost");
        mRiskFragment = (RiskFragment) fm.findFragmentByTag("risk");
        mMyFragment = (MyFragment) fm.findFragmentByTag("my");
        // This first selection skips resetImgs, so the unselected tabs keep whatever look the
        // layout gives them.
        setSelect(0);
    }


    private void makeTransparentStatusBar() {
        // setStatusBarColor exists from API 21 onward.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            // The translucent flag has to be cleared and the bar-background flag added for
            // setStatusBarColor to take effect.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            // These flags let the content draw under the now transparent status bar while keeping
            // the layout insets stable.
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        }
    }

    /**
     * 重置图片和字色
     */
    private void resetImgs() {
        // Puts every tab back to its unselected icon and grey text; setSelect then highlights one.
        imgShouye.setImageResource(R.mipmap.shouyean);
        imgFeiyong.setImageResource(R.mipmap.feiyongan);
        imgFengxian.setImageResource(R.mipmap.fengxianan);
        imgMy.setImageResource(R.mipmap.wodean);

        tvOne.setTextColor(Color.parseColor("#ffa0acc0"));
        tvTwo.setTextColor(Color.parseColor("#ffa0acc0"));
        tvThree.setTextColor(Color.parseColor("#ffa0acc0"));
        tvFour.setTextColor(Color.parseColor("#ffa0acc0"));
    }

    private void initEvent() {
        mTabtab1.setOnClickListener(MainActivity.this);
        mTabtab2.setOnClickListener(MainActivity.this);
        mTabtab3.setOnClickListener(MainActivity.this);
        mTabtab4.setOnClickListener(MainActivity.this);
    }

    @Override
    public void onClick(View v) {
        // Resetting first leaves exactly one tab highlighted; an unknown id would leave all four
        // reset.
        resetImgs();
        switch (v.getId()) {
            case R.id.id_tab_tab1:
                setSelect(0);
                break;
            case R.id.id_tab_tab2:
                setSelect(1);
                break;
            case R.id.id_tab_tab3:
                setSelect(2);
                break;
            case R.id.id_tab_tab4:
                setSelect(3);
                break;
            default:
                break;
        }

    }

    private void hideFragment(FragmentTransaction transaction) {
        // Each check is needed because fragments are created only on the first visit to their tab.
        if (mHomeFragment != null) {
            transaction.hide(mHomeFragment);
        }
        if (mCostFragment != null) {
            transaction.hide(mCostFragment);
        }
        if (mRiskFragment != null) {
            transaction.hide(mRiskFragment);
        }
        if (mMyFragment != null) {
            transaction.hide(mMyFragment);
        }
    }

    /**
     * 设置选中颜色
     */
    private void setSelect(int i) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        // Everything is hidden, and the chosen fragment shown or added, in one transaction, so
        // only that fragment is visible after commit.
        hideFragment(transaction);
        switch (i) {
            case 0:
                // The tag given here is the one onCreate looks up, so after recreation the
                // restored fragment is reused instead of a second copy being added.
                if (mHomeFragment == null) {
                    mHomeFragment = new HomeFragment();
                    transaction.add(R.id.frameLayout, mHomeFragment, "home");
                } else {
                    transaction.show(mHomeFragment);
                }
                imgShouye.setImageResource(R.mipmap.shouyeblue);
                tvOne.setTextColor(Color.parseColor("#1B7EFF"));
                break;
            case 1:
                if (mCostFragment == null) {
                    mCostFragment = new CostFragment();
                    transaction.add(R.id.frameLayout, mCostFragment, "cost");
                } else {
                    transaction.show(mCostFragment);
                }
                imgFeiyong.setImageResource(R.mipmap.riskblue);

                tvTwo.setTextColor(Color.parseColor("#1B7EFF"));
                break;
            case 2:
                if (mRiskFragment == null) {
                    mRiskFragment = new RiskFragment();
                    transaction.add(R.id.frameLayout, mRiskFragment, "risk");
                } else {
                    transaction.show(mRiskFragment);
                }
                imgFengxian.setImageResource(R.mipmap.fengxianblue);
                tvThree.setTextColor(Color.parseColor("#1B7EFF"));
                break;
            case 3:
                if (mMyFragment == null) {
                    mMyFragment = new MyFragment();
                    transaction.add(R.id.frameLayout, mMyFragment, "my");
                } else {
                    transaction.show(mMyFragment);
                }
                imgMy.setImageResource(R.mipmap.wodeblue);
                tvFour.setTextColor(Color.parseColor("#1B7EFF"));
                break;

        }
        // The hide, show and add steps only take effect once this commit runs.
        transaction.commit();
    }


    /**
     * The back key is consumed; a second press within 2000 ms finishes the activity. Other keys
     * get their default handling.
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // For example, a press at t sets exitTime and shows the toast. A second press before
        // t+2000 ms finishes the activity; a later press shows the toast again and restarts the
        // window.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if ((System.currentTimeMillis() - exitTime) > 2000) {
                exitTime = System.currentTimeMillis();
                ToastUtils.showToasts("再按一次退出");
            } else {
                finish();
            }
            // Every back press is consumed, so the default back handling never runs.
            return true;
        }
        return super.onKeyDown(keyCode, event);

    }


}
