/*
 * Shows a dialog, built from a killswitch response taken from the launching intent, that the back
 * button and outside taps cannot dismiss; it adds one button per action. While it is open it
 * receives lifecycle callbacks for every activity of the application. When another of the app's
 * activities resumes over it, it relaunches itself with the same response and finishes, so the
 * dialog stays in front. Callbacks are removed on destroy and before each close that a button
 * starts.
 */
package cz.obrirel.killswitch;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import cz.obrirel.killswitch.model.AbstractResponse;
import cz.obrirel.killswitch.model.Action;

import java.util.List;

public final class KillswitchActivity extends AppCompatActivity implements Application.ActivityLifecycleCallbacks {

	/**
	 * Intent extra key for the parcelable response; the relaunch in maybeBringToFront reuses it.
	 */
	static final String KEY_RESPONSE = "response";

	/**
	 * Class name of the activity last reported as resumed since registration; null until the first
	 * resume.
	 */
	private String mCurrentActivityClassname;
	private AbstractResponse mResponse;

	@Override protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_dialog);
		setFinishOnTouchOutside(false);

		//noinspection ConstantConditions
		mResponse = getIntent().getParcelableExtra(KEY_RESPONSE);
		fillUi();
		// This activity's own resume is reported too, which seeds mCurrentActivityClassname.
		getApplication().registerActivityLifecycleCallbacks(this);
	}

	@Override public void onBackPressed() {
		// disable back
	}

	@Override protected void onDestroy() {
		unregisterCallbacks();
		super.onDestroy();
	}

	private void fillUi() {
		((TextView) findViewById(R.id.alertTitle)).setText(mResponse.getTitle());
		((TextView) findViewById(R.id.message)).setText(mResponse.getMessage());
		createActions(mResponse.getActions());
	}

	private void createActions(List<Action> actions) {
		ViewGroup actionContainerView = findViewById(R.id.actionContainer);
		for (int i = 0; i < actions.size(); i++) {
			Action action = actions.get(i);
			createAction(action, actionContainerView, i);
		}
	}

	private void createAction(final Action action, ViewGroup actionContainer, int actionPosition) {
		LayoutInflater inflater = getLayoutInflater();
		// Inflating with a root attaches the template and returns the container itself, so the new
		// button is the child at actionPosition; this holds only while the container starts empty
		// and each template adds one view.
		ViewGroup parent = (ViewGroup) inflater.inflate(R.layout.action_template, actionContainer);
		final Button actionView = (Button) parent.getChildAt(actionPosition);
		actionView.setText(action.getLabel());
		actionView.setOnClickListener(view -> {
			// Listeners hear of every click, even for a type that no case below handles.
			DefaultResponseHandler.notifyActionClicked(action);
			switch (action.getType()) {
				case "link":
					String link = action.getLink();
					Intent intent = new Intent(Intent.ACTION_VIEW);
					intent.setData(Uri.parse(link));
					startActivity(intent);
					break;
				case "cancel":
					// Unregistered first so the resume of whatever shows next cannot relaunch the
					// dialog.
					unregisterCallbacks();
					DefaultResponseHandler.notifyKillswitchResolved(Killswitch.Result.INFO_CANCELLED);
					finish();
					break;
				case "die":
					unregisterCallbacks();
					DefaultResponseHandler.notifyKillswitchResolved(Killswitch.Result.ACTION_DIE);
					ActivityCompat.finishAffinity(this);
					System.exit(0);
					break;
			}
		});
	}

	private void unregisterCallbacks() {
		Application application = getApplication();
		application.unregisterActivityLifecycleCallbacks(this);
	}

	@Override public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

	}

	@Override public void onActivityStarted(Activity activity) {

	}

	@Override public void onActivityResumed(Activity activity) {
		maybeBringToFront(activity);
	}

	/**
	 * Example: the dialog resumes first while the field is null, so its name is only recorded; if
	 * MainActivity then resumes, the field is set and the name differs, so a new dialog starts in
	 * a new task and this one finishes.
	 */
	private synchronized void maybeBringToFront(Activity activity) {
		String newActivityClassname = activity.getClass().getName();
		boolean isKillswitchShowing =
				KillswitchActivity.class.getName().equals(newActivityClassname) &&
						KillswitchActivity.class.getName().equals(mCurrentActivityClassname);
		if (mCurrentActivityClassname != null
				&& !KillswitchActivity.class.getName().equals(newActivityClassname)
				&& !isKillswitchShowing) {
			Intent intent = new Intent(activity, KillswitchActivity.class);
			intent.putExtra(KEY_RESPONSE, mResponse);
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			startActivity(intent);
			unregisterCallbacks();
			finish();
		}
		mCurrentActivityClassname = newActivityClassname;
	}

	@Override public void onActivityPaused(Activity activity) {

	}

	@Override public void onActivityStopped(Activity activity) {

	}

	@Override public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

	}

	@Override public void onActivityDestroyed(Activity activity) {

	}
}
