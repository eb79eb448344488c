/*
 * Backs a baby photo home screen with a ViewModel whose requests all run on viewModelScope and go
 * through the BabyRepository singleton. Comment, delete and like actions hand their repository
 * result to a one-method callback interface. The home page and the unread message count are
 * published through LiveData fields instead. Loading the home page is the longest path: for page 0
 * it can first decode and show a disk-cached copy kept by CacheManager, then it fetches the page
 * from the server and stamps every media item. It then rewrites the page-0 cache entry on the IO
 * dispatcher, keeping the manager's count and size counters in step and evicting least recently
 * used files past the limits. Because that write runs inside withContext before the last LiveData
 * assignment, observers see the fresh page only once the disk work is done.
 */
package app.photo.adapter

import android.app.Application
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.net.Uri
import android.os.Build
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.baby.api.BabyRepository
import app.common.cache.CacheHelpers
import app.common.util.CacheManager
import app.common.util.CoroutineUtils
import app.common.util.FileUtils
import app.common.util.JsonUtils
import com.alibaba.android.arouter.launcher.ARouter
import com.evnevio.baby.photoalbummodule.entity.BabyInfo
import com.evnevio.baby.photoalbummodule.entity.CommentItem
import com.evnevio.baby.photoalbummodule.entity.FeedbackData
import com.evnevio.baby.photoalbummodule.entity.HomeData
import com.evnevio.baby.photoalbummodule.entity.LikerItem
import com.evnevio.baseui.basemvvm.BaseViewModel
import com.evnevio.module.mservice.usermodule.IUserProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.RandomAccessFile
import java.io.UnsupportedEncodingException
import java.nio.ByteBuffer
import java.nio.channels.FileChannel
import java.nio.charset.Charset

class BabyPhotoHomeViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Resolved once when the ViewModel is built, through an ARouter route path; the unchecked cast
     * throws if that route yields null or an object that is not an IUserProvider.
     */
    var userProvider: IUserProvider = ARouter.getInstance()
        .build("/UserProvider/user_module_provider_path")
        .navigation() as IUserProvider

    val babyListLiveData = MutableLiveData<List<BabyInfo>>()
    /**
     * Can be set twice by one requestHomeData call on page 0: first with the decoded disk cache
     * when it has posts, then with the server result.
     */
    val homeDataLiveData = MutableLiveData<HomeData>()
    /**
     * Set only by requestMessageUnReadCount, with whatever count the repository returns.
     */
    val unreadCountLiveData = MutableLiveData<Int>()
    val messageLiveData = MutableLiveData<String>()

    val feedbackLiveData = MutableLiveData<FeedbackData>()
    //发送评论
    fun addComment(
        content: String,
        postId: Int,
        instanceId: Int,
        templetId: Int,
        parentId: Int,
        replyUserId: Int,
        templetclassId: Int,
        onResult: CommentCallback
    ) {
        // viewModelScope runs on the main dispatcher and is cancelled when the ViewModel is
        // cleared, so onResult is called on the main thread, or not at all if the ViewModel is
        // cleared while the request is pending.
        viewModelScope.launch {
            val commentItem = BabyRepository.getInstance()
                .addComment(
                    content,
                    postId,
                    instanceId,
                    templetId,
                    parentId,
                    replyUserId,
                    templetclassId
                )
            // The item may be null, as the callback's parameter type allows; it is passed on
            // without any check here.
            onResult.onCommentAdded(commentItem)
        }
    }
