/*
 * Feeds an expandable list of challenges grouped by integer keys, where each key maps to a TreeMap
 * from configuration to challenge. The constructor fixes the group order from the keys present.
 * Group views are text headers chosen by key, and child views are built fresh by walking the
 * group's map to the requested index. Each child looks up the logged-in user to set its
 * unlimited-pro flag. On tap it plays a sound and opens the detail screen with the configuration
 * and the group key as type, plus the challenge for key 1 only.
 */
package com.meldalio.android.companion.challenges;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseExpandableListAdapter;

import com.meldalio.android.companion.CompanionApplication;
import com.meldalio.android.companion.R;
import com.meldalio.android.util.GuiUtil;
import com.meldalio.android.companion.util.SoundUtil;
import com.meldalio.android.domain.Challenge;
import com.meldalio.android.domain.ChallengeConfiguration;
import com.meldalio.android.domain.User;
import com.meldalio.android.preferences.PreferencesHelperCore;
import com.meldalio.android.util.MLog;
import com.meldalio.android.views.CustomFontTextView;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

/**
 * ChallengeListAdapter
 *
 * Contains the data for an ExpandableListView of challenges.
 *
 */
public class ChallengeListAdapter extends BaseExpandableListAdapter {

    private static final String TAG = ChallengeListAdapter.class.getSimpleName();

    /**
     * Set to true when the logged-in user has no expiration date, and passed to each item view.
     */
    boolean isUnlimitedPro;

    /** Context for the adapter */
    Context context;

    /** Data in a form readable by the adapter */
    HashMap<Integer, TreeMap<ChallengeConfiguration, Challenge>> data;

    /** Ordering list of data*/
    ArrayList<Integer> groups;

    /**
     * Creates a list Adapter
     * @param con Context for the adapter
     * @param dat Data in a form readable by the adapter
     */
    public ChallengeListAdapter(Context con, HashMap<Integer, TreeMap<ChallengeConfiguration, Challenge>> dat)
    {
        this.context = con;
        this.data = dat;
        // Only keys present in dat are listed, in the fixed order below, and keys other than 1, 2,
        // 6 and 3 are never shown. Example: keys {3, 1, 9} give groups [1, 3].
        this.groups = new ArrayList<Integer>();

        // group order: active, community, pro, locked
        if(dat.containsKey(1)) {
            this.groups.add(1);
        }

        if(dat.containsKey(2)) {
            this.groups.add(2);
        }

        if(dat.containsKey(6)) {
            this.groups.add(6);
        }
        if(dat.containsKey(3)) {
            this.groups.add(3);
        }

    }

    @Override
    public int getGroupCount() {
        return this.groups.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // groupPosition indexes groups, which gives the data key; the child count is the size of
        // that key's map.
        return this.data.get(this.groups.get(groupPosition)).size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return this.groups.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // Returns the whole map of the group, not one entry; getChildView picks the
        // childPosition-th entry from it.
        return this.data.get(this.groups.get(groupPosition));
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {

        // Builds a new header on each call; convertView is not reused.
        CustomFontTextView header = new CustomFontTextView(this.context);
        header.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
        header.setPadding(GuiUtil.getPixelFromDp(this.context, 10), header.getPaddingTop(), header.getPaddingRight(), header.getPaddingBottom());
        header.setTextColor(this.context.getResources().getColor(R.color.white));
        header.setCustomFont(this.context, "BrandonText-Bold.ttf");

        // The key 3 header gets a translucent dark background, and all other groups get solid dark
        // grey.
        if(this.groups.get(groupPosition).intValue() == 3) {
            header.setBackgroundResource(R.color.dark_grey_transparent);
        } else {
            header.setBackgroundResource(R.color.grey_dark);
        }

        // The empty default would only remain for a key outside the four that the constructor
        // admits.
        String headerText = "";
        switch(this.groups.get(groupPosition)) {
            case 1:
                headerText = this.context.getString(R.string.challengesListHeaderActive);
                break;

            case 2:
                headerText = this.context.getString(R.string.challengesListHeaderCommunity);
                break;

            case 6:
                headerText = this.context.getString(R.string.challengesListHeaderPro);
                break;

            case 3:
                headerText = this.context.getString(R.string.challengesListHeaderLocked);
                break;
        }
        header.setText(headerText);

        return  header;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild,
                             View convertView, ViewGroup parent) {
        try {
            // Looks up the logged-in user for every child view, and a null expiration date means
            // unlimited pro. On SQLException the flag keeps its previous value.
            User user = ((CompanionApplication) ((Activity) this.context).getApplication()).getDataBaseHelper().getUserDao().getUser(PreferencesHelperCore.getUserNameCurrentlyLoggedIn(this.context));
            if(user.getExpirationDate() == null) {
                isUnlimitedPro = true;
            }
        } catch (SQLException e) {
            MLog.e(TAG, e.getMessage());
        }
        ChallengesOverviewItemView child = new ChallengesOverviewItemView(this.context, this.isUnlimitedPro);
        child.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        TreeMap<ChallengeConfiguration, Challenge> currentHashmap = (TreeMap<ChallengeConfiguration, Challenge>) this.getChild(groupPosition, childPosition);

        // The group value is an Integer key; it becomes the type given to the item view and to the
        // detail screen.
        final int type = (int)this.getGroup(groupPosition);

        // Walks the TreeMap in its key order up to the childPosition-th entry. Example:
        // childPosition 2 stops at the third entry.
        int i = 0;
        for (final Map.Entry<ChallengeConfiguration, Challenge> challengeEntry : currentHashmap.entrySet()) {
            if(i++ == childPosition) {

                        child.initView(type, challengeEntry.getKey(), challengeEntry.getValue());

                        /** ---------- OnClickListener ---------- **/
                        child.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                SoundUtil.playSound(context, R.raw.default_sound);
                                Intent intent = new Intent(context, ChallengeDetailActivity.class);
                                // Only group 1 passes the challenge itself; the other groups send
                                // just the configuration and type.
                                if(type == 1)
                                    intent.putExtra("EXTRA_CHALLENGE", challengeEntry.getValue());
                                intent.putExtra("EXTRA_CHALLENGE_CONFIGURATION_PARCEL", challengeEntry.getKey());
                                intent.putExtra("EXTRA_CHALLENGE_TYPE", type);
                                context.startActivity(intent);

                            }
                        });
                break;
            }
        }
        return child;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }
}
