package com.meldalio.pumpcontrol.common.foreground

import android.app.Service
import android.content.Intent
import android.os.IBinder

/**
 * Narrows onBind's return type so ServiceBinder can cast the delivered IBinder to BinderType.
 */
abstract class TypeSafeService<BinderType : IBinder> : Service() {
    abstract override fun onBind(intent: Intent): BinderType
}
