/*
 * Gives every activity a field that points at itself, typed as BaseActivity.
 */
package com.evnevio.baseui.base;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Activity基类. Sets no content view; subclasses and fragments use mBaseActivity as their
 * Context and LifecycleOwner.
 */
public class BaseActivity extends AppCompatActivity {

    /**
     * Set at construction and never changed here.
     */
    public BaseActivity mBaseActivity = this;
}
