/*
 * Sends each event to every listener in a list that starts with one ContextEventListener, built
 * from the given context and config. The list is a public field, so other code can add more
 * listeners.
 */
package app.image;

import android.content.Context;

import app.event.LazyClassKeyMapBuilder;

import java.util.ArrayList;

public final class CompositeEventListener implements EventListener2 {
    public final ArrayList listeners = new ArrayList();

    public CompositeEventListener(Context context, ListenerConfig config) {
        ContextEventListener contextListener = new ContextEventListener(context, config);
        this.listeners.add(contextListener);
    }

    @Override
    public final void onEvent(LazyClassKeyMapBuilder event) {
        // Listeners run one after another, in insertion order, on the calling thread. The raw list
        // is cast here, so an element that is not an EventListener2 throws ClassCastException when
        // the loop reaches it.
        for (EventListener2 listener : (ArrayList<EventListener2>) this.listeners) {
            listener.onEvent(event);
        }
    }
}
