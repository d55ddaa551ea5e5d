/*
 * Wraps a role info list as a message; the constructor sets it once, getRoles reads it, and there
 * is no setter.
 */
package com.altetro.indulge.bean.event;

import com.altetro.indulge.bean.UserBean;

import java.util.List;

public class RolesEvent {
    private List<UserBean.DataBean.RoleinfoBean> roles;

    public List<UserBean.DataBean.RoleinfoBean> getRoles() {
        return roles;
    }

    public RolesEvent(List<UserBean.DataBean.RoleinfoBean> roles) {
        this.roles = roles;
    }
}
