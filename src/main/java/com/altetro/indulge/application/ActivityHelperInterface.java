/*
 * Lets activities and their helper expose the current Activity and AppContext.
 */
package com.altetro.indulge.application;

import android.app.Activity;

public interface ActivityHelperInterface  {

	public AppContext getWMApplication();

	public Activity getActivity();

}
