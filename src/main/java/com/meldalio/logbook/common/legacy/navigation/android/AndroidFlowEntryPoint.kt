/*
 * Makes flow entry points Parcelable so Android can pass them inside Bundles.
 */
package com.meldalio.logbook.common.legacy.navigation.android

import android.os.Parcelable
import com.meldalio.logbook.common.legacy.navigation.android.api.FlowEntryPoint

interface AndroidFlowEntryPoint : FlowEntryPoint, Parcelable
