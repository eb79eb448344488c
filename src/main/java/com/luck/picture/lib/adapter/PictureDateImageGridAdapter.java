/*
 * Extends the picture grid adapter to group media by day, with a header row before each day's
 * first item. bindData walks the list once. It records in pictureDates each header's adapter
 * position and date, and marks media whose real path matches an upload provider entry. Item count,
 * view type and binding all read that map: headers are type 3, and each other position is mapped
 * to a media index by getDataLocalMediaIndex before the parent adapter binds it. Each header can
 * offer a select-all button whose state comes from isDateAllSelected.
 */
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
import com.evnevio.module.mservice.photoupload.IPhotoUploadProvider;

import app.common.util.JsonUtils;
import com.alibaba.android.arouter.launcher.ARouter;
import deps.media.picker.ui.listener.DateSelectClickListener;
import app.router.warehouse.DateUtils2;
import com.luck.picture.lib.listener.OnPhotoSelectChangedListener;
import android.widget.TextView;
import java.util.HashSet;
import java.util.Set;

import java.util.ArrayList;
import java.util.List;

public class PictureDateImageGridAdapter extends PictureImageGridAdapter{
    /**
     * Adapter position of each day header mapped to that day's modified time; its size is the
     * number of extra rows added in getItemCount.
     */
    private final SparseArray<Long> pictureDates = new SparseArray<>();
    private final IPhotoUploadProvider mIPhotoUploadProvider;
    private final Context context;
    private final PictureSelectionConfig config;
    /** Media already uploaded from this device (their original file is in the upload database). */
    private final Set<LocalMedia> uploaded = new HashSet<>();
    private OnPhotoSelectChangedListener<LocalMedia> selectListener;

    public PictureDateImageGridAdapter(Context context, PictureSelectionConfig config) {
        super(context, config);
        this.context = context;
        this.config = config;
        // The upload provider is looked up once by its router path; bindData queries it again on
        // every bind.
        mIPhotoUploadProvider = (IPhotoUploadProvider) ARouter.getInstance()
            .build("/PhotoProvider/photo_upload_provider_path").navigation();
    }

    @Override
    public void bindData(List<LocalMedia> pictureList) {
        // Headers are rebuilt from scratch on each bind, so positions from an earlier list never
        // remain.
        pictureDates.clear();

        if (pictureList == null) pictureList = new ArrayList<>();
        // Parsed from the provider's JSON once per bind; when it is null, no media is marked as
        // uploaded.
        List<UploadFileInfo> uploadFileInfoList = JsonUtils.fromJson(
            mIPhotoUploadProvider.getAllFileInfo(), JsonUtils.listTypeOf(UploadFileInfo.class));
        // Starts at 1 because the first media always has a header before it.
        int counter = 1;
        for (int i = 0; i < pictureList.size(); i++){
            LocalMedia media = pictureList.get(i);
            // Drops any mark from an earlier bind so the path check below decides afresh.
            uploaded.remove(media);

            if (i == 0){
                // With the camera tile at position 0, the first header moves to position 1.
                pictureDates.put(isShowCamera() ? 1 : 0, DateUtils2.getDateModified(media));
            } else {
                String nowResult = DateUtils2.formatDate(DateUtils2.getDateModified(pictureList.get(i - 1)));
                String nextResult = DateUtils2.formatDate(DateUtils2.getDateModified(media));
                // A new date header is inserted whenever the day changes
                if (!nowResult.equals(nextResult)) {
                    // counter is the number of headers so far. Days A,A,B,B,C give headers at 0, 3
                    // and 6, and media at 1-2, 4-5 and 7 (each one later with the camera tile).
                    pictureDates.put(i + counter + (isShowCamera() ? 1 : 0), DateUtils2.getDateModified(media));
                    counter++;
                }
            }
            // For each media, the first entry whose originalPath equals its real path marks it and
            // ends the scan; null entries and null paths are skipped.
            if (uploadFileInfoList != null) {
                if (uploadFileInfoList.size() > 0) {
                    for (UploadFileInfo info : uploadFileInfoList) {
                        if (info != null && info.originalPath != null) {
                            if (info.originalPath.equals(media.getRealPath())) {
                                uploaded.add(media);
                                break;
                            }
                        }

                    }
                }
            }
        }
        // The parent adapter keeps the plain media list; header positions live only in
        // pictureDates.
        super.bindData(pictureList);
    }

    @Override
    public int getItemViewType(int position) {
        Long date = pictureDates.get(position);
        if(date != null){
            // 3 is the header view type, also checked in onCreateViewHolder and onBindViewHolder.
            return 3;
        }
        return super.getItemViewType(position);
    }

    @Override
    public int getItemCount() {
        int count = super.getItemCount();
        return count + pictureDates.size();
    }

