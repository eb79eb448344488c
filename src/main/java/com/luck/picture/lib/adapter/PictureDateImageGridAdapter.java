package com.luck.picture.lib.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.R;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.entity.UploadFileInfo;
import com.luck.picture.lib.tools.DateUtils;
import com.evnevio.module.mservice.photoupload.IPhotoUploadProvider;

import app.common.util.JsonUtils;
import com.alibaba.android.arouter.launcher.ARouter;
import deps.media.picker.ui.listener.DateSelectClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Inserts a date header row before each run of same-day media. pictureDates maps adapter position
 * to that day's timestamp, and header rows use view type 3.
 */
public class PictureDateImageGridAdapter extends PictureImageGridAdapter{
    private final SparseArray<Long> pictureDates = new SparseArray<>();
    private final IPhotoUploadProvider mIPhotoUploadProvider;

    public PictureDateImageGridAdapter(Context context, PictureSelectionConfig config) {
        super(context, config);
        mIPhotoUploadProvider = (IPhotoUploadProvider) ARouter.getInstance()
            .build("/PhotoProvider/photo_upload_provider_path").navigation();
    }

    @Override
    public void bindData(List<LocalMedia> pictureList) {
        // Cleared first so header positions from a previous list do not survive a rebind.
        pictureDates.clear();

        if (pictureList == null) pictureList = new ArrayList<>();
        // Read once per bind; a null result leaves every item marked not uploaded.
        List<UploadFileInfo> uploadFileInfoList = (List<UploadFileInfo>) JsonUtils.fromJson(
            mIPhotoUploadProvider.getAllFileInfo(), JsonUtils.getListType(UploadFileInfo.class));
        int counter = 1;
        for (int i = 0; i < pictureList.size(); i++){
            LocalMedia media = pictureList.get(i);
            // Reset before matching so a file no longer listed loses its uploaded mark.
            media.setIsUploaded(0);

            if (i == 0){
                pictureDates.put(0, media.getDateModified());
            } else {
                // Only neighbours are compared, so the list must be sorted by date; a day that
                // reappears later gets a second header.
                String nowResult = DateUtils.getDate(pictureList.get(i - 1).getDateModified());
                String nextResult = DateUtils.getDate(media.getDateModified());
                // A new date header is inserted whenever the day changes
                if (!nowResult.equals(nextResult)) {
                    // counter is the number of headers so far. Days A,A,B,B,C give headers at 0, 3
                    // and 6, and media at 1-2, 4-5 and 7.
                    pictureDates.put(i + counter, media.getDateModified());
                    counter++;
                }
            }
            if (uploadFileInfoList != null) {
                if (uploadFileInfoList.size() > 0) {
                    for (UploadFileInfo info : uploadFileInfoList) {
                        if (info != null && info.originalPath != null) {
                            if (info.originalPath.equals(media.getRealPath())) {
                                media.setIsUploaded(1);
                                break;
                            }
                        }

                    }
                }
            }
        }
        super.bindData(pictureList);
    }

    @Override
    public int getItemViewType(int position) {
        Long date = pictureDates.get(position);
        if(date != null){
            return 3;
        }
        return super.getItemViewType(position);
    }

    @Override
    public int getItemCount() {
        int count = super.getItemCount();
        return count + pictureDates.size();
    }

    @Override
    public int getDataLocalMediaIndex(int realPosition) {
        // Counts the headers at or before this position. In the example above, position 4 sees
        // headers 0 and 3 and maps to media index 2.
        int counter = 0;
        for (int i = 0; i < pictureDates.size(); i++) {
            if (realPosition >= pictureDates.keyAt(i)){
               counter ++;
            }
        }
        int galleryPosition = 0;
        if (counter > 0) {
            if (showCamera) {
                galleryPosition = realPosition - 1;
            }
            else  {
                galleryPosition = realPosition;
            }
            return galleryPosition - counter;
        } else return super.getDataLocalMediaIndex(realPosition);

    }

    @Override
    public LocalMedia getItem(int position) {
        return super.getItem(position);
    }

    /**
     * Returns the live map, which the spacing decoration reads; changing it shifts every header
     * position.
     */
    public SparseArray<Long> getPictureDates() {
        return pictureDates;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        int viewType = getItemViewType(position);
        if (viewType == 3) {
            Long aLong = pictureDates.get(position);
            DateViewHolder dateViewHolder = (DateViewHolder) holder;
            dateViewHolder.setDateText(DateUtils.getDateForMMMddyyyy(aLong));


            // The listener is handed the all-selected state as of this bind.
            if (!config.isSingleDirectReturn) {
                boolean allSelected = isDateAllSelected(aLong);
                dateViewHolder.setIsAllSelected(isDateAllSelected(aLong));
                dateViewHolder.setOnSelectBtnClick(new DateSelectClickListener(this, allSelected, aLong));
            } else {
                dateViewHolder.setSelectAllBtnGone();
            }
        } else {
            super.onBindViewHolder(holder, position);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup
        parent, int viewType) {
        if (viewType == 3) {
            View itemView = LayoutInflater.from(context).inflate(R
                .layout.picture_item_date, parent, false);

            return new DateViewHolder
                (itemView);
        }

        return super.onCreateViewHolder(parent, viewType);
    }
}
