/*
 * A bottom-anchored Android dialog offering share targets: SMS, email, WhatsApp, Facebook,
 * Instagram, Messenger, save-or-copy, and the system chooser. Callers fill the public fields
 * shareText, shareUrl, shareBitmap and optionally listener and fragment before calling show().
 * show() sizes the window and calls refreshButtons, which switches the layout between image mode
 * and text mode. onClick dispatches by view id: image paths write the bitmap to a cache file
 * through saveBitmapToUri and pass its Uri, while text paths pass shareText as an extra. Most
 * branches then record the time with saveShareTime, dismiss, and report a numeric target to the
 * listener.
 */
package app.share.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.GridLayout;

import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.facebook.CallbackManager;
import com.facebook.share.model.ShareContent;
import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.model.SharePhoto;
import com.facebook.share.model.SharePhotoContent;
import com.facebook.share.widget.ShareDialog;
import com.evnevio.module.share.R;

import app.share.binding.ShareDialogBinding;
import app.router.warehouse.DateUtils2;
import app.common.AppContextHolder;
import app.common.util.CoroutineUtils;
import app.common.util.FileUtils;
import app.common.util.LogUtils;
import app.common.util.PreferenceHelper;
import app.common.util.ToastUtils;

import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * shareText:  纯文本
 * shareUrl:   分享链接
 * shareBitmap:@Nullable 要分享的图片
 */

public class ShareOptionsDialog extends Dialog implements View.OnClickListener {

    /**
     * Assigned at the end of the constructor; every share branch launches intents from it, so it
     * must not be replaced with a non-Activity context.
     */
    public Activity activity;
    public Context appContext;
    public Bitmap shareBitmap;
    public String shareText;
    public String shareUrl;
    public ShareDialogBinding binding;
    public ShareListener listener;
    public CallbackManager callbackManager;
    public Fragment fragment;
    /**
     * Guards refreshButtons so the first grid cell is removed only once across repeated show()
     * calls; without it each show() would drop another cell.
     */
    private boolean firstCellRemoved;

    /**
     * Inflates the layout and routes all eight share cells to onClick. The root view and backArea
     * get their own listeners. callbackManager and activity are stored last; nothing earlier in
     * the constructor reads them.
     */
    public ShareOptionsDialog(CallbackManager callbackManager, Activity activity) {
        super(activity);
        appContext = activity.getApplicationContext();
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_share, null, false);
        setContentView(binding.getRoot());

        binding.llShareSms.setOnClickListener(this);
        binding.llShareEmail.setOnClickListener(this);
        binding.llShareWhatsapp.setOnClickListener(this);
        binding.llShareFacebook.setOnClickListener(this);
        binding.llShareInstagram.setOnClickListener(this);
        binding.llShareMessenger.setOnClickListener(this);
        binding.llShareDownload.setOnClickListener(this);
        binding.llShareMore.setOnClickListener(this);
        binding.getRoot().setOnClickListener(new ShareDialogCloseListener(this));
        /**
         * 点击弹窗外部可关闭
         */
        setCanceledOnTouchOutside(true);
        // getWindow() is checked before each use because it may return null; the animation and the
        // transparent background are independent of each other.
        if (getWindow() != null) {
            getWindow().setWindowAnimations(R.style.pop_animation_bottom_up);
        }
        if (getWindow() != null) {
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        binding.backArea.setOnClickListener(new ShareDialogDismissListener(this));
        this.callbackManager = callbackManager;
        this.activity = activity;
    }

    /**
     * Static, so it can be called without a dialog. It overwrites the single long under
     * "share_leave_time" each time, and apply() writes to disk asynchronously.
     */
    public static void saveShareTime(long sharePageDisplayTime) {
        SharedPreferences.Editor editor = PreferenceHelper.getInstance().preferences.edit();
        editor.putLong("share_leave_time", sharePageDisplayTime).apply();
    }

