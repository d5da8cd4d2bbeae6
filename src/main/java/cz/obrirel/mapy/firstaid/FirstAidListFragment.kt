/*
 * Builds the first aid list screen. After injection, the presenter supplies entries through
 * showItems and shows or hides the search-help and emergency call buttons. Each row stores its
 * FirstAid in the view tag, and a shared guarded listener turns a row click into
 * presenter.showFirstAid. Button clicks come in through the callbacks object set on the binding
 * and go on to the presenter. The binding lives only between onCreateContentView and
 * onDestroyView, so view calls made outside that window are ignored.
 */
package cz.obrirel.mapy.firstaid

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import cz.obrirel.mapy.BaseFragment
import cz.obrirel.mapy.R
import cz.obrirel.mapy.databinding.FragmentFirstaidListBinding
import cz.obrirel.mapy.databinding.ListFirstaidBinding
import cz.obrirel.mapy.dependency.ActivityComponent
import cz.obrirel.mapy.firstaid.data.FirstAid
import cz.obrirel.mapy.firstaid.di.FirstAidComponent
import cz.obrirel.mapy.firstaid.di.FirstAidModule
import cz.obrirel.mapy.firstaid.presenter.IFirstAidListPresenter
import cz.obrirel.mapy.firstaid.view.IFirstAidListView
import cz.obrirel.mapy.firstaid.view.IFirstAidListViewCallbacks
import cz.obrirel.mapy.widget.OnViewScrollListener
import cz.obrirel.mapy.widget.guard.GuardedClickListener
import javax.inject.Inject

/**
 * Implementation of [IFirstAidListView].
 */
class FirstAidListFragment : BaseFragment(), IFirstAidListView, IFirstAidListViewCallbacks {

    companion object {

        /**
         * Creates new [FirstAidListFragment].
         */
        fun createInstance(): FirstAidListFragment {
            return FirstAidListFragment()
        }
    }

    @Inject override lateinit var presenter: IFirstAidListPresenter
    private var component: FirstAidComponent? = null
    private var uiBind: FragmentFirstaidListBinding? = null

    override fun inject(activityComponent: ActivityComponent) {
        component = activityComponent.withFirstAid(FirstAidModule(this))
        component?.inject(this)
    }

    override fun onCreateContentView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = FragmentFirstaidListBinding.inflate(inflater, container, false)
        // Gives the layout binding this fragment as its callbacks target, which onCallButtonClick
        // and onSearchHelpButtonClicked implement.
        binding.setCallbacks(this)
        binding.scrollView.setOnScrollChangedListener(object : OnViewScrollListener {
            override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
                // The toolbar shadow shows only once the list has scrolled past 1.
                binding.toolbarShadow.visibility = if (t > 1) View.VISIBLE else View.GONE
            }
        })
        prepareToolbar(binding.toolbar, R.string.help_first_aid, 0)

        uiBind = binding

        return uiBind?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        uiBind?.unbind()
        uiBind = null
    }

    override fun onDestroy() {
        super.onDestroy()
        component = null
    }

    override fun showItems(items: Array<FirstAid>) {
        // One listener instance is built per call and shared by every row that call adds.
        val clickListener = GuardedClickListener.create(this, InternalClickListener())

        uiBind?.let {
            // Rows are appended without clearing helpList first, so calling showItems a second
            // time adds duplicate rows.
            for (firstAid in items) {
                val binding = ListFirstaidBinding.inflate(themedLayoutInflater, it.helpList, true)
                binding.title.setText(firstAid.titleRes)
                // InternalClickListener learns which entry was tapped from this tag, and its cast
                // depends on it.
                binding.root.tag = firstAid
                binding.root.setOnClickListener(clickListener)
            }
        }
    }

    override fun showSearchHelpButton() {
        uiBind?.searchHelpButton?.visibility = View.VISIBLE
    }

    override fun hideSearchHelpButton() {
        uiBind?.searchHelpButton?.visibility = View.GONE
    }

    override fun showPhoneButton(emergencyNumber: String) {
        uiBind?.phoneButton?.text = getString(R.string.help_call_emergency_number, emergencyNumber)
        uiBind?.phoneButton?.visibility = View.VISIBLE
    }

    override fun hidePhoneButton() {
        uiBind?.phoneButton?.visibility = View.GONE
    }

    override val isTabletLayoutSupported: Boolean
        get() = true

    override fun onCallButtonClick(view: View) {
        presenter.makeEmergencyCall()
    }

    override fun onSearchHelpButtonClicked(view: View) {
        presenter.searchForHelp()
    }

    private inner class InternalClickListener : View.OnClickListener {

        override fun onClick(v: View) {
            // Only rows tagged in showItems get this listener, so the cast to FirstAid holds.
            presenter.showFirstAid(v.tag as FirstAid)
        }
    }
}
