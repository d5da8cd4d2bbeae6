package cz.obrirel.mapy.widget.actionsheet

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Result of an action sheet.
 */
sealed class ActionSheetResult : Parcelable {

    /**
     * Item with [itemId] was selected.
     */
    @Parcelize
    data class ItemSelected(val itemId: Int) : ActionSheetResult()

    /**
     * Action sheet was canceled.
     */
    @Parcelize
    object Canceled : ActionSheetResult()
}
