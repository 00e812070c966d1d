/*
 * Builds a log event whose SDK type follows the thick/thin variant check and whose payload holds
 * this builder's current session.
 */
package app.image;

import app.event.LazyClassKeyMapBuilder;
import app.log.LogEvent;
import app.platform.VariantCheck;

public final class EventBuilder implements EventFactory {
    public ErrorCode session;

    @Override
    public LazyClassKeyMapBuilder buildEvent() {
        LogEvent logEvent = new LogEvent();
        logEvent.sdkType = VariantCheck.isThick() ? SdkType.TYPE_THICK : SdkType.TYPE_THIN;
        // The payload is made from a fresh copy, so later changes to this builder's session do not
        // reach events already built.
        EventBuilder copy = new EventBuilder();
        copy.session = session;
        logEvent.payload = new EventPayload(copy);
        return new LazyClassKeyMapBuilder(logEvent, 0);
    }
}
