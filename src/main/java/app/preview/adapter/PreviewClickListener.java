/*
 * Forwards a tap on a thumbnail to the image adapter's click listener, passing the adapter's whole
 * file list and the tapped index; when no listener is set, the tap is ignored.
 */
package app.preview.adapter;

import android.view.View;

public final class PreviewClickListener implements View.OnClickListener {
	public final PreviewImageAdapter adapter;
	public final int position;
	
	@Override
	public void onClick(View view) {
		PreviewImageAdapter.OnImageClickListener listener = adapter.listener;
		if (listener != null) {
			listener.onImageSelected(adapter.files, position);
		}
	}
	
	public PreviewClickListener(PreviewImageAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}
}
