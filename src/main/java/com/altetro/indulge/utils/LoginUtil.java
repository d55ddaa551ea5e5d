/*
 * Performs the shared login. login posts the credentials. On a usable response, the callback
 * stores the credentials, token, user info and a selected role in shared preferences, publishes
 * the user's roles as a sticky event, then notifies the listener. On failure, it either moves from
 * the splash screen to the login screen or hands the error to the current BaseActivity. saveMsg
 * writes the role fields, and when several roles match, later writes overwrite earlier ones, so
 * the last match wins.
 */
package com.altetro.indulge.utils;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.altetro.indulge.activity.LoginActivity;
import com.altetro.indulge.activity.SplashActivity;
import com.altetro.indulge.api.HttpDao;
import com.altetro.indulge.api.NetCallBack;
import com.altetro.indulge.application.AppContext;
import com.altetro.indulge.application.AppManager;
import com.altetro.indulge.base.BaseActivity;
import com.altetro.indulge.bean.LoginBeanReq;
import com.altetro.indulge.bean.UserBean;
import com.altetro.indulge.bean.event.RolesEvent;
import com.altetro.indulge.interfaces.LoginSucListeneer;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 公共登陆操作
 */

public class LoginUtil {


    /**
     * Request code that tags the login call when it is posted.
     */
    public static final int MSG_LOGIN = 0X01;

    /**
     * @param userName     用户名
     * @param pwd          密码
     * @param choosedRole  用户角色，传值的时候，直接对特定的角色判断登陆操作，如果空，就按照常规优先级操作
     * @param listeneer    登陆成功的监听回调
     */
    public static void login(final String userName, final String pwd, String choosedRole, LoginSucListeneer listeneer) {

        LoginBeanReq loginBeanReq = new LoginBeanReq();
        loginBeanReq.setUsername(userName);
        loginBeanReq.setPassword(pwd);
        loginBeanReq.setRemember(true);

        HttpDao httpDao = new HttpDao(new NetCallBack() {

            @Override
            public void onSuccess(String msg, int mothed) {
                LogUtil.i("LoginAty-response received");
                // Parses the "Data" object from the response. A null result counts as a failed
                // login and is routed to onErr with the "AllMessages" text from the same response.
                UserBean.DataBean dataBean = JsonUtil.getJsonObject(msg, UserBean.DataBean.class, "Data");
                if (null == dataBean) {
                    onErr(JsonUtil.getJsonCodeFromString(msg, "AllMessages"), mothed);
                    return;
                }

                String token = dataBean.getAuthtoken();
                LogUtil.i("LoginAty-response222: token received");
                // Username, password, token and the login flag are saved before role handling, so
                // they persist even if no role matches.
                SharePreferenceUtils.setString(AppContext.getInstance(), "name", userName);
                SharePreferenceUtils.setString(AppContext.getInstance(), "pwd", pwd);
                SharePreferenceUtils.setString(AppContext.getInstance(), "token", token);
                SharePreferenceUtils.setBoolean(AppContext.getInstance(), "isLogin", true);
                UserBean.DataBean.UserinfoBean userinfo = dataBean.getUserinfo();
                SharePreferenceUtils.setString(AppContext.getInstance(), "LoginName", userinfo.getLoginName());
                SharePreferenceUtils.setString(AppContext.getInstance(), "UserName", userinfo.getUserName());
                SharePreferenceUtils.setString(AppContext.getInstance(), "PhoneNumber", userinfo.getPhoneNumber());

                List<UserBean.DataBean.RoleinfoBean> list_role = dataBean.getRoleinfo();

                // An empty role list skips role selection. Any previously saved roleName, userCode
                // and data values stay in place, and success is still reported.
                if (list_role.size() > 0) {
                    //用户拥有的多重角色list

                    RolesEvent rolesEvent = new RolesEvent(list_role);
                    // Posting sticky keeps the event, so subscribers that register later still
                    // receive the full role list.
                    EventBus.getDefault().postSticky(rolesEvent);

                    String roleName;
                    String userCode;
                    for (int i = 0; i < list_role.size(); i++) {
                        roleName = list_role.get(i).getRolename();
                        userCode = list_role.get(i).getUsercode();

                        // With no chosen role, the first role from the priority group is saved and
                        // ends the loop. A "政企用车人" role is saved without ending the loop, so a
                        // later priority role replaces it.
                        if (TextUtils.isEmpty(choosedRole)) {
                            if (TextUtils.equals("政企车管员", roleName) ||
                                    TextUtils.equals("政企客户", roleName) ||
                                    TextUtils.equals("政企门店", roleName) ||
                                    TextUtils.equals("综合业务客户", roleName) ||
                                    TextUtils.equals("综合业务门店", roleName) ||
                                    TextUtils.equals("管理员", roleName)) {

                                saveMsg(roleName, userCode, list_role.get(i));
                                break;
                            } else if (TextUtils.equals("政企用车人", roleName)) {

                                saveMsg(roleName, userCode, list_role.get(i));

                            }
                        } else {
                            // With a chosen role, every role whose name equals it is saved; if
                            // none matches, nothing is written.
                            if (TextUtils.equals(choosedRole, roleName)) {
                                saveMsg(roleName, userCode, list_role.get(i));
                            }
                        }
                    }
                }

                // The listener is called even when no role was saved. A null listener simply skips
                // the notification.
                if (null != listeneer) listeneer.loginSuccess();

            }

            @Override
            public void onErr(String ex, int mothed) {
                Activity currentActivity = AppManager.getAppManager().currentActivity();
                // During splash, a failed login opens the login screen and finishes splash.
                // Elsewhere, the current activity must be a BaseActivity, or the cast throws
                // ClassCastException.
                if (currentActivity instanceof SplashActivity) {
                    currentActivity.startActivity(new Intent(currentActivity, LoginActivity.class));
                    currentActivity.finish();
                } else {
                    ((BaseActivity) currentActivity).onErr(ex, mothed);
                }

            }

        });
        // Sends the request; results arrive through the two callbacks above.
        httpDao.post("api/membership/AppLogin", loginBeanReq, MSG_LOGIN);
    }

    /**
     * Stores the selected role's name and user code, plus the whole role object serialized by Gson
     * under "data". Each call overwrites the previous values.
     */
    private static void saveMsg(String roleName, String userCode, UserBean.DataBean.RoleinfoBean roleinfo) {
        Gson gson = new Gson();
        SharePreferenceUtils.setString(AppContext.getInstance(), "roleName", roleName);
        SharePreferenceUtils.setString(AppContext.getInstance(), "userCode", userCode);
        String json = gson.toJson(roleinfo);
        SharePreferenceUtils.setString(AppContext.getInstance(), "data", json);
    }
}
