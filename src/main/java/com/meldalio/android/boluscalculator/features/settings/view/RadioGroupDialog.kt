/*
 * Abstract base for settings dialogs built around a radio-button layout: it inflates the shared
 * radio dialog layout, exposes a view binding to it, and makes every subclass a
 * BolusSettingsRadioButtonListener so it can react to button events.
 */
package com.meldalio.android.boluscalculator.features.settings.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.meldalio.android.boluscalculator.common.views.BaseDialog
import com.meldalio.android.boluscalculator.features.settings.R
import com.meldalio.android.boluscalculator.features.settings.databinding.MsbcFragmentBcSettingsRadioDialogBinding
import com.meldalio.android.boluscalculator.features.settings.view.BolusSettingsRadioButton.BolusSettingsRadioButtonListener
import com.meldalio.architecture.android.viewBinding

abstract class RadioGroupDialog : BaseDialog(), BolusSettingsRadioButtonListener {

    /**
     * The delegate binds the view returned by onCreateView, so the binding can only be used once
     * that view exists.
     */
    val binding by viewBinding(MsbcFragmentBcSettingsRadioDialogBinding::bind)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return layoutInflater.inflate(R.layout.msbc_fragment_bc_settings_radio_dialog, container)
    }
}
