/*
 * Marker type for the custom views a notification can carry.
 */
package com.meldalio.notification.api

public interface CustomViewWrapper
