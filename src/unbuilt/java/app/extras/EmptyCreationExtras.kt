/*
 * Creation extras whose lookups all return null, shared through EMPTY.
 */
package app.extras

class EmptyCreationExtras : CreationExtras() {
    override operator fun <T> get(key: Consumer<T>): T? {
        return null
    }

    companion object {
        val EMPTY = EmptyCreationExtras()
    }
}
