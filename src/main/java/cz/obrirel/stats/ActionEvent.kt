/*
 * Event carrying one action name, built by SznEvent.createEvent.
 */
package cz.obrirel.stats

data class ActionEvent(val action: String) : SznBaseEvent()