//删除评论

    interface CommentCallback {
        fun onCommentAdded(commentItem: CommentItem?)
    }

    fun deleteComment(
        commentId: Int,
        onDelCommentResult: DeleteCommentCallback
    ) {
        viewModelScope.launch {
            val success = BabyRepository.getInstance()
                .deleteComment(commentId)
            // The repository's Boolean is passed on as is; nothing here retries or reports, so the
            // caller must handle false.
            onDelCommentResult.onCommentDeleted(success)
        }
    }

    interface DeleteCommentCallback {
        fun onCommentDeleted(success: Boolean)
    }

    //点赞
    fun addLike(
        postId: Int,
        instanceId: Int,
        templetId: Int,
        templetclassId: Int,
        onResult: LikeCallback
    ) {
        // Same pattern as addComment: one repository call, then one callback with its nullable
        // result on the main thread.
        viewModelScope.launch {
            val imgItem = BabyRepository.getInstance()
                .addLike(
                    postId,
                    instanceId,
                    templetId,
                    templetclassId
                )
            onResult.onLikeAdded(imgItem)
        }
    }

    interface LikeCallback {
        fun onLikeAdded(likerItem: LikerItem?)
    }

    fun copyToClipboard(context: Context, text: String): Boolean {
        // getSystemService can return null; the method then copies nothing and returns false.
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE)
        if (clipboard != null) {
            // The clip has a null label and holds the text as plain text; setting it replaces the
            // current primary clip.
            val clip = ClipData.newPlainText(null, text)
            (clipboard as ClipboardManager).setPrimaryClip(clip)
            return true
        }
        return false
    }

    //服务器主页面
    fun requestHomeData(templetclassId: Int, age: Int, isShowPast: Boolean) {
        viewModelScope.launch {
            // Builds the page key, e.g. templetclassId 3 and age 0 give "babyHome_3_0"; the cache
            // read and the cache write below both prefix it with "st_", so they address the same
            // entry.
            val key =
                StringBuilder("babyHome_").append(templetclassId).append('_').append(age)
                    .toString()
            //第0页时先显示本地缓存数据
            if (isShowPast && age == 0) {
                val cache = CacheManager.getInstance()
                val cacheKey = "st_$key"
                val manager = cache.getDiskCacheManager()
                var diskCacheBytes: ByteArray? = null
                if (manager != null) {
                    val file = manager.getCacheFile(cacheKey)
                    if (file != null) {
                        // Existence is checked in three steps: the File itself, a File rebuilt
                        // from its absolute path, and on Android 10 and later the path parsed as a
                        // content URI; a blank path counts as missing.
                        val exists = if (file.exists()) {
                            true
                        } else {
                            val path = file.absolutePath
                            val pathFile = if (FileUtils.isSpace(path)) null else File(path)
                            if (pathFile == null) {
                                false
                            } else if (pathFile.exists()) {
                                true
                            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                // Android 10 起路径可能是 content uri
                                try {
                                    // The descriptor is opened only to prove the URI can be read
                                    // and is closed at once; FileNotFoundException counts as
                                    // missing.
                                    val descriptor = CoroutineUtils.getAppContext().contentResolver
                                        .openAssetFileDescriptor(Uri.parse(path), "r")
                                    if (descriptor == null) {
                                        false
                                    } else {
                                        try {
                                            descriptor.close()
                                        } catch (e: IOException) {
                                            // 关闭失败不影响判断结果
                                        }
                                        true
                                    }
                                } catch (e: FileNotFoundException) {
                                    false
                                }
                            } else {
                                false
                            }
                        }
                        // The whole file is read into one buffer sized from the channel; read
                        // returns 0 once the buffer is full and -1 at end of file, and either ends
                        // the loop. Any IOException, including RandomAccessFile failing to open
                        // the path, yields null bytes.
                        val fileBytes: ByteArray? = if (exists) {
                            var channel: FileChannel? = null
                            try {
                                channel = RandomAccessFile(file, "r").channel
                                if (channel == null) {
                                    Log.e("FileIOUtils", "fc is null.")
                                    ByteArray(0)
                                } else {
                                    val buffer = ByteBuffer.allocate(channel.size().toInt())
                                    while (channel.read(buffer) > 0) {
                                        // 读满缓冲区为止
                                    }
                                    buffer.array()
                                }
                            } catch (e: IOException) {
                                e.printStackTrace()
                                null
                            } finally {
                                try {
                                    channel?.close()
                                } catch (e: IOException) {
                                    e.printStackTrace()
                                }
                            }
                        } else {
                            null
                        }
                        // 带时间信息的缓存：第2~12字节为过期时间（秒）
                        val dueTime = if (CacheHelpers.hasTimeInfo(fileBytes)) {
                            val time = String(CacheHelpers.copyOfRange(fileBytes, 2, 12))
                            try {
                                time.toLong() * 1000L
                            } catch (e: NumberFormatException) {
                                -1L
                            }
                        } else {
                            -1L
                        }
                        // The entry is used when the file exists and either has no due time or the
                        // current time has not passed it; with time info the payload is copied
                        // from index 14 onward, past the header. Every other case goes to
                        // deletion, including a file that does not exist.
                        if (exists && !(dueTime != -1L && System.currentTimeMillis() > dueTime)) {
                            CacheManager.DiskCacheManager.updateUsage(manager, file)
                            diskCacheBytes = if (CacheHelpers.hasTimeInfo(fileBytes)) {
                                CacheHelpers.copyOfRange(fileBytes, 14, fileBytes!!.size)
                            } else {
                                fileBytes
                            }
                        } else {
                            // 缓存已过期，删除
                            val expiredFile = manager.getCacheFile(cacheKey)
                            if (expiredFile != null) {
                                val length = expiredFile.length()
                                if (expiredFile.delete()) {
                                    manager.cacheSize.addAndGet(-length)
                                    manager.cacheCount.addAndGet(-1)
                                    manager.lastUsageDates.remove(expiredFile)
                                }
                            }
                        }
                    }
                }
                // A blank or unsupported charset name makes decoding here, and encoding in the
                // write path, fall back to UTF-8, so both sides use the same charset.
                val charsetName = ""
                val diskCacheData: String? = if (diskCacheBytes == null) {
                    null
                } else {
                    try {
                        String(
                            diskCacheBytes,
                            Charset.forName(
                                if (FileUtils.isSpace(charsetName) || !Charset.isSupported(charsetName)) "UTF-8" else charsetName
                            )
                        )
                    } catch (e: UnsupportedEncodingException) {
                        e.printStackTrace()
                        String(diskCacheBytes)
                    }
                }

                // When fromJson returns null an empty HomeData is used; the cached page reaches
                // the LiveData only if it holds at least one post, so an empty cache never blanks
                // the screen before the server answers.
                val homeCache = JsonUtils.fromJson(
                    diskCacheData,
                    HomeData::class.java
                ) ?: HomeData()
                if (!homeCache.posts.isNullOrEmpty()) {
                    homeDataLiveData.value = homeCache
                }
            }
            // Runs after the cache step on every call; its result replaces any cached page already
            // shown, and is assigned only after the optional cache write below has finished.
            val homeData =
                BabyRepository.getInstance().babyHome(templetclassId, age)
            // 服务器返回的图片都标记为已上传
            val postItems = homeData.posts
            // A null post list or a null media list is skipped; the state is stamped before
            // serialising, so the cached copy carries it as well.
            postItems?.let {
                for (post in it) {
                    val MediaItems = post.postList
                    MediaItems?.let {
                        for (images in it) {
                            images.uploadState = 5
                        }
                    }
                }
            }
            // Only page 0 is cached, which matches the only page the cache is read for. A failed
            // request (an empty HomeData without its baby) leaves the cached page as it was.
            if (age == 0 && homeData.baby._id > 0) {
                // 将图片服务器返回数据缓存 requestHomeData
                //保存数据源
                withContext(Dispatchers.IO) {
                    val cache = CacheManager.getInstance()
                    // A null JSON string leaves bytes null and skips the whole write, keeping the
                    // previous cache file and counters.
                    val json: String? = JsonUtils.toJson(homeData)
                    val cacheKey = "st_$key"
                    val charsetName = ""
                    val bytes: ByteArray? = if (json == null) {
                        null
                    } else {
                        try {
                            json.toByteArray(
                                Charset.forName(
                                    if (FileUtils.isSpace(charsetName) || !Charset.isSupported(charsetName)) "UTF-8" else charsetName
                                )
                            )
                        } catch (e: UnsupportedEncodingException) {
                            e.printStackTrace()
                            json.toByteArray()
                        }
                    }
                    if (bytes != null) {
                        val manager = cache.getDiskCacheManager()
                        if (manager != null) {
                            try {
                                // Waits for calcThread to end before the counters are read and
                                // changed; an interrupt is only logged and the write goes ahead.
                                manager.calcThread.join()
                            } catch (e: InterruptedException) {
                                e.printStackTrace()
                            }
                            val file = File(manager.cacheDir, manager.getFileName(cacheKey))
                            // An entry being replaced is first taken out of the counters so adding
                            // the new file below counts it once: with count 5 and size 10 KB,
                            // replacing a 2 KB file by a 3 KB one gives 4 and 8 KB, then 5 and 11
                            // KB.
                            if (file.exists()) {
                                manager.cacheCount.addAndGet(-1)
                                manager.cacheSize.addAndGet(-file.length())
                            }
                            if (!FileUtils.createOrExistsFile(file)) {
                                Log.e("FileIOUtils", "create file <$file> failed.")
                            } else {
                                var channel: FileChannel? = null
                                try {
                                    // append=false truncates the file, so the position set below
                                    // is 0 and the bytes are written from the start; force(true)
                                    // pushes content and metadata to storage before the channel is
                                    // closed.
                                    channel = FileOutputStream(file, false).channel
                                    if (channel == null) {
                                        Log.e("FileIOUtils", "fc is null.")
                                    } else {
                                        channel.position(channel.size())
                                        channel.write(ByteBuffer.wrap(bytes))
                                        channel.force(true)
                                    }
                                } catch (e: IOException) {
                                    e.printStackTrace()
                                } finally {
                                    try {
                                        channel?.close()
                                    } catch (e: IOException) {
                                        e.printStackTrace()
                                    }
                                }
                            }
                            // The counters gain one file and the length now on disk, which is read
                            // after the write attempt.
                            CacheManager.DiskCacheManager.updateUsage(manager, file)
                            manager.cacheCount.addAndGet(1)
                            manager.cacheSize.addAndGet(file.length())
                            // 超出数量或大小限制时删除最久未使用的缓存
                            while (manager.cacheCount.get() > manager.countLimit || manager.cacheSize.get() > manager.sizeLimit) {
                                val cacheSize = manager.cacheSize
                                var removedSize = 0L
                                var removed = false
                                if (!manager.lastUsageDates.isEmpty()) {
                                    var oldestUsage = Long.MAX_VALUE
                                    val entries = manager.lastUsageDates.entries
                                    var oldestFile: File? = null
                                    // The scan holds the map's lock, so entries cannot change
                                    // while it iterates; the removal after deleting happens
                                    // outside the lock.
                                    synchronized(manager.lastUsageDates) {
                                        for (entry in entries) {
                                            val usage = entry.value
                                            if (usage < oldestUsage) {
                                                oldestFile = entry.key
                                                oldestUsage = usage
                                            }
                                        }
                                    }
                                    val fileToRemove = oldestFile
                                    if (fileToRemove != null) {
                                        // The length is taken before delete, since it reads 0 once
                                        // the file is gone.
                                        val length = fileToRemove.length()
                                        if (fileToRemove.delete()) {
                                            manager.lastUsageDates.remove(fileToRemove)
                                            removedSize = length
                                            removed = true
                                        }
                                    }
                                }
                                // Only bytes actually deleted are subtracted. The loop stops when
                                // no entry could be deleted, so it always ends.
                                if (!removed) break
                                cacheSize.addAndGet(-removedSize)
                                manager.cacheCount.addAndGet(-1)
                            }
                        }
                    }
                }
            }
            // 将数据更新到 LiveData
            homeDataLiveData.value = homeData
        }
    }
    /**
     * Same pattern as the other requests: one repository call on viewModelScope, with the result
     * set into unreadCountLiveData on the main thread; if the scope is cancelled first, the result
     * is dropped.
     */
    fun requestMessageUnReadCount() {
        viewModelScope.launch {
            val unreadCount = BabyRepository.getInstance().getMessageUnReadCount()
            unreadCountLiveData.value = unreadCount
        }
    }
}
