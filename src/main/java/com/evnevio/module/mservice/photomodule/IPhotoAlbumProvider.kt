package com.evnevio.module.mservice.photomodule

import android.app.Activity
import android.content.Context
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.template.IProvider

/**
 * 用户相册汇总相关
 */
interface IPhotoAlbumProvider : IProvider {

    /**
     * Declares no methods, so any object implementing it can be passed to updateBadgeCount.
     */
    interface BadgeCountCallback

    fun setSelectedBaby(babyInfoJson: String)

    fun getSelectedBabyAge(): String

    fun getSelectedBabyJson(): String

    fun getSelectedBabyId(): Int

    fun updateBadgeCount(callback: BadgeCountCallback)

    fun refresh()

    /**
     * Uploads the device's push token.
     */
    fun setFirebaseToken(token: String)

    fun getFragment(): Fragment

    fun openMilestoneAdd(activity: Activity, isFromPublish: Boolean, requestCode: Int)

    /**
     * Opens the growth records. Takes a plain Context, so callers are not forced to pass an
     * Application.
     */
    fun openGrowth(context: Context)

    fun openFamilyMembers()

    fun getSelectedBabyEntityType(): Int
}
