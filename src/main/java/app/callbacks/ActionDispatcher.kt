/*
 * Callback whose overrides each cast the three captured values to the types that override needs,
 * then forward them to a static helper or do the work inline. apply folds cursor rows of
 * dropped-event counts into per-source lists, reads the stored window start inside a transaction,
 * measures the database and assembles one result from a builder that it also changes. d branches
 * on kind: 5 starts a view intent remotely, 8 launches a block tied to the argument's cancellation
 * hook, and any other kind runs work on an executor.
 */
package app.callbacks

import android.app.Activity
import android.content.Intent
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.util.Log

import com.braze.ui.inappmessage.BrazeInAppMessageManager
import com.braze.ui.inappmessage.IInAppMessageViewWrapper
import com.braze.ui.inappmessage.listeners.IWebViewClientStateListener
import com.google.firebase.messaging.FirebaseMessaging
import com.meldalio.logbook.common.historysync.android.ActivityLifeCycleHelper
import com.meldalio.logbook.common.historysync.android.HistorySyncMergeResultUserService
import com.meldalio.logbook.features.editentry.EditEntryActivity
import com.meldalio.logbook.features.editentry.view.ActivityTypeView
import com.meldalio.logbook.features.editentry.view.LogbookTileGroupView

import java.util.ArrayList
import java.util.Collections
import java.util.HashMap
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicBoolean

import kotlin.jvm.internal.i0_2
import com.google.android.gms.tasks.Task

/**
 * Callback holding up to three captured values. [kind] selects what the values
 * mean in [d]; the other callbacks always read them the same way.
 */
