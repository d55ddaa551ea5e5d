/*
 * Runs one update check. checkUpdate sends a GET with request code 1 and this object as the
 * callback. onSuccess parses the reply and compares its VersionCode with the installed one. Only
 * when the server's code is higher does it show a dialog whose download button opens the Url in a
 * viewer. The constructor's context is used for the package lookup, the dialog and the launch, so
 * it must be able to show a dialog.
 */
package com.altetro.indulge.update;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.altetro.indulge.api.HttpDao;
import com.altetro.indulge.api.NetCallBack;
import com.altetro.indulge.utils.JsonUtils;
import com.google.gson.JsonObject;

/**
 * 版本更新: asks the server for the latest Android version and, when its VersionCode is above
 * the app's, offers the download address.
 */
public class UpdateManager implements NetCallBack {

    private static final int ID_LATEST_VERSION = 1;
    private Context mContext;

    public UpdateManager(Context context) {
        this.mContext = context;
    }

    public void checkUpdate() {
        new HttpDao(this).get("api/App/AndroidLatestVersion", null, ID_LATEST_VERSION);
    }

    /**
     * Data is {"Version":"1.0.1","VersionCode":2,"Url":"..."}.
     */
    @Override
    public void onSuccess(String jsons, int requestCode) {
        JsonObject rtn = JsonUtils.string2JsonObject(jsons);
        // A reply that is not JSON, has no Data, or whose Data is not an object ends the check
        // quietly.
        if (rtn == null || !rtn.has("Data") || !rtn.get("Data").isJsonObject()) {
            return;
        }
        JsonObject data = rtn.getAsJsonObject("Data");
        try {
            int versionCode = mContext.getPackageManager().getPackageInfo(mContext.getPackageName(), 0).versionCode;
            // An equal or lower server code shows nothing. For example, server 2 against installed
            // 2 returns here, while server 3 against installed 2 goes on to the dialog.
            if (data.get("VersionCode").getAsInt() <= versionCode) {
                return;
            }
        } catch (PackageManager.NameNotFoundException e) {
            // If the app's own package cannot be found, there is nothing to compare against, so no
            // dialog is shown.
            return;
        }
        String url = data.get("Url").getAsString();
        new AlertDialog.Builder(mContext)
                .setTitle("发现新版本")
                .setMessage("最新版本：" + data.get("Version").getAsString() + "\n下载地址：" + url)
                .setNegativeButton("取消", null)
                .setPositiveButton("下载", (dialog, which) -> mContext.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url))))
                .show();
    }

    /**
     * A failed check is silent: the app keeps working with its version.
     */
    @Override
    public void onErr(String s, int requestCode) {
    }
}
