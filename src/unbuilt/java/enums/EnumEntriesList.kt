/*
 * Exposes an enum's constants array as a list, using each constant's ordinal as its index for
 * constant-time lookup.
 */
package enums

import java.io.Serializable

internal class EnumEntriesList<E : Enum<E>>(
    val entries: Array<E>,
) : AbstractList<E>(),
    EnumEntries<E>,
    Serializable {
    override val size: Int get() = entries.size

    override fun contains(element: E): Boolean {
        // The identity check rejects a value whose ordinal lands on a different constant.
        return entries.getOrNull(element.ordinal) === element
    }

    override fun get(index: Int): E {
        when (index) {
            !in 0 until size -> throw IndexOutOfBoundsException("index: $index, size: $size")
            else -> return entries[index]
        }
    }

    override fun indexOf(element: E): Int {
        val ordinal = element.ordinal
        return if (entries.getOrNull(ordinal) === element) ordinal else -1
    }

    /**
     * Constants are unique, so the first and last index coincide.
     */
    override fun lastIndexOf(element: E): Int = indexOf(element)

    private fun writeReplace(): Any = EnumEntriesSerialized(entries)
}
