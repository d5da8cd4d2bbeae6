/*
 * No-op Long callback that accepts any value and ignores it.
 */
package cz.obrirel.mapy.mymaps.screen.myreviews.tabsuggestions

internal object DummyAnimationDataCallback : (Long) -> Unit{

    override fun invoke(value: Long) { /* Do nothing. */ }
}
