package cz.obrirel.stats.utils

/**
 * Event parameters in the order they were added.
 */
class Data : LinkedHashMap<String, Any?>()
