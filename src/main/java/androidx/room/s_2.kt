/*
 * Binder endpoint that receives a string array on transaction code 1 and passes it to a, which
 * launches a coroutine in the scope of d and returns at once. Registering under the descriptor
 * h_2.a lets same-process callers get this object directly instead of a proxy.
 */
@file:Suppress("UNCHECKED_CAST")

package androidx.room

import android.os.Binder
import android.os.IBinder
import android.os.Parcel
import android.os.RemoteException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class s_2(@JvmField val d: v_2) : Binder(), h_2 {

    init {
        attachInterface(this, h_2.a)
    }

    override fun a(tables: Array<String>) {
        val client = d
        client.d.launch(block = androidx.lifecycle.v0_2(tables, client, null, 1) as suspend CoroutineScope.() -> Unit)
    }

    override fun asBinder(): IBinder {
        return this
    }

    @Throws(RemoteException::class)
    override fun onTransact(code: Int, data: Parcel, reply: Parcel?, flags: Int): Boolean {
        val descriptor: String = h_2.a
        if (code >= IBinder.FIRST_CALL_TRANSACTION && code <= IBinder.LAST_CALL_TRANSACTION) {
            // The descriptor check applies only to call codes, and a mismatch throws a
            // SecurityException.
            data.enforceInterface(descriptor)
        }
        if (code == IBinder.INTERFACE_TRANSACTION) {
            reply!!.writeString(descriptor)
            return true
        }
        if (code != 1) {
            // Any code other than 1 falls through to the default Binder handling.
            return super.onTransact(code, data, reply, flags)
        }
        // A null array fails here with a NullPointerException.
        a(data.createStringArray()!!)
        return true
    }
}
