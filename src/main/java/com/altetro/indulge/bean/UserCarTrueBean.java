/*
 * Holds an ApplyId, a login name and a user name as plain strings with unchecked accessors.
 */
package com.altetro.indulge.bean;

public class UserCarTrueBean {

    private String ApplyId;  //请求实名认证id
    private String LoginName;
    private String UserName;

    public String getApplyId() {
        return ApplyId;
    }

    /**
     * The setters assign without this because each lowercase parameter does not shadow its field.
     */
    public void setApplyId(String applyId) {
        ApplyId = applyId;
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
