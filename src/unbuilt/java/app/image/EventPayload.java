/*
 * Holds the session copied from an EventBuilder when the payload is constructed.
 */
package app.image;

public final class EventPayload {
    public final ErrorCode session;

    public EventPayload(EventBuilder o) {
        this.session = o.session;
    }
}
