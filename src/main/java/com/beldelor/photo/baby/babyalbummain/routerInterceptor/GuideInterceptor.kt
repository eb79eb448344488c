/*
 * Joins ARouter's interceptor chain at priority 10 and lets every navigation through unchanged.
 */
package com.beldelor.photo.baby.babyalbummain.routerInterceptor

import android.content.Context
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.annotation.Interceptor
import com.alibaba.android.arouter.facade.callback.InterceptorCallback
import com.alibaba.android.arouter.facade.template.IInterceptor

/**
 * The app module's route interceptor (ARouter$$Interceptors$$BeldeLorMain, priority 10). The code
 * gives it no rule, so every navigation passes on.
 */
@Interceptor(priority = 10)
class GuideInterceptor : IInterceptor {
    override fun init(context: Context?) {
    }

    override fun process(postcard: Postcard, callback: InterceptorCallback) {
        // Calling onContinue is what lets ARouter move on to the next interceptor or the target. A
        // process that neither continues nor interrupts leaves the navigation waiting.
        callback.onContinue(postcard)
    }
}
