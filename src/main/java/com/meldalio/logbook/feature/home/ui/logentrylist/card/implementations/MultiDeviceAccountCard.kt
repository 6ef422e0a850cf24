/*
 * A home-screen card whose init block injects the navigator and the multi-device usage detector,
 * then sets a fixed priority, title, body, button text, colour and image. A click on the primary
 * button passes the injected detector to the navigator's multi-device account warning route.
 */
package com.meldalio.logbook.feature.home.ui.logentrylist.card.implementations

import android.content.Context
import android.util.AttributeSet
import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.injector.Injectors
import com.meldalio.logbook.common.card.MSCard
import com.meldalio.logbook.common.multidevicedetection.MultiDeviceUsageDetector
import com.meldalio.logbook.feature.home.ui.R
import com.meldalio.logbook.feature.home.ui.di.CardsContainerInjector
import com.meldalio.logbook.feature.home.ui.navigation.MessageNavigator
import javax.inject.Inject

class MultiDeviceAccountCard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : MSCard(context, attrs, defStyle) {

    @Inject
    internal lateinit var messageNavigator: MessageNavigator

    @Inject
    internal lateinit var multiDeviceUsageDetector: MultiDeviceUsageDetector

    override val type: String = TYPE

    private var dismissible: Boolean = false

    /**
     * Both lateinit fields are filled here before any other setup, so onPrimaryButtonClicked can
     * read them. Touching either field before injection would throw.
     */
    init {
        (
            Injectors.get(
                InjectorArgs(
                    this,
                    CardsContainerInjector::class,
                    "com.meldalio.architecture.injector.Injectors.DEFAULT_ID",
                    null
                )
            ) as CardsContainerInjector
            ).inject(this)

        // Priority and minimum priority are both 1500, which is below the 2000 that ManualTimeCard
        // sets for both.
        priority = 1500
        minimumPriority = 1500
        setTitle(R.string.multideviceCardTitle)
        setBody(R.string.multideviceCardBody)
        setPrimaryButtonText(R.string.readMore)
        setPrimaryButtonColor(R.color.mybranddark)
        setImage(R.drawable.multi_device_initial_warning, MSCard.ImageSize.MEDIUM)
    }

    /**
     * Returns the private flag, which stays false until setDismissible(true) is called.
     */
    override fun isDismissible(): Boolean = dismissible
    fun setDismissible(isDismissible: Boolean) {
        this.dismissible = isDismissible
    }

    override fun onPrimaryButtonClicked() {
        super.onPrimaryButtonClicked()
        // The navigator receives the detector object itself, not a value read from it.
        messageNavigator.navigateToMultiDeviceAccountWarning(multiDeviceUsageDetector)
    }

    companion object {

        const val TYPE = "multi_device_account_card"
    }
}
