/*
 * Feeds a mutable list of challenge configuration items to a sticky-header list. Each row is a
 * reusable ChallengesOverviewItemView filled from its item's state, configuration and optional
 * challenge. Rows are grouped under headers by challenge state: the header id is the state's
 * ordinal. Items with the same state therefore share a header id and should sit next to each other
 * in the list.
 */
package com.meldalio.logbook.challenge

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AbsListView
import android.widget.BaseAdapter
import android.widget.TextView
import com.meldalio.logbook.R
import com.meldalio.logbook.challenge.ChallengesFragment.ChallengeState.ACTIVE
import com.meldalio.logbook.challenge.ChallengesFragment.ChallengeState.AVAILABLE
import com.meldalio.logbook.challenge.ChallengesFragment.ChallengeState.LOCKED
import com.meldalio.logbook.challenge.ChallengesFragment.ChallengeState.UNKNOWN
import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter

class ChallengeListAdapter(
    private val context: Context,
    private val listItems: MutableList<ChallengeConfigurationListItem>,
) : BaseAdapter(), StickyListHeadersAdapter {
    override fun getCount(): Int {
        return listItems.size
    }

    override fun getItem(position: Int): ChallengeConfigurationListItem {
        return listItems[position]
    }

    override fun getItemId(position: Int): Long {
        // The row id comes from the configuration id, so it follows the configuration rather than
        // its position.
        return listItems[position].challengeConfiguration.id.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        var view = convertView
        // A recycled view is reused as is; a new one is created with match-parent width and
        // wrap-content height.
        if (view == null) {
            view = ChallengesOverviewItemView(context)
            view.layoutParams = AbsListView.LayoutParams(
                AbsListView.LayoutParams.MATCH_PARENT,
                AbsListView.LayoutParams.WRAP_CONTENT,
            )
        }
        val challengesOverviewItemView = view as ChallengesOverviewItemView
        val challengeState = listItems[position].challengeState
        val challenge = listItems[position].challenge
        challengesOverviewItemView.initView(challengeState, listItems[position].challengeConfiguration, challenge)
        return view
    }

    override fun getHeaderView(position: Int, convertView: View?, parent: ViewGroup?): View {
        // A recycled header view is reused, and only its text is set for the given position.
        val view = convertView ?: LayoutInflater.from(context).inflate(R.layout.challenge_header, parent, false)
        val headerText = view.findViewById<TextView>(R.id.challenge_head_text)
        val currentState = listItems[position].challengeState
        val challengeHeaderRes = when (currentState) {
            ACTIVE -> R.string.challengesListHeaderActive
            AVAILABLE -> R.string.challengesListHeaderOther
            LOCKED -> R.string.challengesListHeaderLocked
            // UNKNOWN has no header text, so an item in that state throws an exception here.
            UNKNOWN -> throw IllegalStateException("Unknown challenge state")
        }
        headerText.setText(challengeHeaderRes)
        return view
    }

    override fun getHeaderId(id: Int): Long {
        // The argument is a position, not an id, and the state's ordinal becomes the header id.
        // For example, every ACTIVE item gets the same value and so falls under one header.
        return listItems[id].challengeState.ordinal.toLong()
    }

    fun setListItems(list: List<ChallengeConfigurationListItem>) {
        // Clears and refills the list instance passed to the constructor, so the caller's list
        // changes as well.
        listItems.clear()
        listItems.addAll(list)
    }
}
