/*
 * Wraps a spinner click in a flag, so that selection queries made during the click see position 0.
 */
package cz.obrirel.mapy.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatSpinner

/**
 * Custom spinner implementation which always returns 0 as position when tapped.
 */
class CustomSpinner : AppCompatSpinner {
    private var clickActivated = false

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    override fun getSelectedItemPosition(): Int {
        return if (clickActivated) 0 else super.getSelectedItemPosition()
    }

    override fun performClick(): Boolean {
        clickActivated = true
        // The flag is cleared once super.performClick returns, so later calls see the real
        // selection again.
        return super.performClick().also { clickActivated = false }
    }
}
