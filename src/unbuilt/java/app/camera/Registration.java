/*
 * Pairs an attach callback with its config, plus mutable enabled and paused flags that both start
 * false.
 */
package app.camera;

public final class Registration {
	public boolean enabled = false;
	public boolean paused = false;
	public final AttachCallback callback;
	public final AttachConfig config;

	public Registration(AttachCallback callback, AttachConfig config) {
		super();
		this.callback = callback;
		this.config = config;
	}
}
