package ordering

/**
 * A comparator that orders [Comparable] elements in ascending or descending order using their
 * natural ordering.
 */
internal class NaturalOrdering(val kind: Int) : Comparator<Comparable<Any?>> {
    companion object {

        /** A comparator that orders [Comparable] objects in ascending order.  */
        val ASCENDING = NaturalOrdering(0)

        /** A comparator that orders [Comparable] objects in descending order.  */
        val DESCENDING = NaturalOrdering(1)
    }

    override fun compare(a: Comparable<Any?>, b: Comparable<Any?>): Int {
        // Kind 0 compares as given; any other kind swaps the operands, giving descending order.
        return when (kind) {
            0 -> a.compareTo(b)
            else -> b.compareTo(a)
        }
    }

    /**
     * Returns the shared opposite instance rather than wrapping this one.
     */
    override fun reversed(): Comparator<Comparable<Any?>> {
        return when (kind) {
            0 -> DESCENDING
            else -> ASCENDING
        }
    }
}
