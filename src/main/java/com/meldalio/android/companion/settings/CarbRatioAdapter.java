/*
 * Feeds CarbRatio entries to an AdapterView, showing each entry's name in a view inflated from the
 * resource id given to the constructor.
 */
package com.meldalio.android.companion.settings;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

public class CarbRatioAdapter extends BaseAdapter
{
    private final Context mContext;
    private final LayoutInflater mInflater;
    private final int mResource;
    private final List<CarbRatioHelper.CarbRatio> mCarbRatios;

    public CarbRatioAdapter(Context context, int textViewResourceId, List<CarbRatioHelper.CarbRatio> carbRatios) {
        mContext = context;
        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mResource = textViewResourceId;
        mCarbRatios = carbRatios;
    }

    public int getCount()
    {
        return mCarbRatios.size();
    }
    
    public CarbRatioHelper.CarbRatio getItem(int i)
    {
        return mCarbRatios.get(i);
    }
    
    public long getItemId(int i)
    {
        // Every row reports id 0, so callers must find entries by position or through getItem, not
        // by id.
        return 0;
    }

    public View getView(int position, View convertView, ViewGroup parent)
    {
    	// The inflated root is cast to TextView, so the resource must have a TextView at its root.
    	// convertView is not reused, so each call inflates a new view.
    	TextView text = (TextView) mInflater.inflate(mResource, parent, false);
        text.setText(getItem(position).name);

        return text;
    }
}
