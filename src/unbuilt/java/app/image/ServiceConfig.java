/*
 * Configuration whose five final fields are copied, in order, from the first five slots of a
 * ValueBundle: session settings, storage, primary client, fallback client and retry policy.
 */
package app.image;

import app.bootstrap.ValueBundle;

public final class ServiceConfig {
    public final SessionSettings sessionSettings;
    public final Storage storage;
    public final SurfaceRequestException primaryClient;
    public final SurfaceRequestException fallbackClient;
    public final RetryPolicy retryPolicy;

    public ServiceConfig(ValueBundle builder) {
        // Each slot is cast to its field's type. A wrong type throws ClassCastException, and null
        // passes through.
        this.sessionSettings = (SessionSettings)builder.first;
        this.storage = (Storage)builder.second;
        this.primaryClient = (SurfaceRequestException)builder.third;
        this.fallbackClient = (SurfaceRequestException)builder.fourth;
        this.retryPolicy = (RetryPolicy)builder.fifth;
    }
}
