/*
 * Pages a list of PreView widgets in a ViewPager. Each stored view is added to the container when
 * it is instantiated and removed when it is destroyed, so the page object is the view itself.
 */
package app.preview.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.evnevio.baby.photoupload.widget.PreView;

import java.util.List;

public class PreviewPagerAdapter extends PagerAdapter {
	
	public List<PreView> pages;
	
	public PreviewPagerAdapter(Context context, List<PreView> pages) {
		this.pages = pages;
	}
	
	@Override
	public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
		container.removeView((View) object);
	}
	
	@Override
	public int getCount() {
		return pages == null ? 0 : pages.size();
	}
	
	@NonNull
	@Override
	public Object instantiateItem(@NonNull ViewGroup container, int position) {
		container.addView(pages.get(position));
		return pages.get(position);
	}
	
	@Override
	public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
		// The identity check works because instantiateItem returns the same view it added.
		return view == object;
	}
	
	@Override
	public int getItemPosition(Object object) {
		// POSITION_NONE makes notifyDataSetChanged drop and rebuild every page instead of keeping
		// the existing ones.
		return POSITION_NONE;
	}
}
