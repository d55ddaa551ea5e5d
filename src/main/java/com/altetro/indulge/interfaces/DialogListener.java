package com.altetro.indulge.interfaces;

import android.app.AlertDialog;
import android.widget.TextView;

/**
 * Wires the buttons of the confirm dialog shown by BaseActivity.showDialog.
 */
public interface DialogListener {
    void dialogCallBack(AlertDialog dialog, TextView cancel, TextView confirm);
}
