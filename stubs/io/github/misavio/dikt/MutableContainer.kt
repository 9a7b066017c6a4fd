// Stand-in for the container package io.github.misavio.dikt.
package io.github.misavio.dikt

import kotlin.reflect.KClass

class MutableContainer {
    private val providers = mutableMapOf<KClass<*>, () -> Any>()

    operator fun <T : Any> set(klass: KClass<T>, provider: () -> T) {
        providers[klass] = provider
    }

    @Suppress("UNCHECKED_CAST")
    operator fun <T : Any> get(klass: KClass<T>): T =
        (providers[klass] ?: error("Nothing registered for $klass")).invoke() as T
}
