/*
 * Receives the outcome of each HttpDao request, keyed by its request code.
 */
package com.altetro.indulge.api;

public interface NetCallBack {
     public void onSuccess(String jsons,int requestCode);
    public void onErr(String s,int requestCode);
}
