package com.beldelor.photo.baby.tracker

import android.app.Application
import android.os.Handler
import android.os.Looper
import com.alibaba.android.arouter.facade.service.InterceptorService
import com.evnevio.baby.photoupload.dao.AwsTaskDatabaseManager
import app.common.AppContextHolder
import app.common.AppStateHolder
import app.common.util.CoroutineUtils
import app.common.util.FileUtils
import app.common.util.LogUtils
import app.lifecycle.ActivityTracker
import d.a.g.core.NetworkCore
import lib.router.android.api.core.RouterCenter
import lib.router.android.api.launcher.Router
import app.router.core.RouterCore
import lib.router.android.api.logger.RouterLogger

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
            AppContextHolder.appContext = CoroutineUtils.getContext()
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
        if (!Router.hasInit) {
            Router.logger = RouterCore.logger
            (Router.logger as RouterLogger).info("ARouter::", "ARouter init start.")
            // Holds the RouterCore class lock so the fields set here are written together under
            // one lock.
            synchronized(RouterCore::class.java) {
                RouterCore.context = this
                RouterCenter.init(this, RouterCore.executor)
                (RouterCore.logger as RouterLogger).info("ARouter::", "ARouter init success!")
                RouterCore.hasInit = true
                RouterCore.handler = Handler(Looper.getMainLooper())
            }
            Router.hasInit = true
            if (Router.hasInit) {
                // Runs after hasInit is set, so the interceptor service is looked up through an
                // already initialized router.
                RouterCore.interceptorService = Router.getInstance().build("/arouter/service/interceptor").navigation() as InterceptorService
            }
            (RouterCore.logger as RouterLogger).info("ARouter::", "ARouter init over.")
        }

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
