/*
 * Declares the handles and view-model variable for the detail_favourite_owner_info layout: the
 * LinearLayout root and the favouriteOwner text view. The inflate and bind overloads without a
 * component pass DataBindingUtil.getDefaultComponent() on. The component overloads call
 * ViewDataBinding.inflateInternal or bind with R.layout.detail_favourite_owner_info and cast the
 * result to this type. The model is kept in mViewModel; the subclass's setViewModel stores it and
 * decides how favouriteOwner is refreshed.
 */
package cz.obrirel.mapy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cz.obrirel.mapy.R;
import cz.obrirel.mapy.poidetail.viewmodel.item.FavouriteOwnerInfoViewModel;

/**
 * Data binding of POI detail favourite owner info.
 */
public abstract class DetailFavouriteOwnerInfoBinding extends ViewDataBinding {

	@NonNull
	public final LinearLayout favouriteInfo;
	@NonNull
	public final TextView favouriteOwner;
	/**
	 * Null until setViewModel is called, so callers of getViewModel must handle null.
	 */
	@Bindable
	protected FavouriteOwnerInfoViewModel mViewModel;

	/**
	 * The subclass passes the root as favouriteInfo (bindings[0]) and the owner text view as
	 * favouriteOwner (bindings[1]).
	 */
	protected DetailFavouriteOwnerInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout favouriteInfo, TextView favouriteOwner) {
		super(_bindingComponent, _root, _localFieldCount);
		this.favouriteInfo = favouriteInfo;
		this.favouriteOwner = favouriteOwner;
	}

	@NonNull
	public static DetailFavouriteOwnerInfoBinding inflate(@NonNull LayoutInflater inflater,
														  @Nullable ViewGroup root, boolean attachToRoot) {
		// attachToRoot only takes effect when root is non-null.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static DetailFavouriteOwnerInfoBinding inflate(@NonNull LayoutInflater inflater,
														  @Nullable ViewGroup root, boolean attachToRoot,
														  @Nullable Object component) {
		return (DetailFavouriteOwnerInfoBinding) ViewDataBinding
				.inflateInternal(inflater, R.layout.detail_favourite_owner_info, root, attachToRoot,
						component);
	}

	@NonNull
	public static DetailFavouriteOwnerInfoBinding inflate(@NonNull LayoutInflater inflater) {
		// Inflates with no parent; the caller must attach the returned root itself.
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static DetailFavouriteOwnerInfoBinding inflate(@NonNull LayoutInflater inflater,
														  @Nullable Object component) {
		return (DetailFavouriteOwnerInfoBinding) ViewDataBinding
				.inflateInternal(inflater, R.layout.detail_favourite_owner_info, null, false,
						component);
	}

	public static DetailFavouriteOwnerInfoBinding bind(@NonNull View view) {
		// Wraps an existing view of this layout with the default component instead of inflating a
		// new one.
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static DetailFavouriteOwnerInfoBinding bind(@NonNull View view, @Nullable Object component) {
		return (DetailFavouriteOwnerInfoBinding) bind(component, view, R.layout.detail_favourite_owner_info);
	}

	@Nullable
	public FavouriteOwnerInfoViewModel getViewModel() {
		return mViewModel;
	}

	public abstract void setViewModel(@Nullable FavouriteOwnerInfoViewModel viewModel);
}
