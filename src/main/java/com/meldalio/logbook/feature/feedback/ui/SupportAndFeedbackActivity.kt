/*
 * Hosts the support and feedback flow in an Android activity. In onCreate it first fills
 * rootDestination through the feedback injector, then renders a Compose top app bar into the
 * layout's ComposeView and attaches a navigation root to rootContainer. The navigation root starts
 * at the injected coordinator with Help Center arguments, and the activity closes when that flow
 * calls onBack. Last, it marks the result OK and pads the root view by the bottom system inset.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.meldalio.logbook.feature.feedback.ui

import android.app.Activity
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.res.stringResource
import icons.getJelloArrowLeft
import com.meldalio.architecture.android.viewBinding
import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.injector.Injectors
import com.meldalio.architecture.navigation.GoToParams
import com.meldalio.architecture.navigation.NavigationRoot
import com.meldalio.architecture.navigation.android.root.attach
import com.meldalio.architecture.navigation.coordinator.CoordinatorDestination
import com.meldalio.architecture.navigation.destination.Destination
import com.meldalio.architecture.navigation.destination.EmptyDestinationArgs
import com.meldalio.logbook.common.extension.android.enableEdgeToEdgeMeldaLio
import com.meldalio.logbook.feature.feedback.FeedbackActivityInjector
import com.meldalio.logbook.feature.feedback.R
import com.meldalio.logbook.feature.feedback.SupportArgs
import com.meldalio.logbook.feature.feedback.SupportCoordinator
import com.meldalio.logbook.feature.feedback.databinding.ActivitySupportAndFeedbackBinding
import com.meldalio.resources.tools.setOnApplyVerticalInsets
import com.meldalio.ui.base.MeldaLioTheme
import com.meldalio.ui.base.component.MeldaLioIconButton
import com.meldalio.ui.base.component.MeldaLioTopAppBar
import com.meldalio.ui.base.icons.MeldaLioIcons

class SupportAndFeedbackActivity : AppCompatActivity(R.layout.activity_support_and_feedback) {

    /**
     * The companion object serves as this activity's navigation Destination and takes no
     * arguments, so other screens can open it through the companion.
     */
    companion object : Destination<EmptyDestinationArgs> by Destination(SupportAndFeedbackActivity::class)

    /**
     * The injector call in onCreate assigns this field. The attach block reads it, so any use
     * before inject() throws UninitializedPropertyAccessException.
     */
    lateinit var rootDestination: CoordinatorDestination<SupportCoordinator, SupportArgs>

    /**
     * The binding is built with bind() on the view that the constructor's layout id inflates, not
     * by inflating a separate view.
     */
    private val binding by viewBinding(ActivitySupportAndFeedbackBinding::bind)

    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdgeMeldaLio()
        (Injectors.get(
            InjectorArgs(
                this,
                FeedbackActivityInjector::class,
                "com.meldalio.architecture.injector.Injectors.DEFAULT_ID",
                null
            )
        ) as FeedbackActivityInjector).inject(this)
        super.onCreate(savedInstanceState)

        /**
         * The back button calls onBackPressedDispatcher, so a tap takes the same path as the
         * system back gesture, including any registered callbacks.
         */
        binding.topAppBarComposeView.setContent {
            MeldaLioTheme {
                MeldaLioTopAppBar(
                    title = stringResource(
                        com.meldalio.logbook.common.strings.R.string.sideMenuItemSupport
                    ),
                    navigationIcon = {
                        MeldaLioIconButton(
                            icon = getJelloArrowLeft(MeldaLioIcons.AutoMirrored.Default),
                            contentDescription = stringResource(
                                com.meldalio.logbook.common.strings.R.string.contentDescriptionBack
                            ),
                            onClick = { onBackPressedDispatcher.onBackPressed() }
                        )
                    },
                )
            }
        }

        /**
         * Passing ::finish as onBack lets the coordinator close the whole activity when it leaves
         * its first screen.
         */
        NavigationRoot.attach(this, R.id.rootContainer) {
            goTo = GoToParams(
                destination = rootDestination,
                args = SupportArgs(
                    type = SupportArgs.Type.HelpCenter,
                    onBack = ::finish,
                )
            )
        }
        /**
         * The OK result is set during creation, not when the flow completes, so the caller gets
         * RESULT_OK unless something later changes it.
         */
        setResult(Activity.RESULT_OK)

        /**
         * Only the bottom inset is applied, and the existing left, top and right padding stays.
         * Content is drawn edge-to-edge, and this padding keeps it clear of the bottom system bar.
         */
        binding.root.setOnApplyVerticalInsets { _, bottom, _ ->
            binding.root.setPadding(
                binding.root.paddingLeft,
                binding.root.paddingTop,
                binding.root.paddingRight,
                bottom,
            )
        }
    }
}
