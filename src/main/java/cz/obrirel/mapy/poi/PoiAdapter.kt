/*
 * Fills list rows with PoiDescription items through ListPoiBinding and passes row clicks to
 * poiClickCallback.
 */
package cz.obrirel.mapy.poi

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.core.view.isGone
import cz.obrirel.mapy.databinding.ListPoiBinding
import cz.obrirel.mapy.viewbinding.setImageSource

class PoiAdapter(context: Context) : ArrayAdapter<PoiDescription>(context, 0) {

    private val layoutInflater = LayoutInflater.from(context)

    var poiClickCallback: ((PoiDescription) -> Unit)? = null

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val poi = getItem(position)
        // Recycled rows keep their binding in the view tag set below, so inflation is skipped for
        // them.
        val binding = convertView?.let { it.tag as ListPoiBinding }
                ?: ListPoiBinding.inflate(layoutInflater)
        val view = binding.root.apply { tag = binding }
        binding.viewModel = poi
        // Only the last row hides its divider; with five items, position 4 has none.
        binding.divider.isGone = position == count - 1
        binding.executePendingBindings()
        val imageSource = PoiImageSourceCreator().createImageSource(poi?.poiImage?.icon)
        binding.icon.setImageSource(imageSource)
        // The callback is read at click time, so a poiClickCallback assigned later still applies.
        binding.viewActions = object : IPoiActions {
            override fun onPoiClicked(poi: PoiDescription) {
                poiClickCallback?.invoke(poi)
            }
        }
        return view
    }
}
