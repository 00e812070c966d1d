/*
 * Value object pairing a field name with a map from annotation class to annotation instance.
 * equals and hashCode both use the name and the map, so two descriptors with the same name but
 * different annotations are not equal.
 */
package app.encoding;

import com.tencent.smtt.sdk.y_2;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.Map;

public final class FieldDescriptor {

    public final String name;
    public final Map<Class<?>, Annotation> properties;

    public FieldDescriptor(String fieldName, Map<Class<?>, Annotation> properties) {
        this.name = fieldName;
        this.properties = properties;
    }

    public static FieldDescriptor of(String name) {
        // Uses the shared immutable empty map, so of("a").equals(of("a")) is true.
        return new FieldDescriptor(name, Collections.emptyMap());
    }

    public static y_2 createBuilder(String name) {
        return new y_2(name);
    }

    public final Annotation getProperty(Class<?> protoTypeClass) {
        // Returns null when no annotation of that class is present.
        return this.properties.get(protoTypeClass);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FieldDescriptor)) {
            return false;
        }
        FieldDescriptor fieldDescriptor = (FieldDescriptor) obj;
        if (!this.name.equals(fieldDescriptor.name) || !properties.equals(fieldDescriptor.properties)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Empty properties hash to 0, so of("a") hashes to 97 * 31 = 3007.
        return properties.hashCode() + (this.name.hashCode() * 31);
    }

    @Override
    public final String toString() {
        // Prints only the annotation values, not their class keys.
        return "FieldDescriptor{name=" + this.name + ", properties=" + this.properties.values() + "}";
    }
}
