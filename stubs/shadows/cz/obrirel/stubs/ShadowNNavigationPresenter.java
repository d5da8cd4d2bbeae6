package cz.obrirel.stubs;

import cz.obrirel.mapapp.navigation.NNavigationPresenter;
import cz.obrirel.mapapp.navigation.NNavigationView;
import cz.obrirel.mapapp.navigation.NNavigationViewModel;
import cz.obrirel.mapapp.navigation.core.NGpsGrabberSetup;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

/**
 * Stand-in for the native map core's navigation presenter, which can't be had: a live handle with its view model (a
 * live handle whose properties are the core stand-in's empty ones). The stand-in's routes are straight lines, so on
 * start it announces their one maneuver, going straight on, in the words of the chosen voice command generator.
 */
@Implements(NNavigationPresenter.class)
public class ShadowNNavigationPresenter {

    @RealObject
    private NNavigationPresenter real;
    private final NNavigationViewModel viewModel = new NNavigationViewModel();
    private int voiceCommandGenerator = NNavigationPresenter.VOICE_COMMAND_GENERATOR_TTS;

    @Implementation
    protected void allocate(NNavigationView view, NGpsGrabberSetup setup) {
        NativeHandles.allocate(real);
        NativeHandles.allocate(viewModel);
    }

    @Implementation
    protected NNavigationViewModel getNavigationViewModel() {
        return viewModel;
    }

    @Implementation
    protected void setVoiceCommandGenerator(int type) {
        voiceCommandGenerator = type;
    }

    @Implementation
    protected void startNavigation(long targetIndex, boolean simulation) {
        switch (voiceCommandGenerator) {
            case NNavigationPresenter.VOICE_COMMAND_GENERATOR_JANEK_CZ: real.getView().playVoiceCommand("pokracujte_rovne"); break;
            case NNavigationPresenter.VOICE_COMMAND_GENERATOR_JANEK_EN: real.getView().playVoiceCommand("continue_straight"); break;
            case NNavigationPresenter.VOICE_COMMAND_GENERATOR_KOKO_CZ: real.getView().playVoiceCommand("pokracujterovne"); break;
            default: real.getView().playVoiceCommand("Continue straight");
        }
    }
}
