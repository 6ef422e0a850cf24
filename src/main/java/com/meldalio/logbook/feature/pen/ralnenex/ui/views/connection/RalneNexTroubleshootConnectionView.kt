/*
 * Fragment that shows a numbered checklist for getting the pen to connect by NFC, plus a button to
 * contact support. It injects itself in onCreate. While its view is started, it collects the
 * retained view model's state and sends throttled button clicks to the destination args'
 * onContactSupport callback. Each resume dispatches AwaitNfcTag to the view model. The companion
 * object makes the fragment a navigation destination that takes the connection view model's Args.
 */
package com.meldalio.logbook.feature.pen.ralnenex.ui.views.connection

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.meldalio.architecture.android.launchWhenViewStartedCancelWhenViewStopped
import com.meldalio.architecture.android.viewBinding
import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.injector.Injectors
import com.meldalio.architecture.navigation.destination.Destination
import com.meldalio.architecture.navigation.destination.DestinationArgsProvider
import com.meldalio.architecture.viewmodel.android.RetainedViewModel
import com.meldalio.architecture.viewmodel.android.dispatch
import com.meldalio.architecture.viewmodel.android.state
import com.meldalio.flowbinding.view.throttledClicks
import com.meldalio.logbook.common.device.nfc.NfcScanner
import com.meldalio.logbook.feature.pen.ralnenex.R
import com.meldalio.logbook.feature.pen.ralnenex.databinding.FragmentNovoTroubleshootConnectionViewBinding
import com.meldalio.logbook.feature.pen.ralnenex.di.RalneNexFragmentInjector
import com.meldalio.resources.tools.ResourceProvider
import com.meldalio.resources.tools.setOnApplyVerticalInsets
import com.meldalio.ui.components.instructionview.api.numberedBulletInstructionsOf
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class RalneNexTroubleshootConnectionView : Fragment(R.layout.fragment_novo_troubleshoot_connection_view) {

     @Inject lateinit var viewModel: RetainedViewModel<RalneNexConnectionViewModel>
     @Inject internal lateinit var argsProvider: DestinationArgsProvider<RalneNexConnectionViewModel.Args>
     @Inject internal lateinit var resourceProvider: ResourceProvider
     @Inject lateinit var nfcScanner: NfcScanner

     private val binding by viewBinding(FragmentNovoTroubleshootConnectionViewBinding::bind)

     /**
      * The args are read from argsProvider on every access, so the property is only usable after
      * inject(this) has set argsProvider.
      */
     internal val args
          get() = argsProvider.get()

     override fun onCreate(savedInstanceState: Bundle?) {
          super.onCreate(savedInstanceState)
          (Injectors.get(
               InjectorArgs(
                    this,
                    RalneNexFragmentInjector::class,
                    "com.meldalio.architecture.injector.Injectors.DEFAULT_ID",
                    null
               )
          ) as RalneNexFragmentInjector).inject(this)
          // Collection starts each time the view starts and is cancelled when it stops, so
          // bindState and bindActions run again and create new collectors on every start.
          launchWhenViewStartedCancelWhenViewStopped {
               bindState()
               bindActions()
          }
     }

     override fun onResume() {
          super.onResume()
          // This runs on every resume, including a return from the background, so AwaitNfcTag
          // reaches the view model again each time.
          viewModel.dispatch(RalneNexConnectionViewModel.Action.AwaitNfcTag)
     }

     private fun CoroutineScope.bindState() {
          // The state is collected without being rendered, so the view model's state flow stays
          // subscribed only while the view is started.
          viewModel.state.launchIn(this)
     }

     private fun CoroutineScope.bindActions() {
          // Each click that throttledClicks emits calls the onContactSupport callback from the
          // current args.
          binding.novoTroubleshootConnectionContactSupportButton.throttledClicks()
               .onEach { args.onContactSupport() }
               .launchIn(this)
     }

     override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
          super.onViewCreated(view, savedInstanceState)

          // The seven markdown strings become the steps in the order listed, so reordering these
          // arguments reorders the steps on screen.
          binding.novoTroubleshootConnectionInstructionList.instructions = (
               numberedBulletInstructionsOf(
                    true,
                    resourceProvider.getMarkdown(com.meldalio.logbook.common.strings.R.string.locateChipManual),
                    resourceProvider.getMarkdown(com.meldalio.logbook.common.strings.R.string.dosePenZero),
                    resourceProvider.getMarkdown(com.meldalio.logbook.common.strings.R.string.alignPenToPhone),
                    resourceProvider.getMarkdown(com.meldalio.logbook.common.strings.R.string.keepPenStill),
                    resourceProvider.getMarkdown(com.meldalio.logbook.common.strings.R.string.pen_automaticDateTimeOn),
                    resourceProvider.getMarkdown(com.meldalio.logbook.common.strings.R.string.checkDevice),
                    resourceProvider.getMarkdown(com.meldalio.logbook.common.strings.R.string.removeAccessoriesNfc)
               )
          )

          // Only the bottom inset is applied. It replaces the bottom padding, while the left, top
          // and right padding keep their existing values.
          binding.content.setOnApplyVerticalInsets { _, bottom, _ ->
               val content: View = binding.content
               content.setPadding(
                    /* left = */ content.paddingLeft,
                    /* top = */ content.paddingTop,
                    /* right = */ content.paddingRight,
                    /* bottom = */ bottom
               )
          }
     }

     /**
      * The Destination behaviour is delegated to an instance built from this fragment's class.
      * NAME is the class's simple name and has the nullable type that simpleName returns.
      */
     companion object : Destination<RalneNexConnectionViewModel.Args> by Destination(
          RalneNexTroubleshootConnectionView::class
     ) {
          val NAME = RalneNexTroubleshootConnectionView::class.simpleName
     }
}
