/*
 * Builds the log entry list for one configuration. Default puts a status adapter in front of the
 * entry list. EntriesOnly uses the entry list alone, with a transparent background and no start
 * padding. The loader receives both adapters along with the repo, converter and dispatchers, so it
 * can fill them. The click handler listens to the entry list only, and the wrapper joins the
 * combined adapter, handler and loader for the caller.
 */
package com.meldalio.logbook.feature.home.simplelogentryadapter

import androidx.recyclerview.widget.ConcatAdapter

import com.meldalio.async.coroutine.DispatcherProvider
import com.meldalio.cgm.common.logentryadapter.LogEntryAdapterConfiguration
import com.meldalio.cgm.common.logentryadapter.LogEntryAdapterWrapper
import com.meldalio.cgm.common.logentryadapter.LogEntryAdapterWrapperFactory
import com.meldalio.logbook.common.logentry.core.dawn.ReadonlyEntryRepo
import com.meldalio.logbook.ui.component.logentrylist.LogEntryListAdapterFactory
import com.meldalio.logbook.ui.component.logentrylist.R
import com.meldalio.logbook.ui.component.logentrylist.converter.ReadonlyEntryListConverter

import kotlinx.coroutines.CoroutineScope

class SimpleLogEntryAdapterWrapperFactory(
  private val logEntryListAdapterFactory: LogEntryListAdapterFactory,
  private val readonlyEntryListConverter: ReadonlyEntryListConverter,
  private val readonlyEntryRepo: ReadonlyEntryRepo,
  private val dispatcherProvider: DispatcherProvider,
) : LogEntryAdapterWrapperFactory {

  override fun createAdapterWrapper(
    scope: CoroutineScope,
    configuration: LogEntryAdapterConfiguration
  ): LogEntryAdapterWrapper {
    val statusAdapter = when (configuration) {
      LogEntryAdapterConfiguration.Default -> SimpleLogEntryStatusAdapter(scope)
      LogEntryAdapterConfiguration.EntriesOnly -> null
    }
    val logEntryListAdapter = when (configuration) {
      LogEntryAdapterConfiguration.Default -> logEntryListAdapterFactory()
      LogEntryAdapterConfiguration.EntriesOnly -> logEntryListAdapterFactory(
        backgroundColor = android.R.color.transparent,
        horizontalPadding = R.dimen.log_entry_start_padding_none
      )
    }
    // statusAdapter is null for EntriesOnly, and the loader is given it either way.
    val logEntryLoader =
      SimpleLogEntryLoader(
        statusAdapter,
        logEntryListAdapter,
        readonlyEntryRepo,
        readonlyEntryListConverter,
        dispatcherProvider
      )
    val clickEventHandler =
      SimpleLogEntryClickEventHandler(
        logEntryListAdapter
      )
    // ConcatAdapter shows the status rows before the entries, following argument order.
    val adapter = if (statusAdapter != null) ConcatAdapter(statusAdapter, logEntryListAdapter) else logEntryListAdapter
    return SimpleLogEntryAdapterWrapper(
      adapter,
      clickEventHandler,
      logEntryLoader,
    )
  }
}
