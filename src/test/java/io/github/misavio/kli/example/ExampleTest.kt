/*
 * Runs the example through Clikt's test harness and checks the echoed output. The greeting changes
 * with the -e environment, -e qa raises ConfigException, and a function supplied by the caller can
 * build the config itself.
 */
package io.github.misavio.kli.example

import com.github.ajalt.clikt.testing.test
import com.sksamuel.hoplite.ConfigException
import io.github.misavio.kli.config.kli
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

class ExampleTest {
    @Test
    fun `reads config yaml with the environment's file over it`() {
        // Each run gets its own command tree.
        val app = { kli<ExampleConfig>({}, Greet()) }
        assertEquals("Hello World\n", app().test("greet").stdout)
        assertEquals("Howdy World\n", app().test("-e dev greet").stdout)
        assertThrows(ConfigException::class.java) { app().test("-e qa greet") }
    }

    @Test
    fun `builds the config with the caller's function`() {
        // The expected output shows $it receiving the -e value, here qa.
        assertEquals("Hi qa\n", kli({ ExampleConfig("Hi", "$it") }, {}, Greet()).test("-e qa greet").stdout)
    }
}
