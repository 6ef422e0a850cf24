/*
 * Shows a list of point items and their total. setPointsMap clears the inner linear layout,
 * inflates one row per map value with its point count and description, then writes the map's total
 * into the sum label and plays the pop animation on it. The inner layout is only looked up outside
 * the layout editor, so setPointsMap needs a running app.
 */
package com.meldalio.android.companion.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.meldalio.android.companion.R;
import com.meldalio.android.companion.entry.PointsHelper;

public class PointsView extends FrameLayout {

	private LayoutInflater mInflater;
	private LinearLayout mPointsLayout;

	public PointsView(Context context) {
		this(context, null);
	}

	public PointsView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public PointsView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);

		mInflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// Attaching to this FrameLayout puts the view_points children inside it, which lets the
		// findViewById calls here and in setPointsMap find their ids.
		mInflater.inflate(R.layout.view_points, this, true);

		if(!isInEditMode()) {
			mPointsLayout = (LinearLayout) findViewById(R.id.layout_points);
		}

	}

	public void setPointsMap(PointsHelper.PointsMap pointsMap) {

		// Clearing first makes each call replace the rows instead of adding to the ones already
		// shown.
		mPointsLayout.removeAllViews();

		for(PointsHelper.PointItem pointItem:pointsMap.values()) {
			addPointItem(pointItem);
		}

		TextView tv = (TextView) findViewById(R.id.text_points_sum);
		tv.setText(Integer.toString(pointsMap.getAllPoints()));
		tv.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.pop));
		
	}

	private void addPointItem(PointsHelper.PointItem pointItem) {

		// Passing the parent without attaching gives the row the layout params of the linear
		// layout; the row is added by hand at the end of this method.
		View pointItemView = mInflater.inflate(R.layout.view_point_item, mPointsLayout, false);

		TextView tv = (TextView) pointItemView.findViewById(R.id.text_points);
		tv.setText(Integer.toString(pointItem.points));

		tv = (TextView) pointItemView.findViewById(R.id.text_points_description);
		// The int overload of setText treats the id as a string resource, so pointsDescriptionId
		// must be a valid string id.
		tv.setText(pointItem.pointsDescriptionId);

		mPointsLayout.addView(pointItemView);
		
	}

}
