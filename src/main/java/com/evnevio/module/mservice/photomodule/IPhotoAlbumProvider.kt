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
     * Declares no methods, so any object implementing it can be passed to setCallback.
     */
    interface AlbumCallback

    fun setAlbumId(id: String)

    fun getAlbumName(): String

    fun getAlbumPath(): String

    fun getCount(): Int

    fun setCallback(callback: AlbumCallback)

    fun refresh()

    /**
     * Uploads the device's push token.
     */
    fun setFirebaseToken(token: String)

    fun getFragment(): Fragment

    fun openAlbum(activity: Activity, isBack: Boolean, type: Int)

    /**
     * Opens the growth records. Takes a plain Context, so callers are not forced to pass an
     * Application.
     */
    fun openGrowth(context: Context)

    fun clearSelection()

    fun getSelectedCount(): Int
}
