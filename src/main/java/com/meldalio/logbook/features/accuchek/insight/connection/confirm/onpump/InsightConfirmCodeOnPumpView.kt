/*
 * Fragment for the step that confirms the pairing code on the pump. It receives a retained view
 * model holder by field injection from the connection flow injector. It keeps the screen awake
 * while its view is shown and attaches the view model once the view exists. Because viewModel
 * reads from the injected holder, injectMembers must run before viewModel is first used.
 */
package com.meldalio.logbook.features.accuchek.insight.connection.confirm.onpump

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.injector.Injectors
import com.meldalio.architecture.viewmodel.android.RetainedViewModel
import com.meldalio.logbook.common.legacy.navigation.android.ui.FlowFragment
import com.meldalio.logbook.features.accuchek.insight.InsightConnectionFlowInjector
import com.meldalio.logbook.features.accuchek.insight.R
import javax.inject.Inject

class InsightConfirmCodeOnPumpView :
    FlowFragment(R.layout.fragment_insight_confirm_code_on_pump) {

    companion object {
        const val NAME = "InsightConfirmCodeOnPump"

        /**
         * simpleName is nullable, so a missing name becomes the string "null".
         */
        val ID: String = InsightConfirmCodeOnPumpView::class.simpleName.toString()
    }

    @Inject
    lateinit var retainedViewModel: RetainedViewModel<InsightConfirmCodeOnPumpViewModel>

    override val viewModel: InsightConfirmCodeOnPumpViewModel
        get() = retainedViewModel.get()

    /**
     * Looks up the injector by class and a fixed id string, then casts it; an injector of another
     * type throws ClassCastException.
     */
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

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // Prevent the screen from locking while this screen is in front.
        view?.keepScreenOn = true
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.attach()
    }
}
