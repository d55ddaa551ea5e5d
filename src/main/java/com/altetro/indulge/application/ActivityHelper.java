/*
 * Wraps one Activity to hand it out and to cast its Application to AppContext; the lifecycle hooks
 * are empty.
 */
package com.altetro.indulge.application;

import android.app.Activity;
import android.os.Bundle;

public class ActivityHelper implements ActivityHelperInterface {

	Activity mActivity;

	public ActivityHelper(Activity activity) {
		mActivity = activity;
	}

	// 当前所在activity
	@Override
	public Activity getActivity() {
		return mActivity;
	}

	// 获得AppContext
	@Override
	public AppContext getWMApplication() {
		// Throws ClassCastException unless the app's Application class is AppContext.
		return (AppContext) mActivity.getApplication();
	}

	// ================Activity相关的生命周期===========================================

	public void onCreate(Bundle savedInstanceState) {
	}

	public void onAttachedToWindow() {

	}

}
