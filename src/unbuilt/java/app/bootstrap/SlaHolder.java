/*
 * Holds one shared TaggedWrapper, built with code 9, that SLA events are saved through.
 */
package app.bootstrap;

import app.camera.TaggedWrapper;

public abstract class SlaHolder {
    public static final TaggedWrapper slaStore = new TaggedWrapper(9);
}
