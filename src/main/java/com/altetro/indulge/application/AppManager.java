/*
 * Keeps one shared stack of activities. Screens push themselves with addActivity, and
 * currentActivity peeks at the top. finishActivity removes one activity wherever it sits in the
 * stack, and finishAllActivity pops and finishes every entry until the stack is empty.
 */
package com.altetro.indulge.application;

import android.app.Activity;

import java.util.Stack;

/**
 * Stack of the open screens; the last one added is the current one.
 */
public class AppManager {

    private static final AppManager instance = new AppManager();
    private final Stack<Activity> activityStack = new Stack<>();

    public static AppManager getAppManager() {
        return instance;
    }

    public void addActivity(Activity activity) {
        activityStack.add(activity);
    }

    public void finishActivity(Activity activity) {
        // Stack.remove drops the first equal entry. An activity that is already finishing is not
        // finished a second time.
        activityStack.remove(activity);
        if (!activity.isFinishing()) {
            activity.finish();
        }
    }

    public void finishAllActivity() {
        while (!activityStack.isEmpty()) {
            activityStack.pop().finish();
        }
    }

    public Activity currentActivity() {
        // Returns null when no screen is registered, so callers must handle an empty stack.
        return activityStack.isEmpty() ? null : activityStack.peek();
    }
}
