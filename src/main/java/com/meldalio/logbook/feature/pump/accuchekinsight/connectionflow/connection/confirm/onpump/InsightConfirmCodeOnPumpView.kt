/*
 * A fragment that shows the confirm-code-on-pump layout within the connection flow. It first
 * injects itself through the flow injector, which fills in the retained view model that the
 * fragment exposes as its flow view model. After that it keeps the screen on while its view
 * exists, attaches the view model whenever a view is created, and pads the content so it sits
 * clear of the bottom system inset.
 */
package com.meldalio.logbook.feature.pump.accuchekinsight.connectionflow.connection.confirm.onpump

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.meldalio.architecture.android.viewBinding
import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.injector.Injectors
import com.meldalio.architecture.viewmodel.android.RetainedViewModel
import com.meldalio.logbook.common.legacy.navigation.android.ui.FlowFragment
import com.meldalio.logbook.feature.pump.accuchekinsight.R
import com.meldalio.logbook.feature.pump.accuchekinsight.connectionflow.InsightConnectionFlowInjector
import com.meldalio.logbook.feature.pump.accuchekinsight.databinding.FragmentInsightConfirmCodeOnPumpBinding
import com.meldalio.resources.tools.setOnApplyVerticalInsets

import javax.inject.Inject

class InsightConfirmCodeOnPumpView :
    FlowFragment(R.layout.fragment_insight_confirm_code_on_pump) {

    private val binding: FragmentInsightConfirmCodeOnPumpBinding by viewBinding(
        FragmentInsightConfirmCodeOnPumpBinding::bind
    )

    @Inject
    lateinit var retainedViewModel: RetainedViewModel<InsightConfirmCodeOnPumpViewModel>

    /**
     * Each read calls retainedViewModel.get(), so reading it before injectMembers has run throws
     * because the lateinit field is still unset.
     */
    override val viewModel: InsightConfirmCodeOnPumpViewModel
        get() = retainedViewModel.get()

    override fun injectMembers() {
        (Injectors.get(
            InjectorArgs(
                this,
                InsightConnectionFlowInjector::class,
                "com.meldalio.architecture.injector.Injectors.DEFAULT_ID",
                null
            )
        ) as InsightConnectionFlowInjector).inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = super.onCreateView(inflater, container, savedInstanceState).also {
        // Keeps the display awake while this view is attached, so the screen does not sleep during
        // the step.
        it.keepScreenOn = true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This runs on every view creation, so it runs again whenever the view is recreated for
        // the same fragment.
        viewModel.attach()

        // Keep the content above the bottom system inset
        binding.root.setOnApplyVerticalInsets { _, bottomInset, _ ->
            val content = binding.content
            // Only the bottom padding changes and the other sides keep their values, so the inset
            // replaces any bottom padding set by the layout.
            content.setPadding(content.paddingLeft, content.paddingTop, content.paddingRight, bottomInset)
        }
    }

    companion object {
        const val NAME = "InsightConfirmCodeOnPump"
        /**
         * requireNotNull would throw only if qualifiedName were null, which happens for local or
         * anonymous classes, not for this named class.
         */
        val ID: String = requireNotNull(InsightConfirmCodeOnPumpView::class.qualifiedName)
    }
}
