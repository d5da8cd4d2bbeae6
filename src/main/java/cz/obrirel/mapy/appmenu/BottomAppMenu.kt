/*
 * Opens and closes the main menu by adding a BottomMenuFragment under a fixed tag to the
 * contentFragment container and finding it again by that tag. opened is true only while that
 * fragment is added and visible. Construction registers a back-key callback that closes an open
 * menu and reports the key as handled. The activity must be a MapActivity, or the cast in init
 * throws.
 */
package cz.obrirel.mapy.appmenu

import androidx.appcompat.app.AppCompatActivity
import cz.obrirel.mapy.MapActivity
import cz.obrirel.mapy.R
import cz.obrirel.mapy.app.IBackKeyCallback

/**
 * Bottom sheet implementation of main app menu
 */
class BottomAppMenu(
    private val activity: AppCompatActivity
)
    : IAppMenu
{
    companion object {
        const val TAG = "BottomMenuFragment"
    }

    override val opened get() : Boolean
            = activity.supportFragmentManager.findFragmentByTag(TAG)?.let { it.isAdded && it.isVisible } ?: false

    override var enabled = true
    override var menuClosedCallback : (() -> Unit)? = null
    override var userIneractionCallback : (() -> Unit)? = null

    init {
        (activity as MapActivity).addBackKeyCallback(object : IBackKeyCallback{
            override fun onBackKeyPressed() : Boolean {
                if (opened) {
                    closeMenu()
                    return true
                }

                return false
            }
        })
    }

    override fun openMenu() {
        // Flushes pending commits so that a fragment added just before is found, which stops a
        // second call from adding a duplicate.
        activity.supportFragmentManager.executePendingTransactions()
        if (activity.supportFragmentManager.findFragmentByTag(TAG) != null) return
        val fragment = BottomMenuFragment()

        activity.supportFragmentManager.beginTransaction()
            .add(R.id.contentFragment, fragment, TAG)
            .commit()
    }

    override fun closeMenu() {
        (activity.supportFragmentManager.findFragmentByTag(TAG) as? BottomMenuFragment)
            ?.close()
    }
}
