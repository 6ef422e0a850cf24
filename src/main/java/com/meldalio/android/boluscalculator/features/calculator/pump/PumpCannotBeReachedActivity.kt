/*
 * Shows a warning screen for when the pump cannot be reached, and lets the user either retry or
 * continue the calculation. Each button stores its own result code and finishes the activity. The
 * companion Destination then maps that code in onActivityResult to the matching callback in Args.
 * onCreate turns on edge-to-edge drawing before super.onCreate, injects the Markdown renderer
 * before using it, styles the toolbar, renders the warning text and pads the views for the system
 * bar insets.
 */
package com.meldalio.android.boluscalculator.features.calculator.pump

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.updatePadding
import com.meldalio.android.boluscalculator.features.calculator.R
import com.meldalio.android.boluscalculator.features.calculator.databinding.MsbcActivityPumpCannotBeReachedBinding
import com.meldalio.android.boluscalculator.features.calculator.di.CalculatorInjector
import com.meldalio.architecture.android.viewBinding
import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.injector.Injectors
import com.meldalio.architecture.navigation.destination.Destination
import com.meldalio.architecture.navigation.destination.DestinationArgs
import com.meldalio.markup.markdown.Markdown
import com.meldalio.resources.styles.text.SpringTextStyle
import com.meldalio.resources.tools.setAppearanceLightStatusBars
import com.meldalio.resources.tools.setOnApplyVerticalInsets
import com.meldalio.ui.components.toolbar.ToolbarData
import javax.inject.Inject
import com.meldalio.android.boluscalculator.common.resources.strings.R as StringsR
import com.meldalio.resources.colors.R as ColorsR

class PumpCannotBeReachedActivity : AppCompatActivity(R.layout.msbc_activity_pump_cannot_be_reached) {

    /**
     * Any other result code calls neither callback, so the caller is not notified. One example is
     * the cancel code that is set when the user leaves with back without pressing a button.
     */
    companion object : Destination<Args> by Destination(PumpCannotBeReachedActivity::class, onActivityResult = { resultCode, _, args ->
        when (resultCode) {
            PumpCannotBeReachedActivity.RESULT_TRY_AGAIN -> args.onRetry()
            PumpCannotBeReachedActivity.RESULT_CONTINUE -> args.onContinueCalculation()
        }
    }) {
        // These private result codes are written by the two buttons and read only by the
        // companion's onActivityResult. They must stay distinct from each other and from the
        // platform result codes.
        private const val RESULT_TRY_AGAIN = 1256
        private const val RESULT_CONTINUE = 1257
    }

    /**
     * CalculatorInjector.inject sets this in onCreate. It is lateinit, so reading it before that
     * throws.
     */
    @Inject
    internal lateinit var markdown: Markdown

    private val binding by viewBinding(MsbcActivityPumpCannotBeReachedBinding::bind)

    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()

        window.setAppearanceLightStatusBars(false)

        super.onCreate(savedInstanceState)

        (
            Injectors.get(
                InjectorArgs(
                    this,
                    CalculatorInjector::class,
                    "com.meldalio.architecture.injector.Injectors.DEFAULT_ID",
                    null
                )
            ) as CalculatorInjector
        ).inject(this)

        setSupportActionBar(binding.toolbar)
        binding.toolbar.navigationIcon = binding.toolbar.navigationIcon
        binding.toolbar.setNavigationOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
        // The action bar background uses the same carrot colour as the ToolbarData passed to
        // adjustToolbar below.
        supportActionBar?.apply {
            setBackgroundDrawable(ColorDrawable().apply {
                color = getColor(ColorsR.color.mycarrot)
            })
            setDisplayHomeAsUpEnabled(true)
            show()
        }

        binding.apply {
            toolbar.adjustToolbar(
                ToolbarData(
                    StringsR.string.msbc_bolusCalculatorHardwareWarning_title,
                    ColorsR.color.mywhite,
                    ColorsR.color.mycarrot,
                    false,
                    ToolbarData.NavigationIcon.Back(ColorsR.color.mywhite),
                )
            )

            // The warning text uses HTML line breaks that markdown does not understand
            descriptionTextView.text = markdown.markdown(
                getString(StringsR.string.msbc_LogEntryBolusCalculatorPumpCannotBeReachedWarningText)
                    .replace("</br>", "\n")
            )
            // The result is set before finish so that the caller's onActivityResult sees it and
            // runs Args.onRetry. continueButton below does the same for onContinueCalculation.
            tryAgainButton.setOnClickListener {
                setResult(RESULT_TRY_AGAIN)
                finish()
            }
            continueButton.setOnClickListener {
                setResult(RESULT_CONTINUE)
                finish()
            }
            SpringTextStyle.Button.applyTo(continueButton)

            // The window draws edge to edge, so the top inset pushes the toolbar below the status
            // bar. The bottom inset lifts the content above the navigation area.
            root.setOnApplyVerticalInsets { top, bottom, _ ->
                toolbar.updatePadding(top = top)
                contentLayout.updatePadding(bottom = bottom)
            }
        }
    }

    /**
     * The caller supplies these callbacks, and the companion's onActivityResult runs them after
     * this screen finishes.
     */
    data class Args(
        val onContinueCalculation: () -> Unit,
        val onRetry: () -> Unit,
    ) : DestinationArgs

}
