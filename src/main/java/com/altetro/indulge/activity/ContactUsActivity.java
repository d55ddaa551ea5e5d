/*
 * Shows the contact-us layout and closes the screen when iv_left is clicked.
 */
package com.altetro.indulge.activity;

import butterknife.OnClick;

import com.altetro.indulge.R;
import com.altetro.indulge.base.BaseActivity;

/**
 * 描述     联系我们
 */
public class ContactUsActivity extends BaseActivity {

    @Override
    protected void setContentView() {
        setView(R.layout.activity_contact_us);
    }

    /**
     * Takes no view argument, and its binding calls it that way.
     */
    @OnClick(R.id.iv_left)
    public void onViewClicked() {
        finish();
    }
}
