/*
 * Shows or hides a progress bar according to the loading LiveData of a ReviewsLoadingViewModel.
 * setViewModel or a change of that LiveData sets a bit in mDirtyFlags and asks for a rebind.
 * executeBindings then reads the current value and sets the bar's visibility. The LiveData is
 * observed in slot 0 through updateLiveDataRegistration, and its changes return through
 * onFieldChange.
 */
package cz.obrirel.mapy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import cz.obrirel.mapy.poirating.poireviews.viewmodel.item.ReviewsLoadingViewModel;

public class ListReviewsLoadingBindingImpl extends ListReviewsLoadingBinding {

	@Nullable
	private static final IncludedLayouts sIncludes;

	@Nullable
	private static final SparseIntArray sViewsWithIds;

	static {
		sIncludes = null;
		sViewsWithIds = null;
	}

	// views
	@NonNull
	private final android.widget.FrameLayout mboundView0;

	@NonNull
	private final android.widget.ProgressBar mboundView1;

	/**
	 * Bits: 0x1 loading value changed, 0x2 view model set, 0x4 full rebind. The field starts with
	 * all bits set, so a pass is pending from creation.
	 */
	private long mDirtyFlags = -1L;

	public ListReviewsLoadingBindingImpl(@NonNull DataBindingComponent _bindingComponent, @NonNull View _root) {
		this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 2, sIncludes, sViewsWithIds));
	}

	private ListReviewsLoadingBindingImpl(DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
		// 1 is the single observable slot, used for the loading LiveData.
		super(_bindingComponent, _root, 1
		);
		this.mboundView0 = (android.widget.FrameLayout) _bindings[0];
		this.mboundView0.setTag(null);
		this.mboundView1 = (android.widget.ProgressBar) _bindings[1];
		this.mboundView1.setTag(null);
		setRootTag(_root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			mDirtyFlags = 0x4L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		boolean variableSet = true;
		// 51 is the id setViewModel also passes to notifyPropertyChanged; any other id returns
		// false.
		if (51 == variableId) {
			setViewModel((ReviewsLoadingViewModel) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	public void setViewModel(@Nullable ReviewsLoadingViewModel ViewModel) {
		this.mViewModel = ViewModel;
		synchronized(this) {
			mDirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(51);
		super.requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0 :
				return onChangeViewModelLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
		}
		return false;
	}
	private boolean onChangeViewModelLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
		// Only fieldId 0 marks the loading value as changed; other ids return false and request
		// nothing.
		if (fieldId == 0) {
			synchronized(this) {
				mDirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			// Copying and clearing under the lock means a change during the pass requests a new
			// pass.
			mDirtyFlags = 0;
		}
		boolean dataLoadingGet = false;
		androidx.lifecycle.LiveData<java.lang.Boolean> dataLoading = null;
		cz.obrirel.mapy.poirating.poireviews.viewmodel.item.ReviewsLoadingViewModel ViewModel = mViewModel;
		java.lang.Boolean viewModelLoadingGetValue = null;

		// 0x7 takes every bit, so any cause re-reads the view model.
		if ((dirtyFlags & 0x7L) != 0) {


			if ((dirtyFlags & 0x7L) != 0) {

					// read ViewModel.loading
					dataLoading = (ViewModel != null) ? ViewModel.getLoading() : null;
					// Without a lifecycle owner set on the binding, LiveData changes are not
					// observed and the bar keeps its last state.
					updateLiveDataRegistration(0, dataLoading);


					// read ViewModel.loading.getValue()
					viewModelLoadingGetValue = (dataLoading != null) ? dataLoading.getValue() : null;


					// read safe_unbox(ViewModel.loading.getValue())
					dataLoadingGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingGetValue);
			}
		}
		if ((dirtyFlags & 0x7L) != 0) {

			cz.obrirel.mapy.viewbinding.viewbindadapters.ViewBindAdaptersViewKt.setVisible(this.mboundView1, dataLoadingGet);
		}
	}
}
