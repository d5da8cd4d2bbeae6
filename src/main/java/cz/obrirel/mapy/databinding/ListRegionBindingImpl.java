/*
 * Keeps the list_region row in step with a RegionModel. Setters and observable-field listeners set
 * bits in mDirtyFlags, and requestRebind schedules executeBindings. executeBindings then reads
 * only the model parts whose bits are set and pushes them into the views. The model's five
 * observables are tracked as local fields 0 to 4 through updateRegistration, so their changes come
 * back through onFieldChange. Clicks and the long press go through four listener objects that call
 * back by source id into _internalCallbackOnClick or _internalCallbackOnLongClick. Those methods
 * read mData and mCallbacks at the moment of the event.
 */
package cz.obrirel.mapy.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import cz.obrirel.mapy.offlinemanager.catalogue.view.IRegionViewCallbacks;
import cz.obrirel.mapy.offlinemanager.catalogue.view.adapter.RegionModel;
import cz.obrirel.mapy.widget.CircleProgress;

public class ListRegionBindingImpl extends ListRegionBinding implements cz.obrirel.mapy.generated.callback.OnClickListener.Listener, cz.obrirel.mapy.generated.callback.OnLongClickListener.Listener {

	@Nullable
	private static final IncludedLayouts sIncludes;

	@Nullable
	private static final SparseIntArray sViewsWithIds;

	static {
		sIncludes = null;
		sViewsWithIds = null;
	}

	/**
	 * Bits: 0x1 state text, 0x2 button icon, 0x4 button description, 0x8 progress percent and 0x10
	 * in-progress flag (local fields 0 to 4); 0x20 data and 0x40 callbacks; 0x80 full rebind.
	 * 0x100 and 0x200 are only set on the local copy inside executeBindings.
	 */
	private long mDirtyFlags = -1L;

