/*
 * Base for the app's fragments. It inflates the subclass's view once and keeps it, reusing it on
 * later onCreateView calls. Each fragment gets its own HttpDao, whose results land in onSuccess
 * and onErr. EventBus registration for classes marked BindEventBus follows the view, from
 * onCreateView to onDestroyView. Dialogs come partly from the fragment itself and partly from the
 * host BaseActivity.
 */
package com.altetro.indulge.base;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import butterknife.ButterKnife;

import com.altetro.indulge.R;
import com.altetro.indulge.activity.LoginActivity;
import com.altetro.indulge.api.HttpDao;
import com.altetro.indulge.api.NetCallBack;
import com.altetro.indulge.application.AppContext;
import com.altetro.indulge.application.AppManager;
import com.altetro.indulge.interfaces.BindEventBus;
import com.altetro.indulge.interfaces.DialogListener;
import com.altetro.indulge.view.TitleLayout;

import java.io.Serializable;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseFragment extends Fragment implements NetCallBack {
    /**
     * context is the host activity, set in onAttach and again before the first view is built;
     * mContext is the application context.
     */
    protected Context context;
    protected Context mContext;
    private RotateAnimation mRotateAnimation;
    protected HttpDao httpDao;
    protected TextView tvTitle, tvLeft, rightImg;
    protected RelativeLayout layoutTop;
    protected TitleLayout baseTitleTop;
    protected ImageView leftImag;
    /**
     * 状态栏占位View
     */

    protected View mStatusBarView;

    private Dialog mProgressDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setHasOptionsMenu(true);

    }


    /**
     * Called only when no view is kept yet; it must call one of the setView methods, or
     * onCreateView returns null.
     */
    public abstract void onCreateView(ViewGroup container);


    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        mContext = activity.getApplicationContext();
        context = getActivity();
    }


    public AppContext getApplication() {
        return (AppContext) getActivity().getApplication();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // A new HttpDao, with this fragment as its NetCallBack, is made on each onCreateView call.
        httpDao = new HttpDao(this);
        if (getClass().isAnnotationPresent(BindEventBus.class)) {
            if (!EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().register((this));
            }
        }
        // A kept view is detached from its old parent before being returned, since a View can have
        // only one parent.
        if (null != rootView) {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (null != parent) {
                parent.removeView(rootView);
            }
        } else {
            this.setHasOptionsMenu(true);
            context = getActivity();
            // The inflater is stored before the subclass hook runs, because setView(int, ...)
            // inflates with it.
            this.mInflate = inflater;
            onCreateView(container);
        }
        return rootView;
    }

    protected void startActivity(Class<?> clz) {
        Intent intent = new Intent(getActivity(), clz);
        getActivity().startActivity(intent);
    }

    protected void startActivity(Class<?> clz, String key, Serializable value) {
        Intent intent = new Intent(getActivity(), clz);
        intent.putExtra(key, value);
        startActivity(intent);
    }

    protected void startActivity4Result(Class<?> clz, int requestCode,
                                        String key, Serializable value) {
        Intent intent = new Intent(getActivity(), clz);
        intent.putExtra(key, value);
        getActivity().startActivityForResult(intent, requestCode);
    }

    protected void startActivity(Class<?> clz, Bundle bundle) {
        Intent intent = new Intent(getActivity(), clz);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * Uses a plain system toast on the host activity, not BaseActivity's shared custom one.
     */
    public void showToast(String msg) {
        Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregisters here rather than in onDestroy, to pair with the registration in
        // onCreateView.
        if (getClass().isAnnotationPresent(BindEventBus.class)) {// 解绑
            EventBus.getDefault().unregister(this);
        }
    }

    private LayoutInflater mInflate;
    private View rootView;

    /**
     * Inflates without attaching and, unlike the three-argument form, does not look up the title
     * views.
     */
    public View setView(int resId, ViewGroup container) {
        return setView(mInflate.inflate(resId, container, false));
    }

    public View setView(int resId, ViewGroup container, boolean attachToRoot) {
        View view = mInflate.inflate(resId, container, attachToRoot);
        // Title views are found inside the inflated layout; any the layout lacks stay null.
        layoutTop = (RelativeLayout) view.findViewById(R.id.layout_top);
        tvTitle = (TextView) view.findViewById(R.id.tvTitle);
        tvLeft = (TextView) view.findViewById(R.id.tvLeft);
        leftImag = (ImageView) view.findViewById(R.id.image_left);
        rightImg = (TextView) view.findViewById(R.id.tv_right);
        return setView(view);
    }

    public View setView(View root) {
        // This becomes the view kept and returned by onCreateView from now on.
        rootView = root;
        ButterKnife.bind(this, root);
        return root;
    }

    public void showProgressDialog() {
        try {
            if (mProgressDialog == null) {
                // Built once on the host activity's context with the DialogStyle theme and
                // layout_pb as content, then reused.
                mProgressDialog = new Dialog(context, R.style.DialogStyle);

                mProgressDialog.getWindow().setContentView(R.layout.layout_pb);
            }

            mProgressDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
            // If showing fails, any visible dialog is closed instead of passing the error to the
            // caller.
            dismissProgressDialog();
        }
    }

    public void dismissProgressDialog() {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }

    public void showDialog(String s, DialogListener listener) {
        FragmentActivity activity = getActivity();
        // The host is cast to BaseActivity, so any other host throws ClassCastException; with no
        // host the call does nothing.
        if (activity != null) {
            ((BaseActivity) activity).showDialog(s, listener);
        }

    }

    public BaseActivity getAct() {
        Activity activity = getActivity();
        if (activity == null) {
            // When detached, falls back to AppManager's current activity, which is still cast to
            // BaseActivity.
            activity = AppManager.getAppManager().currentActivity();
        }
        return (BaseActivity) activity;
    }

    @Override
    public void onSuccess(String jsons, int requestCode) {

    }

    @Override
    public void onErr(String s, int requestCode) {
        // Same handling as BaseActivity.onErr, but reading the status from the fragment's own
        // HttpDao.
        if (httpDao.getCallBack().getErrCode() == 401) {
            startActivity(LoginActivity.class);
            AppManager.getAppManager().finishAllActivity();
            s="您的登录已过期，请重新登录";
        }
        dismissProgressDialog();
        showToast(s);
    }
}
