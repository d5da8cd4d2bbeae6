package cz.obrirel.killswitch;

import android.app.Activity;

/**
 * Lets every activity check, except the killswitch screen itself.
 */
class DefautKillSwitchCheckFilter implements Killswitch.KillSwitchStateCheckFilter {

	@Override public boolean canCheckAppState(Activity activity) {
		return !(activity instanceof KillswitchActivity);
	}
}
