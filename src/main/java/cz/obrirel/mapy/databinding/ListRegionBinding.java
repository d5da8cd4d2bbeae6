/*
 * Binds the list_region row layout to a RegionModel and an IRegionViewCallbacks. The eight view
 * fields and the two bindable variables live here, while the abstract setters are left to a
 * subclass that records the change and schedules a rebind. Each static inflate or bind overload
 * without a component argument forwards to its deprecated twin with
 * DataBindingUtil.getDefaultComponent(). Those twins hand the list_region layout id to
 * ViewDataBinding, which builds the concrete binding.
 */
package cz.obrirel.mapy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cz.obrirel.mapy.R;
import cz.obrirel.mapy.offlinemanager.catalogue.view.IRegionViewCallbacks;
import cz.obrirel.mapy.offlinemanager.catalogue.view.adapter.RegionModel;
import cz.obrirel.mapy.widget.CircleProgress;

public abstract class ListRegionBinding extends ViewDataBinding {

	public final ImageView collectionIcon;

	public final ImageView groupIcon;

	public final ImageButton offlineCountryDownloadButton;

	public final CircleProgress offlineCountryProgress;

	public final ConstraintLayout offlineCountryRow;

	public final TextView offlineCountryState;

	public final TextView offlineCountryTitle;

	public final TextView regionInitials;

	/**
	 * Model for the row, read by each rebind and again when a click arrives; it stays null until
	 * setData runs.
	 */
	@Bindable
	protected RegionModel mData;

	/**
	 * Receiver of row, long-press and button events; it is consulted only when an event happens,
	 * not while views are filled.
	 */
	@Bindable
	protected IRegionViewCallbacks mCallbacks;

	/**
	 * View references arrive already resolved from the layout, so each field is final and never
	 * reassigned.
	 */
	protected ListRegionBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView collectionIcon, ImageView groupIcon, ImageButton offlineCountryDownloadButton, CircleProgress offlineCountryProgress, ConstraintLayout offlineCountryRow, TextView offlineCountryState, TextView offlineCountryTitle, TextView regionInitials) {
		super(_bindingComponent, _root, _localFieldCount);
		this.collectionIcon = collectionIcon;
		this.groupIcon = groupIcon;
		this.offlineCountryDownloadButton = offlineCountryDownloadButton;
		this.offlineCountryProgress = offlineCountryProgress;
		this.offlineCountryRow = offlineCountryRow;
		this.offlineCountryState = offlineCountryState;
		this.offlineCountryTitle = offlineCountryTitle;
		this.regionInitials = regionInitials;
	}

	public abstract void setData(RegionModel data);

	/**
	 * Returns whatever setData last stored, or null before the first call.
	 */
	@Nullable
	public RegionModel getData() {
		return mData;
	}

	public abstract void setCallbacks(IRegionViewCallbacks callbacks);

	@Nullable
	public IRegionViewCallbacks getCallbacks() {
		return mCallbacks;
	}

	@NonNull
	public static ListRegionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static ListRegionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		// root and attachToRoot pass through unchanged, so whether the row is attached to its
		// parent is the caller's choice.
		return ViewDataBinding.<ListRegionBinding>inflateInternal(inflater, R.layout.list_region, root, attachToRoot, component);
	}

	@NonNull
	public static ListRegionBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static ListRegionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
		// Inflates without a parent, so the row is returned unattached and gets no layout params
		// from a container.
		return ViewDataBinding.<ListRegionBinding>inflateInternal(inflater, R.layout.list_region, null, false, component);
	}

	@NonNull
	public static ListRegionBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static ListRegionBinding bind(@NonNull View view, @Nullable Object component) {
		// The cast holds only when the view was inflated from list_region; the layout id tells the
		// binder which binding to build for the existing view.
		return (ListRegionBinding)bind(component, view, R.layout.list_region);
	}

}
