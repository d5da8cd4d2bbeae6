/*
 * Builds one offer row per offer of an OffersViewModel and hands every row the same LiveData of
 * view actions. Rows hold that LiveData rather than a copy of the actions, so setViewActions may
 * run before or after setViewModel and the value each row reads is the latest one set.
 */
package cz.obrirel.mapy.poidetail.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import cz.obrirel.mapy.databinding.DetailOfferRowBinding
import cz.obrirel.mapy.databinding.DetailOffersBinding
import cz.obrirel.mapy.kexts.bindChildren
import cz.obrirel.mapy.poidetail.view.IPoiDetailViewActions
import cz.obrirel.mapy.poidetail.viewmodel.item.OffersViewModel

class OffersWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val uiBind by lazy { DataBindingUtil.bind<DetailOffersBinding>(this)!! }
    private val layoutInflater = LayoutInflater.from(context)
    private val commonViewActions = MutableLiveData<IPoiDetailViewActions?>(null)

    fun setViewModel(viewModel: OffersViewModel?) {
        // A null model returns early and leaves any rows from an earlier call in place.
        viewModel ?: return
        uiBind.offers.bindChildren(
            viewModel.getOffers().size,
            { parent, attach -> DetailOfferRowBinding.inflate(layoutInflater, parent, attach) },
            { binding, index ->
                binding.viewActions = commonViewActions
                binding.item = viewModel.getOffers()[index]
            }
        )
    }

    fun setViewActions(viewActions: IPoiDetailViewActions?) {
        commonViewActions.value = viewActions
    }
}
