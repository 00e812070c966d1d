package app.dialogx.config;

/**
 * A sequence that supports dropping elements.
 */
public interface DroppableSequence extends kotlin.sequences.Sequence {

    /**
     * Drops n elements. The implementations shown return a sequence rather than mutating this one.
     */
    kotlin.sequences.Sequence drop(int n);

}
