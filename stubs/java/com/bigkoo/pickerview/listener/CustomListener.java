// Stand-in for the Android-PickerView date picker (it can't be had here): a small replacement on platform pickers.
package com.bigkoo.pickerview.listener;

import android.view.View;

/**
 * Gets the app's own picker layout once, when the picker is built, to wire its buttons.
 */
public interface CustomListener {

    void customLayout(View v);
}
