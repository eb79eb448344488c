/*
 * Shows a task's files as a thumbnail grid capped at nine cells. Each bind loads the file's image
 * through GlideImageEngine and toggles the video badge and duration for type 2 files. It then
 * attaches a PreviewClickListener, which hands the full list and the cell's index to whatever
 * OnImageClickListener is set on the adapter.
 */
package app.preview.adapter;

import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evnevio.baby.photoupload.R;
import com.evnevio.baby.photoupload.dao.FileInfo;

import java.util.List;

import app.image.GlideImageEngine;
import app.router.warehouse.DateUtils2;

public class PreviewImageAdapter extends RecyclerView.Adapter {
	
	/**
	 * The caller's list is stored as given, and click listeners receive it whole, including any
	 * entries past the ninth.
	 */
	public List<FileInfo> files;
	public OnImageClickListener listener;
	
	public PreviewImageAdapter(List<FileInfo> files) {
		this.files = files;
	}
	
	// At most nine thumbnails are shown
	@Override
	public int getItemCount() {
		if (files == null) {
			return 0;
		}
		// With 12 files this returns 9, so indices 9 to 11 are never bound.
		return files.size() < 9 ? files.size() : 9;
	}
	
	@Override
	public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
		PreviewImageHolder previewImageHolder = (PreviewImageHolder) holder;
		FileInfo fileInfo = files.get(position);
		String filePath = DateUtils2.getFilePath(fileInfo);
		// When the path is empty, no image load is requested for this cell.
		if (!TextUtils.isEmpty(filePath)) {
			GlideImageEngine.getInstance().loadGridImage(previewImageHolder.itemView.getContext(), Uri.parse(filePath)
					.toString(), previewImageHolder.photoView);
		}
		
		// Hiding both views first resets holders that were recycled from a video cell, before the
		// type check runs.
		previewImageHolder.videoIcon.setVisibility(View.GONE);
		previewImageHolder.videoTime.setVisibility(View.GONE);
		// Type 2 is a video: show its icon and duration
		if (fileInfo.type == 2) {
			previewImageHolder.videoIcon.setVisibility(View.VISIBLE);
			previewImageHolder.videoTime.setVisibility(View.VISIBLE);
			String videoTime;
			// Durations are in milliseconds, and anything under one second is shown as 00:01
			// rather than 00:00. For 125400 ms, seconds is 125, which gives 02:05.
			if (fileInfo.duration < 1000) {
				videoTime = "00:01";
			} else {
				long seconds = fileInfo.duration / 1000;
				videoTime = String.format("%02d:%02d", seconds / 60, seconds % 60);
			}
			previewImageHolder.videoTime.setText(videoTime);
		}
		
		previewImageHolder.itemView.setOnClickListener(new PreviewClickListener(this, position));
	}
	
	@NonNull
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_upload_image_preview, parent, false);
		return new PreviewImageHolder(itemView);
	}
	
	public class PreviewImageHolder extends RecyclerView.ViewHolder {
		
		public ImageView photoView;
		public ImageView videoIcon;
		public TextView videoTime;
		
		public PreviewImageHolder(@NonNull View itemView) {
			super(itemView);
			photoView = itemView.findViewById(R.id.iv_photo_preview);
			videoIcon = itemView.findViewById(R.id.iv_video_icon);
			videoTime = itemView.findViewById(R.id.tv_video_time);
			videoTime.setTypeface(DateUtils2.regularTypeface());
		}
	}
	
	/**
	 * Receives the adapter's whole file list and the tapped position, not just the nine cells that
	 * are shown.
	 */
	public interface OnImageClickListener {
		void onImageSelected(List<FileInfo> images, int position);
	}
}