	public ListRegionBindingImpl(@NonNull DataBindingComponent _bindingComponent, @NonNull View _root) {
		// mapBindings walks the root and collects the eight views into an array, in the index
		// order the private constructor reads it.
		this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 8, sIncludes, sViewsWithIds));
	}

	private ListRegionBindingImpl(DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
		// 5 is the number of observable slots, matching local ids 0 to 4 in onFieldChange. Array
		// index 0 is the row root, 1 the initials text, 2 the collection icon, 3 the download
		// button, 4 the title, 5 the state text, 6 the progress circle and 7 the group icon.
		super(_bindingComponent, _root, 5
			, (ImageView) _bindings[2]
			, (ImageView) _bindings[7]
			, (ImageButton) _bindings[3]
			, (CircleProgress) _bindings[6]
			, (ConstraintLayout) _bindings[0]
			, (TextView) _bindings[5]
			, (TextView) _bindings[4]
			, (TextView) _bindings[1]
		);
		// The views were found by their tags during mapBindings; clearing the tags afterwards
		// frees them, and the button and row tags are later reused to hold the model.
		this.collectionIcon.setTag(null);
		this.groupIcon.setTag(null);
		this.offlineCountryDownloadButton.setTag(null);
		this.offlineCountryProgress.setTag(null);
		this.offlineCountryRow.setTag(null);
		this.offlineCountryState.setTag(null);
		this.offlineCountryTitle.setTag(null);
		this.regionInitials.setTag(null);
		setRootTag(_root);
		// listeners
		mCallback57 = new cz.obrirel.mapy.generated.callback.OnClickListener(this, 3);
		// The second argument is the source id handed back to the callback methods: 1 row click, 2
		// row long press, 3 download button, 4 group icon.
		mCallback55 = new cz.obrirel.mapy.generated.callback.OnClickListener(this, 1);
		mCallback58 = new cz.obrirel.mapy.generated.callback.OnClickListener(this, 4);
		mCallback56 = new cz.obrirel.mapy.generated.callback.OnLongClickListener(this, 2);
		// Sets the full-rebind bit so the first executeBindings fills every view and attaches the
		// listeners.
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			// Assigning 0x80 is enough because that bit is in every view-update mask
			// executeBindings tests. The lock pairs with the one executeBindings uses to read and
			// clear the flags.
			mDirtyFlags = 0x80L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			// Stays true from construction or any setter or field change until executeBindings
			// clears the flags.
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		boolean variableSet = true;
		// Ids are matched against the numbers the setters pass to notifyPropertyChanged: 14 for
		// data, 8 for callbacks. Any other id returns false, so the caller learns this layout has
		// no such variable.
		if (14 == variableId) {
			setData((RegionModel) variable);
		}
		else if (8 == variableId) {
			setCallbacks((IRegionViewCallbacks) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	public void setData(@Nullable RegionModel Data) {
		this.mData = Data;
		synchronized(this) {
			// 0x20 alone selects every model-reading block, because each of their masks contains
			// 0x20.
			mDirtyFlags |= 0x20L;
		}
		// Flags set by several setter calls accumulate and are applied together in the next
		// executeBindings pass.
		notifyPropertyChanged(14);
		super.requestRebind();
	}
	public void setCallbacks(@Nullable IRegionViewCallbacks Callbacks) {
		this.mCallbacks = Callbacks;
		synchronized(this) {
			// 0x40 is outside 0xbf and every view mask, so a new callbacks object changes no view;
			// it is only read when an event arrives.
			mDirtyFlags |= 0x40L;
		}
		notifyPropertyChanged(8);
		super.requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// localFieldId is the slot passed to updateRegistration in executeBindings. Each handler
		// sets that slot's bit and returns true, which makes the base class request a rebind.
		switch (localFieldId) {
			case 0 :
				return onChangeDataStateDescription((ObservableField<String>) object, fieldId);
			case 1 :
				return onChangeDataButtonIcon((ObservableInt) object, fieldId);
			case 2 :
				return onChangeDataButtonDescription((ObservableInt) object, fieldId);
			case 3 :
				return onChangeDataProgressPercent((ObservableInt) object, fieldId);
			case 4 :
				return onChangeDataInProgress((ObservableBoolean) object, fieldId);
		}
		return false;
	}
	private boolean onChangeDataStateDescription(ObservableField<String> DataStateDescription, int fieldId) {
		// Only fieldId 0 counts as a change of the observed value; any other id is ignored and
		// returns false.
		if (fieldId == 0) {
			synchronized(this) {
				mDirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeDataButtonIcon(ObservableInt DataButtonIcon, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
				mDirtyFlags |= 0x2L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeDataButtonDescription(ObservableInt DataButtonDescription, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
				mDirtyFlags |= 0x4L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeDataProgressPercent(ObservableInt DataProgressPercent, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
				mDirtyFlags |= 0x8L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeDataInProgress(ObservableBoolean DataInProgress, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
				mDirtyFlags |= 0x10L;
			}
			return true;
		}
		return false;
	}

	@Override
	protected void executeBindings() {
		// The flags are copied and zeroed under the lock, so a change arriving during this pass
		// sets fresh bits and triggers another pass instead of being lost.
		long dirtyFlags = 0;
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		boolean dataButtonVisibleIconMissingGroup = false;
		java.lang.String dataNameInitials = null;
		boolean dataButtonEnabled = false;
		int dataButtonIcon = 0;
		java.lang.String dataStateDescription = null;
		cz.obrirel.mapy.offlinemanager.data.IRegion dataRegion = null;
		boolean dataInProgress = false;
		int dataProgressPercent = 0;

		// The model is read once into a local, so every view in this pass sees the same object
		// even if setData runs meanwhile.
		RegionModel Data = mData;
		java.lang.String dataRegionName = null;
		int dataButtonDescription = 0;

		// 0xbf covers every bit except 0x40, so a pass caused only by setCallbacks skips all model
		// reads.
		if ((dirtyFlags & 0xbfL) != 0) {


			if ((dirtyFlags & 0xa1L) != 0) {

					// read Data.stateDescription
					ObservableField<java.lang.String> DataStateDescription = (Data != null) ? Data.getStateDescription() : null;
					// Registering the current observable replaces the listener on a previous
					// model's observable in slot 0, so a reused row stops reacting to the old
					// region.
					updateRegistration(0, DataStateDescription);
					// read Data.stateDescription.get()
					dataStateDescription = (DataStateDescription != null) ? DataStateDescription.get() : null;
			}
			if ((dirtyFlags & 0xa2L) != 0) {

					// read Data.buttonIcon
					ObservableInt DataButtonIcon = (Data != null) ? Data.getButtonIcon() : null;
					updateRegistration(1, DataButtonIcon);


					// read Data.buttonIcon.get()
					dataButtonIcon = (DataButtonIcon != null) ? DataButtonIcon.get() : 0;


					// read Data.buttonIcon.get() != 0
					dataButtonEnabled = dataButtonIcon != 0;
					// read Data.buttonIcon.get() == 0
					dataButtonVisibleIconMissingGroup = dataButtonIcon == 0;
				// Icon 0 sets local bit 0x200 so the block further down reads whether the region
				// is a group; a nonzero icon needs no such read.
				if((dirtyFlags & 0xa2L) != 0) {
					if(dataButtonVisibleIconMissingGroup) {
							dirtyFlags |= 0x200L;
					}
					else {
							dirtyFlags |= 0x100L;
					}
				}
			}
			if ((dirtyFlags & 0xa4L) != 0) {

					// read Data.buttonDescription
					ObservableInt DataButtonDescription = (Data != null) ? Data.getButtonDescription() : null;
					updateRegistration(2, DataButtonDescription);


					// read Data.buttonDescription.get()
					dataButtonDescription = (DataButtonDescription != null) ? DataButtonDescription.get() : 0;
			}
			// Name, initials and region depend only on the model reference itself, so only a new
			// model or a full rebind (0xa0) reads them.
			if ((dirtyFlags & 0xa0L) != 0) {



					// read Data.nameInitials
					dataNameInitials = (Data != null) ? Data.getNameInitials() : null;
					// read Data.region
					dataRegion = (Data != null) ? Data.getRegion() : null;


					// read Data.region.name
					dataRegionName = (dataRegion != null) ? dataRegion.getName() : null;
			}
			if ((dirtyFlags & 0xb0L) != 0) {

					// read Data.inProgress
					ObservableBoolean DataInProgress = (Data != null) ? Data.getInProgress() : null;
					updateRegistration(4, DataInProgress);


					// read Data.inProgress.get()
					dataInProgress = (DataInProgress != null) ? DataInProgress.get() : false;
			}
			if ((dirtyFlags & 0xa8L) != 0) {

					// read Data.progressPercent
					ObservableInt DataProgressPercent = (Data != null) ? Data.getProgressPercent() : null;
					updateRegistration(3, DataProgressPercent);


					// read Data.progressPercent.get()
					dataProgressPercent = (DataProgressPercent != null) ? DataProgressPercent.get() : 0;
			}
		}
		// Runs only when the icon was 0 in this pass; the region's group flag then replaces the
		// interim true held in dataButtonVisibleIconMissingGroup.
		if ((dirtyFlags & 0x200L) != 0) {

				// read Data.region
				dataRegion = (Data != null) ? Data.getRegion() : null;


					// read Data.region.group
					dataButtonVisibleIconMissingGroup = (dataRegion != null) ? dataRegion.isGroup() : false;
		}

		if ((dirtyFlags & 0xa2L) != 0) {
				// read (Data.buttonIcon.get() == 0) ? Data.region.group : false
				dataButtonVisibleIconMissingGroup = (dataButtonIcon == 0) ? dataButtonVisibleIconMissingGroup : false;
		}
		if ((dirtyFlags & 0xa0L) != 0) {

			cz.obrirel.mapy.viewbinding.CatalogueBindAdaptersKt.setImageSource(this.collectionIcon, dataRegion);
			// The model is also stored as the tag of the button and the row, readable through
			// View.getTag.
			this.offlineCountryDownloadButton.setTag(Data);
			this.offlineCountryRow.setTag(Data);
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.offlineCountryTitle, dataRegionName);
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.regionInitials, dataNameInitials);
		}
		// The listener objects never change, so they are attached only on a full rebind. The
		// download button's listener is set in the icon block instead, because its clickability
		// depends on dataButtonEnabled.
		if ((dirtyFlags & 0x80L) != 0) {

			this.groupIcon.setOnClickListener(mCallback58);
			this.offlineCountryRow.setOnClickListener(mCallback55);
			this.offlineCountryRow.setOnLongClickListener(mCallback56);
		}
		if ((dirtyFlags & 0xa2L) != 0) {

			cz.obrirel.mapy.viewbinding.viewbindadapters.ViewBindAdaptersViewKt.setVisible(this.groupIcon, dataButtonVisibleIconMissingGroup);
			this.offlineCountryDownloadButton.setEnabled(dataButtonEnabled);
			// Accessibility importance and clickability follow whether an icon exists. setOnClick
			// gets the same flag as its clickable argument, so an icon of 0 leaves the button
			// unresponsive.
			cz.obrirel.mapy.viewbinding.viewbindadapters.ViewBindAdaptersViewKt.setImportantForAccessibility(this.offlineCountryDownloadButton, dataButtonEnabled);
			cz.obrirel.mapy.viewbinding.viewbindadapters.ViewBindAdaptersImageViewKt.setImageRes(this.offlineCountryDownloadButton, dataButtonIcon);
			androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.offlineCountryDownloadButton, mCallback57, dataButtonEnabled);
		}
		if ((dirtyFlags & 0xa4L) != 0) {

			cz.obrirel.mapy.viewbinding.viewbindadapters.ViewBindAdaptersImageViewKt.setContentDescriptionRes(this.offlineCountryDownloadButton, dataButtonDescription);
		}
		if ((dirtyFlags & 0xa8L) != 0) {

			// The percent follows bit 0x8 and the circle's visibility follows bit 0x10, so the
			// percent can update while the circle is hidden.
			this.offlineCountryProgress.setProgress(dataProgressPercent);
		}
		if ((dirtyFlags & 0xb0L) != 0) {

			cz.obrirel.mapy.viewbinding.viewbindadapters.ViewBindAdaptersViewKt.setVisible(this.offlineCountryProgress, dataInProgress);
		}
		if ((dirtyFlags & 0xa1L) != 0) {

			// A null model or observable leaves the state text null.
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.offlineCountryState, dataStateDescription);
		}
	}
	// callback impls
	private final android.view.View.OnClickListener mCallback57;
	/**
	 * Created once in the constructor; each wraps this binding and a fixed source id.
	 */
	private final android.view.View.OnClickListener mCallback55;
	private final android.view.View.OnLongClickListener mCallback56;
	private final android.view.View.OnClickListener mCallback58;

	// callback functions
	public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
		// Data
		RegionModel Data = mData;
		// Data != null
		boolean DataJavaLangObjectNull = false;
		// Callbacks != null
		boolean CallbacksJavaLangObjectNull = false;
		// Data.region
		cz.obrirel.mapy.offlinemanager.data.IRegion DataRegion = null;
		// Callbacks
		IRegionViewCallbacks Callbacks = mCallbacks;

		// Sources 1 (row) and 4 (group icon) both report the region and need both callbacks and a
		// model. Source 3 (download button) needs only callbacks and passes the model even when it
		// is null. Any other id does nothing.
		switch(sourceId) {
			case 1: {
				// Callbacks != null

				CallbacksJavaLangObjectNull = (Callbacks) != (null);
				if (CallbacksJavaLangObjectNull) {


					// Data != null

					DataJavaLangObjectNull = (Data) != (null);
					if (DataJavaLangObjectNull) {

						// Data.region
						DataRegion = Data.getRegion();

						// Callbacks.onRegionClicked(Data.region)
						Callbacks.onRegionClicked(DataRegion);
					}
				}
				break;
			}
			case 3: {
				// Callbacks != null

				CallbacksJavaLangObjectNull = (Callbacks) != (null);
				if (CallbacksJavaLangObjectNull) {
					// Callbacks.onActionButtonClicked(Data)
					Callbacks.onActionButtonClicked(Data);
				}
				break;
			}
			case 4: {

				// Callbacks != null
				CallbacksJavaLangObjectNull = (Callbacks) != (null);
				// Data != null
				DataJavaLangObjectNull = (Data) != (null);





				if(CallbacksJavaLangObjectNull) {
					if(DataJavaLangObjectNull) {
					// Data.region
					DataRegion = Data.getRegion();
					// Callbacks.onRegionClicked(Data.region)
					Callbacks.onRegionClicked(DataRegion);
					}
				}
				break;
			}
		}
	}
	/**
	 * Returns the callback's answer, so the long press is consumed only when that answer is true.
	 * With no callbacks or no model it returns false, leaving the press to other handlers.
	 */
	public final boolean _internalCallbackOnLongClick(int sourceId , android.view.View callbackArg_0) {
		// Data
		RegionModel Data = mData;
		// Data.region
		cz.obrirel.mapy.offlinemanager.data.IRegion DataRegion = null;
		// Data != null
		boolean DataJavaLangObjectNull = false;
		// Callbacks
		IRegionViewCallbacks Callbacks = mCallbacks;
		// Callbacks != null
		boolean CallbacksJavaLangObjectNull = false;
		// Callbacks.onRegionLongClicked(Data.region, view)
		boolean CallbacksOnRegionLongClickedDataRegionViewResult = false;



		// Callbacks != null
		CallbacksJavaLangObjectNull = (Callbacks) != (null);
		// Data != null
		DataJavaLangObjectNull = (Data) != (null);



		if(CallbacksJavaLangObjectNull) {
			if(DataJavaLangObjectNull) {
				// Data.region
				DataRegion = Data.getRegion();
				// Callbacks.onRegionLongClicked(Data.region, view)
				CallbacksOnRegionLongClickedDataRegionViewResult = Callbacks.onRegionLongClicked(DataRegion, callbackArg_0);
			}
		}

		return CallbacksOnRegionLongClickedDataRegionViewResult;
	}
}
