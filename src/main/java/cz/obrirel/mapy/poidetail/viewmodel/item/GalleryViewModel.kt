/*
 * Detail section that exposes a paged stream of gallery photos as a Flow of PagingData.
 */
package cz.obrirel.mapy.poidetail.viewmodel.item

import androidx.paging.PagingData

import cz.obrirel.mapy.gallery.data.GalleryPhotoBase

import kotlinx.coroutines.flow.Flow

class GalleryViewModel(val photos: Flow<PagingData<GalleryPhotoBase>>) : IDetailSectionViewModel
