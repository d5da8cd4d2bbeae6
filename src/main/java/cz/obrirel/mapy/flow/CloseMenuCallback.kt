package cz.obrirel.mapy.flow

/**
 * Menu close callback that does nothing.
 */
internal object CloseMenuCallback : (Boolean) -> Unit {

    /**
     * Ignores the external flag, so every close does nothing.
     */
    override fun invoke(external: Boolean) {
        //do nothing
    }
}
