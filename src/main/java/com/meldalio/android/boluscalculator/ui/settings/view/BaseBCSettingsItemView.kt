/*
 * Base for settings rows: a caller injects the shared settings through initViewWithSettings before
 * the subclass sets up listeners and content, validation errors are matched by the row's error
 * code, and a shake animation is available.
 */
package com.meldalio.android.boluscalculator.ui.settings.view

import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

import com.caldetia.kvalidation.errors.ValidationError
import com.caldetia.kvalidation.errors.ValidationErrorCode
import com.meldalio.android.boluscalculator.extensions.getDensityPixels
import com.meldalio.android.boluscalculator.settings.BolusCalculatorSettings

abstract class BaseBCSettingsItemView : FrameLayout, ValidatableView {

    abstract val errorCode: ValidationErrorCode
    /**
     * Reading this before initViewWithSettings throws UninitializedPropertyAccessException.
     */
    lateinit var settings: BolusCalculatorSettings
        protected set
    private val shakeAnimator: ObjectAnimator

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        // With a single target value, X animates from its current value to 5 dp; eight 50 ms
        // passes with reversal end back at the start, about 400 ms in total.
        shakeAnimator = ObjectAnimator.ofFloat(this, View.X, getDensityPixels(5f))
        shakeAnimator.duration = 50
        shakeAnimator.repeatMode = ObjectAnimator.REVERSE
        shakeAnimator.repeatCount = 7
    }

    fun initViewWithSettings(bolusCalculatorSettings: BolusCalculatorSettings) {
        settings = bolusCalculatorSettings
        initViewAfterSettingsIsSet()
    }

    abstract fun initViewAfterSettingsIsSet()

    override fun hasError(validationErrors: Collection<ValidationError>): Boolean {
        return validationErrors.map { it.validationErrorCode }.contains(errorCode)
    }

    abstract fun refreshView()

    protected fun shakeView() {
        // Calls made while a shake is running are ignored rather than restarting it.
        if (shakeAnimator.isRunning) return
        shakeAnimator.start()
    }
}
