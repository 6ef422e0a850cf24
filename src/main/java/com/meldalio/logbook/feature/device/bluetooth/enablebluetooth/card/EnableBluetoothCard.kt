/*
 * Builds a card that asks the user to turn Bluetooth on, and opens EnableBluetoothActivity when
 * its primary button is clicked. On construction it gets its view model from the injector store
 * and sets a fixed priority, image, title and button text. While the card is attached, it starts
 * the view model and copies each new body text into the card. A flag that callers can change
 * decides whether the card can be dismissed.
 */
package com.meldalio.logbook.feature.device.bluetooth.enablebluetooth.card

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import com.meldalio.architecture.android.launchWhenAttachedCancelWhenDetached
import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.injector.InjectorStore
import com.meldalio.architecture.injector.Injectors
import com.meldalio.logbook.common.card.MSCard
import com.meldalio.logbook.feature.device.bluetooth.R
import com.meldalio.logbook.feature.device.bluetooth.enablebluetooth.activity.EnableBluetoothActivity
import javax.inject.Inject
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class EnableBluetoothCard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : MSCard(context, attrs, defStyle) {

    /**
     * Matches the key that EnableBluetoothCardVisibility passes to isDismissed.
     */
    override val type = "enable_bluetooth"

    @Inject
    internal lateinit var viewModel: EnableBluetoothCardViewModel

    private var dismissible = true

    /**
     * Injection runs in init so that the lateinit viewModel is set before the attached block below
     * reads it.
     */
    init {
        ((Injectors as InjectorStore).get(
            InjectorArgs(
                this,
                EnableBluetoothCardInjector::class,
                "com.meldalio.architecture.injector.Injectors.DEFAULT_ID",
                null
            )
        ) as EnableBluetoothCardInjector).inject(this)

        priority = MSCard.C2
        minimumPriority = MSCard.C2

        setImage(R.drawable.bt_disabled, MSCard.ImageSize.MEDIUM)
        setPrimaryButtonText(com.meldalio.logbook.common.strings.R.string.connections_permissions_button_bluetooth_enable)
        setTitle(com.meldalio.logbook.common.strings.R.string.connections_permissions_button_bluetooth_enable)

        launchWhenAttachedCancelWhenDetached {
            // Passing this scope ties the view model's device watch to attachment, so it stops
            // when the card is detached.
            viewModel.start(viewScope = this)

            viewModel.cardText
                .distinctUntilChanged()
                .onEach { setBody(it) }
                .launchIn(this)
        }
    }

    override fun onPrimaryButtonClicked() {
        super.onPrimaryButtonClicked()
        val intent = Intent(context, EnableBluetoothActivity::class.java)
        // The flag is needed because a view's context need not be an Activity, and starting an
        // activity from a non-Activity context needs a new task.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(intent)
    }

    /**
     * The flag is read on each access, so setDismissible takes effect without rebuilding the card.
     */
    override val isDismissible: Boolean get() = dismissible

    fun setDismissible(isDismissible: Boolean) {
        dismissible = isDismissible
    }
}
