package cz.obrirel.killswitch;

import cz.obrirel.killswitch.model.Action;

/**
 * Hears how a check ended and which killswitch buttons were clicked.
 */
public interface KillswitchListener {

	void onActionClicked(Action action);

	void onKillswitchResolved(Killswitch.Result result);
}
