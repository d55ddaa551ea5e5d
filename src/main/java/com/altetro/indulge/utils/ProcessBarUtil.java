package com.altetro.indulge.utils;

import android.app.Dialog;
import android.content.Context;

import com.altetro.indulge.R;

/**
 * Shows one loading dialog at a time. isLoading blocks start() from showing it again until the
 * dialog has been dismissed.
 */
public class ProcessBarUtil {
    private static volatile ProcessBarUtil instance = null;
    private Dialog mProgressDialog;
    private Context mContext;
    private boolean isLoading = false;

    public ProcessBarUtil(Context context) {
        this.mContext = context;
    }


    /**
     * Double-checked creation. The context of the first caller is kept for every later call, and
     * contexts passed afterwards are ignored.
     */
    public static ProcessBarUtil getInstance(Context context) {
        if (instance == null) {
            synchronized (ProcessBarUtil.class) {
                if (instance == null) {
                    instance = new ProcessBarUtil(context);
                }
            }
        }
        return instance;
    }

    public void start() {
        if (mContext != null && !isLoading) {
            showProgressDialog();
        }
    }


    public synchronized void showProgressDialog() {
        isLoading = true;
        try {
            if (mProgressDialog == null) {
                // The dialog is built once and reused for every later show.
                mProgressDialog = new Dialog(mContext, R.style.DialogStyle);
                mProgressDialog.getWindow().setContentView(R.layout.layout_pb);
            }
            mProgressDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
            dismissProgressDialog();
        }
    }

    public void dismissProgressDialog() {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
            // isLoading is reset only when a visible dialog is actually dismissed.
            isLoading = false;
        }
    }

    public void stop() {
        dismissProgressDialog();
    }
}
