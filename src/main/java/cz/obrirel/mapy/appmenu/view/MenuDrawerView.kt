/*
 * Data-bound menu drawer view inflated from the fragment_menudrawer layout. createView makes the
 * header's elevation follow the scroll position. onBind asks the view model for the My maps badge
 * count and shows a blocking progress dialog while the export LiveData is true. The export
 * observer and a destroy observer share the progressDialog field, so only one dialog is kept and
 * it is dismissed when the owner is destroyed.
 */
package cz.obrirel.mapy.appmenu.view

import android.app.ProgressDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

import cz.obrirel.kommons.mvvm.DataBindingView
import cz.obrirel.mapy.R
import cz.obrirel.mapy.appmenu.viewmodel.IMenuViewModel
import cz.obrirel.mapy.databinding.MenuDrawerBinding
import cz.obrirel.mapy.kexts.setElevationWithCondition

class MenuDrawerView :
    DataBindingView<IMenuViewModel, MenuDrawerBinding, IMenuDrawerViewActions>(R.layout.fragment_menudrawer),
    IMenuDrawerView {

    /**
     * Holds the dialog currently on screen, or null when no export is running.
     */
    private var progressDialog: ProgressDialog? = null

    override fun createView(
        inflater: LayoutInflater,
        owner: LifecycleOwner,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = super.createView(inflater, owner, container, savedInstanceState)
        viewBinding?.apply {
            // The header is raised only once the offset is above 1, for example scrollY 2 raises
            // it while 0 or 1 keeps it flat.
            scrollView.setOnScrollChangedListener { _, scrollY, _, _ ->
                menuHeader.root.setElevationWithCondition(scrollY > 1)
            }
        }
        return view
    }

    override fun onBind(
        viewModel: IMenuViewModel,
        viewActions: IMenuDrawerViewActions?,
        owner: LifecycleOwner
    ) {
        viewModel.checkMyMapsBadgeCount()
        viewModel.getMymapsExportInProgress().observe(owner) { exportInProgress ->
            if (exportInProgress == true) {
                viewBinding?.root?.context?.let {
                    // Any earlier dialog is dismissed before a new one is assigned, so a repeated
                    // true does not leave an unreachable dialog on screen.
                    progressDialog?.dismiss()
                    // Indeterminate and not cancelable, so the user cannot dismiss it while the
                    // export runs.
                    progressDialog =
                        ProgressDialog.show(it, "", "Exporting My maps", true, false)
                }
            } else {
                progressDialog?.dismiss()
                progressDialog = null
            }
        }
        // Dismissing on ON_DESTROY keeps the dialog from outliving the lifecycle owner it was
        // shown for.
        owner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) {
                progressDialog?.dismiss()
                progressDialog = null
            }
        })
    }
}
