package io.github.solrinia.anyscan

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

/**
 * param is kept as raw JSON, so one Entry type can carry a parameter of any shape next to its
 * concept.
 */
@Serializable
private data class Entry(val concept: ScannerConcept<*>, val param: JsonElement)
