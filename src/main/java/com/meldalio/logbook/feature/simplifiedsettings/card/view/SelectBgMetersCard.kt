/*
 * Shows a settings card where the user picks which glucose meters they use, or a "none" option,
 * and records each meter choice in the view model's meters collection. Construction injects
 * dependencies, inflates the layout and wires a click handler onto every meter button, hiding
 * buttons whose feature is disabled. A meter click toggles one button and adds or removes its
 * plist id, while a "none" click clears every meter. Each click ends by emitting on a shared flow
 * that recomputes isSelectionValid.
 */
package com.meldalio.logbook.feature.simplifiedsettings.card.view

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import androidx.core.view.isVisible
import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.injector.Injectors
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider
import com.meldalio.logbook.common.strings.R as StringResources
import com.meldalio.logbook.feature.simplifiedsettings.R as SimplifiedSettingsResources
import com.meldalio.logbook.feature.simplifiedsettings.SimplifiedSettingsViewModel
import com.meldalio.logbook.feature.simplifiedsettings.card.SimplifiedSettingsCard
import com.meldalio.logbook.feature.simplifiedsettings.card.SimplifiedSettingsCardType
import com.meldalio.logbook.feature.simplifiedsettings.card.SimplifiedSettingsMeterDefinition
import com.meldalio.logbook.feature.simplifiedsettings.di.SimplifiedSettingsInjector
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.map

class SelectBgMetersCard(
    context: Context,
    private val model: SimplifiedSettingsViewModel,
) : LinearLayout(context), SimplifiedSettingsCard {

    override val view: SelectBgMetersCard = this

    override val type: SimplifiedSettingsCardType = SimplifiedSettingsCardType.BG_METER

    override val title = context.getString(StringResources.string.simplified_settings_meters_title)

    override val backgroundColorResId = SimplifiedSettingsResources.color.simplified_settings_background_glucose_meter

    /**
     * A replay of 1 lets a collector that subscribes after a click still get the latest change,
     * and the extra buffer lets tryEmit return without suspending while collectors lag.
     */
    private val selectionChangeFlow = MutableSharedFlow<Unit>(
        replay = 1,
        extraBufferCapacity = 64
    )

    // The selection is valid when at least one meter or the "none" option is selected
    override val isSelectionValid = selectionChangeFlow.map {
        // The state is read from the views' selected flags at emission time, not from the model.
        // Nothing is emitted before the first click, so the flow has no value until then.
        simplifiedSettingsMeterDefinition.meterDefinition
            .any { findViewById<View>(it.viewId).isSelected }
            || findViewById<View>(SimplifiedSettingsResources.id.simplified_settings_meter_none_button).isSelected
    }

    @Inject
    internal lateinit var simplifiedSettingsMeterDefinition: SimplifiedSettingsMeterDefinition

    @Inject
    internal lateinit var enabledFeatureProvider: EnabledFeatureProvider

    private val noneButton: View

    /**
     * Injection must come first because the lateinit fields are read below, and inflation must
     * come before every findViewById call.
     */
    init {
        (Injectors.get(
            InjectorArgs(
                this,
                SimplifiedSettingsInjector::class,
                "com.meldalio.architecture.injector.Injectors.DEFAULT_ID",
                null
            )
        ) as SimplifiedSettingsInjector).inject(this)

        inflate(context, SimplifiedSettingsResources.layout.simplified_settings_card_glucose_meter, this)

        setBackgroundResource(SimplifiedSettingsResources.drawable.simplified_settings_card)

        simplifiedSettingsMeterDefinition.meterDefinition.forEach {
            val meterButton = findViewById<View>(it.viewId)
            meterButton.setOnClickListener(this::onMeterButtonClick)
            // A hidden button still gets its listener; only its visibility depends on the device
            // model's enabled feature.
            meterButton.isVisible = enabledFeatureProvider.isFeatureEnabled(it.deviceModel.enabledFeature)
        }

        noneButton = findViewById(SimplifiedSettingsResources.id.simplified_settings_meter_none_button)
        noneButton.setOnClickListener { onNoneButtonClick() }
    }

    private fun onMeterButtonClick(button: View) {
        val isSelected = !button.isSelected
        button.isSelected = isSelected
        // single throws if no definition, or more than one, has this view id.
        val meterDefinition = simplifiedSettingsMeterDefinition.meterDefinition.single { it.viewId == button.id }
        updateModelData(isSelected, meterDefinition.plistId)
        onSelectionChanged()
    }

    private fun onNoneButtonClick() {
        val wasSelected = noneButton.isSelected
        noneButton.isSelected = !wasSelected

        // Only turning "none" on clears the meters. For example, with meter A selected, a tap on
        // "none" deselects and removes A, and the selection is valid. A second tap leaves nothing
        // selected, so it becomes invalid.
        if (!wasSelected) {
            simplifiedSettingsMeterDefinition.meterDefinition.forEach { meterDefinition ->
                val meterButton = findViewById<View>(meterDefinition.viewId)
                meterButton.isSelected = false
                updateModelData(false, meterDefinition.plistId)
            }
        }
        onSelectionChanged()
    }

    private fun onSelectionChanged() {
        selectionChangeFlow.tryEmit(Unit)
    }

    /**
     * Selecting a meter always deselects "none", so the two never stay selected together. A null
     * id throws on add, while remove is simply called with null.
     */
    private fun updateModelData(isSelected: Boolean, meterId: String?) {
        if (isSelected) {
            noneButton.isSelected = false
            model.meters.add(meterId!!)
        } else {
            model.meters.remove(meterId)
        }
    }

    override fun onModelInvalidated() {
    }
}
