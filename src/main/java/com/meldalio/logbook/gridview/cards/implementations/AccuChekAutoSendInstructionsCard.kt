/*
 * Base card for setting up automatic sending from a glucometer, where each subclass supplies only
 * the device name and the card type. During construction, the device name is formatted into the
 * header string to make the title. Tapping the primary button opens the instructions screen with
 * that name attached.
 */
package com.meldalio.logbook.gridview.cards.implementations

import android.content.Context
import android.content.Intent
import android.util.AttributeSet

import com.meldalio.logbook.R
import com.meldalio.logbook.dataimport.glucometers.view.AutoSendInstructionsActivity
import com.meldalio.logbook.gridview.cards.MSCard
import com.meldalio.logbook.objectgraph.Injector

abstract class AccuChekAutoSendInstructionsCard
@JvmOverloads
constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyle: Int = 0
) : MSCard(context, attrs, defStyle) {

    init {
        priority = 500
        setImage(R.drawable.card_autosync)

        val string = context.getString(R.string.accuChekAutoSendCardHeader)
        // The header resource holds a format placeholder that receives the device name, so each
        // subclass shows a title naming its own meter.
        title = String.format(string, deviceName)
        primaryButtonText = R.string.accuChekAutoSendCardCallToAction
    }

    // The init block reads this while the superclass constructor is still running, before any
    // subclass properties are initialized, so overrides must be getters without backing fields.
    protected abstract val deviceName: String

    override fun onPrimaryButtonClicked() {
        super.onPrimaryButtonClicked()

        val intent = Intent(context, AutoSendInstructionsActivity::class.java)
        intent.putExtra("DEVICE_NAME", deviceName)
        // When no activity is current, the click does nothing beyond the super call.
        Injector.appComponent.activityLifeCycleHelper.currentActivity?.startActivity(intent)
    }
}
