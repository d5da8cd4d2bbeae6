package cz.obrirel.mapy.widget.actionsheet

/**
 * Setting [ActionSheetResult] listener object.
 */
class ActionSheetResultListener(
    val requestKey: String,
    val action: (ActionSheetResult) -> (Unit)
)
