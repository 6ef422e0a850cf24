/*
 * Checks the insulin split dialog's rule that correction and food always add up to the total. A
 * typed part above the total is capped at the total, and the typed field text is rewritten to
 * match. Robolectric is needed because the actions carry Android SpannableStringBuilder text. The
 * view model is seeded with setBolusData first, then each dispatched action updates state.value,
 * which the assertions read synchronously.
 */
package com.meldalio.logbook.feature.insulinsplit

import android.app.Application
import android.text.SpannableStringBuilder
import com.meldalio.datatype.number.FixedPointNumber
import com.meldalio.datatype.number.ofCentis
import com.meldalio.logbook.common.editentry.InsulinData
import com.meldalio.resources.tools.ResourceProvider
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The split dialog's rule: correction and food always add up to the total, and a typed part above
 * the total is cut to the total (the field text too).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class InsulinSplitDialogViewModelTest {

    @Test
    fun typedPartTakesFromTheOtherAndIsCappedAtTheTotal() {
        val viewModel = InsulinSplitDialogViewModel(UnusedResourceProvider())
        // Amounts are in hundredths, so ofCentis(1000) is 10.00 units; the assertions below show a
        // total of 10.
        viewModel.setBolusData(InsulinData(FixedPointNumber.ofCentis(1000), FixedPointNumber.ofCentis(0), FixedPointNumber.ofCentis(1000)))

        // Typing 3 as correction leaves food as the remainder: 10 − 3 = 7.
        viewModel.dispatch(InsulinSplitDialogViewModel.InsulinChangedAction.CorrectionChangedAction(SpannableStringBuilder("3")))
        assertEquals(3.0, viewModel.state.value.correctionInsulin.toDouble(), 0.001)
        assertEquals(7.0, viewModel.state.value.foodInsulin.toDouble(), 0.001)

        val food = SpannableStringBuilder("12")
        // Typing 12 as food exceeds the total of 10, so food is capped at 10, correction becomes
        // 10 − 10 = 0, and the total stays 10.
        viewModel.dispatch(InsulinSplitDialogViewModel.InsulinChangedAction.FoodChangedAction(food))
        assertEquals(10.0, viewModel.state.value.foodInsulin.toDouble(), 0.001)
        assertEquals(0.0, viewModel.state.value.correctionInsulin.toDouble(), 0.001)
        assertEquals(10.0, viewModel.state.value.totalInsulin.toDouble(), 0.001)
        // The same SpannableStringBuilder passed in is rewritten to the capped value, so the view
        // model edits the field text in place as well as the state.
        assertEquals("10.0", food.toString())
    }

    /**
     * Returns a fixed US locale, empty strings and zero colours.
     */
    private class UnusedResourceProvider : ResourceProvider {
        override val locale: Locale get() = Locale.US
        override val packageName: String get() = "test"
        override fun getColor(colorResId: Int): Int = 0
        override fun getString(stringResId: Int): String = ""
        override fun getString(stringResId: Int, vararg formatArgs: Any): String = ""
        override fun getText(stringResId: Int): CharSequence = ""
        override fun getMarkdown(stringResId: Int): CharSequence = ""
        override fun getMarkdown(stringResId: Int, vararg formatArgs: Any): CharSequence = ""
        override fun getQuantityString(stringResId: Int, quantity: Int): String = ""
        override fun getQuantityString(stringResId: Int, quantity: Int, vararg formatArgs: Any): String = ""
        override fun getQuantityText(stringResId: Int, quantity: Int): CharSequence = ""
        override fun is24HourFormat(): Boolean = true
        override fun isRightToLeftLayout(): Boolean = false
    }
}
