/*
 * Accepts a StateCallback and an int state, and shares one DefaultState instance.
 */
package app.camera;

import values.DefaultState;

public interface Listener {
	public static final DefaultState DEFAULT_INSTANCE = new DefaultState();

	void setCallback(StateCallback callback);

	void setState(int state);
}
