package app.camera;

/**
 * Policy that decides whether a value may replace one that is already set.
 */
public enum OverrideMode {
    /**
     * Declaration order fixes ordinal values and compareTo results.
     */
    ALWAYS_OVERRIDE,

    REQUIRED,

    OPTIONAL,
}
