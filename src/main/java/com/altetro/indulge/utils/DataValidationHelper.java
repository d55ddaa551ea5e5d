package com.altetro.indulge.utils;

import android.content.Context;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.Toast;

/**
 * Input checks before a request is sent.
 */
public class DataValidationHelper {

    /**
     * False, with a toast, when the name or the password is empty (spaces alone count as empty).
     */
    public static boolean isLoginOk(Context context, EditText name, EditText pwd) {
        if (TextUtils.isEmpty(name.getText().toString().trim())) {
            Toast.makeText(context, "请输入用户名", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (TextUtils.isEmpty(pwd.getText().toString().trim())) {
            Toast.makeText(context, "请输入密码", Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }
}
