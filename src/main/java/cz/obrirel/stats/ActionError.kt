/*
 * Event carrying an error label and an optional stack trace.
 */
package cz.obrirel.stats

data class ActionError(val label: String, val stackTrace: String?) : SznBaseEvent()
