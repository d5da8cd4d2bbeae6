/*
 * Turns an index into a key by applying key to the item at that index in items.
 */
package cz.obrirel.mapy.windymigration.view.widgets

private class PhonesPagerKeyFunction(
    private val key: (item: Any) -> Any,
    private val items: List<Any>
) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        return items.get(index)
            .let(key)
    }
}
