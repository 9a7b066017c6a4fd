/*
 * Greet resolves an ExampleConfig and echoes its greeting and name. main runs it as subcommand
 * greet of the root that kli builds.
 */
package io.github.misavio.kli.example

import com.github.ajalt.clikt.core.main
import io.github.misavio.kli.commands.KliCommand
import io.github.misavio.kli.config.KliConfig
import io.github.misavio.kli.config.kli

data class ExampleConfig(val greeting: String, val name: String) : KliConfig

class Greet : KliCommand<ExampleConfig>(ExampleConfig::class) {
    override fun run(dependency: ExampleConfig) = echo("${dependency.greeting} ${dependency.name}")
}

fun main(args: Array<String>) = kli<ExampleConfig>({}, Greet()).main(args)
