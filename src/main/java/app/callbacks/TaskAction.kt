/*
 * Single function object whose kind picks one branch. Most branches cast the two captured values
 * and the argument, then forward them to a static helper or a DAO insert; a few do the work
 * inline. The inline branches draw with a captured style, fold a result into a shared flag, build
 * a text selection menu with copy and select-all items, or run a workspec UPDATE on the given
 * connection. The d0_2 flag in kinds 4 and 5 persists across calls, so the order of calls matters
 * there, and any kind not listed reaches the final onCccdWrite branch.
 */
package app.callbacks

import android.content.Context

import com.braze.models.inappmessage.IInAppMessage
import com.braze.ui.inappmessage.BrazeInAppMessageManager
import com.fasterxml.jackson.databind.introspect.AnnotatedMember
import com.fasterxml.jackson.module.kotlin.KotlinAnnotationIntrospector
import com.meldalio.android.boluscalculator.common.resources.ResourceProvider
import com.meldalio.android.boluscalculator.features.calculator.BolusCalculatorFragment
import com.meldalio.android.boluscalculator.features.calculator.BolusCalculatorViewModel
import com.meldalio.android.boluscalculator.features.settings.pages.generaltherapy.GeneralTherapyDialogsKt
import com.meldalio.android.domain.RealmPumpBasalRateConfig
import com.meldalio.android.domain.dao.RealmPumpBasalRateConfigDAO
import com.meldalio.architecture.navigation.destination.contract.ArgsContractBuilder
import com.meldalio.architecture.navigation.destination.contract.OnlyIfActiveKt
import com.meldalio.architecture.navigation.destination.contract.OnlyOnceContract
import com.meldalio.architecture.navigation.destination.contract.OnlyOnceKt
import com.meldalio.architecture.statestore.builder.StoreBuilderDsl
import com.meldalio.architecture.statestore.managed.ReductionScope
import com.meldalio.bluecandy.android.scanning.ActivatableChannel
import com.meldalio.bluecandy.api.gatt.dataconverters.ClientCharacteristicConfigurationValue
import com.meldalio.bluecandy.api.gatt.specification.CharacteristicSpecification
import com.meldalio.bluecandy.service.acs.AuthorizationControlServerApplication
import com.meldalio.ui.components.dialog.alert.AlertDialogData

import kotlin.jvm.internal.d0_2
import kotlinx.coroutines.CoroutineScope
import androidx.compose.foundation.interaction.MutableInteractionSource

/**
 * Single-argument callback holding two captured values; [kind] selects what the
 * values mean and what is done with the argument.
 */
