/*
 * Event with no data; subscribers select it with EventBus.events<UpdateScreenEvent>().
 */
package com.meldalio.logbook.common.legacy.eventbus

class UpdateScreenEvent: Event
