package com.altetro.indulge.interfaces;

import android.view.View;

/**
 * A tap in a car list row.
 */
public interface OnSelectCarListClickListener {
    void onClickListenerItem(View view, int position);
}
