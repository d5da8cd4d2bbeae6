package cz.obrirel.mapy.flow

/**
 * Resets the menu action of the flow controller.
 */
internal class ResetMenuAction(private val receiver: FlowController) : () -> Unit {

    override fun invoke() {
        // Only delegates, and keeps the controller referenced while this is held.
        receiver.resetMenuAction()
    }
}
