/*
 * Lists upload tasks as rows, each with a formatted post date, a message, a nested three-column
 * thumbnail grid and a milestone chip. Every bind builds fresh click listeners that carry the
 * adapter, task and row position. Those listeners read the adapter's listener field and cast it to
 * UploadActivity, so that field must be the activity or null.
 */
package app.preview.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evnevio.baby.photoupload.R;
import com.evnevio.baby.photoupload.dao.AwsTask;
import com.evnevio.baby.photoupload.dao.FileInfo;

import app.common.util.CoroutineUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.router.warehouse.DateUtils2;

public class UploadAdapter extends RecyclerView.Adapter implements PreviewImageAdapter.OnImageClickListener {
	
	public List<AwsTask> tasks;
	/**
	 * While this is null, all row taps are ignored.
	 */
	public UploadListener listener;
	
	/**
	 * Copies the given items into the adapter's own list, so later changes to the caller's list
	 * are not reflected. A null argument throws from addAll.
	 */
	public void setTasks(List<AwsTask> tasks) {
		if (this.tasks == null) {
			this.tasks = new ArrayList<>();
		}
		this.tasks.clear();
		this.tasks.addAll(tasks);
		notifyDataSetChanged();
	}
	
	@Override
	public int getItemCount() {
		return tasks == null ? 0 : tasks.size();
	}
	
	@Override
	public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
		UploadViewHolder viewHolder = (UploadViewHolder) holder;
		AwsTask task = tasks.get(position);
		
		viewHolder.messageText.setText(task.message);
		viewHolder.editDateIcon.setVisibility(View.VISIBLE);
		
		// Portuguese uses the pt locale, and everything else gets English month names. The pattern
		// joins the month abbreviation, a two-digit day and a four-digit year with dots.
		Locale locale = Locale.ENGLISH;
		if (DateUtils2.isPortuguese()) {
			locale = new Locale("pt");
		}
		
		SimpleDateFormat format = new SimpleDateFormat("MMM.dd.yyyy", locale);
		viewHolder.dateText.setText(format.format(task.postTime));
		// A new grid adapter and layout manager are made on each bind, so a recycled row does not
		// keep the previous task's images. Grid taps go to PreviewEnlargeListener with this row's
		// position.
		PreviewImageAdapter imageAdapter = new PreviewImageAdapter(task.files);
		imageAdapter.listener = new PreviewEnlargeListener(this, position);
		GridLayoutManager layoutManager = new GridLayoutManager(viewHolder.imageList.getContext(), 3);
		viewHolder.imageList.setLayoutManager(layoutManager);
		viewHolder.imageList.setAdapter(imageAdapter);
		
		viewHolder.editDateLayout.setOnClickListener(new EditDateClickListener(this, task, position));
		
		viewHolder.messageText.setOnClickListener(new MessageClickListener(this, task, position));
		
		ImageView preIcon = viewHolder.milestoneView.findViewById(R.id.pre_icon);
		ImageView lastIcon = viewHolder.milestoneView.findViewById(R.id.last_icon);
		TextView milestoneText = viewHolder.milestoneView.findViewById(R.id.content);
		// An empty milestone shows the add prompt and opens the picker on tap. A set milestone
		// shows its text with a clear icon.
		if (TextUtils.isEmpty(task.milestone)) {
			preIcon.setVisibility(View.VISIBLE);
			lastIcon.setVisibility(View.GONE);
			milestoneText.setText(R.string.global_label);
			viewHolder.milestoneView.setOnClickListener(new PickMilestoneListener(this, task, position));
			milestoneText.setPadding(0, 0, CoroutineUtils.dp2px(12.0F), 0);
		} else {
			preIcon.setVisibility(View.GONE);
			lastIcon.setVisibility(View.VISIBLE);
			milestoneText.setText(task.milestone);
			// Clearing this stops a recycled row from keeping a picker listener left over from an
			// earlier bind with an empty milestone.
			viewHolder.milestoneView.setOnClickListener(null);
			lastIcon.setOnClickListener(new ClearMilestoneListener(this, task, position));
			milestoneText.setPadding(CoroutineUtils.dp2px(12.0F), 0, 0, 0);
		}
	}
	
	@NonNull
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_upload_item_view, parent, false);
		return new UploadViewHolder(itemView);
	}
	
	/**
	 * Does nothing here, because each grid's thumbnail taps go to the PreviewEnlargeListener set
	 * during bind.
	 */
	@Override
	public void onImageSelected(List<FileInfo> images, int position) {
	}
	
	public class UploadViewHolder extends RecyclerView.ViewHolder {
		
		public LinearLayout editDateLayout;
		public TextView dateText;
		public TextView messageText;
		public RecyclerView imageList;
		public ImageView editDateIcon;
		public View milestoneView;
		
		public UploadViewHolder(@NonNull View itemView) {
			super(itemView);
			editDateLayout = itemView.findViewById(R.id.ll_edit_date);
			dateText = itemView.findViewById(R.id.tv_date);
			messageText = itemView.findViewById(R.id.tv_add_message);
			imageList = itemView.findViewById(R.id.rv_images);
			editDateIcon = itemView.findViewById(R.id.iv_edit_date);
			dateText.setTypeface(DateUtils2.getButtonTypeface());
			messageText.setTypeface(DateUtils2.regularTypeface());
			milestoneView = itemView.findViewById(R.id.milestone);
		}
	}
	
	/**
	 * Has no methods, and the row listeners cast whatever implements it to UploadActivity.
	 */
	public interface UploadListener {
	}
}
