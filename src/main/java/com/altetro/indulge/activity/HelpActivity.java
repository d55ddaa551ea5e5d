/*
 * Shows a static help layout and closes when the back view is clicked.
 */
package com.altetro.indulge.activity;

import butterknife.OnClick;

import com.altetro.indulge.R;
import com.altetro.indulge.base.BaseActivity;

/**
 * 描述     帮助界面
 */
public class HelpActivity extends BaseActivity {

    @Override
    protected void setContentView() {
        setView(R.layout.activity_help);
    }

    @OnClick(R.id.iv_left)
    public void onViewClicked() {
        finish();
    }
}
