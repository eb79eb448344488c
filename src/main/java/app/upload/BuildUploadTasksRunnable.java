/*
 * Turns the selected media into upload tasks grouped by day. Each LocalMedia becomes a FileInfo
 * holding its paths, size, dimensions, type and byte total. Files are bucketed under their
 * formatted modification date, and each date becomes one AwsTask for the activity's baby. The
 * tasks are sorted newest first and copied into activity.tasks. UploadTasksRunnable is then posted
 * to the activity's main handler to refresh the list.
 */
package app.upload;

import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import app.comparator.PostTimeComparator;
import app.router.warehouse.DateUtils2;

import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.evnevio.baby.photoupload.dao.AwsTask;
import com.evnevio.baby.photoupload.dao.FileInfo;
import com.evnevio.baby.photoupload.ui.UploadActivity;

import app.common.AppContextHolder;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

public final class BuildUploadTasksRunnable implements Runnable {

    public final UploadActivity activity;
    public final List mediaList;

    public BuildUploadTasksRunnable(UploadActivity activity, List mediaList) {
        this.activity = activity;
        this.mediaList = mediaList;
    }

    @Override
    public final void run() {
        // Clears the activity's list first, so a repeated run replaces the tasks instead of
        // appending. activityTasks refers to the same list.
        activity.tasks.clear();
        List activityTasks = activity.tasks;
        long babyId = activity.babyId;
        int index;
        ArrayList<AwsTask> tasks;
        // A null or empty media list still clears the tasks and still posts the UI update, which
        // then shows an empty list.
        if (mediaList != null && mediaList.size() != 0) {
            tasks = new ArrayList<>();
            HashMap fileMap = new HashMap();
            index = 0;
            for (Object o : mediaList) {

                LocalMedia localMedia = (LocalMedia) o;
                // The formatted date string is the grouping key. Two photos whose modification
                // times format to the same string land in one task.
                String date = DateUtils2.formatDate(DateUtils2.getDateModified(localMedia));
                if (!fileMap.containsKey(date)) {
                    fileMap.put(date, new ArrayList());
                }
                ArrayList files = (ArrayList) fileMap.get(date);

                FileInfo upload = new FileInfo();
                upload.createTime = System.currentTimeMillis();
                upload.updateTime = System.currentTimeMillis();
                upload.updateTime = System.currentTimeMillis();
                upload.fileTime = DateUtils2.getDateModified(localMedia);
                upload.size = localMedia.getSize();
                upload.width = localMedia.getWidth();
                upload.height = localMedia.getHeight();
                upload.fileName = localMedia.getFileName();
                upload.localPath = localMedia.getCompressPath();
                upload.status = 0;
                // The index counts across the whole media list, not per date. The third media item
                // gets index 2 whichever bucket it joins.
                upload.index = index;
                boolean eqVideo = PictureMimeType.isHasVideo(localMedia.getMimeType());
                // Video mime types become type 2, and everything else is type 1.
                upload.type = eqVideo ? 2 : 1;
                // Only images on API level Q exactly get this check. There the compressed file is
                // test-decoded, and a missing path counts as undecodable.
                if (upload.type == 1 && Build.VERSION.SDK_INT == Build.VERSION_CODES.Q) {
                    // 压缩图无法解码时改用媒体 Uri 对应的路径
                    boolean undecodable;
                    if (!TextUtils.isEmpty(upload.localPath)) {
                        String compressPath = localMedia.getCompressPath();
                        BitmapFactory.Options options = new BitmapFactory.Options();
                        BitmapFactory.decodeFile(compressPath, options);
                        int width = options.outWidth;
                        // A failed decode leaves outWidth non-positive, which marks the compressed
                        // file as undecodable.
                        if (width > 0) {
                            undecodable = false;
                        } else {
                            undecodable = true;
                        }
                    } else {
                        undecodable = true;
                    }

                    if (undecodable) {
                        // Replaces the compressed path with the file path resolved from the
                        // media's content Uri.
                        upload.localPath = DateUtils2.getPathFromUri(AppContextHolder.appContext, Uri.parse(localMedia.getPath()));
                    }


                }

                upload.originalPath = localMedia.getRealPath();
                // For videos on Q and above, the local path always comes from the content Uri,
                // whatever the compress path held.
                if (upload.type == 2 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    upload.localPath = DateUtils2.getPathFromUri(AppContextHolder.appContext, Uri.parse(localMedia.getPath()));
                }

                upload.duration = localMedia.getDuration();
                // The byte total comes from the local path when it is non-empty, otherwise from
                // the original path. A path whose file does not exist leaves awsBytesTotal as it
                // was.
                if (!TextUtils.isEmpty(upload.localPath)) {
                    File localFile = new File(upload.localPath);
                    if (localFile.exists()) {
                        upload.awsBytesTotal = localFile.length();
                    }
                } else if (!TextUtils.isEmpty(upload.originalPath)) {
                    File originalFile = new File(upload.originalPath);
                    if (originalFile.exists()) {
                        upload.awsBytesTotal = originalFile.length();
                    }
                }
                files.add(upload);
                index++;
            }

            // HashMap key order is unspecified, so the tasks are built in arbitrary order and rely
            // on the sort below.
            Set<String> dates = fileMap.keySet();
            for (String date : dates) {
                //以日期为维度
                ArrayList<FileInfo> files = (ArrayList) fileMap.get(date);
                AwsTask task = new AwsTask();
                // Both times are parsed back from the date string, so they hold the day's parsed
                // value rather than any single file's exact time.
                task.taskTime = DateUtils2.parseDate(date);
                task.postTime = DateUtils2.parseDate(date);
                task.files = files;
                task.babyId = babyId;
                tasks.add(task);
            }

            // Newest date first, which is the same order DateConfirmClickListener restores after
            // an edit.
            Collections.sort(tasks, PostTimeComparator.INSTANCE);
        } else {
            tasks = new ArrayList<>();
        }

        activityTasks.addAll(tasks);
        // The adapter update runs on the main handler, after activity.tasks has been filled.
        activity.mainHandler.post(new UploadTasksRunnable(activity));
    }

}
