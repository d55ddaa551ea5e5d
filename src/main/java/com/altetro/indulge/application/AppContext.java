package com.altetro.indulge.application;

import android.app.Application;

import com.baidu.mapapi.SDKInitializer;

/**
 * The application object; keeps itself as the app-wide Context and starts the map SDK before any
 * map view is inflated.
 */
public class AppContext extends Application {

    private static AppContext instance;

    public static AppContext getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        SDKInitializer.initialize(this);
    }
}
