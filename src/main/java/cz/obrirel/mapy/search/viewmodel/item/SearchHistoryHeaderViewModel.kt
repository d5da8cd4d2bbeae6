/*
 * A search list item with no data whose bind and unbind only run the interface defaults.
 */
package cz.obrirel.mapy.search.viewmodel.item

class SearchHistoryHeaderViewModel : ISearchItemViewModel {

    override fun onBind() {
        super.onBind()
    }

    override fun onUnbind() {
        super.onUnbind()
    }
}