    /**
     * 将分享图片写入缓存目录并返回其 Uri
     */
    public final Uri saveBitmapToUri() {
        // The file name has one-second resolution, so two calls in the same second reuse the same
        // path, and the later write replaces the earlier file because the stream is opened with
        // append=false.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss");
        String fileName = "bible-" + formatter.format(new Date()) + ".jpg";
        String filePath = AppContextHolder.appContext.getCacheDir().getAbsolutePath() + "/shareimage/";
        // The result of mkdirs is not checked; a failed creation shows up later when
        // createOrExistsFile fails and the error log branch runs.
        if (!new File(filePath).exists()) {
            new File(filePath).mkdirs();
        }
        filePath = filePath + fileName;
        Bitmap bitmap = shareBitmap;
        Uri uri = null;
        File file = null;
        if (!FileUtils.isSpace(filePath)) {
            file = new File(filePath);
        }
        byte[] content = null;
        if (bitmap != null) {
            ByteArrayOutputStream output = new ByteArrayOutputStream();
            // The whole bitmap is encoded into memory first. PNG is lossless, so the quality value
            // 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, output);
            content = output.toByteArray();
        }
        if (content != null) {
            InputStream is = new ByteArrayInputStream(content);
            if (FileUtils.createOrExistsFile(file)) {
                OutputStream os = null;
                try {
                    // The buffer size and chunk size are both 524288 bytes (512 KiB), so an image
                    // of 1.2 MiB is copied in three reads: 512 KiB, 512 KiB, then the remaining
                    // 0.2 MiB.
                    os = new BufferedOutputStream(new FileOutputStream(file, false), 524288);
                    byte data[] = new byte[524288];
                    int len;
                    while ((len = is.read(data)) != -1) {
                        os.write(data, 0, len);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                } finally {
                    // Both streams are closed in finally, so they are released even when a write
                    // throws; each close has its own try so one failure does not skip the other.
                    try {
                        is.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    if (os != null) {
                        try {
                            os.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
            } else {
                Log.e("FileIOUtils", "create file <" + file + "> failed.");
            }
        }

        // The Uri is built from the path whether or not a file was written above, so a Uri is
        // returned even when shareBitmap is null.
        File imageFile = new File(filePath);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(AppContextHolder.appContext, AppContextHolder.appContext.getPackageName() + ".FileProvider", imageFile);
        } else {
            uri = Uri.fromFile(imageFile);
        }
        return uri;
    }

    /**
     * packageName==null时,分享到本机已经安装的应用(进行App选择)
     */
    public final boolean shareToPackage(String packageName) {
        // The result turns false only when startActivity throws, for example
        // ActivityNotFoundException when the target package is not installed.
        boolean isShareToPackage = true;
        Intent sendIntent = new Intent(Intent.ACTION_SEND);
        if (!(TextUtils.isEmpty(packageName))) {
            sendIntent.setPackage(packageName);
        }
        boolean hasStream = false;
        // A recycled bitmap cannot be compressed, so it is treated as absent and the text/plain
        // path is used instead.
        if (shareBitmap != null && (!shareBitmap.isRecycled())) {
            hasStream = true;
            sendIntent.setType("image/*");
        } else {
            sendIntent.setType("text/plain");
        }
        // Only WhatsApp receives the text alongside the image; every other package gets just the
        // stream in image mode.
        if (hasStream && "com.whatsapp".equals(packageName) && !TextUtils.isEmpty(shareText)) {
            sendIntent.putExtra(Intent.EXTRA_TEXT, shareText);
        }
        if (hasStream) {
            sendIntent.putExtra(Intent.EXTRA_STREAM, saveBitmapToUri());
        } else {
            sendIntent.putExtra(Intent.EXTRA_TEXT, shareText);
        }
        try {
            if (!TextUtils.isEmpty(packageName)) {
                activity.startActivity(sendIntent);
            } else {
                // With no package, the user picks the app from a chooser titled with
                // R.string.share_via.
                activity.startActivity(Intent.createChooser(sendIntent, activity.getResources().getString(R.string.share_via)));
            }
        } catch (Exception e) {
            isShareToPackage = false;
            Object[] contents = {packageName + " share faild", e};
            // Level 6 is the numeric value of Log.ERROR.
            LogUtils.log(6, LogUtils.config.getTag(), contents);
        }
        return isShareToPackage;
    }

    public final void refreshButtons() {
        // In image mode the first grid cell is removed and the rest are re-placed row by row. With
        // 4 columns, child 5 (index 4) moves to column 0, row 1. The cell is removed only once,
        // although show() calls this every time.
        if (shareBitmap != null) {
            binding.downloadIcon.setImageResource(R.drawable.icon_image_download);
            binding.downloadText.setText(R.string.share_to_save);
            if (!firstCellRemoved) {
                binding.gridLayout.removeViewAt(0);
                firstCellRemoved = true;
            }
            int n = binding.gridLayout.getChildCount();
            for (int i = 0; i < n; i++) {
                GridLayout.LayoutParams params = (GridLayout.LayoutParams) binding.gridLayout.getChildAt(i).getLayoutParams();
                params.columnSpec = GridLayout.spec(i % binding.gridLayout.getColumnCount(), 1.0f);
                params.rowSpec = GridLayout.spec(i / binding.gridLayout.getColumnCount(), 1.0f);
            }
            binding.gridLayout.requestLayout();
        } else {
            // Switching back to text mode changes the cell's icon and label, but a grid cell
            // already removed in image mode is not restored.
            binding.downloadIcon.setImageResource(R.drawable.icon_copy);
            binding.downloadText.setText(R.string.share_to_copy);
        }
    }

    @Override
    public void onClick(View v) {
        // With nothing to share, the click is ignored silently and the dialog stays open.
        if (TextUtils.isEmpty(shareText) && shareBitmap == null) {
            return;
        }
        boolean canShare = true;
        // SMS sends text only. In image-only mode canShare becomes false, so a failure toast is
        // shown and the dialog stays open.
        if (v.getId() == R.id.ll_share_sms) {
            if (!TextUtils.isEmpty(shareText)) {
                //调用系统发信息
                Uri smsToUri = Uri.parse("smsto:");
                Intent mIntent = new Intent(Intent.ACTION_VIEW, smsToUri);
                mIntent.putExtra("sms_body", shareText);
                activity.startActivity(mIntent);
            } else {
                canShare = false;
            }
            if (!canShare) {
                ToastUtils.show(R.string.failed);
            } else {
                saveShareTime(System.currentTimeMillis());
                dismiss();
                if (listener != null) {
                    listener.onShared(2);
                }
            }
        } else if (v.getId() == R.id.ll_share_email) {
            // Email always dismisses and reports target 3 without checking whether the chooser
            // found a mail app. The subject is the app's label.
            Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"));
            intent.putExtra(Intent.EXTRA_SUBJECT, activity.getApplicationInfo().loadLabel(activity.getPackageManager()));
            boolean hasStream = false;
            if (shareBitmap != null && (!shareBitmap.isRecycled())) {
                hasStream = true;
            }
            if (hasStream) {
                intent.putExtra(Intent.EXTRA_STREAM, saveBitmapToUri());
            } else {
                intent.putExtra(Intent.EXTRA_TEXT, shareText);
            }
            activity.startActivity(Intent.createChooser(intent, "Email"));
            saveShareTime(System.currentTimeMillis());
            dismiss();
            if (listener != null) {
                listener.onShared(3);
            }
        } else if (v.getId() == R.id.ll_share_whatsapp) {
            canShare = shareToPackage("com.whatsapp");
            if (!canShare) {
                ToastUtils.show(R.string.failed);
            } else {
                saveShareTime(System.currentTimeMillis());
                dismiss();
                if (listener != null) {
                    listener.onShared(1);
                }
            }
        } else if (v.getId() == R.id.ll_share_facebook) {
            // If the activity is finishing, nothing is shown, but the dialog still dismisses and
            // reports target 4.
            if (activity != null && !activity.isFinishing()) {
                ShareDialog shareDialog;
                ShareContent shareContent = null;
                if (shareBitmap != null && (!shareBitmap.isRecycled())) {
                    SharePhoto photo = new SharePhoto.Builder()
                            .setBitmap(shareBitmap)
                            .build();
                    shareContent = new SharePhotoContent.Builder()
                            .addPhoto(photo)
                            .build();
                } else if (!TextUtils.isEmpty(shareText)) {
                    shareContent = new ShareLinkContent.Builder()
                            .setContentUrl(Uri.parse(shareUrl))
                            .setQuote(shareText)
                            .build();
                }
                // When a fragment is set, the Facebook dialog is attached to it rather than to the
                // activity. The registered callbackManager only receives the result if the host
                // forwards its onActivityResult to it.
                if (fragment != null) {
                    shareDialog = new ShareDialog(fragment);
                } else {
                    shareDialog = new ShareDialog(activity);
                }
                shareDialog.registerCallback(callbackManager, new FacebookShareCallback(this));
                shareDialog.show(shareContent);
            }
            dismiss();
            if (listener != null) {
                listener.onShared(4);
            }
        } else if (v.getId() == R.id.ll_share_instagram) {
            // Instagram with an image opens the story intent. resolveActivity returns null when no
            // installed app handles the action, which leads to the failure toast and an early
            // return without dismissing.
            if (shareBitmap != null) {
                boolean isShared = false;
                if (activity != null && !activity.isFinishing()) {
                    Intent intent = new Intent("com.instagram.share.ADD_TO_STORY");
                    intent.setDataAndType(saveBitmapToUri(), "image/*");
                    intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    if (!TextUtils.isEmpty(shareUrl)) {
                        intent.putExtra("content_url", shareUrl);
                    }
                    if (activity.getPackageManager().resolveActivity(intent, 0) != null) {
                        activity.startActivity(intent);
                        isShared = true;
                    }
                }
                if (!isShared) {
                    ToastUtils.show(R.string.failed);
                    return;
                }
            } else {
                canShare = shareToPackage("com.instagram.android");
                if (!canShare) {
                    ToastUtils.show(R.string.failed);
                    return;
                }
            }
            // Unlike the other branches, the listener here is notified before saveShareTime and
            // dismiss.
            if (listener != null) {
                listener.onShared(5);
            }
            saveShareTime(System.currentTimeMillis());
            dismiss();
        } else if (v.getId() == R.id.ll_share_messager) {
            canShare = shareToPackage("com.facebook.orca");
            if (!canShare) {
                ToastUtils.show(R.string.failed);
            } else {
                saveShareTime(System.currentTimeMillis());
                dismiss();
                if (listener != null) {
                    listener.onShared(6);
                }
            }
        } else if (v.getId() == R.id.ll_share_download) {
            // Image mode hands the save to SaveImageTask and does not dismiss here. Text mode
            // copies to the clipboard and then dismisses.
            if (shareBitmap != null && (!shareBitmap.isRecycled())) {
                new SaveImageTask(this).execute();
            } else {
                if (appContext != null) {
                    if (!TextUtils.isEmpty(shareText)) {
                        ClipboardManager cm = (ClipboardManager) appContext.getSystemService(Context.CLIPBOARD_SERVICE);
                        if (cm == null) {
                            ToastUtils.show(R.string.failed);
                        } else {
                            ClipData myClip;
                            myClip = ClipData.newPlainText(null, shareText);
                            cm.setPrimaryClip(myClip);
                            ToastUtils.show(R.string.success_text);
                        }
                    } else {
                        ToastUtils.show(R.string.failed);
                    }
                }
                dismiss();
            }
            // Target 7 is reported for both save and copy, including when the copy failed.
            if (listener != null) {
                listener.onShared(7);
            }
        } else if (v.getId() == R.id.ll_share_more) {
            // The chooser path neither records the share time nor notifies the listener.
            canShare = shareToPackage(null);
            if (!canShare) {
                ToastUtils.show(R.string.failed);
            } else {
                dismiss();
            }
        }
    }

    /** Shows the custom view area once a view has been put in it. */
    public void refreshCustomView() {
        binding.shareBottomExpandLayout.setVisibility(binding.shareBottomExpandLayout.getChildCount() > 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * Target codes sent by onClick are: 1 WhatsApp, 2 SMS, 3 email, 4 Facebook, 5 Instagram, 6
     * Messenger, 7 save or copy.
     */
    public interface ShareListener {
        /**
         * @param target 也可能没有分享成功,但分享的是哪个方向确实是定的
         */
        void onShared(int target);
    }

    @Override
    public void show() {
        // The window attributes are read and changed after super.show().
        super.show();
        // 设置宽度为屏宽、位置靠近底部
        Window window = getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();
        wlp.gravity = Gravity.BOTTOM;
        wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
        // The height is the screen height minus the status bar and the navigation bar; for
        // example, 2400 − 80 − 130 = 2190 px.
        wlp.height = CoroutineUtils.getScreenHeight() - DateUtils2.getStatusBarHeight() - DateUtils2.getNavigationBarHeight();
        // Clearing the decor view's padding removes the default dialog insets, so MATCH_PARENT
        // spans the full screen width.
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setAttributes(wlp);
        // refreshButtons runs on every show, so changes to shareBitmap made between shows are
        // reflected in the buttons.
        refreshButtons();
    }
}
