/*
 * Shows one first-aid entry taken from the fragment arguments. onCreate reads it, and
 * onViewCreated renders its title and content.
 */
package cz.obrirel.mapy.firstaid.presenter

import android.os.Bundle

import cz.obrirel.mapy.firstaid.data.FirstAid
import cz.obrirel.mapy.firstaid.view.IFirstAidView
import cz.obrirel.mapy.mvp.IView

class FirstAidPresenter : IFirstAidPresenter {

    private var firstAid: FirstAid? = null

    override fun onCreate(arguments: Bundle?, savedInstanceState: Bundle?) {
        // Null arguments, or a missing "firstAid" key, leave the entry null, so onViewCreated
        // renders nothing.
        firstAid = arguments?.getParcelable<FirstAid>("firstAid")
    }

    override fun onViewCreated(view: IView) {
        if (view !is IFirstAidView) return
        firstAid?.let {
            view.showTitle(it.titleRes)

            // Items render in list order, and a content type other than 0 or 1 is skipped.
            it.content.forEach {
                // content type 0 is text, 1 is image
                when (it.contentType) {
                    1 -> view.showImage(it.resId)
                    0 -> view.showText(it.resId)
                }
            }
        }
    }

    override fun onPause() {}

    override fun onResume() {}

    override fun onSaveInstanceState(out: Bundle) {}
    override fun onDestroyView() {
    }
}
