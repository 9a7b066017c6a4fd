/*
 * The root command stores a container in the shared context, set up for the optional environment.
 * Clikt runs the root before any subcommand, and each subcommand then resolves one dependency by
 * class from that container.
 */
package io.github.misavio.kli.commands

import com.github.ajalt.clikt.core.CliktCommand
import com.github.ajalt.clikt.core.requireObject
import com.github.ajalt.clikt.parameters.options.option
import io.github.misavio.dikt.MutableContainer
import kotlin.reflect.KClass

class BaseKliCommand(
    private val containerBuilder: MutableContainer.(String?) -> Unit,
) : CliktCommand() {
    private val environment by option("-e", "--env", help = "App environment")

    override fun run() {
        // An object already in the context is kept, so the builder does not run again; without -e
        // the builder gets null.
        currentContext.findOrSetObject { MutableContainer().apply { containerBuilder(environment) } }
    }
}

abstract class KliCommand<T : Any>(private val klass: KClass<T>) : CliktCommand() {
    private val container by requireObject<MutableContainer>()

    override fun run() = run(container[klass])

    abstract fun run(dependency: T)
}
