package io.github.solrinia.anyscan

/**
 * The parameter a scanner offers for each concept it supports.
 */
typealias ScannerCapabilityMap = Map<ScannerConcept<*>, ScanSettingParam<*>>
