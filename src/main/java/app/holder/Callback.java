/*
 * Single-method listener; callers invoke onCallback to trigger whatever action the implementer
 * defines.
 */
package app.holder;

public interface Callback {
    void onCallback();
}
