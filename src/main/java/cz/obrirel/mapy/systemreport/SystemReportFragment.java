/*
 * Shows a screen where the user writes an error report, gives a contact email and may attach a
 * file, and then sends it together with a dump of app, device, storage, location, map,
 * offline-data and A/B-test state. The report passed in the arguments supplies the starting
 * message and the metadata. buildReport fills both the on-screen info text and mSystemInfoText,
 * and sendInfo puts the user message in front of the latter and submits it. Camera, image and file
 * pickers, and map screenshots all reach addAttachment through result launchers and an action
 * sheet; addAttachment then redraws the rows. Sending zips the optional logs and database on an IO
 * thread and deletes those zips afterwards, and saved state lets a finished send close the screen
 * even after recreation.
 */
package cz.obrirel.mapy.systemreport;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.PowerManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;

import coil.Coil;
import coil.request.ImageRequest;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigInfo;

import cz.obrirel.libmapy.MapContext;
import cz.obrirel.libmapy.connectivity.IConnectivityService;
import cz.obrirel.libmapy.core.MapSpaceInfo;
import cz.obrirel.libmapy.location.AnuLocation;
import cz.obrirel.libmapy.location.ILocationService;
import cz.obrirel.mapy.MapActivity;
import cz.obrirel.mapy.MapAndroidApplication;
import cz.obrirel.mapy.MapApplication;
import cz.obrirel.mapy.R;
import cz.obrirel.mapy.abtest.IAbTestProvider;
import cz.obrirel.mapy.account.IAccount;
import cz.obrirel.mapy.account.IAccountController;
import cz.obrirel.mapy.crashlytics.Crashlytics;
import cz.obrirel.mapy.databinding.FragmentSystemReportBinding;
import cz.obrirel.mapy.databinding.LayoutImageattachmentBinding;
import cz.obrirel.mapy.image.Attachment;
import cz.obrirel.mapy.image.AttachmentPicker;
import cz.obrirel.mapy.image.AttachmentPickerKt;
import cz.obrirel.mapy.image.AttachmentPickerResult;
import cz.obrirel.mapy.image.FileAttachment;
import cz.obrirel.mapy.image.FilePickerContract;
import cz.obrirel.mapy.image.ImagePickerContract;
import cz.obrirel.mapy.location.LocationController;
import cz.obrirel.mapy.map.ScreenshotResult;
import cz.obrirel.mapy.map.ScreenshotResultKt;
import cz.obrirel.mapy.map.ScreenshotResultListener;
import cz.obrirel.mapy.mymaps.debug.MyMapsDbFileExporter;
import cz.obrirel.mapy.offlinemanager.IDataManager;
import cz.obrirel.mapy.permission.PermissionManager;
import cz.obrirel.mapy.storage.StorageManager;
import cz.obrirel.mapy.systemreport.data.SystemReport;
import cz.obrirel.mapy.systemreport.provider.SystemReportProvider;
import cz.obrirel.mapy.tracker.debugger.util.TrackerDebugLogProvider;
import cz.obrirel.mapy.utils.ContextUtils;
import cz.obrirel.mapy.utils.Log;
import cz.obrirel.mapy.utils.TintUtils;
import cz.obrirel.mapy.utils.ZipUtils;
import cz.obrirel.mapy.widget.actionsheet.ActionSheetResult;
import cz.obrirel.mapy.widget.actionsheet.ActionSheetResultKt;
import cz.obrirel.mapy.widget.actionsheet.ActionSheetResultListener;
import cz.obrirel.mapy.widget.guard.GuardedClickListener;
import cz.obrirel.okhttp.frpc.FrpcObject;
import cz.obrirel.stats.SznStats;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

import kotlin.Pair;
import kotlin.Unit;

public class SystemReportFragment extends Hilt_SystemReportFragment {

	/**
	 * Key under which createInstance stores the report and onCreate reads it back.
	 */
	private static final String EXTRA_REPORT = "report";
	/**
	 * Saved-state keys that restore the sent flag, the pending camera target and the attachment
	 * list after recreation.
	 */
	private static final String STATE_REPORT_SENT = "reportSent";
	private static final String STATE_CAMERA_REQUEST = "cameraRequest";
	private static final String STATE_ATTACHMENTS = "attachments";

	/**
	 * Once mAttachments reaches this size, recreateAttachments hides the add button, so the UI
	 * offers no further picks.
	 */
	private static final int MAX_ATTACHED_FILES = 1;

