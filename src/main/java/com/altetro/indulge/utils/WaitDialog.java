package com.altetro.indulge.utils;

import android.app.Dialog;
import android.content.Context;

import com.altetro.indulge.R;

/**
 * Modal loading dialog of the screens, built like BaseFragment's progress dialog.
 */
public class WaitDialog extends Dialog {

    public WaitDialog(Context context) {
        super(context, R.style.DialogStyle);
        setContentView(R.layout.layout_pb);
    }
}
