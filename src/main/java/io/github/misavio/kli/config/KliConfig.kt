/*
 * Marker type that every config class passed to kli must implement.
 */
package io.github.misavio.kli.config

interface KliConfig
