/*
 * Factory methods wrapping event constructors; SznStats's logEvent, logImpress and logError build
 * their events here.
 */
package cz.obrirel.stats

object SznEvent {

    fun createImpress(view: String): ActionImpress {
        return ActionImpress(view)
    }

    fun createEvent(action: String): ActionEvent {
        return ActionEvent(action)
    }

    fun createError(label: String, stackTrace: String?): ActionError {
        return ActionError(label, stackTrace)
    }

}
