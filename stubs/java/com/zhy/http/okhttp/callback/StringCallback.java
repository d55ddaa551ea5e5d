// Stand-in for the com.zhy okhttputils wrapper (not served): the string result callback.
package com.zhy.http.okhttp.callback;

import okhttp3.Call;
import okhttp3.Response;

public abstract class StringCallback {

    public abstract void onError(Call call, Exception e, int id);

    public abstract void onResponse(String response, int id);

    /** Decides whether a response counts as a reply: by default only a 2xx one does. */
    public boolean validateReponse(Response response, int id) {
        return response.isSuccessful();
    }
}
