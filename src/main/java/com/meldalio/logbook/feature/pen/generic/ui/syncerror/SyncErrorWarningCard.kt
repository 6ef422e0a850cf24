/*
 * Builds a dismissible warning card telling the user that a pen may have failed to sync. On
 * construction it gets its view model from the injector store and sets its priority, image and
 * texts. It then starts the view model's pen lookup in a coroutine tied to the view's attachment.
 * A primary button click runs the base card behaviour first and then asks the view model to
 * navigate.
 */
package com.meldalio.logbook.feature.pen.generic.ui.syncerror

import android.content.Context
import android.util.AttributeSet

import com.meldalio.architecture.android.launchWhenAttachedCancelWhenDetached
import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.injector.InjectorStore
import com.meldalio.architecture.injector.Injectors
import com.meldalio.logbook.common.card.MSCard
import com.meldalio.logbook.feature.pen.generic.ui.R

import javax.inject.Inject

class SyncErrorWarningCard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : MSCard(context, attrs, defStyle) {
    companion object {
        const val CARD_TYPE = "tsb_sync_error"
    }

    @Inject
    internal lateinit var viewModel: SyncErrorWarningCardViewModel

    /**
     * Injection has to finish here, before the coroutine below reads the lateinit viewModel.
     */
    init {
        (
            (Injectors as InjectorStore).get(
                InjectorArgs(
                    this,
                    SyncErrorWarningCardInjector::class,
                    "com.meldalio.architecture.injector.Injectors.DEFAULT_ID",
                    null
                )
            ) as SyncErrorWarningCardInjector
        ).inject(this)

        // The priority and its minimum are both T1, so the card stays at one fixed tier.
        priority = MSCard.T1
        minimumPriority = MSCard.T1
        setImage(R.drawable.pen_did_you_inject, MSCard.ImageSize.MEDIUM)
        setPrimaryButtonText(com.meldalio.logbook.common.strings.R.string.learnMore)
        setTitle(com.meldalio.logbook.common.strings.R.string.didYouRecentlyInject_Title)
        setBody(com.meldalio.logbook.common.strings.R.string.checkDeviceConnection)

        // The scope is cancelled when the view detaches, which also stops a pen lookup still in
        // progress.
        launchWhenAttachedCancelWhenDetached {
            viewModel.init(this)
        }
    }

    override var isDismissible: Boolean = true

    /**
     * This is the same key that the dismissal check and the restore use case use.
     */
    override val type: String = CARD_TYPE

    override fun onPrimaryButtonClicked() {
        super.onPrimaryButtonClicked()
        viewModel.onPrimaryButtonClicked()
    }
}
