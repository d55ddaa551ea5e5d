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
     * Double-checked creation. A caller with another context takes the instance over: the old
     * dialog is dismissed and the next one is built on the new context.
     */
    public static ProcessBarUtil getInstance(Context context) {
        if (instance == null) {
            synchronized (ProcessBarUtil.class) {
                if (instance == null) {
                    instance = new ProcessBarUtil(context);
                }
            }
        }
        if (instance.mContext != context) {
            instance.dismissProgressDialog();
            instance.mContext = context;
            instance.mProgressDialog = null;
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
                // The back key dismisses the dialog too.
                mProgressDialog.setOnDismissListener(dialog -> isLoading = false);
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
        }
        // Also reset when show() failed and no dialog is showing.
        isLoading = false;
    }

    public void stop() {
        dismissProgressDialog();
    }
}
