/*
 * Keeps one DefaultFactory, created when the class loads, and builds each
 * ActivityComponentBuilderImpl around an AdapterKey for the view type, sharing that factory.
 */
package app.factory;

import app.adapter.AdapterKey;
import app.common.DefaultFactory;
import app.concurrent.ActivityComponentBuilderImpl;

public abstract class ClientFactory {
    public static final DefaultFactory defaultFactory;

    static {
        defaultFactory = new DefaultFactory();
    }

    public static ActivityComponentBuilderImpl createAdapter(int viewType, RequestCallback2 overlayListener) {
        return new ActivityComponentBuilderImpl(new AdapterKey(viewType), overlayListener, defaultFactory, 7);
    }
}
