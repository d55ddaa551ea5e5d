/*
 * Carries a changed user name, login name and phone number as one message; the constructor sets
 * all three and the setters can replace them later.
 */
package com.altetro.indulge.bean.event;

/**
 * Description : 修改个人信息消息体
 */
public class ChangePersonEvent {
    private String UserName;
    private String LoginName;
    private String UserTel;

    /**
     * The arguments are stored without checks, so any of them may be null.
     */
    public ChangePersonEvent(String userName, String loginName, String userTel) {
        this.UserName = userName;
        this.LoginName = loginName;
        this.UserTel = userTel;
    }

    public String getUserTel() {
        return UserTel;
    }

    public void setUserTel(String userTel) {
        UserTel = userTel;
    }

    public String getLoginName() {
        return LoginName;
    }

    public void setLoginName(String loginName) {
        LoginName = loginName;
    }

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String userName) {
        UserName = userName;
    }
}