class TaskAction(
  val kind: Int,
  val first: Any?,
  val second: Any?,
) : Function1<Any?, Any?> {

  /**
   * Discards owner and fixes kind 7, whose branch reads first as the selection and second as the
   * layout.
   */
  constructor(owner: b1.s_2, first: w.d0_2, second: b1.e0_2) : this(7, first, second)

  override fun invoke(it: Any?): Any? {
    return when (kind) {
      0 -> {
        BrazeInAppMessageManager.l(first as BrazeInAppMessageManager, second as String?, it as IInAppMessage) }
      1 -> {
        (first as MutableInteractionSource as f0.l_2).c(second as f0.m_2)
        Unit }
      2 -> {
        // Kinds 2 and 3 differ only in where the drawn value comes from: first itself, or
        // holder.c. In both, scope.a() runs before drawing with the fixed arguments 0.0f, null and
        // 60.
        val outline = first as e2.i_2
        val style = second as e2.q_2
        val scope = it as g2.c_2 as w2.i0_2
        scope.a()
        g2.e_2.q0(scope, outline, style, 0.0f, null, 60)
        Unit }
      3 -> {
        val holder = first as e2.j0_2
        val style = second as e2.q_2
        val scope = it as g2.c_2 as w2.i0_2
        scope.a()
        g2.e_2.q0(scope, holder.c, style, 0.0f, null, 60)
        Unit }
      4 -> {
        // mine.a is ORed with each result and kept, and the negation is returned. Starting from
        // false, a false result returns true, while a true result sets the flag and returns false;
        // from then on every call returns false.
        val mine = second as d0_2
        val other = (it as b0.u0_2).n0(first as n2.b_2)
        (mine.a || other).also { mine.a = it }.not() }
      5 -> {
        val mine = second as d0_2
        val other = (it as b0.u0_2).z(first as q2.s_2)
        (mine.a || other).also { mine.a = it }.not() }
      6 -> {
        (first as MutableInteractionSource as f0.l_2).c(second as f0.i_2)
        Unit }
      7 -> {
        val selection = first as w.d0_2
        val layout = second as b1.e0_2
        val result = it as b1.b0_2
        // The range runs from 0 to the length of the text at result.f.a.a.b, so it spans the whole
        // text, e.g. 0 to 12 for a 12-character string.
        b1.s_2.m(selection, layout, result, 0, result.f.a.a.b.length)
        Unit }
      8 -> {
        val scope = first as CoroutineScope
        val state = second as x2.b1_2
        val text = it as h3.h_2
        hy.f0_2.C(scope, null, hy.d0_2.UNDISPATCHED, androidx.lifecycle.b_2(state, text, null, 7), 1)
        Unit }
      9 -> {
        val manager = first as b1.w1_2
        val callback = second as Function1<Any?, Any?>
        val value = it as b1.e0_2
        // manager.l runs before the callback receives the same value.
        manager.l(value)
        callback.invoke(value)
        Unit }
      10 -> {
        val manager = first as b1.w1_2
        val context = second as Context
        val menu = it as s0.a_2
        menu.a()
        val items = menu.a
        // canCopy decides the copy item: when it is false, the menu gets no copy entry.
        val canCopy = manager.h()
        val copyAction = b1.k0_2(manager, 5)
        val resources = context.resources
        val copyHandler = b1.z1_2(copyAction, null, 0)
        if (canCopy) {
          val label = resources.getString(android.R.string.copy)
          items.a(t0.d_2(label, copyHandler, android.R.attr.actionModeCopyDrawable, t0.e_2.b))
        }
        val state = manager.a
        val list = state.d(manager.j())
        // Stays true only while every non-empty entry is covered by a full-length range.
        var allSelected = true
        // An empty list leaves allSelected true, so no select-all item is added.
        if (!list.isEmpty()) {
          val size = list.size
          for (i in 0 until size) {
            val entry = list.get(i) as b1.t_2
            val text = entry.d()
            // Entries with empty text are skipped. Otherwise the range length must equal the text
            // length: offsets 2 and 7 against 5 characters pass, while 0 and 3 fail and stop the
            // loop.
            if (text.b.length != 0) {
              val range = state.a().e(entry.a) as b1.e0_2?
              if (range == null || Math.abs(range.a.b - range.b.b) != text.b.length) {
                allSelected = false
                break
              }
            }
          }
        }
        val selectAllSecondary = b1.k0_2(manager, 6)
        val selectAllAction = b1.k0_2(manager, 7)
        val resources1 = context.resources
        val selectAllHandler = b1.z1_2(selectAllAction, selectAllSecondary, 0)
        // Select-all is offered only when some non-empty entry is not fully covered.
        if (!allSelected) {
          val label = resources1.getString(android.R.string.selectAll)
          items.a(t0.d_2(label, selectAllHandler, android.R.attr.actionModeSelectAllDrawable, t0.e_2.d))
        }
        menu.a()
        Unit
      }
      11 -> {
        // Kinds 11 to 14, 17 and 18 share one shape: the captured entity is inserted through the
        // captured DAO's b on the supplied connection.
        val dao = first as c9.d_2
        val entity = second as c9.a_2
        val connection = it as androidx.sqlite.SQLiteConnection
        dao.b.insert(connection, entity)
        Unit }
      12 -> {
        val dao = first as c9.l_2
        val entity = second as c9.j
        val connection = it as androidx.sqlite.SQLiteConnection
        dao.b.insert(connection, entity)
        Unit }
      13 -> {
        val dao = first as c9.o_2
        val entity = second as c9.n_2
        val connection = it as androidx.sqlite.SQLiteConnection
        dao.b.insert(connection, entity)
        Unit }
      14 -> {
        val dao = first as c9.q_2
        val entity = second as c9.p_2
        val connection = it as androidx.sqlite.SQLiteConnection
        dao.b.insert(connection, entity)
        Unit }
      15 -> {
        val x = first as u8.o0_2 ; val y = second as String? ; val connection = it as androidx.sqlite.SQLiteConnection
        // Binds mq.a_2.P(x) as state and y as id, steps once, and returns the changed-row count,
        // e.g. 0 when no row has that id. The statement is closed in finally even if binding or
        // stepping throws.
        val statement = connection.prepare("UPDATE workspec SET state=? WHERE id=?")
        val updated: Int
        try {
          statement.bindLong(1, mq.a_2.P(x))
          statement.bindText(2, y)
          statement.step()
          updated = androidx.room.util.getTotalChangedRows(connection) }
        finally { statement.close() }
        updated
      }
      16 -> {
        val x = first as u8.i_2 ; val y = second as String? ; val connection = it as androidx.sqlite.SQLiteConnection
        // Same pattern for output, with x converted by u8.h_2.L into a blob; unlike kind 15, this
        // branch returns Unit, so the changed-row count is not reported.
        val statement = connection.prepare("UPDATE workspec SET output=? WHERE id=?")
        try {
          u8.i_2.b
          statement.bindBlob(1, u8.h_2.L(x))
          statement.bindText(2, y)
          statement.step()
           }
        finally { statement.close() }
        Unit
      }
      17 -> {
        val dao = first as c9.d0_2
        val entity = second as c9.t_2
        val connection = it as androidx.sqlite.SQLiteConnection
        dao.b.insert(connection, entity)
        Unit }
      18 -> {
        val dao = first as c9.f0_2
        val entity = second as c9.e0_2
        val connection = it as androidx.sqlite.SQLiteConnection
        dao.b.insert(connection, entity)
        Unit }
      19 -> {
        // Kinds 19 to 24 cast first, second and the argument to the helper's parameter types and
        // pass them straight to the named static method.
        KotlinAnnotationIntrospector.b(first as AnnotatedMember, second as KotlinAnnotationIntrospector, it as AnnotatedMember) }
      20 -> {
        BolusCalculatorFragment.buildIncompatibleSettingsDialog(first as BolusCalculatorViewModel.ExternalEffect.IncompatibleSettingsDialog, second as BolusCalculatorFragment, it as AlertDialogData) }
      21 -> {
        BolusCalculatorFragment.buildReviewDialog(first as BolusCalculatorViewModel.ExternalEffect.ReviewDialog, second as BolusCalculatorFragment, it as AlertDialogData) }
      22 -> {
        BolusCalculatorFragment.buildMessageDialog(first as BolusCalculatorFragment, second as String?, it as AlertDialogData) }
      23 -> {
        GeneralTherapyDialogsKt.buildDialog(first as ResourceProvider, second as String?, it as AlertDialogData) }
      24 -> {
        RealmPumpBasalRateConfigDAO.getRealm(first as RealmPumpBasalRateConfigDAO, second as RealmPumpBasalRateConfig, it as au.h_2) }
      25 -> {
        // Kinds 25 and 26 hand the captured function and the uncast argument to the helper.
        OnlyIfActiveKt.invokeIfActive(first as ArgsContractBuilder, second as Function1<Any?, Any?>, it) }
      26 -> {
        OnlyOnceKt.dispatch(first as OnlyOnceContract, second as Function1<Any?, Any?>, it) }
      27 -> {
        StoreBuilderDsl.reduce(first, second as Function1<Any?, Any?>, it as ReductionScope) }
      28 -> {
        // The argument is cast to a nullable Throwable, so a null error is passed through.
        ActivatableChannel.onError(first as ActivatableChannel, second as jy.q_2, it as Throwable?) }
      else -> {
        // Catch-all branch: its casts throw ClassCastException when kind is outside 0 to 28 and
        // the values are not of these types.
        AuthorizationControlServerApplication.onCccdWrite(
          first as CharacteristicSpecification.CccdConfigurable,
          second as AuthorizationControlServerApplication,
          it as ClientCharacteristicConfigurationValue
        )
      }
    }
  }
}
