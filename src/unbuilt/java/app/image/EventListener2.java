/*
 * Callback that receives each built LazyClassKeyMapBuilder event.
 */
package app.image;

import app.event.LazyClassKeyMapBuilder;

public interface EventListener2 {
    void onEvent(LazyClassKeyMapBuilder event);
}
