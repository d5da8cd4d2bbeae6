/*
 * Drives a bindable view through the dialog's life with a lifecycle owner of its own. onCreateView
 * creates and binds the view; start, resume, pause and stop are forwarded to the owner;
 * onDestroyView unbinds and destroys. The owner field is set in onCreateView and cleared in
 * onDestroyView, and the other callbacks act only while it is set.
 */
package cz.obrirel.mapy.poirating.wrongplace

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import cz.obrirel.kommons.mvvm.IBindableView
import cz.obrirel.kommons.mvvm.IViewActions
import cz.obrirel.kommons.mvvm.IViewModel
import cz.obrirel.mapy.mvvm.BindableViewLifecycleOwner

/**
 * A bottom sheet dialog whose content is a bindable view bound to its view model and actions, which the subclass
 * hands over as properties. The view gets a lifecycle of its own that follows the dialog's.
 */
abstract class AppBottomSheetDialogFragment<M : IViewModel, A : IViewActions> : BottomSheetDialogFragment() {

    abstract val bindableView: IBindableView<M, A>

    abstract val viewModel: M

    abstract val viewActions: A?

    private var bindableViewLifecycleOwner: BindableViewLifecycleOwner? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The owner begins in CREATED, so the binding sees no started state until onStart forwards
        // ON_START.
        val owner = BindableViewLifecycleOwner().apply { handleLifecycleEvent(Lifecycle.Event.ON_CREATE) }
        bindableViewLifecycleOwner = owner
        // The view is created against the fragment's view lifecycle owner, while binding uses the
        // separate owner above.
        val view = bindableView.createView(inflater, viewLifecycleOwner, container, savedInstanceState)
        bindableView.bind(viewModel, viewActions, owner)
        viewModel.onBind()
        return view
    }

    override fun onStart() {
        super.onStart()
        bindableViewLifecycleOwner?.handleLifecycleEvent(Lifecycle.Event.ON_START)
    }

    override fun onResume() {
        super.onResume()
        bindableViewLifecycleOwner?.handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
    }

    override fun onPause() {
        super.onPause()
        bindableViewLifecycleOwner?.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    }

    override fun onStop() {
        super.onStop()
        bindableViewLifecycleOwner?.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // State is saved only while a view is bound.
        if (bindableViewLifecycleOwner != null) bindableView.saveViewState(outState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Returns at once when no view is bound, so teardown runs once per created view.
        val owner = bindableViewLifecycleOwner ?: return
        bindableViewLifecycleOwner = null
        // Unbind comes before ON_DESTROY reaches the owner and before the view is destroyed; the
        // view model hears onUnbind last.
        bindableView.unbind(owner)
        owner.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        bindableView.destroyView()
        viewModel.onUnbind()
    }
}
