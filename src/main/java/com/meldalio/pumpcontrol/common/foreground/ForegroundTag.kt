/*
 * Marker interface with no members, so any type may implement it.
 */
package com.meldalio.pumpcontrol.common.foreground

interface ForegroundTag
