package com.altetro.indulge.interfaces;

/**
 * Called when a login has succeeded.
 */
public interface LoginSucListeneer {
    void loginSuccess();
}
