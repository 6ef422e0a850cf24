/*
 * Wraps optional RemoteViews as a CustomViewWrapper.
 */
package com.meldalio.notification.android

import android.widget.RemoteViews
import com.meldalio.notification.api.CustomViewWrapper

data class DefaultCustomViewWrapper(val remoteViews: RemoteViews?) : CustomViewWrapper
