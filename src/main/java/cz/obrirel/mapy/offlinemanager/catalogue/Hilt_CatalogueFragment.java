package cz.obrirel.mapy.offlinemanager.catalogue;

import cz.obrirel.mapy.mvp.MVPFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base for CatalogueFragment: injects the fragment in onAttach through the component of its Hilt
 * base.
 */
public abstract class Hilt_CatalogueFragment extends MVPFragment {
  private boolean injected = false;

  Hilt_CatalogueFragment() {
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((CatalogueFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectCatalogueFragment(UnsafeCasts.<CatalogueFragment>unsafeCast(this));
    }
  }
}
