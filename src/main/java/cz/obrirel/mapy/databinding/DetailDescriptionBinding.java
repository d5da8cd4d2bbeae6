/*
 * Declares the typed view handles and bindable variables for the detail_description layout, plus
 * static factories that either inflate that layout or wrap a view already inflated from it. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent() to the overloads that
 * take one. Those call ViewDataBinding.inflateInternal or bind with R.layout.detail_description
 * and cast the result to this type. The concrete subclass fills the final view fields in its
 * constructor and implements the abstract setters. The getters only return the stored fields, so
 * refreshing the views is left entirely to that subclass.
 */
package cz.obrirel.mapy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cz.obrirel.mapy.R;
import cz.obrirel.mapy.linkhandler.ILinkHandler;
import cz.obrirel.mapy.poidetail.view.IPoiDetailViewActions;
import cz.obrirel.mapy.poidetail.view.IPoiDetailViewController;
import cz.obrirel.mapy.poidetail.viewmodel.item.DescriptionViewModel;
import cz.obrirel.mapy.widget.CustomTextView;

/**
 * Data binding of POI detail description.
 */
public abstract class DetailDescriptionBinding extends ViewDataBinding {

	@NonNull
	public final Barrier descriptionBarrier;
	@NonNull
	public final CustomTextView detailDescription;
	@NonNull
	public final CustomTextView detailDescriptionCollapsedCopy;
	@NonNull
	public final ConstraintLayout detailDescriptionContainer;
	@NonNull
	public final ImageView detailDescriptionExpandIcon;
	@Bindable
	protected IPoiDetailViewActions mViewActions;
	@Bindable
	protected DescriptionViewModel mViewModel;
	@Bindable
	protected IPoiDetailViewController mViewController;
	@Bindable
	protected ILinkHandler mLinkHandler;

	/**
	 * Receives views already located in the layout and keeps them as final fields;
	 * _localFieldCount is handed unchanged to ViewDataBinding.
	 */
	protected DetailDescriptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
									   Barrier descriptionBarrier, CustomTextView detailDescription, CustomTextView detailDescriptionCollapsedCopy, ConstraintLayout detailDescriptionContainer, ImageView detailDescriptionExpandIcon) {
		super(_bindingComponent, _root, _localFieldCount);
		this.descriptionBarrier = descriptionBarrier;
		this.detailDescription = detailDescription;
		this.detailDescriptionCollapsedCopy = detailDescriptionCollapsedCopy;
		this.detailDescriptionContainer = detailDescriptionContainer;
		this.detailDescriptionExpandIcon = detailDescriptionExpandIcon;
	}

	@NonNull
	public static DetailDescriptionBinding inflate(@NonNull LayoutInflater inflater,
												   @Nullable ViewGroup root, boolean attachToRoot) {
		// attachToRoot only has an effect when root is non-null; with a null root the inflated
		// view comes back unattached.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static DetailDescriptionBinding inflate(@NonNull LayoutInflater inflater,
												   @Nullable ViewGroup root, boolean attachToRoot,
												   @Nullable Object component) {
		return (DetailDescriptionBinding) ViewDataBinding
				.inflateInternal(inflater, R.layout.detail_description, root, attachToRoot,
						component);
	}

	@NonNull
	public static DetailDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
		// Inflates with no parent and no attachment, so the caller must add the returned root to a
		// container itself.
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static DetailDescriptionBinding inflate(@NonNull LayoutInflater inflater,
												   @Nullable Object component) {
		return (DetailDescriptionBinding) ViewDataBinding
				.inflateInternal(inflater, R.layout.detail_description, null, false, component);
	}

	/**
	 * Wraps a view that already exists instead of inflating a new one, using the default
	 * component.
	 */
	public static DetailDescriptionBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static DetailDescriptionBinding bind(@NonNull View view, @Nullable Object component) {
		return (DetailDescriptionBinding) bind(component, view, R.layout.detail_description);
	}

	@Nullable
	public IPoiDetailViewActions getViewActions() {
		return mViewActions;
	}

	/**
	 * Abstract so the implementation decides whether a new value marks the binding dirty and
	 * triggers a rebind.
	 */
	public abstract void setViewActions(@Nullable IPoiDetailViewActions viewActions);

	@Nullable
	public DescriptionViewModel getViewModel() {
		return mViewModel;
	}

	public abstract void setViewModel(@Nullable DescriptionViewModel viewModel);

	@Nullable
	public IPoiDetailViewController getViewController() {
		return mViewController;
	}

	public abstract void setViewController(@Nullable IPoiDetailViewController viewController);

	@Nullable
	public ILinkHandler getLinkHandler() {
		return mLinkHandler;
	}

	public abstract void setLinkHandler(@Nullable ILinkHandler linkHandler);
}
