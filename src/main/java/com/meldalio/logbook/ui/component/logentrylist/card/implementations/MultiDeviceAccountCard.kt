/*
 * Defines a card that cannot be dismissed and warns that the account is used on multiple devices.
 * At construction it injects a navigator and the pediatric mitigation store, then sets priority
 * 1500 along with its title, body, image and button. Clicking the primary button opens the
 * multi-device warning screen and passes the store along.
 */
package com.meldalio.logbook.ui.component.logentrylist.card.implementations

import android.content.Context
import android.util.AttributeSet
import com.meldalio.architecture.injector.Injectors
import com.meldalio.logbook.common.multidevicedetection.pediatricmitigations.PediatricMitigationStore
import com.meldalio.logbook.common.obsolete.MSCard
import com.meldalio.logbook.common.strings.R
import com.meldalio.logbook.ui.component.logentrylist.di.CardsContainerInjector
import com.meldalio.logbook.ui.component.logentrylist.navigation.MessageNavigator
import javax.inject.Inject

@Deprecated("Will be removed in MAD-5683.")
class MultiDeviceAccountCard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : MSCard(context, attrs, defStyle) {

    @Inject internal lateinit var messageNavigator: MessageNavigator
    @Inject internal lateinit var pediatricMitigationStore: PediatricMitigationStore

    init {
        // Injection must come before any click, since both lateinit fields are read only in
        // onPrimaryButtonClicked.
        Injectors.get<CardsContainerInjector>().inject(this)

        // 1500 is not above CardPriorityHandler's > 1500 cut-off, so as a CardViewModel priority
        // it would count as a normal card, unlike ManualTimeCard's 2000.
        setPriority(1500)
        setMinimumPriority(1500)
        setTitle(R.string.multideviceCardTitle)
        setBody(R.string.multideviceCardBody)
        setPrimaryButtonText(R.string.readMore)
        setPrimaryButtonColor(com.meldalio.resources.colors.R.color.mybranddark)
        setImage(
            com.meldalio.logbook.common.multidevicedetection.R.drawable.multi_device_initial_warning,
            MSCard.ImageSize.MEDIUM
        )
    }

    override var isDismissible = false

    override val type = Companion.TYPE

    override fun onPrimaryButtonClicked() {
        super.onPrimaryButtonClicked()
        // Each lateinit property is read once here. If injection never ran, the read throws
        // UninitializedPropertyAccessException.
        val messageNavigator = messageNavigator
        val pediatricMitigationStore = pediatricMitigationStore
        messageNavigator.navigateToMultiDeviceAccountWarning(pediatricMitigationStore)
    }

    companion object {
        const val TYPE = "multi_device_account_card"
    }
}
