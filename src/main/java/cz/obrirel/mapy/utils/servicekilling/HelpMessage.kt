package cz.obrirel.mapy.utils.servicekilling

/**
 * Help messages wrapper.
 */
data class HelpMessage(val helpTitle: Int, val helpText: Int)