	/**
	 * Set only after a successful send; it is kept in saved state so onResume can close a screen
	 * whose send finished while it was not resumed.
	 */
	private boolean mReportSent = false;
	private SystemReport mReport;
	private ArrayList<Attachment> mAttachments = new ArrayList<>();
	/**
	 * Last map-space snapshot taken by buildReport; it stays null when no map context existed and
	 * is passed as-is to sendReport.
	 */
	private MapSpaceInfo mMapSpaceInfo;
	@Nullable
	private FileAttachment mCameraImageRequest;
	/**
	 * The <br />-separated version of the system info that is actually sent; buildReport starts it
	 * afresh on every call and onDestroy nulls it.
	 */
	private StringBuilder mSystemInfoText = new StringBuilder();
	private ProgressDialog mProgressDialog;
	private FragmentSystemReportBinding mUiBind;
	private OnClickListener mAttachmentClickListener;

	@Inject IConnectivityService mConnectivityService;
	@Inject IAccountController mAccountService;
	@Inject LocationController mLocationController;
	@Inject IDataManager mDataManager;
	@Inject IAbTestProvider mAbTestProvider;
	@Inject MyMapsDbFileExporter mMyMapsDbExporter;

	/**
	 * The request key routes screenshot results from requestMapScreenshot back to
	 * onScreenshotResult.
	 */
	private final ScreenshotResultListener screenshotResultListener = new ScreenshotResultListener(
			"SystemReportFragment_screenshotRequestKey", this::onScreenshotResult
	);
	/**
	 * Launchers are registered in field initializers because the activity-result API requires
	 * registration before the fragment reaches the started state.
	 */
	private final ActivityResultLauncher<Uri> takePictureLauncher = registerForActivityResult(
			new ActivityResultContracts.TakePicture(),
			this::handlePhotoTaken
	);
	private final ActivityResultLauncher<ImagePickerContract.Options> pickImageLauncher = registerForActivityResult(
			new ImagePickerContract(),
			this::handleFilePickIntent
	);
	/**
	 * The image and file pickers share handleFilePickIntent.
	 */
	private final ActivityResultLauncher<Unit> pickFileLauncher = registerForActivityResult(
			new FilePickerContract(),
			this::handleFilePickIntent
	);
	/**
	 * Only item selections are acted on; any other result type from the action sheet is ignored.
	 */
	private final ActionSheetResultListener actionSheetResultListener = new ActionSheetResultListener(
			"SystemReportFragment_ActionSheetRequestKey",
			actionSheetResult -> {
				if (actionSheetResult instanceof ActionSheetResult.ItemSelected) {
					onActionItemSelected(((ActionSheetResult.ItemSelected) actionSheetResult).getItemId());
				}
				return Unit.INSTANCE;
			}
	);

	/**
	 * Puts the report in the arguments so it is restored when the system recreates the fragment.
	 */
	public static SystemReportFragment createInstance(SystemReport report) {
		Bundle b = new Bundle();
		b.putParcelable(EXTRA_REPORT, report);
		SystemReportFragment fragment = new SystemReportFragment();
		fragment.setArguments(b);
		return fragment;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// get back the report to send
		mReport = getArguments().getParcelable(EXTRA_REPORT);
		// Saved state replaces the initial empty list, the null camera target and the false sent
		// flag.
		if (savedInstanceState != null) {
			mCameraImageRequest = savedInstanceState.getParcelable(STATE_CAMERA_REQUEST);
			//noinspection unchecked
			mAttachments = savedInstanceState.getParcelableArrayList(STATE_ATTACHMENTS);
			mReportSent = savedInstanceState.getBoolean(STATE_REPORT_SENT);
		}

		// Result listeners are registered in onCreate so results delivered after recreation still
		// reach the new instance.
		ScreenshotResultKt.setFragmentResultListener(this, screenshotResultListener);
		ActionSheetResultKt.setActionSheetResultListener(this, actionSheetResultListener);
		// Each non-null map context gets its own viewport observer, and every viewport change
		// rebuilds the info text.
		mapViewController.getMapContext().observe(this, context -> {
			if (context != null) {
				context.getMapViewportState().observe(this, viewportState -> buildReport());
			}
		});
	}

	@Override
	public View onCreateContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Lets the layout resize for the keyboard; onDestroyView turns this off again.
		setInputAdjustableLayoutEnabled(true);

		mUiBind = FragmentSystemReportBinding.inflate(inflater, container, false);

