package app.dialogx.config;

/**
 * A sequence that supports dropping elements.
 */
public interface DroppableSequence extends TextViewCallback {

    /**
     * Drops n elements. The implementations shown return a sequence rather than mutating this one.
     */
    TextViewCallback drop(int n);

}
