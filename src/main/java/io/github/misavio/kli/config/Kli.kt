/*
 * Wraps the base kli builder so that its container also holds a config object, built from the
 * nullable string that the builder passes in.
 */
package io.github.misavio.kli.config

import io.github.misavio.dikt.MutableContainer
import io.github.misavio.kli.commands.BaseKliCommand
import io.github.misavio.kli.commands.KliCommand

inline fun <reified T : KliConfig> kli(
    noinline containerBuilder: MutableContainer.() -> Unit,
    vararg commands: KliCommand<*>,
): BaseKliCommand = kli<T>(yamlConfigLoader<T>(), containerBuilder, *commands)

inline fun <reified T : KliConfig> kli(
    noinline configBuilder: (String?) -> T,
    noinline containerBuilder: MutableContainer.() -> Unit,
    vararg commands: KliCommand<*>,
): BaseKliCommand = io.github.misavio.kli.kli({
        val config = configBuilder.invoke(it)
        // The config is registered under both T and KliConfig, so a lookup by either type gets
        // this one instance.
        this[T::class] = { config }
        this[KliConfig::class] = { config }
        containerBuilder()
    }, *commands)
