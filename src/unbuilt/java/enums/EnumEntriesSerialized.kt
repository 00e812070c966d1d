/*
 * Serializes enum entries as just their enum class, rebuilding them from that class's current
 * constants when read.
 */
package enums

import app.guard.EnumEntriesFactory
import java.io.Serializable

internal class EnumEntriesSerialized(entries: Array<out Enum<*>>) : Serializable {
    val enumClass = entries::class.java.componentType!!

    private fun readResolve(): Any {
        return EnumEntriesFactory.create(enumClass.enumConstants as Array<Enum<*>>)
    }

    companion object {
        private const val serialVersionUID: Long = 0
    }
}
