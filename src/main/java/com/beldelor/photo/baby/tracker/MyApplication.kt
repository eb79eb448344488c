package com.beldelor.photo.baby.tracker

import android.app.Application
import com.alibaba.android.arouter.core.RouteTableLoader
import com.alibaba.android.arouter.launcher.ARouter
import com.evnevio.baby.photoupload.dao.AwsTaskDatabaseManager
import app.common.AppContextHolder
import app.common.AppStateHolder
import app.common.util.CoroutineUtils
import app.common.util.FileUtils
import app.common.util.LogUtils
import app.lifecycle.ActivityTracker
import d.a.g.core.NetworkCore

/**
 * Process-wide setup. Each step checks a static flag so state that is already initialized is left
 * as it is.
 */
class MyApplication : Application() {

    override fun onCreate() {
        super.onCreate()

        // 1. 응용 프로그램 리소스 초기화
        if (!AppStateHolder.initialized) {
            AppStateHolder.initialized = true
            CoroutineUtils.init(this)
            // CoroutineUtils must be initialized first, because the shared app context is read
            // from it.
            AppContextHolder.appContext = CoroutineUtils.getAppContext()
            AppContextHolder.isDebug = false
            val config = LogUtils.config
            config.debugEnabled = false
            if (FileUtils.isEmpty("BabyTag")) {
                config.tag = ""
                config.tagEnabled = true
            } else {
                config.tag = "BabyTag"
                config.tagEnabled = false
            }
        }

        // 2. ARouter 라우팅 초기화 (한 번만)
        // The host has no dex files for ARouter to scan, so the route tables are loaded first.
        // ARouter.init then runs once: logger, LogisticsCenter, main-thread handler, and the
        // interceptor service looked up at "/arouter/service/interceptor".
        RouteTableLoader.load()
        ARouter.init(this)

        // 3. 네트워크 프레임워크 초기화
        if (!NetworkCore.debugMode) {
            // debugMode doubles as this block's run-once flag; initialized is left false here.
            NetworkCore.debugMode = true
            NetworkCore.application = this
            NetworkCore.initialized = false
        }


        // Not guarded by a flag, so it runs on every onCreate.
        AwsTaskDatabaseManager.getInstance().init(this);

        // 4. activity 라이프 사이클 등록
        registerActivityLifecycleCallbacks(ActivityTracker.getInstance().lifecycleCallbacks)
    }
}
