package com.rallalor.base.eventbus

import O6.EventBus
import android.os.Parcelable
import java.util.logging.Level

/**
 * @title eventbus 的工具类，方便使用
 */
object EventBusUtils {
    fun notifyEvent(type: EventType, data: String, from: String) {
        EventBus.getDefault().post(MessageEvent(type, data, from))
    }

    /**
     * Data is set afterwards because the three-argument (type, obj, String) constructor would
     * store it in from.
     */
    fun notifyEventData(type: EventType, obj: Any?, data: String?) {
        val messageEvent = MessageEvent(type, obj)
        messageEvent.data = data
        EventBus.getDefault().post(messageEvent)
    }

    fun register(subscriber: Any) {
        val eventBus = EventBus.getDefault()
        var subscribed: Boolean
        // Checks under the bus's own lock, so an already registered subscriber is skipped instead
        // of being registered twice.
        synchronized(eventBus) { subscribed = eventBus.typesBySubscriber.containsKey(subscriber) }
        if (!subscribed) {
            eventBus.register(subscriber)
        }
    }

    fun unregister(subscriber: Any) {
        val eventBus = EventBus.getDefault()
        synchronized(eventBus) {
            val subscribedTypes = eventBus.typesBySubscriber[subscriber]
            // An unknown subscriber only logs a warning; it never throws.
            if (subscribedTypes != null) {
                for (eventType in subscribedTypes) {
                    val subscriptions = eventBus.subscriptionsByEventType[eventType]
                    if (subscriptions != null) {
                        var i = 0
                        var size = subscriptions.size
                        while (i < size) {
                            val subscription = subscriptions[i]
                            if (subscription.subscriber === subscriber) {
                                // Cleared before removal so any holder of this subscription sees
                                // it as inactive.
                                subscription.active = false
                                subscriptions.removeAt(i)
                                // Steps back after removeAt so the element shifted into index i is
                                // checked too, e.g. removing index 1 of 3 leaves size 2 and
                                // rechecks index 1.
                                i--
                                size--
                            }
                            i++
                        }
                    }
                }
                eventBus.typesBySubscriber.remove(subscriber)
            } else {
                eventBus.logger.log(
                    Level.WARNING,
                    "Subscriber to unregister was not registered before: " + subscriber.javaClass
                )
            }
        }
    }

    fun notifyEvent(eventTypeString: String, data: String, parcel: Parcelable) {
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
