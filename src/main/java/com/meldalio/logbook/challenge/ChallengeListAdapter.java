/*
 * Feeds the challenge list one row per challenge, grouped under sticky section headers.
 * setConfigWrappers flattens a map from section number to configuration-challenge pairs into the
 * configWrappers list: section 1 first, then 2, then 3. Every row and header method reads that
 * list by position. getHeaderId returns the row's section number, and each section's rows sit next
 * to each other, so the sticky list draws one header per section.
 */
package com.meldalio.logbook.challenge;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.meldalio.logbook.R;
import com.meldalio.logbook.common.challenge.Challenge;
import com.meldalio.logbook.common.challenge.ChallengeConfiguration;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter;

public class ChallengeListAdapter extends BaseAdapter implements StickyListHeadersAdapter {

    private final Context context;
    /**
     * setConfigWrappers rebuilds this list in place; list position i maps directly to entry i.
     */
    private final List<ChallengeConfigWrapper> configWrappers = new ArrayList<ChallengeConfigWrapper>();

    public ChallengeListAdapter(Context context, Map<Integer, Map<ChallengeConfiguration, Challenge>> challengeConfigurationList) {
        this.context = context;

        setConfigWrappers(challengeConfigurationList);
    }

    @Override
    public int getCount() {
        return configWrappers.size();
    }

    @Override
    public long getHeaderId(int i) {
        // Equal ids on neighbouring rows make them share one header; for example, rows 0-4 in
        // section 1 and rows 5-6 in section 3 give two headers.
        return configWrappers.get(i).type;
    }

    @Override
    public View getHeaderView(int i, View view, ViewGroup viewGroup) {
        // A header is inflated only when the list has no recycled view to reuse.
        if (view == null) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = inflater.inflate(R.layout.challenge_header, viewGroup, false);
        }

        TextView headerText = (TextView) view.findViewById(R.id.challenge_head_text);
        int type = configWrappers.get(i).type;
        // Section types: 1 = active, 2 = other, 3 = locked
        String text = "";
        // Any section number other than 1, 2 or 3 leaves the header text empty.
        switch (type) {
            case 1:
                text = context.getString(R.string.challengesListHeaderActive);
                break;
            case 3:
                text = context.getString(R.string.challengesListHeaderLocked);
                break;
            case 2:
                text = context.getString(R.string.challengesListHeaderOther);
                break;
        }
        headerText.setText(text);

        return view;
    }

    @Override
    public Object getItem(int i) {
        return configWrappers.get(i);
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ChallengesOverviewItemView itemView;
        // A recycled row view is reused when one is given; new rows span the list width and size
        // their height to their content.
        if (convertView == null) {
            itemView = new ChallengesOverviewItemView(context);
            itemView.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        } else {
            itemView = (ChallengesOverviewItemView) convertView;
        }
        int type = configWrappers.get(position).type;
        Challenge challenge = configWrappers.get(position).challenge;
        // Every row, recycled or new, is rebound to the wrapper at this position.
        itemView.initView(type, configWrappers.get(position).challengeConfiguration, challenge);

        return itemView;
    }

    public void setConfigWrappers(Map<Integer, Map<ChallengeConfiguration, Challenge>> challengeConfigurationList) {
        ChallengeConfiguration configuration;
        Challenge challenge;
        // Clearing first makes each call a full replacement; a section missing from the map
        // contributes no rows.
        configWrappers.clear();

        // Sections are copied in the fixed order 1, 2, 3 so that each section's rows stay
        // contiguous, which getHeaderId relies on. Within a section, rows follow the inner map's
        // key iteration order, and keys other than 1, 2 and 3 are ignored.
        int type = 1;
        if (challengeConfigurationList.containsKey(type)) {
            Map<ChallengeConfiguration, Challenge> map = challengeConfigurationList.get(type);
            for (ChallengeConfiguration key : map.keySet()) {
                configuration = key;
                challenge = map.get(configuration);
                ChallengeConfigWrapper wrapper = new ChallengeConfigWrapper(challenge, configuration, type);
                configWrappers.add(wrapper);
            }
        }

        // Section 2 rows are appended after all section 1 rows.
        type = 2;
        if (challengeConfigurationList.containsKey(type)) {
            Map<ChallengeConfiguration, Challenge> map = challengeConfigurationList.get(type);
            for (ChallengeConfiguration key : map.keySet()) {
                configuration = key;
                challenge = map.get(configuration);
                ChallengeConfigWrapper wrapper = new ChallengeConfigWrapper(challenge, configuration, type);
                configWrappers.add(wrapper);
            }
        }

        // Section 3 rows go last.
        type = 3;
        if (challengeConfigurationList.containsKey(type)) {
            Map<ChallengeConfiguration, Challenge> map = challengeConfigurationList.get(type);
            for (ChallengeConfiguration key : map.keySet()) {
                configuration = key;
                challenge = map.get(configuration);
                ChallengeConfigWrapper wrapper = new ChallengeConfigWrapper(challenge, configuration, type);
                configWrappers.add(wrapper);
            }
        }
    }
}
