/*
 * Creation extras seeded with another instance's entries, empty by default. Lookups read that map.
 */
package app.extras

class MutableCreationExtras(
    initialExtras: CreationExtras = EmptyCreationExtras.EMPTY
) : CreationExtras() {

    init {
        extras.putAll(initialExtras.extras)
    }

    override operator fun <T> get(key: Consumer<T>): T? {
        return extras[key] as T?
    }
}
