package com.evnevio.module.mservice.usermodule

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager
import com.alibaba.android.arouter.facade.template.IProvider

/**
 * Login and cached user data exposed through an ARouter IProvider.
 */
interface IUserProvider : IProvider {

    /**
     * 启动路由回调。
     */
    interface LaunchRouteCallback {

        /**
         * Receives the start route path as a single string.
         */
        fun onRoute(path: String)
    }

    /**
     * 打开用户头像页
     *
     * @param appCompatActivity activity
     * @param avatarUrl 用户头像地址
     */
    fun openUserPhoto(appCompatActivity: AppCompatActivity, avatarUrl: String?)

    /**
     * 获取宝宝列表并回调启动路由
     *
     * @param callback 回调
     */
    fun requestLaunchRoute(callback: LaunchRouteCallback)

    /**
     * Needs a FragmentManager, so it can only be called from a host that has one.
     */
    fun showDialog(fragmentManager: FragmentManager)

    /**
     * 是否已登录
     */
    fun isLoggedIn(): Boolean

    /**
     * babyId, babyName and avatarUrl have no defaults, so callers must supply all three.
     */
    fun openBabyPhoto(
        appCompatActivity: AppCompatActivity,
        babyId: Int,
        babyName: String,
        avatarUrl: String?
    )

    /**
     * 保存用户信息 JSON
     */
    fun saveUserInfo(userInfoJson: String)

    /**
     * 获取用户信息 JSON
     */
    fun getUserInfoJson(): String

    /**
     * 获取第一个缓存宝宝的 id
     */
    fun getFirstBabyId(): Int

    /**
     * 取消空相册提醒
     */
    fun cancelEmptyAlbumPush()

    /**
     * 清除用户缓存的基本信息
     */
    fun clear()

    /**
     * The customer id is a plain Int, and removeCachedBaby takes a baby id in the same Int form.
     */
    fun getCustomerId(): Int

    fun removeCachedBaby(babyId: Int): Boolean

    fun refreshPushAlarms()

    /**
     * 更新缓存的宝宝信息
     */
    fun updateCachedBaby(babyInfoJson: String)

    /**
     * 设置空相册提醒
     */
    fun scheduleEmptyAlbumPush(babyName: String)

    /**
     * 获取登录 Token
     */
    fun getLoginToken(): String

    /**
     * 缓存的宝宝列表 JSON
     */
    fun getCachedBabyListJson(): String
}
