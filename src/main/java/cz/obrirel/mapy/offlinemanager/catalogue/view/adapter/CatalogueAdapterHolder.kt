/*
 * Holds a row's data binding so the adapter can rebind its variables.
 */
package cz.obrirel.mapy.offlinemanager.catalogue.view.adapter

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

class CatalogueAdapterHolder(val view: ViewDataBinding) : RecyclerView.ViewHolder(view.root)
