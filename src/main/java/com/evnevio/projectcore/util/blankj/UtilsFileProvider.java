/*
 * Uses this FileProvider's creation as an early hook to initialize CoroutineUtils with the
 * application context, then reports success.
 */
package com.evnevio.projectcore.util.blankj;

import android.app.Application;

import androidx.core.content.FileProvider;

import app.common.util.CoroutineUtils;

public class UtilsFileProvider extends FileProvider {
    @Override
    public boolean onCreate() {
        CoroutineUtils.init((Application) getContext().getApplicationContext());
        return true;
    }
}
