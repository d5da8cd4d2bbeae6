/*
 * Declares the bound contacts layout: a single ContactsWidget reference, plus view-model and
 * view-actions fields that a subclass fills through the abstract setters. The static inflate and
 * bind helpers resolve layout detail_contacts, either with the default binding component or with
 * one the caller supplies.
 */
package cz.obrirel.mapy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cz.obrirel.mapy.R;

public abstract class DetailContactsBinding extends ViewDataBinding {
    @NonNull
    public final cz.obrirel.mapy.poidetail.widget.ContactsWidget contacts;
    /**
     * These fields are written only through the subclass setters, which also schedule a rebind;
     * the getters just return them.
     */
    protected cz.obrirel.mapy.poidetail.viewmodel.item.ContactsViewModel mViewModel;
    protected cz.obrirel.mapy.poidetail.view.IPoiDetailViewActions mViewActions;

    protected DetailContactsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , cz.obrirel.mapy.poidetail.widget.ContactsWidget contacts
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contacts = contacts;
    }
    public abstract void setViewModel(@Nullable cz.obrirel.mapy.poidetail.viewmodel.item.ContactsViewModel ViewModel);
    @Nullable
    public cz.obrirel.mapy.poidetail.viewmodel.item.ContactsViewModel getViewModel() {
        return mViewModel;
    }
    public abstract void setViewActions(@Nullable cz.obrirel.mapy.poidetail.view.IPoiDetailViewActions ViewActions);
    @Nullable
    public cz.obrirel.mapy.poidetail.view.IPoiDetailViewActions getViewActions() {
        return mViewActions;
    }
    @NonNull
    public static DetailContactsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DetailContactsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.detail_contacts under root, attaching only when
        // attachToRoot is true, and returns the binding typed as this class.
        return androidx.databinding.ViewDataBinding.<DetailContactsBinding>inflateInternal(inflater, R.layout.detail_contacts, root, attachToRoot, component);
    }
    @NonNull
    public static DetailContactsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DetailContactsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // This variant passes no parent and false, so the result is never attached to any view
        // group.
        return androidx.databinding.ViewDataBinding.<DetailContactsBinding>inflateInternal(inflater, R.layout.detail_contacts, null, false, component);
    }
    @NonNull
    public static DetailContactsBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DetailContactsBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view is the root of a detail_contacts layout, which the
        // layout id passed here selects.
        return (DetailContactsBinding)bind(component, view, R.layout.detail_contacts);
    }
}
