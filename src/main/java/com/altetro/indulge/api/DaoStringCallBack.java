/*
 * Adapts the HTTP library's string callback to NetCallBack: transport failures become onErr with a
 * network or exception message, and a received body goes to onSuccess or onErr according to its
 * Success field, while the last HTTP status is kept for callers.
 */
package com.altetro.indulge.api;

import android.text.TextUtils;

import com.altetro.indulge.application.AppContext;
import com.altetro.indulge.utils.JsonUtil;
import com.altetro.indulge.utils.NetUtil;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;
import okhttp3.Response;

public class DaoStringCallBack extends StringCallback {

    private NetCallBack netCallBack;
    /**
     * HTTP status of the most recent response seen by validateReponse; it stays 0 until a response
     * arrives.
     */
    private int errCode;

    public int getErrCode() {
        return errCode;
    }

    public DaoStringCallBack(NetCallBack netCallBack) {
        this.netCallBack = netCallBack;
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        if (netCallBack == null) {
            return;
        }
        if (!NetUtil.isNetworkConnected(AppContext.getInstance())) {
            netCallBack.onErr("请检测您的网络",id );
        } else {
            netCallBack.onErr(e.toString(),id);
        }

    }

    @Override
    public void onResponse(String s, int id) {
        if (netCallBack == null) {
            return;
        }
        // Only a Success value equal to the text true counts, so a missing field or any other
        // value sends the AllMessages text to onErr.
        if (TextUtils.equals("true",  JsonUtil.getJsonCodeFromString(s, "Success"))) {
            netCallBack.onSuccess(s,id);
        } else {
            netCallBack.onErr(JsonUtil.getJsonCodeFromString(s, "AllMessages"),id);
        }
    }

    @Override
    public boolean validateReponse(Response response, int id) {
        errCode = response.code();
        return super.validateReponse(response, id);
    }
}
