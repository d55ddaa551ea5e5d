package com.altetro.indulge.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * TextView whose showText shows null as empty text.
 */
public class SafeTextView extends TextView {

    public SafeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void showText(String text) {
        setText(text == null ? "" : text);
    }
}
