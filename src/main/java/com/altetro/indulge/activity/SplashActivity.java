package com.altetro.indulge.activity;

import android.text.TextUtils;

import com.altetro.indulge.R;
import com.altetro.indulge.base.BaseActivity;
import com.altetro.indulge.utils.LoginUtil;
import com.altetro.indulge.utils.SharePreferenceUtils;

/**
 * 启动页: logs in again with the saved name and password and opens the main screen, else opens
 * the login screen. It stays the current activity until the login reply, because LoginUtil sends
 * a failed login from here to LoginActivity.
 */
public class SplashActivity extends BaseActivity {

    @Override
    protected void setContentView() {
        setView(R.layout.activity_splash);
        String name = SharePreferenceUtils.getString(this, "name");
        String pwd = SharePreferenceUtils.getString(this, "pwd");
        // The saved name and password are the saved login: logging out removes them.
        if (!TextUtils.isEmpty(name) && !TextUtils.isEmpty(pwd)) {
            // The saved role keeps a role switched in MyFragment; the login posts the sticky
            // RolesEvent that the main screen needs.
            LoginUtil.login(name, pwd, SharePreferenceUtils.getString(this, "roleName"), () -> {
                startActivity(MainActivity.class);
                finish();
            });
        } else {
            startActivity(LoginActivity.class);
            finish();
        }
    }
}
