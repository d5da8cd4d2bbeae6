/*
 * Binds the list_reviews_loading layout to a ReviewsLoadingViewModel. It holds the view model
 * field and its getter, and leaves setViewModel to the subclass that schedules the rebind. Its
 * inflate and bind entry points pass either DataBindingUtil.getDefaultComponent() or the caller's
 * component through to ViewDataBinding.
 */
package cz.obrirel.mapy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cz.obrirel.mapy.R;
import cz.obrirel.mapy.poirating.poireviews.viewmodel.item.ReviewsLoadingViewModel;

public abstract class ListReviewsLoadingBinding extends ViewDataBinding {

	/**
	 * Null until setViewModel runs; the subclass reads it on each rebind.
	 */
	@Bindable
	protected ReviewsLoadingViewModel mViewModel;

	/**
	 * No views are exposed as fields, so the constructor only forwards the component, the root and
	 * the observable slot count.
	 */
	protected ListReviewsLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
		super(_bindingComponent, _root, _localFieldCount);
	}

	public abstract void setViewModel(ReviewsLoadingViewModel viewModel);

	@Nullable
	public ReviewsLoadingViewModel getViewModel() {
		return mViewModel;
	}

	@NonNull
	public static ListReviewsLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static ListReviewsLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		// root and attachToRoot pass through unchanged, so attaching is the caller's choice.
		return ViewDataBinding.<ListReviewsLoadingBinding>inflateInternal(inflater, R.layout.list_reviews_loading, root, attachToRoot, component);
	}

	@NonNull
	public static ListReviewsLoadingBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static ListReviewsLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
		// No parent is used, so the inflated root is returned unattached.
		return ViewDataBinding.<ListReviewsLoadingBinding>inflateInternal(inflater, R.layout.list_reviews_loading, null, false, component);
	}

	@NonNull
	public static ListReviewsLoadingBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static ListReviewsLoadingBinding bind(@NonNull View view, @Nullable Object component) {
		// The cast holds only for a view inflated from list_reviews_loading.
		return (ListReviewsLoadingBinding)bind(component, view, R.layout.list_reviews_loading);
	}

}
