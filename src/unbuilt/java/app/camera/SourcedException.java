package app.camera;

/**
 * An exception to describe an error where a specific surface is the source.
 */
public final class SourcedException extends Exception {
    /**
     * The source of the error.
     */
    public final DeferrableSurface source;

    /**
     * Creates a sourced exception
     *
     * @param source the source surface
     * @param message the error message
     */
    public SourcedException(
            DeferrableSurface source,
            String message) {
        // The message goes to Exception; source is kept so handlers can tell which surface failed.
        super(message);
        this.source = source;
    }
}
