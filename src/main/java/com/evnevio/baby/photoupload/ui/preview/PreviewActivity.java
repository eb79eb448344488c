/*
 * Full-screen pager that previews a list of FileInfo items passed as JSON in the starting intent
 * and reports which ones were removed. onCreate builds one PreView per item and opens at the
 * requested index. finishWithResult, reached from the back key, turns deletedFiles into a long
 * array and returns it with RESULT_OK, or returns RESULT_CANCELED when the list is empty. The
 * array holds ids in edit mode and indexes otherwise. deletedFiles is created here but only read
 * by this class.
 */
package com.evnevio.baby.photoupload.ui.preview;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.evnevio.baby.photoupload.R;
import com.evnevio.baby.photoupload.dao.FileInfo;
import com.evnevio.baby.photoupload.widget.PreView;
import com.evnevio.baseui.base.BaseActivity;

import app.common.util.JsonUtils;
import app.tracking.AppAnalyticsHelper;
import app.binding.PhotoPreviewBindingBase;
import app.preview.adapter.PreviewPagerAdapter;
import app.photoupload.preview.listener.FileInfoListToken;
import app.photoupload.preview.listener.PreviewBackClick;
import app.photoupload.preview.listener.PreviewDeleteClick;

import java.util.ArrayList;
import java.util.List;

public class PreviewActivity extends BaseActivity {
    public PhotoPreviewBindingBase binding;
    public ArrayList<FileInfo> fileInfos;
    public int currentIndex;
    public List<FileInfo> deletedFiles;
    public PreviewPagerAdapter adapter;
    public boolean isEdit;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_preview);
        // Keeps the pager out of the activity's saved view state, so after recreation the page
        // comes from the intent's index rather than a restored one.
        binding.viewPager.setSaveFromParentEnabled(false);
        binding.ivBack.setOnClickListener(new PreviewBackClick(this));
        binding.ivDelete.setOnClickListener(new PreviewDeleteClick(this));

        String photos = getIntent().getStringExtra("extra_file_info");
        isEdit = getIntent().getBooleanExtra("extra_is_edit", false);
        currentIndex = getIntent().getIntExtra("extra_file_index", 0);

        // If fromJson returns null, no pages are built and the pager is empty.
        fileInfos = JsonUtils.fromJson(photos, new FileInfoListToken(this).getType());
        ArrayList<PreView> inflateViews = new ArrayList<>();
        if (fileInfos != null) {
            for (FileInfo file : fileInfos) {
                PreView v = new PreView(this);
                v.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                v.setTag(file);
                v.setFileInfo(file);
                inflateViews.add(v);
            }
        }

        adapter = new PreviewPagerAdapter(this, inflateViews);
        binding.viewPager.setAdapter(adapter);
        binding.viewPager.setCurrentItem(currentIndex, false);

        deletedFiles = new ArrayList<>();
    }

    public final void finishWithResult() {
        if (deletedFiles.size() == 0) {
            setResult(RESULT_CANCELED);
        } else {
            long[] ids = new long[deletedFiles.size()];
            for (int i = 0, len = deletedFiles.size(); i < len; i++) {
                // Example: outside edit mode, removed items with index 2 and 5 give {2, 5}; in
                // edit mode their id fields are sent instead.
                ids[i] = isEdit ? deletedFiles.get(i).id : deletedFiles.get(i).index;
            }
            Intent data = new Intent();
            data.putExtra("extra_del_indexs", ids);
            setResult(RESULT_OK, data);
        }
        if (!isEdit) {
            AppAnalyticsHelper.getInstance().firebaseAnalytics.logEvent("Upload_post_enlarge_back", null);
        }
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumes the back key so the result is set before finishing instead of the default
        // close.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finishWithResult();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
