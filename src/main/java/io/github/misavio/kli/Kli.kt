/*
 * Builds a root command from the caller's container setup and attaches the given commands as its
 * subcommands.
 */
package io.github.misavio.kli

import com.github.ajalt.clikt.core.subcommands
import io.github.misavio.dikt.MutableContainer
import io.github.misavio.kli.commands.BaseKliCommand
import io.github.misavio.kli.commands.KliCommand

fun kli(
    containerBuilder: MutableContainer.(String?) -> Unit,
    vararg commands: KliCommand<*>,
): BaseKliCommand = BaseKliCommand(containerBuilder).apply { subcommands(*commands) }
