/*
 * Square header that pages through a log entry's images with a dot indicator and shows the entry's
 * meal description. init reads the entry's image ids into an ImageAdapter, which needs the hosting
 * FragmentActivity. parallaxScrollImage shifts the pager as the surrounding content scrolls.
 */
package com.meldalio.logbook.entrydetail.viewmodel;

import android.animation.LayoutTransition;
import android.content.Context;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;
import android.util.AttributeSet;
import android.widget.TextView;

import com.meldalio.android.domain.Image;
import com.meldalio.android.domain.LogEntry;
import com.meldalio.android.views.InterceptWrapperView;
import com.meldalio.logbook.R;
import com.meldalio.logbook.editentry.ImageAdapter;

import java.util.List;

import me.relex.circleindicator.CircleIndicator;

public class ImagePagerView extends InterceptWrapperView {
	private final ViewPager pager;
	private final CircleIndicator indicator;
	private final TextView mealDescription;

	public ImagePagerView(Context context) {
		this(context, null);
	}

	public ImagePagerView(Context context, AttributeSet attrs) {
		super(context, attrs);

		inflate(context, R.layout.entry_detail_image_pager_layout, this);
		pager = (ViewPager) findViewById(R.id.entry_detail_image_pager_pager);
		indicator = (CircleIndicator) findViewById(R.id.entry_detail_image_pager_indicator);
		mealDescription = (TextView) findViewById(R.id.entry_detail_image_pager_meal_desc);

		// Animates child layout changes, such as the indicator being shown or hidden.
		setLayoutTransition(new LayoutTransition());
	}

	// Keeps the view square: height always equals the measured width.
	@Override
	protected void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
		int width = MeasureSpec.getSize(widthMeasureSpec);
		int height = width;
		super.onMeasure(
			MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
			MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY)
		);
	}

	public TextView getMealDescription() {
		return mealDescription;
	}

	public void init(LogEntry logEntry) {
		List<Image> images = logEntry.getLogEntryImagesShallowCopy();
		// With a null or empty image list the pager gets no adapter, but the meal description is
		// still set below.
		if (images != null && !images.isEmpty()) {
			String[] pictureIds = new String[images.size()];
			for (int i = 0; i < images.size(); i++) {
				pictureIds[i] = images.get(i).getId();
			}

			if (getContext() instanceof FragmentActivity) {
				ImageAdapter adapter = new ImageAdapter((FragmentActivity) getContext(), pictureIds, false, false);
				pager.setAdapter(adapter);

				indicator.setViewPager(pager);

				pager.setCurrentItem(0);
				// A single image needs no page dots, so the indicator is hidden; with two or more
				// images it is shown.
				indicator.setVisibility(images.size() == 1 ? GONE : VISIBLE);
			} else {
				throw new RuntimeException("Context of ImagePagerView must be an instance of FragmentActivity!");
			}
		}

		mealDescription.setText(logEntry.getMealDescriptionText());
	}

	/**
	 * Moves the pager down by half the scroll offset using integer division, so the images drift
	 * at half speed: for example, y = 7 gives 3 and y = -7 gives -3.
	 */
	public void parallaxScrollImage(final int y) {
		pager.setTranslationY(y / 2);
	}
}
