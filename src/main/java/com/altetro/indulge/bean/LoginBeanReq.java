/*
 * Carries the username, password and remember flag for a login request, exposed through plain
 * getters and setters.
 */
package com.altetro.indulge.bean;

public class LoginBeanReq {

    /**
     * Username : string
     * Password : string
     * Remember : true
     */

    private String Username;
    private String Password;
    private boolean Remember;

    public String getUsername() {
        return Username;
    }

    public void setUsername(String Username) {
        this.Username = Username;
    }

    public String getPassword() {
        return Password;
    }

    public void setPassword(String Password) {
        this.Password = Password;
    }

    /**
     * This boolean getter uses the get prefix rather than is, and Remember reads false until set.
     */
    public boolean getRemember() {
        return Remember;
    }

    public void setRemember(boolean Remember) {
        this.Remember = Remember;
    }
}
