package cz.obrirel.mapy.route.viewmodel

/**
 * No operation error action.
 */
internal object ErrorActionNoOp2 : () -> Unit {
    /**
     * Empty body: invoking this action leaves all state unchanged.
     */
    override fun invoke() {

    }
}
