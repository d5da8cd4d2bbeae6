/*
 * Shows the detail screen for one first aid entry. The presenter is injected through a component
 * built in inject, and it calls showTitle, showImage and showText. Each image or text call
 * inflates a new block and appends it to the content container. The binding exists only between
 * onCreateContentView and onDestroyView, so a title call made outside that window is skipped
 * because uiBind is null. The component outlives the view and is cleared only in onDestroy.
 */
package cz.obrirel.mapy.firstaid

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import cz.obrirel.mapy.BaseFragment
import cz.obrirel.mapy.R
import cz.obrirel.mapy.databinding.FragmentFirstaidBinding
import cz.obrirel.mapy.databinding.LayoutFirstaidImageBinding
import cz.obrirel.mapy.databinding.LayoutFirstaidTextBinding
import cz.obrirel.mapy.dependency.ActivityComponent
import cz.obrirel.mapy.firstaid.data.FirstAid
import cz.obrirel.mapy.firstaid.di.FirstAidComponent
import cz.obrirel.mapy.firstaid.di.FirstAidModule
import cz.obrirel.mapy.firstaid.presenter.IFirstAidPresenter
import cz.obrirel.mapy.firstaid.view.IFirstAidView
import cz.obrirel.mapy.widget.OnViewScrollListener
import javax.inject.Inject

/**
 * Implementation of [IFirstAidView].
 */
class FirstAidFragment : BaseFragment(), IFirstAidView {

    companion object {
        /**
         * This is the Bundle key under which createInstance stores the FirstAid parcel.
         */
        const val EXTRA_FIRST_AID = "firstAid"

        /**
         * Creates new [FirstAidFragment] shows detailed first aid information for given [FirstAid].
         */
        fun createInstance(firstAid: FirstAid): FirstAidFragment {
            val args = Bundle()
            args.putParcelable(EXTRA_FIRST_AID, firstAid)

            val fragment = FirstAidFragment()
            fragment.arguments = args

            return fragment
        }
    }

    @Inject override lateinit var presenter: IFirstAidPresenter
    /**
     * The component can be read from outside, but only this fragment assigns or clears it.
     */
    var component: FirstAidComponent? = null; private set
    private var uiBind: FragmentFirstaidBinding? = null

    override fun showTitle(titleRes: Int) {
        uiBind?.toolbar?.setTitle(titleRes)
    }

    override fun showImage(imageRes: Int) {
        // Passing true attaches the inflated view, so repeated calls stack image and text blocks
        // in the order they are made.
        val binding = LayoutFirstaidImageBinding.inflate(themedLayoutInflater, uiBind?.content, true)
        binding.image.setImageResource(imageRes)
    }

    override fun showText(textRes: Int) {
        val binding = LayoutFirstaidTextBinding.inflate(themedLayoutInflater, uiBind?.content, true)
        binding.text.setText(textRes)
    }

    override fun inject(activityComponent: ActivityComponent) {
        component = activityComponent.withFirstAid(FirstAidModule(this))
        component?.inject(this)
    }

    override fun onCreateContentView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = FragmentFirstaidBinding.inflate(inflater, container, false)
        binding.scrollView.setOnScrollChangedListener(object : OnViewScrollListener {
            override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
                // The shadow appears only once the vertical scroll position passes 1 and hides
                // again at 0 or 1.
                binding.toolbarShadow.visibility = if (t > 1) View.VISIBLE else View.GONE
            }
        })
        prepareToolbar(binding.toolbar, R.string.help_first_aid, 0)

        uiBind = binding

        return uiBind?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Unbinding and nulling drops the view hierarchy, because the fragment can outlive its
        // view until onDestroy.
        uiBind?.unbind()
        uiBind = null
    }

    override fun onDestroy() {
        super.onDestroy()
        component = null
    }

    override val isTabletLayoutSupported: Boolean
        get() = true

}
