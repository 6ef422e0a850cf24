/*
 * Builds a very-high-priority image card that promotes the PRO upgrade. The constructor styles the
 * image, the orange headline and the action button. It also wires an info button that opens a
 * learn-more web page chosen by device language. Pressing the action button closes the card and
 * opens the purchase screen. Both click paths start activities on whatever activity the lifecycle
 * helper reports as current at tap time.
 */
package com.meldalio.logbook.gridview.cards.implementations

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.support.v4.content.ContextCompat
import android.view.View

import com.meldalio.logbook.R
import com.meldalio.logbook.gridview.cards.BaseCard
import com.meldalio.logbook.gridview.cards.archetypes.ImageCard
import com.meldalio.logbook.objectgraph.Injector
import com.meldalio.logbook.pro.PurchaseProActivity

import java.util.Locale

/**
 * A Card shown as CTA to go PRO
 */
class GoProCard(context: Context) : ImageCard(context) {

    override fun getType() = TYPE

    init {
        // VERY_HIGH sorts this card ahead of the MEDIUM hint card.
        priority = BaseCard.VERY_HIGH

        image.setImageResource(R.drawable.card_go_pro)
        contentText.setText(R.string.GoProCardButton1)
        contentText.setBackgroundColor(ContextCompat.getColor(context, R.color.ms_orange))
        contentText.setTextColor(Color.WHITE)
        actionButton.setText(R.string.GoProCardButton2)
        actionWrapperView.setBackgroundColor(Color.WHITE)
        actionButton.setTextColor(ContextCompat.getColor(context, R.color.ms_orange))

        infoButton.visibility = View.VISIBLE
        infoButton.setText(R.string.GoProCardButton3)
        infoButton.setOnClickListener {
            // Only the language code "de" gets the German page, so de_AT and de_CH qualify too.
            // Every other language gets the English page.
            val url = if (Locale.getDefault().language == "de") {
                Uri.parse(LEARN_MORE_URL_DE)
            } else {
                Uri.parse(LEARN_MORE_URL_EN)
            }

            val viewIntent = Intent(Intent.ACTION_VIEW, url)
            // The host is looked up on each tap rather than stored, so the card holds no activity
            // reference between clicks.
            val hostActivity = Injector.appComponent.activityLifeCycleHelper.currentActivity
            hostActivity.startActivity(viewIntent)
        }
    }

    override fun onActionButtonPressed() {
        super.onActionButtonPressed()
        // The card signals its closing before the purchase activity is launched.
        notifyCardClosing()
        val hostActivity = Injector.appComponent.activityLifeCycleHelper.currentActivity
        hostActivity.startActivity(Intent(hostActivity, PurchaseProActivity::class.java))
    }

    companion object {

        @JvmField val TYPE = "go_pro_campaign"
        @JvmField val LEARN_MORE_URL_EN = "https://app-vendor.example/pro-benefits"
        @JvmField val LEARN_MORE_URL_DE = "https://app-vendor.example/de/pro-vorteile/"
    }
}
