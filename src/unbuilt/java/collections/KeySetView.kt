/*
 * Presents a MapBuilder's keys as a mutable set whose reads, additions, removals and iteration go
 * straight to the backing map. Bulk edits check mutability first, then reuse the inherited
 * per-element loops.
 */
package collections

import java.io.NotSerializableException
import java.io.Serializable

internal class KeySetView<E>(val backing: MapBuilder<E, *>) : AbstractMutableSet<E>(), Serializable {

    companion object {

        /**
         * Shared empty view over the shared empty builder.
         */
        val EMPTY: KeySetView<Nothing> = KeySetView(MapBuilder.EMPTY)
    }

    override val size: Int
        get() = backing.size

    override fun isEmpty(): Boolean {
        return backing.isEmpty()
    }

    override fun contains(element: E): Boolean {
        return backing.containsKey(element)
    }

    override fun iterator(): MutableIterator<E> {
        // kind 1 walks the keys of the backing map
        return MapBuilderIterator(backing, 1)
    }

    override fun add(element: E): Boolean {
        // A non-negative index from addKey counts as an insertion.
        return backing.addKey(element) >= 0
    }

    override fun addAll(elements: Collection<E>): Boolean {
        // Checked up front so a read-only backing fails even when elements is empty and the
        // inherited loop would call nothing.
        backing.checkIsMutable()
        return super.addAll(elements)
    }

    override fun remove(element: E): Boolean {
        backing.checkIsMutable()
        val removalKeyIndex = backing.findKey(element)
        if (removalKeyIndex < 0)
            return false
        backing.removeKeyAt(removalKeyIndex)
        return true
    }

    override fun removeAll(elements: Collection<E>): Boolean {
        backing.checkIsMutable()
        return super.removeAll(elements)
    }

    override fun retainAll(elements: Collection<E>): Boolean {
        backing.checkIsMutable()
        return super.retainAll(elements)
    }

    override fun clear() {
        backing.clear()
    }

    /**
     * Substitutes a SerializedCollection only when the backing is read-only.
     */
    private fun writeReplace(): Any {
        // tag 1 marks the serialized form as a set
        if (backing.isReadOnly) return SerializedCollection(this, 1)
        throw NotSerializableException("The set cannot be serialized while it is being built.")
    }
}
