/*
 * A RelativeLayout subclass with no added behaviour. Its attribute constructor is the one that
 * layout inflation uses.
 */
package com.altetro.indulge.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * Title bar container.
 */
public class TitleLayout extends RelativeLayout {

    public TitleLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
