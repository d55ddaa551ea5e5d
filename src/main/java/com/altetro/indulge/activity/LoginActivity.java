/*
 * Login screen. When the commit button is pressed, the trimmed name and password are read and the
 * field views are checked by DataValidationHelper. Only when that check passes is a progress
 * dialog shown and LoginUtil.login called, with a callback that dismisses the dialog, opens
 * MainActivity and finishes this screen.
 */
package com.altetro.indulge.activity;

import android.widget.EditText;

import com.altetro.indulge.R;
import com.altetro.indulge.base.BaseActivity;
import com.altetro.indulge.bean.event.SearchByPlateNumberEvent;
import com.altetro.indulge.interfaces.BindEventBus;
import com.altetro.indulge.utils.DataValidationHelper;
import com.altetro.indulge.utils.LoginUtil;
import com.altetro.indulge.view.ClearEditText;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 描述：登录模块
 */
@BindEventBus
public class LoginActivity extends BaseActivity {
    private ClearEditText ed_Loginname;
    private EditText ed_Loginpwd;
    private String userName, userPwd;
    @Override
    protected void setContentView() {
        setView(R.layout.activity_login);
        initViews();
    }

    private void initViews() {
        ed_Loginpwd = findViewById(R.id.ed_Loginpwd);
        ed_Loginname = findViewById(R.id.ed_Loginname);
        ed_Loginpwd = findViewById(R.id.ed_Loginpwd);
        findViewById(R.id.btn_LoginCommit).setOnClickListener(v -> getLogin());
    }


    private void getLogin() {
        // Trimmed copies are what get sent; validation below is given the field views, not these
        // strings.
        userName = ed_Loginname.getText().toString().trim();
        userPwd = ed_Loginpwd.getText().toString().trim();
        boolean loginOk = DataValidationHelper.isLoginOk(this, ed_Loginname, ed_Loginpwd);
        if (loginOk) {
            showProgressDialog();
            // The dialog is dismissed only inside this callback, and the callback is also where
            // navigation to MainActivity happens.
            LoginUtil.login(userName, userPwd, "", () -> {
                dismissProgressDialog();
                startActivity(MainActivity.class);
                finish();
            });
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SearchByPlateNumberEvent event) {

    }
}
