package cz.obrirel.mapy.flow

/**
 * Class that invokes some action when menu is closed.
 */
internal class CheckActionOnMenuClosed(private val receiver: FlowController) : () -> Unit {

    override fun invoke() {
        // Only delegates, and keeps the controller referenced while this is held.
        receiver.checkActionOnMenuClosed()
    }
}
