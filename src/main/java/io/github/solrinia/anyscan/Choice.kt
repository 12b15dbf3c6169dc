/*
 * Serializable data class that wraps one non-null value of type T.
 */
package io.github.solrinia.anyscan

import kotlinx.serialization.Serializable

@Serializable
data class Choice<T : Any>(val value: T)
