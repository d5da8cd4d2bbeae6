package cz.obrirel.mapy.settings.widget

/**
 * A fun interface, so a lambda can serve as a checked-state listener.
 */
fun interface OnCheckedChangedListener {
    fun onCheckedChanged(checked: Boolean)
}
