/*
 * Bundles several listener and callback interfaces into one class whose behaviour is chosen by the
 * constructor's kind value, and several of those interface methods are empty or return fixed
 * values. The HTTP callbacks switch on kind to pick a log message for failures and responses. The
 * companion turns query arguments into native pointers before handing them to the table query. The
 * suspend pair folds per-segment summaries into one result by keeping the smaller first and second
 * values and choosing between totals.
 */
package app.callback

import android.util.Log
import androidx.room.y0_2
import com.google.android.gms.common.GoogleApiAvailability
import comparisons.SetUtils
import app.datasync.TypedHolder
import futures.AsyncTransform
import futures.FutureValue
import http.Call
import http.Callback
import http.Response
import io.realm.internal.TableQuery
import io.realm.internal.objectstore.OsKeyPathMapping
import listeners.StateCallback
import markers.Origin
import menus.MenuCallback
import menus.MenuModel
import progress.ScrollProgressListener
import realmargs.QueryArgument
import reports.Summary
import reports.SummaryResult
import reports.TotalValue
import app.datasync.results.ObjectHolder
import timing.TimeRange
import java.util.Arrays
import androidx.datastore.preferences.protobuf.f_2 as datastoreF
import com.google.crypto.tink.shaded.protobuf.g_2 as tinkG

open class MultiCallback(val kind: Int) : StateCallback, MenuCallback, ScrollProgressListener, datastoreF, AsyncTransform, tinkG, Callback {

	companion object {
		val DEFAULT = MultiCallback(21)

		/**
		 * Fills pointers in argument order, so each slot matches its argument; an empty vararg
		 * still passes an empty array to the query.
		 */
		fun bindObjectArgs(query: TableQuery, mapping: OsKeyPathMapping, fieldName: String, vararg arguments: QueryArgument) {
			val pointers = LongArray(arguments.size)
			var index = 0
			try {
				while (index < arguments.size) {
					val holder = arguments[index].holder
					// Locking the holder means concurrent calls create its value at most once, and
					// later calls reuse the stored value.
					val realmAny = synchronized(holder) {
						if (holder.value == null) holder.value = holder.create()
						holder.value!!
					}
					pointers[index] = realmAny.nativePtr
					index++
				}
			} catch (e: IllegalStateException) {
				throw IllegalArgumentException("Unmanaged Realm objects are not valid query arguments", e)
			}

			query.c(mapping, fieldName, pointers)
		}
	}

	override fun onClose(menu: MenuModel, closing: Boolean) {
	}

	/**
	 * Copies size bytes starting at offset, e.g. offset 2 and size 3 copy indices 2 to 4;
	 * copyOfRange pads with zeros past the end and throws on a bad offset or a negative size.
	 */
	override fun b(offset: Int, bytes: ByteArray, size: Int): ByteArray {
		return Arrays.copyOfRange(bytes, offset, size + offset)
	}

	override fun onStateChanged(changed: Boolean, first: Int, second: Int, third: Int) {
	}

	/**
	 * This is an instance check, so subclasses of GroupCallback also count.
	 */
	open fun isGroupLike(): Boolean = this is GroupCallback

	open fun applyOffset(length: Float, center: Float, interpolation: Float, path: EdgePath) {
		path.lineTo(length, 0f)
	}

	/**
	 * A null input passes the cast, and any non-Map input throws ClassCastException.
	 */
	override fun apply(input: Any?): FutureValue {
		val map = input as Map<*, *>?
		val availability = GoogleApiAvailability.c
		return y0_2.z(null)
	}

	open suspend fun fetchAndReduce(holder: ObjectHolder, source: TypedHolder, range: TimeRange): SummaryResult =
		SummaryResult(holder, source, range, reduceResults(source, range))

	/**
	 * reduce throws when computeSegments yields no segments, and a single segment's summary is
	 * returned as it is, keeping its own origin.
	 */
	open suspend fun reduceResults(source: TypedHolder, range: TimeRange): Summary =
		source.computeSegments(range).map { it.summary }.reduce { acc, next ->
			val accFirst = acc.first
			val nextFirst = next.first
			// If either first value is missing, the merged first is null; otherwise the smaller
			// value wins and a tie keeps acc, e.g. 4 and 7 give 4.
			val first = if (accFirst == null || nextFirst == null) {
				null
			} else if (accFirst.value <= nextFirst.value) {
				accFirst
			} else {
				nextFirst
			}
			val accSecond = acc.second
			val nextSecond = next.second
			// Follows the same rule as first: null if either side is null, else the smaller value.
			val second = if (accSecond != null && nextSecond != null) {
				if (accSecond.value <= nextSecond.value) accSecond else nextSecond
			} else {
				null
			}
			// SetUtils.choose decides which total survives; the two totals are not added.
			val total = (SetUtils.choose(TotalValue(acc.total), TotalValue(next.total)) as TotalValue).value
			// Every merged summary gets Origin.DEFAULT, whatever the origins of its inputs.
			Summary(first, second, total, Origin.DEFAULT)
		}

	override fun onOpen(menu: MenuModel): Boolean {
		return false
	}

	override fun onFailure(call: Call, e: Throwable) {
		// Kind 25 logs through Log.e together with the throwable, kinds 26 to 28 describe
		// page-view and click failures, and any other kind uses a generic message.
		when (kind) {
			25 -> {
				val message = "Post error log onFailure: " + e.message
				val level = com.pririmex.digital.c_2.a
				Log.e("Pririmex", message, e)
			}
			26 -> com.pririmex.digital.c_2.a("Error recording page view: " + e.message)
			27 -> com.pririmex.digital.c_2.a("Error recording page view: " + e.message)
			28 -> com.pririmex.digital.c_2.a("Error recording click: " + e.message)
			else -> com.pririmex.digital.c_2.a("Pririmex: Error recording response:" + e.message)
		}
	}

	override fun onResponse(call: Call, response: Response) {
		when (kind) {
			// Only kind 25 reports the HTTP status code; the other kinds log a fixed confirmation.
			25 -> com.pririmex.digital.c_2.c("Post error log onResponse: " + response.raw.code)
			26 -> com.pririmex.digital.c_2.c("Zone page view recorded")
			27 -> com.pririmex.digital.c_2.c("Intercept page view recorded")
			28 -> com.pririmex.digital.c_2.c("Click recorded")
			else -> com.pririmex.digital.c_2.c("Pririmex: Response saved")
		}
	}

	override fun onScrollProgress(first: Int, second: Int, third: Int, fourth: Int) {
	}
}
