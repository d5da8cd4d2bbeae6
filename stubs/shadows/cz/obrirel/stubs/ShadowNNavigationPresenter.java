package cz.obrirel.stubs;

import cz.obrirel.mapapp.navigation.NNavigationPresenter;
import cz.obrirel.mapapp.navigation.NNavigationViewModel;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stand-in for the native map core's navigation presenter, which can't be had: it holds a live view model, whose
 * properties the core stand-in leaves at their empty values.
 */
@Implements(NNavigationPresenter.class)
public class ShadowNNavigationPresenter {

    private NNavigationViewModel viewModel;

    @Implementation
    protected NNavigationViewModel getNavigationViewModel() {
        if (viewModel == null) {
            viewModel = new NNavigationViewModel();
            NativeHandles.allocate(viewModel);
        }
        return viewModel;
    }
}
