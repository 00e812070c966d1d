/*
 * Stateless Consumer implementation shared through the single INSTANCE field.
 */
package app.scope;

import app.extras.Consumer;

public final class DefaultInstance implements Consumer {
	/**
	 * A singleton default instance.
	 */
	public static final DefaultInstance INSTANCE = new DefaultInstance();
}
