/*
 * Backs a list or spinner of carb ratios: each row is a TextView inflated from the given layout
 * and showing the ratio's name. The list is stored as passed, without a copy.
 */
package com.meldalio.logbook.settings;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.meldalio.logbook.settings.helper.CarbRatioHelper;

import java.util.List;

public class CarbRatioAdapter extends BaseAdapter {

	private final Context mContext;
	private final LayoutInflater mInflater;
	private final int mResource;
	private final List<CarbRatioHelper.CarbRatio> mCarbRatios;

	public CarbRatioAdapter(Context context, int textViewResourceId, List<CarbRatioHelper.CarbRatio> carbRatios) {
		super();
		mContext = context;
		mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		mResource = textViewResourceId;
		mCarbRatios = carbRatios;
	}

	@Override
	public int getCount() {
		return mCarbRatios.size();
	}

	@Override
	public CarbRatioHelper.CarbRatio getItem(int position) {
		return mCarbRatios.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Every position reports id 0, so callers cannot tell rows apart by id.
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A new view is inflated on each call and given its position as its view id; the
		// resource's root must be a TextView or the cast fails.
		TextView cftv = (TextView) mInflater.inflate(this.mResource, parent, false);
		cftv.setId(position);
		cftv.setText(getItem(position).name);
		return cftv;
	}
}
