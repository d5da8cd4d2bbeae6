/*
 * Creates PhotoGalleryView instances for Dagger; each get() asks the stored provider for an
 * IUnitFormats and hands it to the constructor through newInstance.
 */
package cz.obrirel.mapy.gallery.ui;

import cz.obrirel.mapy.utils.unit.IUnitFormats;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PhotoGalleryView_Factory implements Factory<PhotoGalleryView> {
  private final Provider<IUnitFormats> unitFormatsProvider;

  public PhotoGalleryView_Factory(Provider<IUnitFormats> unitFormatsProvider) {
    this.unitFormatsProvider = unitFormatsProvider;
  }

  @Override
  public PhotoGalleryView get() {
    // A new view is built on every call, while the formatter it receives may be shared, depending
    // on its provider.
    return newInstance(unitFormatsProvider.get());
  }

  public static PhotoGalleryView_Factory create(Provider<IUnitFormats> unitFormatsProvider) {
    return new PhotoGalleryView_Factory(unitFormatsProvider);
  }

  public static PhotoGalleryView newInstance(IUnitFormats unitFormats) {
    return new PhotoGalleryView(unitFormats);
  }
}
