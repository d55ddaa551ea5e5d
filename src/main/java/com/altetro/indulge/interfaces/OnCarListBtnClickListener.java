package com.altetro.indulge.interfaces;

import android.view.View;

/**
 * A tap on one of the action buttons of a request row.
 */
public interface OnCarListBtnClickListener {
    void onBtnClickListener(View view, int position);
}