    /**
     * Turns an adapter position into an index in getData() by subtracting the camera tile and the
     * count of headers at or before it. Example without camera, days A,A,B,B,C: headers sit at 0,
     * 3 and 6. Position 4 has two headers at or before it, so it maps to 4 - 2 = 2, the first B.
     * With the camera tile, position 0 maps to -1.
     */
    public int getDataLocalMediaIndex(int realPosition) {
        int counter = 0;
        for (int i = 0; i < pictureDates.size(); i++) {
            if (realPosition >= pictureDates.keyAt(i)){
               counter ++;
            }
        }
        int galleryPosition = 0;
        if (counter > 0) {
            if (isShowCamera()) {
                galleryPosition = realPosition - 1;
            }
            else  {
                galleryPosition = realPosition;
            }
            return galleryPosition - counter;
        } else return isShowCamera() ? realPosition - 1 : realPosition;

    }

    @Override
    public LocalMedia getItem(int position) {
        return super.getItem(position);
    }

    public SparseArray<Long> getPictureDates() {
        return pictureDates;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        int viewType = getItemViewType(position);
        if (viewType == 3) {
            Long aLong = pictureDates.get(position);
            DateViewHolder dateViewHolder = (DateViewHolder) holder;
            dateViewHolder.setDateText(DateUtils2.getDateForMMMddyyyy(aLong));


            // In single direct return mode the day's select-all button is hidden.
            if (!config.isSingleDirectReturn) {
                boolean allSelected = isDateAllSelected(aLong);
                dateViewHolder.setIsAllSelected(isDateAllSelected(aLong));
                // The listener gets the all-selected state as computed at bind time.
                dateViewHolder.setOnSelectBtnClick(new DateSelectClickListener(this, allSelected, aLong));
            } else {
                dateViewHolder.setSelectAllBtnGone();
            }
        } else {
            // The library's adapter binds by its own position: the media index, after the camera.
            super.onBindViewHolder(holder, getDataLocalMediaIndex(position) + (isShowCamera() ? 1 : 0));
            // The camera tile has no media, so the uploaded dimming below is skipped.
            if (isShowCamera() && position == 0) {
                return;
            }
            LocalMedia media = getData().get(getDataLocalMediaIndex(position));
            // Uploaded media are drawn at half opacity and others are reset to full, since holders
            // are reused.
            holder.itemView.setAlpha(isUploaded(media) ? 0.5f : 1f);
        }
    }

    public boolean isUploaded(LocalMedia media) {
        return uploaded.contains(media);
    }

    /** Whether every media of the day of date is selected. */
    public boolean isDateAllSelected(long date) {
        // Days match when formatDate gives the same text for both times. A day with no media
        // returns true.
        String day = DateUtils2.formatDate(date);
        for (LocalMedia media : getData()) {
            if (day.equals(DateUtils2.formatDate(DateUtils2.getDateModified(media))) && !isSelected(media)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void setOnPhotoSelectChangedListener(OnPhotoSelectChangedListener<LocalMedia> listener) {
        super.setOnPhotoSelectChangedListener(listener);
        // Kept so changeSelection can report to the same listener the parent adapter was given.
        selectListener = listener;
    }

    /** Makes the selection this list, redraws and tells the picker screen. */
    public void changeSelection(List<LocalMedia> selection) {
        // The selection is stored before the redraw, so the rebind shows it.
        bindSelectData(selection);
        notifyDataSetChanged();
        if (selectListener != null) {
            selectListener.onChange(selection);
        }
    }

    public PictureSelectionConfig getConfig() {
        return config;
    }

    /** A day's header: its date and a button that selects or clears the whole day. */
    public static class DateViewHolder extends RecyclerView.ViewHolder {
        private final TextView dateText;
        private final TextView selectButton;

        public DateViewHolder(View itemView) {
            super(itemView);
            dateText = itemView.findViewById(R.id.tv_date);
            selectButton = itemView.findViewById(R.id.tv_select_all);
        }

        public void setDateText(String text) {
            dateText.setText(text);
        }

        public void setIsAllSelected(boolean allSelected) {
            selectButton.setSelected(allSelected);
        }

        public void setOnSelectBtnClick(View.OnClickListener listener) {
            // Made visible again because a recycled holder may have been hidden by
            // setSelectAllBtnGone.
            selectButton.setVisibility(View.VISIBLE);
            selectButton.setOnClickListener(listener);
        }

        public void setSelectAllBtnGone() {
            selectButton.setVisibility(View.GONE);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup
        parent, int viewType) {
        // Header rows use the date item layout; every other type is created by the parent adapter.
        if (viewType == 3) {
            View itemView = LayoutInflater.from(context).inflate(R
                .layout.picture_item_date, parent, false);

            return new DateViewHolder
                (itemView);
        }

        return super.onCreateViewHolder(parent, viewType);
    }
}
