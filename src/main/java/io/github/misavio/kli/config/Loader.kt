/*
 * Produces a factory that reads a typed config from classpath YAML through Hoplite, picked by an
 * optional environment name.
 */
package io.github.misavio.kli.config

import com.sksamuel.hoplite.ClasspathResourceLoader.Companion.toClasspathResourceLoader
import com.sksamuel.hoplite.ConfigLoader
import com.sksamuel.hoplite.ConfigSource

inline fun <reified T : KliConfig> yamlConfigLoader(): (String?) -> T =
    { environment ->
        if (T::class == KliConfig::class) {
            // No specific config type requested: use an empty config
            @Suppress("RECEIVER_NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS", "UNCHECKED_CAST")
            object : KliConfig {} as T
        } else {
            // Environment "dev" gives ["/config.dev.yaml", "/config.yaml"], and null gives only
            // "/config.yaml". Hoplite lets earlier sources override later ones.
            val resourceOrFiles =
                listOfNotNull(
                    environment?.let {
                        "/config.$it.yaml"
                    },
                    "/config.yaml",
                )

            // Throws instead of returning a result when loading or mapping onto T fails.
            ConfigLoader()
                .loadConfigOrThrow<T>(
                    resourceOrFiles,
                    ConfigSource.Companion::class.java.toClasspathResourceLoader(),
                )
        }
    }
