/*
 * Wraps the default EventBus so that callers build and post a MessageEvent in one call. The
 * overload is chosen by whether the event is keyed by EventType or by a plain string, and by which
 * payload field it fills. register and unregister act on that same default bus.
 */
package com.rallalor.base.eventbus

import org.greenrobot.eventbus.EventBus
import android.os.Parcelable

/**
 * @title eventbus 的工具类，方便使用
 */
object EventBusUtils {
    fun notifyEvent(type: EventType, data: String, from: String) {
        // Because data is a String, this resolves to the type/data/from constructor, so the text
        // lands in data, not obj.
        EventBus.getDefault().post(MessageEvent(type, data, from))
    }

    fun notifyEventData(type: EventType, obj: Any?, data: String?) {
        // Builds with the obj constructor and then sets data, so data may be null here.
        val messageEvent = MessageEvent(type, obj)
        messageEvent.data = data
        EventBus.getDefault().post(messageEvent)
    }

    fun register(subscriber: Any) {
        val eventBus = EventBus.getDefault()
        // An already registered subscriber is skipped instead of being registered twice.
        if (!eventBus.isRegistered(subscriber)) {
            eventBus.register(subscriber)
        }
    }

    fun unregister(subscriber: Any) {
        EventBus.getDefault().unregister(subscriber)
    }

    fun notifyEvent(eventTypeString: String, data: String, parcel: Parcelable) {
        // String-keyed events leave eventType null, so subscribers must tell them apart by
        // eventTypeString.
        val messageEvent = MessageEvent(eventTypeString)
        messageEvent.data = data
        messageEvent.parcele = parcel
        EventBus.getDefault().post(messageEvent)
    }

    fun notifyEvent(eventTypeString: String, obj: Any) {
        val messageEvent = MessageEvent(eventTypeString)
        messageEvent.obj = obj
        EventBus.getDefault().post(messageEvent)
    }

    fun notifyEvent(type: EventType, obj: Any?) {
        EventBus.getDefault().post(MessageEvent(type, obj))
    }

    fun notifyEvent(type: EventType, obj: Any?, from: String?) {
        EventBus.getDefault().post(MessageEvent(type, obj, from))
    }
}