class ActionDispatcher(
  val kind: Int,
  val first: Any?,
  val second: Any?,
  val third: Any?,
) :
  IWebViewClientStateListener,
  ge.f_2<Any?, Any?>,
  ActivityLifeCycleHelper.InCurrentActivityExecutor,
  ActivityTypeView.OnSelectActivityTypeViewClickedListener,
  z3.i_2<Any?>,
  uc.a_2<Any?>,
  tc.i_2<Any?, Any?> {

  /**
   * Fixes kind to 8 for d's coroutine branch; function is cast to qu.i_2 here, so a value of the
   * wrong type fails at construction.
   */
  constructor(context: ou.i_2, start: hy.d0_2, function: Function2<*, *, *>) :
    this(8, context, start, function as qu.i_2)

  override fun a() {
    BrazeInAppMessageManager.q(
      first as IInAppMessageViewWrapper,
      second as BrazeInAppMessageManager,
      third as Activity
    )
  }

  /**
   * Rows carry a source string, a reason code and a count in columns 0, 1 and 2. eventsBySource
   * may already hold lists, and the builder's c, e and b fields are overwritten before the result
   * is read back from them.
   */
  override fun apply(cursor: Any?): Any? {
    val store = first as tc.k
    val eventsBySource = second as HashMap<String, MutableList<pc.d_2>>
    val builder = third as com.google.firebase.messaging.f0_2
    val sourceMetrics = builder.d as ArrayList<pc.e_2>
    val eventCursor = cursor as Cursor
    while (eventCursor.moveToNext()) {
      val source = eventCursor.getString(0)
      val reasonCode = eventCursor.getInt(1)
      var reason = pc.c_2.REASON_UNKNOWN
      // Code 0 and any code outside 1 to 6 both give REASON_UNKNOWN, but only the unmatched codes
      // are logged: code 9 logs a warning, while code 0 is silent.
      if (reasonCode != 0) {
        if (reasonCode == 1) {
          reason = pc.c_2.MESSAGE_TOO_OLD
        } else if (reasonCode == 2) {
          reason = pc.c_2.CACHE_FULL
        } else if (reasonCode == 3) {
          reason = pc.c_2.PAYLOAD_TOO_BIG
        } else if (reasonCode == 4) {
          reason = pc.c_2.MAX_RETRIES_REACHED
        } else if (reasonCode == 5) {
          reason = pc.c_2.INVALID_PAYLOD
        } else if (reasonCode == 6) {
          reason = pc.c_2.SERVER_ERROR
        } else {
          v8.x_2.T(
            "SQLiteEventStore",
            "%d is not valid. No matched LogEventDropped-Reason found. Treated it as REASON_UNKNOWN",
            reasonCode
          )
        }
      }
      val count = eventCursor.getLong(2)
      // Rows that share a source collect into one list in cursor order; two rows for source A give
      // A two entries.
      if (!eventsBySource.containsKey(source)) {
        eventsBySource[source] = ArrayList()
      }
      eventsBySource[source]!!.add(pc.d_2(count, reason))
    }
    // Each source gets one metrics entry, in HashMap iteration order rather than cursor order.
    for (entry in eventsBySource.entries) {
      pc.e_2.c
      ArrayList<Any?>()
      sourceMetrics.add(pc.e_2(entry.key, Collections.unmodifiableList(entry.value)))
    }
    val now = store.b.b()
    val database: SQLiteDatabase = store.a()
    // setTransactionSuccessful is reached only when the read completes. endTransaction runs in
    // finally, so the transaction is closed even when the query throws.
    database.beginTransaction()
    val window: pc.g_2
    try {
      val cursor1 = database.rawQuery(
        "SELECT last_metrics_upload_ms FROM global_log_event_state LIMIT 1",
        arrayOf<String>()
      )
      try {
        cursor1.moveToNext()
        val start = cursor1.getLong(0)
        // The stored last-upload value starts the window, and the value read from store.b before
        // the transaction ends it.
        window = pc.g_2(start, now)
      } finally {
        cursor1.close()
      }
      database.setTransactionSuccessful()
    } finally {
      database.endTransaction()
    }
    builder.c = window
    val pageCount = store.a().compileStatement("PRAGMA page_count").simpleQueryForLong()
    // Size in bytes is page_size times page_count, e.g. 4096 × 250 = 1,024,000.
    val size = store.a().compileStatement("PRAGMA page_size").simpleQueryForLong() * pageCount
    val maxSize = tc.a_2.f.a
    val storageMetrics = pc.f_2(size, maxSize)
    builder.e = pc.b_2(storageMetrics)
    // builder.c, e and b were all assigned above, so the casts in the returned value read back
    // what this call computed.
    builder.b = store.e.get() as String?
    return pc.a_2(
      builder.c as pc.g_2,
      Collections.unmodifiableList(sourceMetrics),
      builder.e as pc.b_2,
      builder.b as String?
    )
  }

  override fun d(ledgerId: z3.h_2): Any? = when (kind) {
      5 -> {
        val intent = first as Intent
        val helper = second as m8.e_2
        val context = helper.a
        // The intent must have the VIEW action, a data Uri and the BROWSABLE category; each failed
        // check throws IllegalArgumentException before anything is sent.
        val nodeId = third as String?
        if ("android.intent.action.VIEW" != intent.action) {
          throw IllegalArgumentException("Only android.intent.action.VIEW action is currently supported for starting a remote activity")
        }
        if (intent.data == null) {
          throw IllegalArgumentException("Data Uri is required when starting a remote activity")
        }
        val categories: Set<String>? = intent.categories
        if (categories == null || !categories.contains("android.intent.category.BROWSABLE")) {
          throw IllegalArgumentException("The category android.intent.category.BROWSABLE must be present on the intent")
        }
        val nodeClient = helper.c
        val resultCallback = ka.u_2(helper, ledgerId, false)
        val executor = helper.b
        // A device with the watch feature broadcasts the intent directly. Otherwise a given nodeId
        // is looked up through nodeClient.d, and a null one goes through a call on nodeClient.i;
        // both paths attach success and failure listeners that run on helper.b.
        if (context.packageManager.hasSystemFeature("android.hardware.type.watch")) {
          context.sendBroadcast(m8.e_2.a(intent, m8.b_2(ledgerId, 1), nodeId, "com.google.android.wearable.app"))
        } else if (nodeId != null) {
          val task: ge.p_2 = nodeClient.d(nodeId)
          val onSuccess = m8.c_2(resultCallback, nodeId, helper, intent, ledgerId)
          task.d(executor, a4.u_2(onSuccess, 24))
          task.c(executor, m8.a_2(0, resultCallback))
        } else {
          val client = nodeClient.i
          val call = ie.d1_2(client, 0)
          client.b.b(0, call)
          val task: ge.p_2 = fd.i_2.f(call, com.pririmex.digital.e_2(18))
          val onSuccess = m8.d_2(resultCallback, ledgerId, nodeClient, helper, intent, 0)
          task.d(executor, a4.u_2(onSuccess, 25))
          task.c(executor, m8.a_2(1, resultCallback))
        }
        Unit
      }
      8 -> {
        val coroutineContext = first as ou.i_2
        val start = second as hy.d0_2
        val block = third as qu.i_2
        val job = coroutineContext.get(hy.i1_2.a) as hy.j1_2?
        val cancelJob = of.v_2(job, 4)
        val directExecutor = u8.n_2.INSTANCE
        val cancellation = ledgerId.c
        // When ledgerId has a hook, cancelJob is registered on the direct executor; when it has
        // none, nothing links cancellation to the job.
        if (cancellation != null) {
          cancellation.a(cancelJob, directExecutor)
        }
        hy.f0_2.C(hy.f0_2.a(coroutineContext), null, start, u8.u_2(block as Function2<*, *, *>, ledgerId, null), 1)
      }
      else -> {
        val executor = first as Executor
        val label = second as String?
        val work = third as Function0<Any?>
        // The flag is shared by markCancelled and by the runnable handed to executor.
        val cancelled = AtomicBoolean(false)
        val markCancelled = u8.s_2(cancelled, 0)
        val directExecutor = u8.n_2.INSTANCE
        val cancellation = ledgerId.c
        if (cancellation != null) {
          cancellation.a(markCancelled, directExecutor)
        }
        executor.execute(u8.t_2(cancelled, ledgerId, work, 0))
        // label is returned once execute returns, which may be before work has run.
        label
      }
    }

  /**
   * Logs at debug level (3) when the tag is loggable, stores the event through store.c, then calls
   * runner.a.U with the request. The Long from store.c is discarded and null is returned.
   */
  override fun execute(): Any? {
    val runner = first as rc.b_2
    val request = second as mc.j
    val event = third as mc.i_2
    val store = runner.d as tc.k
    val priority = request.c
    val name = event.a
    val destination = request.a
    val tag = "TRuntime.".plus("SQLiteEventStore")
    if (Log.isLoggable(tag, 3)) {
      Log.d(tag, "Storing event with priority=" + priority + ", name=" + name + " for destination " + destination)
    }
    store.c(tc.f_2(0, store, event, request)) as Long
    runner.a.U(request, 1, false)
    return null
  }

  override fun g(task: Any?): Task<Any?> = FirebaseMessaging.b(
      first as FirebaseMessaging,
      second as String?,
      third as com.google.firebase.messaging.h0_2,
      task as String?
    )

  override fun executeInActivity(activity: Activity) = HistorySyncMergeResultUserService.executeInActivity(
      first as Function1<Any?, Any?>,
      second as HistorySyncMergeResultUserService,
      third as i0_2,
      activity
    )

  override fun onSelectActivityTypeViewClicked(view: ActivityTypeView) = EditEntryActivity.selectActivityType(
      first as EditEntryActivity,
      second as LogbookTileGroupView,
      third as i0_2,
      view
    )
}
