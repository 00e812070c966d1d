/*
 * Copies five values from a ResourceConfigBuilder into final fields and defines equality and
 * hashing over them.
 */
package app.image;

import java.util.Arrays;

import builders.ResourceConfigBuilder;
import compare.Equality;

public final class ResourceConfig {
    public final ConfigValue value;
    public final Boolean flag;
    public final ConfigOptions options;
    public final SurfaceRequestException first;
    public final SurfaceRequestException second;

    /**
     * Each builder field is cast to its declared type; nulls pass through, and a value of another
     * type throws ClassCastException here.
     */
    public ResourceConfig(ResourceConfigBuilder builder) {
        value = (ConfigValue) builder.value;
        flag = (Boolean) builder.flag;
        options = (ConfigOptions) builder.options;
        first = (SurfaceRequestException) builder.first;
        second = (SurfaceRequestException) builder.second;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof ResourceConfig)) {
            return false;
        }
        ResourceConfig that = (ResourceConfig) other;
        // The fields are compared with Equality.isEqual in declaration order, and && stops at the
        // first mismatch. A config is never equal to a non-ResourceConfig, including null, because
        // instanceof rejects it.
        return Equality.isEqual((ConfigValue) value, (ConfigValue) that.value) &&
                Equality.isEqual(null, null) &&
                Equality.isEqual((Boolean) flag, (Boolean) that.flag) &&
                Equality.isEqual(null, null) &&
                Equality.isEqual((ConfigOptions) options, (ConfigOptions) that.options) &&
                Equality.isEqual((SurfaceRequestException) first, (SurfaceRequestException) that.first) &&
                Equality.isEqual((SurfaceRequestException) second, (SurfaceRequestException) that.second);
    }

    @Override
    public final int hashCode() {
        // Arrays.hashCode walks the array in order, so the two fixed null slots and any null field
        // each contribute 0 at their position.
        return Arrays.hashCode(new Object[]{value, null, flag, null, options, first, second});
    }
}
