/*
 * Holds commands by lowercased key and turns a parameter map into matching command instances;
 * registering a key again replaces its command.
 */
package com.rallalor.business.bcommon.router.deeplink

object DeeplinkCommandRegistry {
    private val commands = mutableMapOf<String, DeeplinkCommand>()

    fun register(command: DeeplinkCommand) {
        commands[command.paramKey.lowercase()] = command
    }

    fun findMatchedCommands(params: Map<String, String>): List<DeeplinkCommandInstance> {
        if (params.isEmpty()) return emptyList()
        return buildList {
            params.forEach { (paramKey, paramValue) ->
                val command = commands[paramKey.lowercase()] ?: return@forEach
                add(DeeplinkCommandInstance(command, paramKey, paramValue))
            }
        }
    }

    fun clear() {
        commands.clear()
    }
}
