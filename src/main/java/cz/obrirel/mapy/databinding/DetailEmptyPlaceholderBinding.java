/*
 * Provides factories for the detail_empty_placeholder layout, which exposes no view fields and no
 * bindable variables. The overloads without a component supply
 * DataBindingUtil.getDefaultComponent() and forward to the component overloads. Those go through
 * ViewDataBinding.inflateInternal or bind with R.layout.detail_empty_placeholder and cast the
 * result to this type.
 */
package cz.obrirel.mapy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cz.obrirel.mapy.R;

/**
 * Data binding of POI detail empty placeholder.
 */
public abstract class DetailEmptyPlaceholderBinding extends ViewDataBinding {

	/**
	 * Takes no view arguments because the layout exposes none; only the root is kept by
	 * ViewDataBinding.
	 */
	protected DetailEmptyPlaceholderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
		super(_bindingComponent, _root, _localFieldCount);
	}

	@NonNull
	public static DetailEmptyPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
														@Nullable ViewGroup root, boolean attachToRoot) {
		// attachToRoot is ignored when root is null, and the view is then returned detached.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static DetailEmptyPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
														@Nullable ViewGroup root, boolean attachToRoot,
														@Nullable Object component) {
		return (DetailEmptyPlaceholderBinding) ViewDataBinding
				.inflateInternal(inflater, R.layout.detail_empty_placeholder, root, attachToRoot,
						component);
	}

	@NonNull
	public static DetailEmptyPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static DetailEmptyPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
														@Nullable Object component) {
		// With no parent, the root's layout_ attributes have no parent LayoutParams to apply to
		// until the caller adds the view to a container.
		return (DetailEmptyPlaceholderBinding) ViewDataBinding
				.inflateInternal(inflater, R.layout.detail_empty_placeholder, null, false, component);
	}

	public static DetailEmptyPlaceholderBinding bind(@NonNull View view) {
		// Wraps an existing placeholder view with the default component instead of inflating a new
		// one.
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static DetailEmptyPlaceholderBinding bind(@NonNull View view, @Nullable Object component) {
		return (DetailEmptyPlaceholderBinding) bind(component, view, R.layout.detail_empty_placeholder);
	}
}
