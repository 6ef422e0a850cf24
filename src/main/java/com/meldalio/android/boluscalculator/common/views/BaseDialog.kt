package com.meldalio.android.boluscalculator.common.views

import androidx.fragment.app.DialogFragment

/**
 * Base of the bolus calculator's dialogs (RadioGroupDialog and its settings dialogs). Subclasses
 * use only the DialogFragment members: dismiss, isCancelable and the lifecycle callbacks.
 */
abstract class BaseDialog : DialogFragment()
