package com.evnevio.module.mservice.usermodule

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager
import com.alibaba.android.arouter.facade.template.IProvider

/**
 * Login and cached user data exposed through an ARouter IProvider.
 */
interface IUserProvider : IProvider {

    /**
     * 登录回调回去处理结果。
     */
    interface UserCallback {

        /**
         * Receives the login result as a single message string.
         */
        fun onResult(msg: String)
    }

    /**
     * 登录
     *
     * @param appCompatActivity activity
     * @param account 用户账号
     */
    fun login(appCompatActivity: AppCompatActivity, account: String?)

    /**
     * 设置回调函数
     *
     * @param userCallback 回调
     */
    fun setLoginCallback(userCallback: UserCallback)

    /**
     * Needs a FragmentManager, so it can only be called from a host that has one.
     */
    fun showDialog(fragmentManager: FragmentManager)

    /**
     * 是否已登录
     */
    fun isLoggedIn(): Boolean

    /**
     * entrance, imagePath and nickname have no defaults, so callers must supply all three.
     */
    fun startSetup(
        appCompatActivity: AppCompatActivity,
        entrance: Int,
        imagePath: String,
        nickname: String?
    )

    /**
     * 设置用户Token
     */
    fun setToken(token: String)

    /**
     * 获取UserToken
     */
    fun getToken(): String

    /**
     * 获取 used id
     */
    fun getUserId(): Int

    /**
     * 退出登录
     */
    fun logout()

    /**
     * 清除用户缓存的基本信息
     */
    fun clear()

    /**
     * The role is a plain Int, and isRoleAllowed takes a role in the same Int form.
     */
    fun getRole(): Int

    fun isRoleAllowed(allowRole: Int): Boolean

    fun refresh()

    /**
     * 设置用户头像
     */
    fun setAvatar(avatarUrl: String)

    /**
     * 设置用户名
     */
    fun setNickname(nickname: String)

    /**
     * 获取用户名
     */
    fun getNickname(): String

    /**
     * 手机号
     */
    fun getPhone(): String
}
