/*
 * Turns a Volley string request's callbacks into success and failure hooks for subclasses and
 * manages an optional loading dialog. onStart shows the dialog when a context was given, and
 * onResponse and onErrorResponse both dismiss it before handing off. Network errors are also shown
 * as short toasts chosen by error type before failure runs.
 */
package com.altetro.indulge.utils;

import android.app.Dialog;
import android.content.Context;

import com.android.volley.ParseError;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.altetro.indulge.R;

import org.json.JSONException;

public abstract class ResponseUtils implements Response.Listener<String>, Response.ErrorListener {
    private Dialog mProgressDialog;
    private Context mContext;
    private boolean isLoading = false;

    /**
     * Without a context, onStart never shows a dialog.
     */
    public ResponseUtils() {

    }

    /**
     * 获取当前上下文，用于弹出对话框
     */
    public ResponseUtils(Context context) {
        this.mContext = context;
    }

    /**
     * Callers invoke this themselves before sending the request; isLoading keeps a repeated call
     * from showing the dialog again.
     */
    public void onStart() {
        if (mContext != null && !isLoading) {
            showProgressDialog();
        }
    }

    @Override
    public void onResponse(String response) {
        // The dialog is dismissed whether or not success() throws. An exception from success()
        // is printed and passed on to failure() as a ParseError.
        try {
            success(response);
            dismissProgressDialog();
        } catch (Exception e) {
            dismissProgressDialog();
            e.printStackTrace();
            failure(new ParseError(e));
        }
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // The toast comes before the subclass hook; the default failure dismisses again, which
        // does nothing further because the dialog is no longer showing.
        dismissProgressDialog();
        volleyError(error);
        failure(error);
    }

    public abstract void success(String response) throws JSONException;

    public void failure(VolleyError error) {
        dismissProgressDialog();
    }

    public synchronized void showProgressDialog() {
        isLoading = true;
        try {
            if (mProgressDialog == null) {
                mProgressDialog = new Dialog(mContext, R.style.DialogStyle);
                mProgressDialog.getWindow().setContentView(R.layout.layout_pb);
                // Clears isLoading on every dismissal, the back key included, so onStart can show
                // the dialog again.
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
        isLoading = false;
    }





    /**
     * Matches on the error's toString text, which carries the class name such as
     * NoConnectionError; a ServerError shows no toast, and any unmatched error shows the generic
     * message.
     */
    private static void volleyError(VolleyError error) {
        String strErrMsg = error.toString();
        if (strErrMsg.contains("NoConnectionError")) {
            ToastUtils.showToasts("好像断网了!");
        } else if (strErrMsg.contains("ServerError")) {
            // 服务器错误时不提示
        } else if (strErrMsg.contains("TimeoutError")) {
            ToastUtils.showToasts("网络连接超时");
        } else {
            ToastUtils.showToasts("访问失败，稍后再试!");
        }
    }
}
