package com.altetro.indulge.activity;

import androidx.fragment.app.Fragment;

import com.altetro.indulge.R;
import com.altetro.indulge.fragment.MyUsedCarFragment;

/**
 * 我的用车: the car user's own requests, in the same four status tabs as CarApprovalActivity
 * (whose binding it uses).
 */
public class MyCarActivity extends CarApprovalActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_car;
    }

    @Override
    protected Fragment newFragment() {
        return new MyUsedCarFragment();
    }
}
