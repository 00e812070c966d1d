/*
 * Mutable event carrier posted on EventBus. Each constructor sets either eventTypeString or
 * eventType, plus one or two payload fields, and leaves the rest at their defaults. Subscribers
 * read whichever of obj, data, parcele or listParcelable the sender filled, and from when it was
 * given.
 */
package com.rallalor.base.eventbus

import android.os.Parcelable

class MessageEvent {
    var eventTypeString = ""
    var eventType: EventType? = null
    var obj: Any? = null
    var data: String? = null
    var parcele: Parcelable? = null
    var listParcelable: List<Parcelable>? = null
    var from: String? = null
    /**
     * Set only by the constructor that takes a Boolean, or by direct assignment.
     */
    var sticky = false

    constructor()

    constructor(eventTypeString: String) {
        this.eventTypeString = eventTypeString
    }

    /**
     * @param type eventType
     */
    constructor(type: EventType) {
        eventType = type
    }

    /**
     * @param type eventType
     * @param obj  obj
     */
    constructor(type: EventType, obj: Any?) {
        eventType = type
        this.obj = obj
    }

    /**
     * @param type eventType
     * @param obj  obj
     * @param from from
     */
    constructor(type: EventType, obj: Any?, from: String?) {
        eventType = type
        this.obj = obj
        this.from = from
    }

    constructor(type: EventType, obj: Any?, sticky: Boolean) {
        eventType = type
        this.obj = obj
        this.sticky = sticky
    }


    /**
     * @param type eventType
     */
    constructor(type: EventType, data: String? = "", from: String? = "") {
        // A call with only a type picks the single-argument constructor instead, so data and from
        // stay null rather than taking these empty-string defaults.
        eventType = type
        this.data = data
        this.from = from
    }

    /**
     * @param parcelable parcelable
     */
    constructor(type: EventType, parcelable: Parcelable?, from: String?) {
        eventType = type
        this.parcele = parcelable
        this.from = from
    }

    /**
     * @param listParcelable listParcelable
     */
    constructor(type: EventType, listParcelable: List<Parcelable>?, from: String?) {
        eventType = type
        this.listParcelable = listParcelable
        this.from = from
    }
}
