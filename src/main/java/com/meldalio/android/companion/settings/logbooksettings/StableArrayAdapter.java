/*
 * Feeds the tile order to list rows styled by SettingsViews. Each identifier's id is its index at
 * construction, so ids follow entries as they are reordered.
 */
package com.meldalio.android.companion.settings.logbooksettings;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import com.meldalio.android.companion.R;

import java.util.HashMap;
import java.util.List;

public class StableArrayAdapter extends ArrayAdapter<String> {

    final int INVALID_ID = -1;
    private final LayoutInflater inflater;
    private int invisibleView = AdapterView.INVALID_POSITION;
    private final String TAG = StableArrayAdapter.class.getSimpleName();

    /**
     * Ids are keyed by the identifier string rather than the position, so a moved entry keeps its
     * id; duplicate identifiers would share the last index.
     */
    HashMap<String, Integer> mIdMap = new HashMap<>();
    private Context mContext;
    private boolean hasSeparator = true;


    public StableArrayAdapter(Context context, int textViewResourceId, List<String> objects) {
        super(context, textViewResourceId, objects);
        for (int i = 0; i < objects.size(); ++i) {
            mIdMap.put(objects.get(i), i);
        }
        mContext = context;
        inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Divider presence is read once here; later changes to the list do not update it.
        hasSeparator = objects.contains(SettingsViews.SEPARATOR);
    }

    @Override public View getView(int position, View convertView, ViewGroup parent) {
        View barView;
        if (convertView == null) {
            barView = inflater.inflate(R.layout.loogbooktiles_settings_item, parent, false);
        } else {
            barView = convertView;
        }

        // invisibleView starts as INVALID_POSITION, which matches no row.
        if (invisibleView == position) {
            barView.findViewById(R.id.root_view).setVisibility(View.INVISIBLE);
        }
        SettingsViews.adjustViewFromType(getContext(), barView, getItem(position), position, hasSeparator);

        return barView;
    }

    @Override public int getCount() {
        return super.getCount();
    }


    public void setInvisibleView(int invisibleView) {
        this.invisibleView = invisibleView;
    }

    @Override public long getItemId(int position) {
        // Positions outside the range of known identifiers report INVALID_ID.
        if (position < 0 || position >= mIdMap.size()) {

            return INVALID_ID;

        }
        String item = getItem(position);
        return mIdMap.get(item);
    }

    @Override public boolean hasStableIds() {
        return true;
    }
}
