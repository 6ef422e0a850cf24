/*
 * A home-screen card that fills its injected fields when constructed and sets a fixed image,
 * title, button text and button colour. While attached, it starts the view model and copies the
 * view model's loading flag and body text onto the card. Both copies are collected in the scope
 * given to the launchWhenAttachedCancelWhenDetached block. The primary button opens the pump hub
 * only when an activity is current.
 */
package com.meldalio.logbook.feature.pump.generic.integration.card

import android.content.Context
import android.util.AttributeSet
import com.meldalio.architecture.android.launchWhenAttachedCancelWhenDetached
import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.injector.Injectors
import com.meldalio.logbook.common.legacy.currentactivity.CurrentActivityProvider
import com.meldalio.logbook.common.obsolete.MSCard
import com.meldalio.logbook.feature.pump.generic.integration.R
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@Deprecated("Will be removed in MAD-5683.")
class MyPumpCard @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0,
) : MSCard(context, attrs, defStyle) {

    override val type = TYPE

    companion object {

        const val TYPE = "my_pump_card"
    }

    @Inject internal lateinit var currentActivityProvider: CurrentActivityProvider

    @Inject internal lateinit var viewModel: MyPumpCardModel

    private var dismissible = false

    /**
     * Injection runs first because the lateinit fields below would throw if read before being set;
     * the cast fails if Injectors returns some other type.
     */
    init {
        (
            Injectors.get(
                InjectorArgs(
                    this,
                    MyPumpCardInjector::class,
                    "com.meldalio.architecture.injector.Injectors.DEFAULT_ID",
                    null,
                ),
            ) as MyPumpCardInjector
            ).inject(this)

        priority = MSCard.C1
        minimumPriority = MSCard.C1
        setImage(R.drawable.card_mypump)
        setTitle(com.meldalio.logbook.common.strings.R.string.home_card_pump_title)
        setPrimaryButtonText(com.meldalio.logbook.common.strings.R.string.home_card_pump_button_title)
        setPrimaryButtonColor(com.meldalio.resources.colors.R.color.mybolusshade)

        // Inside this block, this is the CoroutineScope, so start and both collectors get the same
        // scope.
        launchWhenAttachedCancelWhenDetached {
            viewModel.start(this)
            listenToLoadingChanges()
            listenToTextChanges()
        }
    }

    /**
     * Stays false unless setDismissible is called.
     */
    override fun isDismissible(): Boolean = dismissible
    protected fun setDismissible(dismissible: Boolean) {
        this.dismissible = dismissible
    }

    override fun onPrimaryButtonClicked() {
        super.onPrimaryButtonClicked()
        // Only open the pump hub while an activity is in the foreground
        if (currentActivityProvider.currentActivity != null) {
            viewModel.openPumpHub()
        }
    }

    /**
     * Every emission is applied, repeated values included.
     */
    private fun CoroutineScope.listenToLoadingChanges() {
        viewModel.isLoading
            .onEach { isLoading -> enableLoadingIndicator(isLoading) }
            .launchIn(this)
    }

    /**
     * Repeated equal text is skipped: the emissions "A", "A", "B" call setBody twice.
     */
    private fun CoroutineScope.listenToTextChanges() {
        viewModel.cardText
            .distinctUntilChanged()
            .onEach { body ->
                setBody(body)
            }
            .launchIn(this)
    }
}
