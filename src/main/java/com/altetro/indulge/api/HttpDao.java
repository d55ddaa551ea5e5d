/*
 * Sends JSON POST and query-string GET requests to the configured server. Each request is tagged
 * with the AppKey header, the caller's request code and, when a token is stored, an AuthToken
 * header. Every request made by one instance reports to the same DaoStringCallBack, so that
 * callback's error code reflects whichever response came last.
 */
package com.altetro.indulge.api;

import android.text.TextUtils;

import com.altetro.indulge.application.AppContext;
import com.altetro.indulge.utils.JsonUtils;
import com.altetro.indulge.utils.SharePreferenceUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.GetBuilder;
import com.zhy.http.okhttp.builder.PostStringBuilder;

import java.util.Map;

import okhttp3.MediaType;

/**
 * Builds requests against the server base (system property indulge.server) and routes every result through one shared
 * DaoStringCallBack.
 */
public class HttpDao {

    private DaoStringCallBack callBack;

    public DaoStringCallBack getCallBack() {
        return callBack;
    }


    public HttpDao(NetCallBack netCallBack) {
        this.callBack = new DaoStringCallBack(netCallBack);
    }

    public <E> void post(String url, E entity, int requestCode) {
        String token = SharePreferenceUtils.getString(AppContext.getInstance(), "token");
        PostStringBuilder builder = OkHttpUtils.postString()
                .url(System.getProperty("indulge.server", "https://server.example/") + url)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .addHeader("AppKey", Interface.APPKEY)
                .content(JsonUtils.class2Json(entity))
                .id(requestCode);
        // The login path and an empty stored token both skip the AuthToken header; any other post
        // adds it.
        if (TextUtils.isEmpty(token) || TextUtils.equals(url, Interface.APILOGIN)) {
            builder.build().execute(callBack);
        } else {
            builder.addHeader("AuthToken", token)
                    .build().execute(callBack);
        }

    }

    public void get(String url, Map<String, String> map, int requestCode) {
        String token = SharePreferenceUtils.getString(AppContext.getInstance(), "token");
        String mUrl = System.getProperty("indulge.server", "https://server.example/") + url;
        StringBuilder builder = new StringBuilder();
        if (map != null) {
            for (String keys : map.keySet()
                 ) {
                builder.append(keys).append("=").append(map.get(keys)).append("&");
            }
        }
        // Example: keys a and b with values 1 and 2 build a=1&b=2&, and the trailing ampersand is
        // cut, giving url?a=1&b=2; a null or empty map adds no question mark.
        if (!TextUtils.isEmpty(builder)) {
            mUrl = mUrl + "?" + builder.substring(0, builder.length() - 1);
        }
        GetBuilder getBuilder = OkHttpUtils.get()
                .url(mUrl).addHeader("AppKey", Interface.APPKEY)
                .id(requestCode);
        // Unlike post, the login path gets no special case here, so only an empty token drops
        // AuthToken.
        if (TextUtils.isEmpty(token)) {
           getBuilder.build().execute(callBack);
        } else {
            getBuilder.addHeader("AuthToken", token).build().execute(callBack);
        }
    }
}
