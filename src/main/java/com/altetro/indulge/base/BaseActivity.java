/*
 * Base for the app's activities. It inflates a shared frame layout with a title bar, then lets
 * each subclass add its own content and load its data. It answers every network result from its
 * own HttpDao. Shared pieces are a static toast, a wait dialog, a reusable confirm dialog, and
 * EventBus registration for classes marked BindEventBus. Errors whose last status was 401 send the
 * user to LoginActivity and close every tracked activity.
 */
package com.altetro.indulge.base;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import butterknife.ButterKnife;

import com.gyf.immersionbar.ImmersionBar;
import com.altetro.indulge.R;
import com.altetro.indulge.activity.LoginActivity;
import com.altetro.indulge.api.HttpDao;
import com.altetro.indulge.api.NetCallBack;
import com.altetro.indulge.application.ActivityHelper;
import com.altetro.indulge.application.ActivityHelperInterface;
import com.altetro.indulge.application.AppContext;
import com.altetro.indulge.application.AppManager;
import com.altetro.indulge.interfaces.BindEventBus;
import com.altetro.indulge.interfaces.DialogListener;
import com.altetro.indulge.utils.NetUtil;
import com.altetro.indulge.utils.WaitDialog;
import com.altetro.indulge.view.TitleLayout;

import java.io.Serializable;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseActivity extends FragmentActivity implements ActivityHelperInterface, NetCallBack {
    /**
     * Created with the field, so getActivity and getWMApplication already work at the start of
     * onCreate.
     */
    ActivityHelper mHelper = new ActivityHelper(this);

    private LayoutInflater mLayoutInflater;
    private RotateAnimation mRotateAnimation;
    private Dialog mProgressDialog;
    protected boolean isNetworkAvailable;
    protected Intent getIntent;
    /**
     * getBundle holds the launch extras or an empty Bundle, so subclasses can read it without a
     * null check; savrdStaed is the saved state passed to onCreate.
     */
    protected Bundle getBundle, savrdStaed;
    protected AppContext mContext;
    protected TextView tvTitle, tvLeft, rightImg;
    protected TitleLayout baseTitleTop;
    protected ImageView leftImag;
    protected ImageView locationCity;
    protected HttpDao httpDao;
    public WaitDialog dialog;


    protected RelativeLayout layoutTop;
    /**
     * One Toast instance shared by all activities and built on the application context, so it is
     * not tied to any single activity.
     */
    private static Toast toast;

    /**
     * Called from onCreate after the base layout and title views are ready; subclasses add their
     * content through setView here.
     */
    protected abstract void setContentView();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only classes annotated with BindEventBus register, and the isRegistered check keeps a
        // second registration from throwing.
        if (getClass().isAnnotationPresent(BindEventBus.class)) {
            if (!EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().register(this);
            }
        }
        ImmersionBar.with(this).statusBarColor(R.color.white).statusBarDarkFont(true).init();
        //初始化网络请求类
        httpDao = new HttpDao(this);
        savrdStaed = savedInstanceState;
        mHelper.onCreate(savedInstanceState);
        mContext = mHelper.getWMApplication();
        mLayoutInflater = LayoutInflater.from(mContext);
        // The base layout must be set before initView, because those lookups find the title views
        // inside it.
        setContentView(R.layout.activity_base);
        dialog = new WaitDialog(getActivity());
        dialog.setCancelable(false);
        initView();
        // 添加Activity到堆栈
        AppManager.getAppManager().addActivity(this);
        isNetworkAvailable = NetUtil.isNetworkConnected(mContext);
        getIntent = getIntent();
        if (getIntent == null) {
            getIntent = new Intent();
        } else {
            getBundle = getIntent.getExtras();
        }
        if (getBundle == null) {
            getBundle = new Bundle();
        }
        // The subclass hook runs after the extras are ready, and initialzeData runs after it, so
        // data loading can rely on the views set up there.
        setContentView();
        initialzeData();
    }

    private void initView() {
        layoutTop = (RelativeLayout) findViewById(R.id.layout_top);
        tvTitle = (TextView) findViewById(R.id.tvTitle);
        tvLeft = (TextView) findViewById(R.id.tvLeft);
        locationCity = (ImageView) findViewById(R.id.location_city);
        leftImag = (ImageView) findViewById(R.id.image_left);
        rightImg = (TextView) findViewById(R.id.tv_right);
    }

    /**
     * Inflates the layout without a parent and hands it to setView(View), which adds it to the
     * frame and binds ButterKnife.
     */
    protected void setView(int resid) {
        View view = LayoutInflater.from(this).inflate(resid, null);
        setView(view);
        /* 让ButterKnife框架帮助findViewById() */
        ButterKnife.bind(this, view);
    }

    protected void setView(View view) {
        // The content container comes from activity_base, so this only works after onCreate has
        // set that layout.
        LinearLayout frameLayout = (LinearLayout) findViewById(R.id.view_baseactivity_framelayout);
        frameLayout.addView(view, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        ButterKnife.bind(this, view);
    }



    protected void initialzeData() {
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        mHelper.onAttachedToWindow();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses the wait dialog so it is not left attached to a destroyed window.
        if(dialog.isShowing()){
            dialog.dismiss();
        }

        // Mirrors the registration test in onCreate, so only annotated classes unregister.
        if (getClass().isAnnotationPresent(BindEventBus.class)) {
            EventBus.getDefault().unregister(this);
        }
        AppManager.getAppManager().finishActivity(this);
        // 程序回收内存
        System.gc();
    }


    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }


    @Override
    public Activity getActivity() {
        return mHelper.getActivity();
    }

    @Override
    public AppContext getWMApplication() {
        return mHelper.getWMApplication();
    }

    public Bundle getSavrdStaed() {
        return savrdStaed;
    }


    /**
     * Each call inflates a fresh common_toast view with the message and sets it on the shared
     * Toast; gravity is set only on first creation and kept afterwards.
     */
    public static void showToast(String message) {
        if (null == toast) {
            toast = new Toast(AppContext.getInstance());
            toast.setDuration(Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.CENTER, 0, 0);
            RelativeLayout linearLayout = new RelativeLayout(AppContext.getInstance());
            View v = LayoutInflater.from(AppContext.getInstance()).inflate(R.layout.common_toast, null);
            TextView tvContent = (TextView) v.findViewById(R.id.tv_common_toast);
            tvContent.setText(message);
            linearLayout.addView(v);
            toast.setView(linearLayout);
        } else {
            toast.setDuration(Toast.LENGTH_SHORT);
            RelativeLayout linearLayout = new RelativeLayout(AppContext.getInstance());
            View v = LayoutInflater.from(AppContext.getInstance()).inflate(R.layout.common_toast, null);
            TextView tvContent = (TextView) v.findViewById(R.id.tv_common_toast);
            tvContent.setText(message);
            linearLayout.addView(v);
            toast.setView(linearLayout);
        }
        toast.show();

    }

    public void showProgressDialog() {
        if (null != dialog && !this.dialog.isShowing()) {
            dialog.show();
        }
    }

    public void dismissProgressDialog() {
        if(null != dialog && this.dialog.isShowing()){
            dialog.dismiss();
        }
    }

    protected void startActivity(Class<?> clz) {
        Intent intent = new Intent(mContext, clz);
        startActivity(intent);
    }

    protected void startActivity(Class<?> clz, String name, Serializable value) {
        Intent intent = new Intent(mContext, clz);
        intent.putExtra(name, value);
        startActivity(intent);
    }

    protected void startActivity(Class<?> clz, String name, Parcelable value) {
        Intent intent = new Intent(mContext, clz);
        intent.putExtra(name, value);
        startActivity(intent);
    }

    protected void startActivity(Class<?> clz, Bundle bundle) {
        Intent intent = new Intent(mContext, clz);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    private AlertDialog adSelect;
    private View adSelectView;
    private TextView tvContainer, tvConfirm, tvCancel;

    /**
     * The dialog, its view and its three text views are built once and reused; each call only
     * changes the message, makes both buttons visible and lets the listener wire them.
     */
    public void showDialog(String msg, DialogListener dialogListener) {
        try {
            if (adSelect == null) {
                adSelect = new AlertDialog.Builder(this).create();
            }
            if (adSelectView == null) {
                adSelectView = View.inflate(this, R.layout.dialog_warn, null);
            }
            if (tvContainer == null) {
                tvContainer = (TextView) adSelectView.findViewById(R.id.tv_container);
            }
            if (tvConfirm == null) {
                tvConfirm = (TextView) adSelectView.findViewById(R.id.tv_confirm);
            }
            if (tvCancel == null) {
                tvCancel = (TextView) adSelectView.findViewById(R.id.tv_cancel);
            }
            tvContainer.setText(msg);
            tvConfirm.setVisibility(View.VISIBLE);
            tvCancel.setVisibility(View.VISIBLE);
            // The listener receives the dialog and both buttons before it is shown, so its click
            // handlers can dismiss adSelect.
            dialogListener.dialogCallBack(adSelect, tvCancel, tvConfirm);
            // show runs first and setContentView after it, so the custom view replaces the content
            // the AlertDialog installs on showing.
            adSelect.show();
            Window window = adSelect.getWindow();
            if (window != null) {
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                WindowManager.LayoutParams lp = window.getAttributes();
                int width = getWindowManager().getDefaultDisplay().getWidth();
                // Width is 70 percent of the display width: a 1080 pixel display gives 756.
                lp.width = (int) (width * 0.7);
                window.setAttributes(lp);
            }
            adSelect.setContentView(adSelectView);
            adSelect.setCanceledOnTouchOutside(false);
        } catch (Exception e) {
            // On failure the dialog is dropped so the next call builds a new one; the inflated
            // view and text views are kept.
            if (adSelect != null) {
                adSelect.dismiss();
                adSelect = null;
            }
            e.printStackTrace();
        }

    }




    protected View inflate(int resid) {
        return mLayoutInflater.inflate(resid, null);
    }

    /**
     * Empty default; subclasses override it to parse the body for their request codes.
     */
    @Override
    public void onSuccess(String jsons, int requestCode) {

    }

    @Override
    public void onErr(String s, int requestCode) {
        // The status comes from this activity's own HttpDao callback, so it reflects the most
        // recent response of any request made through it.
        if (httpDao.getCallBack().getErrCode() == 401) {
            startActivity(LoginActivity.class);
            // LoginActivity is started before every tracked activity is finished, then the message
            // is replaced by the fixed expired-login text.
            AppManager.getAppManager().finishAllActivity();
            s = "您的登录已过期，请重新登录";
        }
        // Any error also closes the wait dialog before the toast appears.
        dismissProgressDialog();
        showToast(s);
    }
}
