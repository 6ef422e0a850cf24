/*
 * Defines a pump card whose body text and loading indicator follow flows from MyPumpCardModel.
 * init injects the model and its helpers and sets fixed appearance values. It then registers a
 * block that starts the model with a coroutine scope and launches both collectors in that same
 * scope, so all of them stop together when the scope is cancelled. A primary click opens the pump
 * hub through the model only while CurrentActivityProvider reports an activity. Dismissibility is
 * a plain flag that stays false until setDismissible is called.
 */
package com.meldalio.logbook.gridview.cards.implementations

import android.content.Context
import android.util.AttributeSet
import com.meldalio.architecture.android.launchWhenAttachedCancelWhenDetached
import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.injector.Injectors
import com.meldalio.async.coroutine.DispatcherProvider
import com.meldalio.logbook.common.card.MSCard
import com.meldalio.logbook.common.legacy.currentactivity.CurrentActivityProvider
import com.meldalio.logbook.objectgraph.ViewComponent
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class MyPumpCard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttrs: Int = 0
) : MSCard(context, attrs, defStyleAttrs) {

    @Inject
    internal lateinit var viewModel: MyPumpCardModel

    @Inject
    internal lateinit var currentActivityProvider: CurrentActivityProvider

    @Inject
    internal lateinit var dispatcherProvider: DispatcherProvider

    private var isDismissible: Boolean = false

    override fun getType(): String = type

    override fun isDismissible(): Boolean = isDismissible

    fun setDismissible(isDismissible: Boolean) {
        this.isDismissible = isDismissible
    }

    init {
        (Injectors.get(
            InjectorArgs(this, ViewComponent::class, "com.meldalio.architecture.injector.Injectors.DEFAULT_ID", null)
        ) as ViewComponent).inject(this)

        setPriority(2100)
        setMinimumPriority(2100)
        setImage(com.meldalio.logbook.R.drawable.card_mypump)
        setTitle(com.meldalio.logbook.common.strings.R.string.home_card_pump_title)
        setPrimaryButtonText(com.meldalio.logbook.common.strings.R.string.home_card_pump_button_title)
        setPrimaryButtonColor(com.meldalio.resources.colors.R.color.mybolusshade)

        launchWhenAttachedCancelWhenDetached {
            viewModel.start(this)

            listenToLoadingChanges(scope = this)
            listenToTextChanges(scope = this)
        }
    }

    private val type: String = TYPE

    override fun onPrimaryButtonClicked() {
        super.onPrimaryButtonClicked()
        // With no current activity, the click still runs the base handling but opens nothing.
        if (currentActivityProvider.currentActivity != null)
            viewModel.openPumpHub()
    }

    private fun listenToLoadingChanges(scope: CoroutineScope) {
        // Every emission reaches enableLoadingIndicator, repeats included, because this flow has
        // no distinctUntilChanged.
        viewModel.isLoading
            .onEach {
                enableLoadingIndicator(it)
            }
            .launchIn(scope)
    }

    private fun listenToTextChanges(scope: CoroutineScope) {
        viewModel.cardText
            .distinctUntilChanged()
            .onEach {
                setBody(it)
            }
            .launchIn(scope)
    }

    companion object {
        const val TYPE = "my_pump_card"
    }
}
