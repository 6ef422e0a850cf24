/*
 * Builds a medium-priority card that promotes connected services. It uses a green header and shows
 * a header, a body and an action button from string resources. Pressing the action button swaps
 * the main screen's content to a new connected-services fragment. This relies on the current
 * activity being MainActivity.
 */
package com.meldalio.logbook.gridview.cards.implementations

import android.content.Context
import android.support.v4.content.ContextCompat

import com.meldalio.logbook.MainActivity
import com.meldalio.logbook.R
import com.meldalio.logbook.dataimport.connectedservices.view.ConnectedServicesFragment
import com.meldalio.logbook.gridview.cards.BaseCard
import com.meldalio.logbook.gridview.cards.archetypes.ActionBar1Card
import com.meldalio.logbook.objectgraph.Injector

/**
 * An Info card that promotes the available services.
 */
class HintForConnectedServicesCard(context: Context) : ActionBar1Card(context) {

    init {
        priority = BaseCard.MEDIUM

        headerText.text = context.resources.getString(R.string.connectedServicesHintCardHeader)
        contentText.text = context.resources.getString(R.string.connectedServicesHintCardBody)
        actionButton.text = context.resources.getString(R.string.connectedServicesHintCardActionButton)

        headerText.setBackgroundColor(ContextCompat.getColor(context, R.color.ms_green))
        actionButton.setTextColor(ContextCompat.getColor(context, R.color.ms_tree))
    }

    /**
     * The type string is a compile-time constant, unlike the plain vals used by the sibling cards.
     */
    override fun getType() = CARD_TYPE

    override fun onActionButtonPressed() {
        super.onActionButtonPressed()
        // The cast throws ClassCastException if the current activity is any other type when the
        // button is pressed.
        val mainActivity = Injector.appComponent.activityLifeCycleHelper.currentActivity as MainActivity
        val servicesFragmentfragment = ConnectedServicesFragment()
        // A fresh fragment is created on every press. No existing instance is reused.
        mainActivity.switchContent(servicesFragmentfragment)
    }

    companion object {
        const val CARD_TYPE = "connected_services"
    }
}
