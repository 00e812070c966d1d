/*
 * Copies a config, a priority and a resource from a ResourceWrapperBuilder into final fields,
 * casting each one; a value of the wrong type throws ClassCastException.
 */
package app.image;

public final class ResourceWrapper {
    public final ResourceConfig config;
    public final Integer priority;
    public final ResourcePayload resource;

    public ResourceWrapper(ResourceWrapperBuilder builder) {
        config = (ResourceConfig) builder.config;
        priority = (Integer) builder.priority;
        resource = (ResourcePayload) builder.resource;
    }
}