		// setEmail writes into the binding, so it must run after inflation.
		setEmail();
		// One guarded listener serves both the expand toggle and the add-image button.
		OnClickListener clickListener = GuardedClickListener.create(this, new InternalClickListener());
		// Starts from the report's message; sendInfo refuses to send it unchanged.
		mUiBind.systemReportUserInput.setText(mReport.getMessage());
		mUiBind.systemReportInfoExpand.setOnClickListener(clickListener);
		mUiBind.systemReportUserInput.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
			}

			@Override
			public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
				// Removes the validation error set by sendInfo as soon as the user edits the
				// message.
				mUiBind.userInputLayout.setError(null);
			}

			@Override
			public void afterTextChanged(Editable editable) {
			}
		});

		prepareToolbar(mUiBind.toolbar, R.string.reportErrorText, R.menu.menu_systemreport);
		mUiBind.systemReportInfoExpand.setCompoundDrawablesWithIntrinsicBounds(null, null, TintUtils.getTintedDrawable(getActivity(), R.drawable.ic_expand_down, R.color.color_icon_gray), null);

		mUiBind.reportAddImage.setOnClickListener(clickListener);

		float toolbarElevation = mUiBind.getRoot().getResources().getDimension(R.dimen.dim_8dp);
		// The toolbar gets its shadow only once content scrolls past 1 px, so scrollY 0 or 1 means
		// no elevation; the null check covers scroll callbacks that arrive after the view is
		// destroyed.
		mUiBind.scrollView.setOnScrollChangedListener((scrollX, scrollY, oldScrollX, oldScrollY) -> {
			if (mUiBind != null)
				mUiBind.toolbar.setElevation(scrollY <= 1 ? 0 : toolbarElevation);
		});

		// Must exist before recreateAttachments, which assigns it to every delete button.
		mAttachmentClickListener = GuardedClickListener.create(this, new AttachmentClickListener());

		// Rebuilds the rows for attachments restored from saved state in the new view.
		recreateAttachments();
		ContextUtils.INSTANCE.setupHideKeyboardListeners(mUiBind.getRoot());

		return mUiBind.getRoot();
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// The binding and the listener are dropped so the destroyed views are not retained;
		// addAttachment and the scroll listener check mUiBind for null for this reason.
		mUiBind.unbind();

		mUiBind = null;
		mAttachmentClickListener = null;
		// The dialog belongs to the old window and is dismissed here; the send pipeline's
		// doFinally then finds the field null and skips its own dismiss.
		if (mProgressDialog != null && mProgressDialog.isShowing()) {
			mProgressDialog.dismiss();
		}
		mProgressDialog = null;

		setInputAdjustableLayoutEnabled(false);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Releases per-instance data once the fragment is finally destroyed.
		this.mMapSpaceInfo = null;
		this.mAttachments.clear();
		this.mSystemInfoText = null;
		this.mCameraImageRequest = null;
	}

	/**
	 * Pre-fill order: the signed-in account name first; otherwise the first email-shaped device
	 * account of type com.google, or, without accounts permission, the first email-shaped account
	 * of any type. Every email-shaped name also becomes a suggestion.
	 */
	public void setEmail() {
		// Create adapter for user email field - we will use all email accounts on the device as auto-complete suggestions
		MapActivity activity = getMapActivity();

		IAccount authorizedAccount = mAccountService.getAccountNotifier().getAuthorizedAccount();
		String account = authorizedAccount != null ? authorizedAccount.getAccountName() : null;

		Set<String> emails = new HashSet<>();
		AccountManager accountManager = AccountManager.get(activity);

		Account[] accounts = accountManager.getAccounts();
		boolean hasAccountsPermission = PermissionManager.INSTANCE.hasAccountsPermission(activity);
		for (Account ac : accounts) {
			// Only names that match Android's email pattern become suggestions or pre-fill
			// candidates.
			if (Patterns.EMAIL_ADDRESS.matcher(ac.name).matches()) {
				emails.add(ac.name);
				// With the permission only Google-type accounts qualify; without it any
				// email-shaped name does, and the account == null check keeps the first match.
				if(account == null && (ac.type.equals("com.google") || !hasAccountsPermission))
					account = ac.name;
			}
		}

		// If we didn't find any accounts and we are not able to determine if the device contains any other accounts
		// ask the user to grant us permission so we can pre-fill his own account email.
		if (account == null && emails.isEmpty() && !hasAccountsPermission) {
			PermissionManager.INSTANCE.requestAccountsPermission(activity);
		}

		// The HashSet removes duplicate names, so the suggestions come in no fixed order.
		ArrayAdapter<String> emailAdapter = new ArrayAdapter<String>(
				activity,
				android.R.layout.simple_list_item_1,
				new LinkedList<String>(emails));
		mUiBind.systemReportUserEmail.setAdapter(emailAdapter);
		// A threshold of 0, together with showing the dropdown without a query, brings up
		// suggestions even on an empty field.
		mUiBind.systemReportUserEmail.setThreshold(0);
		mUiBind.systemReportUserEmail.setAutoReplaceText(true);
		mUiBind.systemReportUserEmail.setDropdownVisibleWithoutQuery(true);
		mUiBind.systemReportUserEmail.addTextChangedListener(new TextWatcher() {

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				// Clears the email validation error as soon as the field changes.
				mUiBind.userEmailLayout.setError(null);
			}

			@Override
			public void afterTextChanged(Editable s) {
			}

		});

		// If we have an account, add it as text
		if (account != null) {
			mUiBind.systemReportUserEmail.setText(account);
		}
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);

		// Saving the pending camera target lets handlePhotoTaken attach the photo after
		// recreation.
		outState.putParcelable(STATE_CAMERA_REQUEST, mCameraImageRequest);
		outState.putParcelableArrayList(STATE_ATTACHMENTS, mAttachments);
		outState.putBoolean(STATE_REPORT_SENT, mReportSent);
	}

	/**
	 * Create the layouted list of attached files.
	 */
	private void recreateAttachments() {
		LayoutInflater inflater = LayoutInflater.from(getActivity());
		Resources res = getResources();
		int thumbnailSize = res.getDimensionPixelSize(R.dimen.image_attachment_size);

		// Removes every child except the last one; rows are later inserted at index 0, so that
		// child stays at the end. For example, a count of 3 removes 2 views.
		mUiBind.reportImages.removeViews(0, mUiBind.reportImages.getChildCount() - 1);

		for (Attachment attachment : mAttachments) {
			LayoutImageattachmentBinding imageview = LayoutImageattachmentBinding.inflate(inflater, mUiBind.reportImages, false);
			imageview.delete.setOnClickListener(mAttachmentClickListener);
			// The tag carries the attachment so AttachmentClickListener knows which entry to drop
			// from mAttachments.
			imageview.delete.setTag(attachment);
			imageview.name.setText(attachment.getName());
			mUiBind.reportImages.addView(imageview.getRoot(), 0);

			// Coil loads the thumbnail straight from the attachment object; the error drawable
			// shows when that fails.
			Coil.enqueue(new ImageRequest.Builder(imageview.image.getContext())
                    .data(attachment)
					.placeholder(R.drawable.bm_photo)
					.error(R.drawable.bm_file_placeholder)
					.target(imageview.image)
					.build());
		}
		// With MAX_ATTACHED_FILES at 1, zero attachments shows the button and one hides it.
		mUiBind.reportAddImage.setVisibility(mAttachments.size() < MAX_ATTACHED_FILES ? View.VISIBLE : View.GONE);
	}

	@Override
	public void onResume() {
		super.onResume();
		// This also covers a send that finished while paused, because onSuccess closes the screen
		// only when it is resumed.
		if (mReportSent) {
			// if data was already sent before the fragment was recreated, just close the fragment now
			performCloseAfterSend();
		} else {
			// Refreshed on every resume rather than once, so the info and section visibility match
			// the state at that moment.
			buildReport();
			checkTrackerLogs();
			checkMyMapsDbAvailable();
		}
	}

	private void checkTrackerLogs() {
		// The tracker-log section is shown only when logs exist; sendInfo reads its switch.
		boolean isTrackerLogAvailable = TrackerDebugLogProvider.INSTANCE.isTrackerLogsAvailable(getContext());
		mUiBind.includeTrackerLogsSection.setVisibility(isTrackerLogAvailable ? View.VISIBLE : View.GONE);
	}

	private void checkMyMapsDbAvailable() {
		// The database-export section is offered only when an account is signed in.
		boolean needShowDbExportSwitch = mAccountService.getAccountNotifier().getAuthorizedAccount() != null;
		mUiBind.includeUserDBSection.setVisibility(needShowDbExportSwitch ? View.VISIBLE : View.GONE);
	}

	/**
	 * The pending target is attached only when the capture succeeded, and it is cleared in both
	 * cases.
	 */
	private void handlePhotoTaken(boolean success) {
		if (success) {
			addAttachment(mCameraImageRequest);
		}
		mCameraImageRequest = null;
	}

	/**
	 * Does nothing for a null result or a detached fragment; only the first resolved attachment is
	 * kept, even if several come back.
	 */
	private void handleFilePickIntent(@Nullable AttachmentPickerResult result) {
		Context context = getContext();
		if (result != null && context != null) {
			Attachment[] attachments = AttachmentPickerKt.resolveAttachment(result, context);
			if (attachments != null && attachments.length != 0)
				addAttachment(attachments[0]);
		}
	}

	private Unit onScreenshotResult(ScreenshotResult result) {
		if (result instanceof ScreenshotResult.Success) {
			String path = ((ScreenshotResult.Success) result).getPath();
			File file = new File(path);
			// The file name becomes the attachment name shown in its row.
			FileAttachment attachment = new FileAttachment(file.getName(), path, true);
			addAttachment(attachment);
		} else {
			Toast.makeText(getActivity(), R.string.screenshot_take_error, Toast.LENGTH_SHORT).show();
		}
		return Unit.INSTANCE;
	}

	@Override
	public boolean onMenuItemClick(MenuItem item) {
		// The send item runs validation and upload; other items go to the base class.
		if (item.getItemId() == R.id.menu_send) {
			sendInfo();
			return true;
		}

		return super.onMenuItemClick(item);
	}

	@Override
	public void onHomeClicked() {
		// Hides the keyboard before navigating back.
		InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow(mUiBind.systemReportUserInput.getWindowToken(), 0);

		super.onHomeClicked();
	}

	/**
	 * Writes every entry twice through addInfo: into sb, which becomes the newline-separated text
	 * in systemReportInfo, and into mSystemInfoText, the <br />-separated text that is sent.
	 * mSystemInfoText is replaced first, so repeated calls do not pile up entries.
	 */
	private void buildReport() {
		Activity activity = getMapActivity();
		MapAndroidApplication application = (MapAndroidApplication) activity.getApplication();
		StringBuilder sb = new StringBuilder();
		mSystemInfoText = new StringBuilder();
		SharedPreferences sp = MapApplication.INSTANCE.getPreferences(activity);
		// Null until a map context exists; the map-specific entries below are then skipped.
		MapContext context = mapViewController.getMapContext().getValue();

		// get remote config info
		FirebaseRemoteConfigInfo rcInfo = FirebaseRemoteConfig.getInstance().getInfo();

		// add basic app and device information
		String packageName = "";
		// If the package lookup fails, only the entries in this block are skipped and packageName
		// stays empty.
		try {
			PackageInfo pi = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0);
			packageName = pi.packageName;
			String versionNew = sp.getString("currentAppVersion", "");
			String versionOld = sp.getString("oldAppVersion", "");
			addInfo("Package", pi.packageName, sb, false);
			addInfo("Version", pi.versionName, sb, false);
			// Reads as "old -> new"; a missing preference shows as an empty side.
			addInfo("Last update", versionOld + " -> " + versionNew, sb, false);
			addInfo("Instance id", application.instanceId.getId(), sb, false);
			addInfo("User app id", getAppSettings().getUserAppId(), sb, false);
			addInfo("Config state", rcInfo.getLastFetchStatus(), sb, false);
			addInfo("Config fetch", new Date(rcInfo.getFetchTimeMillis()).toString(), sb, false);
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		addInfo("Source", mReport.getReportSource().getValue(), sb, false);
		addInfo("Url", mReport.getUrl(), sb, false);
		addInfo("Context", mReport.getContext(), sb, false);
		// true adds an extra <br /> after this entry in the sent text, closing a group of entries.
		addInfo("Connection", mReport.getConnection().getValue(), sb, true);

		SznStats sttsSdk = SznStats.INSTANCE;
		addInfo("Model", sttsSdk.getDeviceInfo().getDeviceModel() + " - " + sttsSdk.getDeviceInfo().getOsVersion(), sb, false);
		addInfo("Is emulator", MapApplication.INSTANCE.isEmulator(), sb, false);
		// isIgnoringBatteryOptimizations exists from API 23; the value is negated, so true means
		// optimizations do apply to the app.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			PowerManager pm = (PowerManager) activity.getSystemService(Context.POWER_SERVICE);
			if (pm != null)
				addInfo("Battery optimizations", !pm.isIgnoringBatteryOptimizations(packageName), sb, true);
		}

		// add info about storage files
		String storageInfo = "";
		for (StorageManager.StorageInfo storage : StorageManager.INSTANCE.getFilesDirs(activity)) {
			// Each storage adds a <br /> followed by its description and path; addInfo turns these
			// into newlines for the displayed text, so the value starts on a new line.
			storageInfo += "<br />" + storage.toString() + " - " + storage.getPath();
		}
		addInfo("Available storage", storageInfo, sb, false);

		// add info about selected storage
		StorageManager.StorageInfo selectedStorage = StorageManager.INSTANCE.findSelectedStorage(activity);
		if (selectedStorage != null) {
			// Passed as an object; addInfo prints it through toString.
			addInfo("Selected storage", selectedStorage, sb, false);
			File selectedFile = new File(selectedStorage.getPath());
			// The three checks are made against the selected storage path itself.
			addInfo("Ext. storage available", selectedFile.exists(), sb, false);
			addInfo("Ext. storage writable", selectedFile.canWrite(), sb, false);
			addInfo("Ext. storage readable", selectedFile.canRead(), sb, false);
		}

		// add location data
		ILocationService locationService = mLocationController.getLocationService();
		addInfo("GPS capable", locationService.isGpsLocationCapable(), sb, false);
		addInfo("GPS enabled", locationService.isGpsProviderEnabled(), sb, false);
		addInfo("Network location capable", locationService.isNetworkLocationCapable(), sb, false);
		addInfo("Network location enabled", locationService.isNetworkProviderEnabled(), sb, true);
		if (context != null) {
			MapSpaceInfo msi = context.getMapSpaceController().getMapSpaceInfo();
			// Takes the notifier's latest location; "unknown" stands in when there is none.
			AnuLocation location = mLocationController.getNotifier().getLocation();
			addInfo("GPS location", location != null ? location.toString() : "unknown", sb, false);
			addInfo("Map viewport", msi.getMapSpace(), sb, false);
			addInfo("Map zoom", msi.getZoom(), sb, true);

			// save current map spot information - we will be adding it to the report later
			mMapSpaceInfo = msi;
		}

		// add offline map status
		addInfo("Offline countries", Arrays.toString(mDataManager.getOfflineRegions()), sb, false);
		// Region arrays are printed with Arrays.toString, for example [a, b], and a null array
		// prints as null.
		addInfo("Updatable countries", Arrays.toString(mDataManager.getUpdateableRegions()), sb, false);
		addInfo("Paused updates", Arrays.toString(mDataManager.getPausedRegions()), sb, false);
		addInfo("Components", mDataManager.buildReport(), sb, true);

		// Add ab test info
		addInfo("Ab test name", mAbTestProvider.getActiveAbTest().getName(), sb, false);
		addInfo("Ab test flags", mAbTestProvider.getActiveAbTest().getFlags(), sb, false);
		addInfo("Ab test instance id", mAbTestProvider.getTestInstanceId(), sb, true);

		// show the info about device configuration and state
		mUiBind.systemReportInfo.setText(sb.toString());
	}

	/**
	 * Add string information about some component.
	 *
	 * @param name      Component name.
	 * @param value     Component value.
	 * @param sb        StringBuilder for text version.
	 * @param separator Whether to add an empty line after the entry in the sent version.
	 */
	private void addInfo(String name, Object value, StringBuilder sb, boolean separator) {
		sb.append(name);
		sb.append("\n");
		// value must be non-null because toString is called on it directly; its <br /> breaks
		// become newlines only in the displayed text.
		sb.append(value.toString().replace("<br />", "\n"));
		sb.append("\n\n");
		// The sent line keeps the value's <br /> breaks; for example, name "Map zoom" with value
		// 12 gives "Map zoom: 12<br />".
		mSystemInfoText.append(name + ": " + value).append("<br />");
		if (separator) {
			mSystemInfoText.append("<br />");
		}
	}

	/**
	 * Checks run in this order: email present, email well formed, message filled and changed from
	 * the prefill, device connected. Only the first failure is shown; when all pass, the report is
	 * assembled and sent.
	 */
	private void sendInfo() {
		ContextUtils.INSTANCE.closeKeyboard(getView());

		final String message = mUiBind.systemReportUserInput.getText().toString().trim();
		final String email = mUiBind.systemReportUserEmail.getText().toString().trim();
		// The user message leads the sent text, as "userMessage: text<br/>" followed by the system
		// info lines.
		String info = "userMessage: " + message + "<br/>" + mSystemInfoText.toString();

		// validates email and report info
		if (email.isEmpty()) {
			mUiBind.userEmailLayout.setError(getString(R.string.system_report_fill_email));
		} else if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
			mUiBind.userEmailLayout.setError(getString(R.string.system_report_bad_email));
		} else if (message.isEmpty() || message.equals(mReport.getMessage())) {
			// A message equal to the prefilled report message counts as not filled.
			mUiBind.userInputLayout.setError(getString(R.string.system_report_fill_message));
		} else if (!mConnectivityService.isConnected()) {
			Toast.makeText(getActivity(), R.string.noconnection_caption, Toast.LENGTH_SHORT).show();
		} else {
			final String finalInfo = info;

			// check if the user selected tracker logs to attach
			Single<List<Attachment>> trackerLogSingle = Single.just(new ArrayList<>());
			// Each optional source starts as an empty list, so zip always has two inputs even when
			// a switch is off.
			if (mUiBind.includeTrackerLogsSwitch.isChecked()) {
				trackerLogSingle = TrackerDebugLogProvider.INSTANCE.getZippedTrackerLogs(getActivity().getBaseContext());
			}

			Single<List<Attachment>> userDbSingle = Single.just(new ArrayList<>());
			if (mUiBind.includeUserDBSwitch.isChecked()) {
				userDbSingle = mMyMapsDbExporter.getZippedDb();
			}

			// zip waits for both sources and then adds the zipped HTTP logs; a failure there is
			// only logged, so the report still goes out without them. The whole chain runs on the
			// IO scheduler, and its results come back on the main thread.
			Single.zip(trackerLogSingle, userDbSingle, (zippedTrackerLogs, zippedUserDb) -> {
				List<Attachment> zippedAttachments = new ArrayList<>();
				zippedAttachments.addAll(zippedTrackerLogs);
				zippedAttachments.addAll(zippedUserDb);
				try {
					zippedAttachments.addAll(getHttpRequestLogs());
				} catch (Exception e) {
					Log.e("SystemReport", e.toString());
				}

				return zippedAttachments;
			})
			.flatMap(zippedAttachments -> {
				// User attachments come first, then the generated zips.
				List<Attachment> reportAttachments = new ArrayList<>();
				reportAttachments.addAll(mAttachments);
				reportAttachments.addAll(zippedAttachments);
				// The report carries the email, the assembled text, the POI id, the source value,
				// the connection, the map snapshot and all attachments.
				return SystemReportProvider.INSTANCE.sendReport(
						getActivity().getApplicationContext(),
						email,
						finalInfo,
						mReport.getPoiId(),
						mReport.getReportSource().getValue(),
						mReport.getConnection(),
						mMapSpaceInfo,
						reportAttachments
				).doFinally(() -> {
					// Deletes only the generated zip files, whether the send succeeds or fails;
					// user-chosen attachments are left alone.
					for (Attachment attachment : zippedAttachments) {
						//noinspection ResultOfMethodCallIgnored
						new File(attachment.getPath()).delete();
					}
				});
			})
			.subscribeOn(Schedulers.io())
			.observeOn(AndroidSchedulers.mainThread())
			.doOnSubscribe((disposable) -> mProgressDialog = ProgressDialog.show(getActivity(), "", getActivity().getString(R.string.txt_sending)))
			.doFinally(() -> {
				// The progress dialog opens when the subscription starts and is closed here after
				// success or error.
				if (mProgressDialog != null && mProgressDialog.isShowing()) {
					mProgressDialog.dismiss();
				}
			})
			.subscribe(new SingleObserver<FrpcObject>() {
				@Override
				public void onSubscribe(Disposable d) {
				}

				@Override
				public void onSuccess(FrpcObject result) {
					// The flag is set first so that, if the fragment is not resumed now, onResume
					// performs the close later.
					mReportSent = true;

					// if fragment is resumed, close it immediately
					if (isResumed()) {
						performCloseAfterSend();
					}
				}

				@Override
				public void onError(Throwable e) {
					// Errors are logged and shown as a toast, and the screen stays open so the
					// user can retry.
					Crashlytics.INSTANCE.logException("SystemReportFragment", e);
					Activity activity = getActivity();
					if (activity != null) {
						Toast.makeText(activity, R.string.txt_error_something_wrong, Toast.LENGTH_SHORT).show();
					}
				}
			});
		}
	}

	/**
	 * The action sheet's menu depends on whether a camera is available; the chosen item comes back
	 * through actionSheetResultListener to onActionItemSelected.
	 */
	private void requestAttachment() {
		ContextUtils.INSTANCE.closeKeyboard(getView());
		int menuRes = AttachmentPicker.INSTANCE.isCameraAvailable(getActivity()) ? R.menu.menu_photoreportactions : R.menu.menu_photoreport_nocamera;

		getFlowController().showActionSheet(getString(R.string.system_report_attach_image), menuRes, actionSheetResultListener);
	}

	private void addAttachment(Attachment attachment) {
		// The attachment is added even when the view is gone; the rows are rebuilt from
		// mAttachments when the view is next created.
		mAttachments.add(attachment);
		if (mUiBind != null)
			recreateAttachments();
	}

	private void removeAttachment(Attachment attachment, View view) {
		// The row is removed directly, and the whole list is then rebuilt from mAttachments
		// anyway; remove drops the first attachment equal to the tag.
		mUiBind.reportImages.removeView(view);
		mAttachments.remove(attachment);
		recreateAttachments();
	}

	/**
	 * Ids not listed here do nothing.
	 */
	private void onActionItemSelected(int menuId) {
		switch (menuId) {
			case R.id.menu_attach_file:
				pickFileLauncher.launch(Unit.INSTANCE);
				break;
			case R.id.menu_take_photo:
				requestTakePhoto();
				break;
			case R.id.menu_pick_photo:
				pickImageLauncher.launch(new ImagePickerContract.Options(false));
				break;
			// The screenshot is saved under the activity's image cache path and comes back through
			// screenshotResultListener.
			case R.id.menu_take_map_screenshot:
				getFlowController().requestMapScreenshot(
						getString(R.string.pick_map_screenshot),
						getMapActivity().getImageCachePath(),
						screenshotResultListener
				);
				break;
			case R.id.menu_licence:
				getFlowController().showPhotoLicence();
				break;
		}
	}

	private void requestTakePhoto() {
		// The photo goes into an images folder in app-specific external storage; if that folder
		// neither exists nor can be created, the camera is not launched.
		File outputPath = new File(getMapActivity().getExternalFilesDir(null), "images");
		if (outputPath.exists() || outputPath.mkdirs()) {
			Pair<FileAttachment, Uri> imagePair = AttachmentPicker.INSTANCE.createFileAttachment(requireContext(), outputPath.getAbsolutePath(), true);
			// The target is stored before launching so handlePhotoTaken knows which file to
			// attach.
			mCameraImageRequest = imagePair.getFirst();
			takePictureLauncher.launch(imagePair.getSecond());
		}
	}

	/**
	 * Navigates back first and then shows the confirmation toast.
	 */
	private void performCloseAfterSend() {
		getFlowController().back();
		Toast.makeText(getActivity(), R.string.system_report_sent, Toast.LENGTH_SHORT).show();
	}

	/**
	 * Packs the logs directory in internal files storage into a zip whose name carries the current
	 * time in milliseconds; returns an empty list when the directory is absent, and pack errors
	 * propagate as IOException.
	 */
	private List<Attachment> getHttpRequestLogs() throws IOException {
		List<Attachment> result = new ArrayList<>();
		File filesDir = requireContext().getFilesDir();
		File frpcLogFile =  new File(filesDir,"logs");
		File resultFile = new File(filesDir,  "http_logs_" + System.currentTimeMillis() + ".zip");

		if (frpcLogFile.exists()) {
			result.add(ZipUtils.INSTANCE.pack(frpcLogFile.getAbsolutePath(), resultFile.getAbsolutePath(), "http"));
		}

		return result;
	}

	@Override
	public boolean isTabletLayoutSupported() {
		return true;
	}


	/**
	 * Each delete button's parent view is treated as its row and removed along with the
	 * attachment.
	 */
	private class AttachmentClickListener implements OnClickListener {

		@Override
		public void onClick(View v) {
			Attachment tag = (Attachment) v.getTag();
			View parent = (View) v.getParent();
			removeAttachment(tag, parent);
		}
	}

	private class InternalClickListener implements OnClickListener {

		@Override
		public void onClick(View v) {
			// Toggles the raw info text and swaps the arrow icon between up and down to match.
			if (v.getId() == R.id.systemReportInfoExpand) {
				if (mUiBind.systemReportInfo.getVisibility() == View.GONE) {
					mUiBind.systemReportInfo.setVisibility(View.VISIBLE);
					mUiBind.systemReportInfoExpand.setCompoundDrawablesWithIntrinsicBounds(null, null, TintUtils.getTintedDrawable(v.getContext(), R.drawable.ic_expand_up, R.color.color_icon_gray), null);
				} else {
					mUiBind.systemReportInfo.setVisibility(View.GONE);
					mUiBind.systemReportInfoExpand.setCompoundDrawablesWithIntrinsicBounds(null, null, TintUtils.getTintedDrawable(v.getContext(), R.drawable.ic_expand_down, R.color.color_icon_gray), null);
				}
			} else if (v.getId() == R.id.reportAddImage) {
				requestAttachment();
			}
		}
	}
}
