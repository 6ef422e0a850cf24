/*
 * Shows the wrong-PIN error screen of the connection flow by giving content and button handlers to
 * the shared InfoScreen helpers. Its injected RetainedViewModel yields an InfoViewModel whose
 * flowCallback must be a WrongPinErrorInfoViewCallback. That callback supplies both the sensor
 * name shown in the description and the two button actions. The properties are getters, so each
 * read goes through the view model again and needs injection to have run first.
 */
package com.meldalio.logbook.feature.cgm.rocheconfidence.connectionflow.connection

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.meldalio.architecture.android.viewBinding
import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.injector.Injectors
import com.meldalio.architecture.viewmodel.android.RetainedViewModel
import com.meldalio.logbook.common.legacy.navigation.android.R
import com.meldalio.logbook.common.legacy.navigation.android.databinding.FragmentInfoViewBinding
import com.meldalio.logbook.common.legacy.navigation.android.ui.FlowFragment
import com.meldalio.logbook.common.legacy.navigation.android.ui.components.info.InfoScreen
import com.meldalio.logbook.common.legacy.navigation.android.ui.components.info.InfoViewCallback
import com.meldalio.logbook.common.legacy.navigation.android.ui.components.info.InfoViewFlowRes
import com.meldalio.logbook.common.legacy.navigation.android.ui.components.info.InfoViewModel
import com.meldalio.logbook.common.legacy.navigation.android.ui.components.info.onCreate
import com.meldalio.logbook.common.legacy.navigation.android.ui.components.info.onViewCreated
import com.meldalio.logbook.feature.cgm.rocheconfidence.connectionflow.ConfidenceFlowInjector
import com.meldalio.resources.tools.ResourceProvider
import javax.inject.Inject

class WrongPinErrorInfoView : FlowFragment(R.layout.fragment_info_view), InfoScreen {

    override val binding: FragmentInfoViewBinding by viewBinding(FragmentInfoViewBinding::bind)
    override val fragment: Fragment get() = this
    /**
     * Arguments in order are the image, the title, the description with the sensor name filled in,
     * the primary label for entering the PIN again and the secondary label for choosing another
     * sensor.
     */
    override val flowResources: InfoViewFlowRes
        get() = InfoViewFlowRes(
            InfoViewFlowRes.ImageType.Drawable(com.meldalio.logbook.common.resources.drawable.R.drawable.confidence_pairing_failure),
            getString(com.meldalio.logbook.common.strings.R.string.wrongPin),
            resourceProvider.getMarkdown(
                com.meldalio.logbook.common.strings.R.string.wrongPIN_description,
                cgmFriendlyName
            ),
            getString(com.meldalio.logbook.common.strings.R.string.enterPINagain),
            getString(com.meldalio.logbook.common.strings.R.string.selectDifferentSensor)
        )
    /**
     * Copies the callback's two handlers into a new InfoViewCallback on every read, passing the
     * primary handler first and the secondary handler second.
     */
    override val flowCallbacks: InfoViewCallback
        get() {
            val callback = wrongPinErrorInfoViewCallback
            return InfoViewCallback(callback.onPrimaryButtonClicked, callback.onSecondaryButtonClicked)
        }
    @Inject
    lateinit var resourceProvider: ResourceProvider
    @Inject
    lateinit var retainedViewModel: RetainedViewModel<InfoViewModel>
    /**
     * Resolved on each access, so reading it before injection fails on the uninitialised lateinit
     * field.
     */
    override val viewModel: InfoViewModel
        get() = retainedViewModel.get()

    private val cgmFriendlyName: String
        get() = wrongPinErrorInfoViewCallback.cgmFriendlyName

    private val wrongPinErrorInfoViewCallback: WrongPinErrorInfoViewCallback
        get() = viewModel.flowCallback as WrongPinErrorInfoViewCallback

    override fun injectMembers() {
        (Injectors.get(
            InjectorArgs(
                this,
                ConfidenceFlowInjector::class,
                "com.meldalio.architecture.injector.Injectors.DEFAULT_ID",
                null
            )
        ) as ConfidenceFlowInjector).inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Calls the InfoScreen extension after the framework call, so the fragment's own creation
        // runs first.
        onCreate()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The explicit receiver selects the InfoScreen extension that takes no arguments rather
        // than this overridden lifecycle method.
        this.onViewCreated()
    }

    companion object {
        /**
         * The fully qualified class name serves as the screen id, and it is non-null for a named
         * class like this one.
         */
        val ID: String = requireNotNull(WrongPinErrorInfoView::class.qualifiedName)
    }
}
