/*
 * Wraps the activity_main layout in a typed holder that exposes each required child view of that
 * layout as a public final field, so callers avoid repeated id lookups. Callers either inflate the
 * layout through one of the two inflate methods, or hand an already inflated root to bind; both
 * paths end in bind. bind resolves the views one by one in a fixed order and passes them all to
 * the private constructor. If any required view is absent, no holder is built and bind throws with
 * the resource name of the first absent id. The root is expected to be a LinearLayout, and it is
 * stored twice: as the root and as parentHomeLayout.
 */
package com.gallafen.parent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gallafen.parent.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textview.MaterialTextView;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * The inflated top-level view, returned by getRoot. bind sets it by casting the View it
   * receives, so it is the same object as parentHomeLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by the id add_child. Field names are the camel-case form of their layout ids, so
   * add_child becomes addChild while ids already in camel case, such as addChildE, keep their
   * name.
   */
  @NonNull
  public final LinearLayout addChild;

  @NonNull
  public final LinearLayout addChildE;

  @NonNull
  public final LinearLayout addGeofence;

  @NonNull
  public final LinearLayout appLockContainer;

  @NonNull
  public final ImageView appUsagesOpen;

  @NonNull
  public final ImageView callLogsOpen;

  @NonNull
  public final MaterialTextView cameraStatus;

  @NonNull
  public final ImageView capturePhotoOpen;

  @NonNull
  public final ImageView capturePhotoRefresh;

  @NonNull
  public final MaterialTextView childLastActive;

  @NonNull
  public final MaterialTextView childName;

  /**
   * One of three Spinner fields, alongside startTimeNightSpinner and endTimeNightSpinner. The
   * holder only keeps the reference; adapters and selection listeners must be attached by the
   * caller.
   */
  @NonNull
  public final Spinner childSpinner;

  @NonNull
  public final ConstraintLayout containerMainAppLock;

  @NonNull
  public final ConstraintLayout containerMainNightMode;

  @NonNull
  public final ConstraintLayout containerMainReminderLock;

  @NonNull
  public final LinearLayout dataLayout;

  @NonNull
  public final TextView dayLabel;

  @NonNull
  public final Spinner endTimeNightSpinner;

  @NonNull
  public final MaterialTextView goeFenceLocation;

  /**
   * Each of the MaterialCardView fields named is...Enable or is...Granted is a view reference, not
   * a boolean. Its own state, such as visibility or checked state, has to be read or set through
   * the view.
   */
  @NonNull
  public final MaterialCardView isAccessibilityEnable;

  @NonNull
  public final MaterialCardView isAdminEnable;

  @NonNull
  public final MaterialCardView isAppearOnTopEnable;

  @NonNull
  public final MaterialCardView isCameraGranted;

  @NonNull
  public final LinearLayout isLoading;

  @NonNull
  public final MaterialCardView isLocationGranted;

  @NonNull
  public final MaterialCardView isPhoneLogsGranted;

  @NonNull
  public final MaterialCardView isUsageAccessGranted;

  @NonNull
  public final LinearLayout keyFrame;

  /**
   * The only ScrollView field. Like the others, it is located with a descendant search from the
   * root, so it can sit at any depth of the layout.
   */
  @NonNull
  public final ScrollView layoutChild;

  @NonNull
  public final LinearLayout layoutEmpty;

  @NonNull
  public final FrameLayout layoutHeader;

  @NonNull
  public final ConstraintLayout layoutKey;

  @NonNull
  public final ImageView locationTrack;

  @NonNull
  public final LinearLayout mangeGeofence;

  @NonNull
  public final ImageView menu;

  @NonNull
  public final LinearLayout noKeyLayout;

  /**
   * Not looked up by id. bind assigns it from the root itself, so it always refers to the same
   * LinearLayout object as rootView and getRoot().
   */
  @NonNull
  public final LinearLayout parentHomeLayout;

  @NonNull
  public final MaterialTextView parentKeyRem;

  @NonNull
  public final MaterialTextView parentKeyValidity;

  @NonNull
  public final LinearLayout progressLayout;

  @NonNull
  public final ImageView refresh;

  @NonNull
  public final ImageView setupDoneIcon;

  @NonNull
  public final LinearLayout simStatus;

  @NonNull
  public final MaterialTextView simStatusText;

  @NonNull
  public final Spinner startTimeNightSpinner;

  @NonNull
  public final MaterialTextView statusBattery;

  @NonNull
  public final ImageView statusLocationData;

  @NonNull
  public final ImageView statusLockData;

  @NonNull
  public final ImageView statusMobileData;

  @NonNull
  public final ImageView statusWifiData;

  @NonNull
  public final LinearLayout timePickerContainer;

  @NonNull
  public final MaterialTextView title;

  /**
   * The four SwitchMaterial toggles follow one another here in the same order as their lookups in
   * bind and their constructor parameters.
   */
  @NonNull
  public final SwitchMaterial toggleAppsLock;

  @NonNull
  public final SwitchMaterial toggleDeviceLock;

  @NonNull
  public final SwitchMaterial toggleNightModeLock;

  @NonNull
  public final SwitchMaterial toggleReminderLock;

  @NonNull
  public final MaterialButton updateAppLockValue;

  @NonNull
  public final MaterialButton updateNightModeLockValue;

  @NonNull
  public final MaterialButton updateReminderLockValue;

  @NonNull
  public final ImageView viewLocationIcon;

  @NonNull
  public final LinearLayout wallpaperCon;

  @NonNull
  public final ImageView wallpaperOpen;

  @NonNull
  public final MaterialTextView wallpaperStatus;

  /**
   * Takes the root followed by one argument per field, in field order. Because every argument has
   * the same few view types, swapping two arguments of equal type would still compile, so the call
   * in bind must keep this exact order.
   */
  private ActivityMainBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout addChild,
      @NonNull LinearLayout addChildE, @NonNull LinearLayout addGeofence,
      @NonNull LinearLayout appLockContainer, @NonNull ImageView appUsagesOpen,
      @NonNull ImageView callLogsOpen, @NonNull MaterialTextView cameraStatus,
      @NonNull ImageView capturePhotoOpen, @NonNull ImageView capturePhotoRefresh,
      @NonNull MaterialTextView childLastActive, @NonNull MaterialTextView childName,
      @NonNull Spinner childSpinner, @NonNull ConstraintLayout containerMainAppLock,
      @NonNull ConstraintLayout containerMainNightMode,
      @NonNull ConstraintLayout containerMainReminderLock, @NonNull LinearLayout dataLayout,
      @NonNull TextView dayLabel, @NonNull Spinner endTimeNightSpinner,
      @NonNull MaterialTextView goeFenceLocation,
      @NonNull MaterialCardView isAccessibilityEnable, @NonNull MaterialCardView isAdminEnable,
      @NonNull MaterialCardView isAppearOnTopEnable, @NonNull MaterialCardView isCameraGranted,
      @NonNull LinearLayout isLoading, @NonNull MaterialCardView isLocationGranted,
      @NonNull MaterialCardView isPhoneLogsGranted,
      @NonNull MaterialCardView isUsageAccessGranted, @NonNull LinearLayout keyFrame,
      @NonNull ScrollView layoutChild, @NonNull LinearLayout layoutEmpty,
      @NonNull FrameLayout layoutHeader, @NonNull ConstraintLayout layoutKey,
      @NonNull ImageView locationTrack, @NonNull LinearLayout mangeGeofence,
      @NonNull ImageView menu, @NonNull LinearLayout noKeyLayout,
      @NonNull LinearLayout parentHomeLayout, @NonNull MaterialTextView parentKeyRem,
      @NonNull MaterialTextView parentKeyValidity, @NonNull LinearLayout progressLayout,
      @NonNull ImageView refresh, @NonNull ImageView setupDoneIcon, @NonNull LinearLayout simStatus,
      @NonNull MaterialTextView simStatusText, @NonNull Spinner startTimeNightSpinner,
      @NonNull MaterialTextView statusBattery, @NonNull ImageView statusLocationData,
      @NonNull ImageView statusLockData, @NonNull ImageView statusMobileData,
      @NonNull ImageView statusWifiData, @NonNull LinearLayout timePickerContainer,
      @NonNull MaterialTextView title, @NonNull SwitchMaterial toggleAppsLock,
      @NonNull SwitchMaterial toggleDeviceLock, @NonNull SwitchMaterial toggleNightModeLock,
      @NonNull SwitchMaterial toggleReminderLock, @NonNull MaterialButton updateAppLockValue,
      @NonNull MaterialButton updateNightModeLockValue,
      @NonNull MaterialButton updateReminderLockValue, @NonNull ImageView viewLocationIcon,
      @NonNull LinearLayout wallpaperCon, @NonNull ImageView wallpaperOpen,
      @NonNull MaterialTextView wallpaperStatus) {
    // Stored separately from parentHomeLayout even though bind passes the same object for both
    // parameters.
    this.rootView = rootView;
    this.addChild = addChild;
    this.addChildE = addChildE;
    this.addGeofence = addGeofence;
    this.appLockContainer = appLockContainer;
    this.appUsagesOpen = appUsagesOpen;
    this.callLogsOpen = callLogsOpen;
    this.cameraStatus = cameraStatus;
    this.capturePhotoOpen = capturePhotoOpen;
    this.capturePhotoRefresh = capturePhotoRefresh;
    this.childLastActive = childLastActive;
    this.childName = childName;
    this.childSpinner = childSpinner;
    this.containerMainAppLock = containerMainAppLock;
    this.containerMainNightMode = containerMainNightMode;
    this.containerMainReminderLock = containerMainReminderLock;
    this.dataLayout = dataLayout;
    this.dayLabel = dayLabel;
    this.endTimeNightSpinner = endTimeNightSpinner;
    this.goeFenceLocation = goeFenceLocation;
    this.isAccessibilityEnable = isAccessibilityEnable;
    this.isAdminEnable = isAdminEnable;
    this.isAppearOnTopEnable = isAppearOnTopEnable;
    this.isCameraGranted = isCameraGranted;
    this.isLoading = isLoading;
    this.isLocationGranted = isLocationGranted;
    this.isPhoneLogsGranted = isPhoneLogsGranted;
    this.isUsageAccessGranted = isUsageAccessGranted;
    this.keyFrame = keyFrame;
    this.layoutChild = layoutChild;
    this.layoutEmpty = layoutEmpty;
    this.layoutHeader = layoutHeader;
    this.layoutKey = layoutKey;
    this.locationTrack = locationTrack;
    this.mangeGeofence = mangeGeofence;
    this.menu = menu;
    this.noKeyLayout = noKeyLayout;
    this.parentHomeLayout = parentHomeLayout;
    this.parentKeyRem = parentKeyRem;
    this.parentKeyValidity = parentKeyValidity;
    this.progressLayout = progressLayout;
    this.refresh = refresh;
    this.setupDoneIcon = setupDoneIcon;
    this.simStatus = simStatus;
    this.simStatusText = simStatusText;
    this.startTimeNightSpinner = startTimeNightSpinner;
    this.statusBattery = statusBattery;
    this.statusLocationData = statusLocationData;
    this.statusLockData = statusLockData;
    this.statusMobileData = statusMobileData;
    this.statusWifiData = statusWifiData;
    this.timePickerContainer = timePickerContainer;
    this.title = title;
    this.toggleAppsLock = toggleAppsLock;
    this.toggleDeviceLock = toggleDeviceLock;
    this.toggleNightModeLock = toggleNightModeLock;
    this.toggleReminderLock = toggleReminderLock;
    this.updateAppLockValue = updateAppLockValue;
    this.updateNightModeLockValue = updateNightModeLockValue;
    this.updateReminderLockValue = updateReminderLockValue;
    this.viewLocationIcon = viewLocationIcon;
    this.wallpaperCon = wallpaperCon;
    this.wallpaperOpen = wallpaperOpen;
    this.wallpaperStatus = wallpaperStatus;
  }

  /**
   * Satisfies ViewBinding, so generic code can get the top-level view without knowing this class.
   * The return type is narrowed to LinearLayout, which the cast in bind guarantees.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent and no attaching. Without a parent, the root's own
   * layout parameters from the XML are not resolved against any container at this point.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent is only valid because attachToParent is false; the three-argument form
    // dereferences the parent only when attaching.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates activity_main and binds it in one step. The parent, when given, supplies the layout
   * parameters for the root. attachToParent decides whether the root is also added to that parent.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false as the attach flag to LayoutInflater. With true, LayoutInflater would
    // return the parent instead of the inflated root, and bind would then search and cast the
    // wrong view. Here the returned View is always the new layout root.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // Attaching is done by hand after inflating. attachToParent set to true with a null parent
    // throws NullPointerException on the addView call, so callers must supply a parent whenever
    // they ask for attaching.
    if (attachToParent) {
      // Appends the root as the last child of the parent, using the layout parameters that the
      // inflate call above generated from the parent.
      parent.addView(root);
    }
    // The root is bound whether or not it was attached. A failure in bind after attaching leaves
    // the root already added to the parent, because the addView call has happened by then.
    return bind(root);
  }

  /**
   * Resolves every required view under rootView. It returns a fully populated holder, or throws
   * NullPointerException naming the first missing id. rootView must be the root of an
   * activity_main layout, or at least a LinearLayout containing views with all these ids.
   */
  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // The first required view that is missing leaves the block with its ID kept in "id".
    int id;
    // A labelled block rather than a loop. Each failed lookup breaks out of it and control lands
    // after its closing brace, where the error is raised. The only normal exit is the return
    // statement at its end.
    missingId: {
      // id is assigned before each lookup so that, on a break, it still holds the id that failed.
      // For example, if both add_child and menu are absent, the break happens here first, id stays
      // add_child, and the error names add_child, not menu.
      id = R.id.add_child;
      // findChildViewById is generic and returns the found view cast to the declared type. A view
      // that exists with this id but has a different class fails with ClassCastException at this
      // assignment instead of being reported as missing.
      LinearLayout addChild = ViewBindings.findChildViewById(rootView, id);
      // A null result means no view with this id exists at or under rootView, and the whole bind
      // fails. There is no optional view in this layout, so every check below follows the same
      // pattern.
      if (addChild == null) {
        break missingId;
      }

      id = R.id.addChildE;
      LinearLayout addChildE = ViewBindings.findChildViewById(rootView, id);
      if (addChildE == null) {
        break missingId;
      }

      id = R.id.addGeofence;
      LinearLayout addGeofence = ViewBindings.findChildViewById(rootView, id);
      if (addGeofence == null) {
        break missingId;
      }

      id = R.id.appLockContainer;
      LinearLayout appLockContainer = ViewBindings.findChildViewById(rootView, id);
      if (appLockContainer == null) {
        break missingId;
      }

      id = R.id.appUsagesOpen;
      ImageView appUsagesOpen = ViewBindings.findChildViewById(rootView, id);
      if (appUsagesOpen == null) {
        break missingId;
      }

      id = R.id.callLogsOpen;
      ImageView callLogsOpen = ViewBindings.findChildViewById(rootView, id);
      if (callLogsOpen == null) {
        break missingId;
      }

      id = R.id.camera_status;
      MaterialTextView cameraStatus = ViewBindings.findChildViewById(rootView, id);
      if (cameraStatus == null) {
        break missingId;
      }

      id = R.id.capturePhotoOpen;
      ImageView capturePhotoOpen = ViewBindings.findChildViewById(rootView, id);
      if (capturePhotoOpen == null) {
        break missingId;
      }

      id = R.id.capturePhotoRefresh;
      ImageView capturePhotoRefresh = ViewBindings.findChildViewById(rootView, id);
      if (capturePhotoRefresh == null) {
        break missingId;
      }

      id = R.id.childLastActive;
      MaterialTextView childLastActive = ViewBindings.findChildViewById(rootView, id);
      if (childLastActive == null) {
        break missingId;
      }

      id = R.id.child_name;
      MaterialTextView childName = ViewBindings.findChildViewById(rootView, id);
      if (childName == null) {
        break missingId;
      }

      // Lookups run in alphabetical order of field name, not in layout order. That order is what
      // decides which id gets reported when several are missing at once.
      id = R.id.childSpinner;
      Spinner childSpinner = ViewBindings.findChildViewById(rootView, id);
      if (childSpinner == null) {
        break missingId;
      }

      id = R.id.containerMainAppLock;
      ConstraintLayout containerMainAppLock = ViewBindings.findChildViewById(rootView, id);
      if (containerMainAppLock == null) {
        break missingId;
      }

      id = R.id.containerMainNightMode;
      ConstraintLayout containerMainNightMode = ViewBindings.findChildViewById(rootView, id);
      if (containerMainNightMode == null) {
        break missingId;
      }

      id = R.id.containerMainReminderLock;
      ConstraintLayout containerMainReminderLock = ViewBindings.findChildViewById(rootView, id);
      if (containerMainReminderLock == null) {
        break missingId;
      }

      id = R.id.data_layout;
      LinearLayout dataLayout = ViewBindings.findChildViewById(rootView, id);
      if (dataLayout == null) {
        break missingId;
      }

      id = R.id.dayLabel;
      TextView dayLabel = ViewBindings.findChildViewById(rootView, id);
      if (dayLabel == null) {
        break missingId;
      }

      id = R.id.endTimeNightSpinner;
      Spinner endTimeNightSpinner = ViewBindings.findChildViewById(rootView, id);
      if (endTimeNightSpinner == null) {
        break missingId;
      }

      id = R.id.goe_fence_location;
      MaterialTextView goeFenceLocation = ViewBindings.findChildViewById(rootView, id);
      if (goeFenceLocation == null) {
        break missingId;
      }

      id = R.id.isAccessibilityEnable;
      MaterialCardView isAccessibilityEnable = ViewBindings.findChildViewById(rootView, id);
      if (isAccessibilityEnable == null) {
        break missingId;
      }

      id = R.id.isAdminEnable;
      MaterialCardView isAdminEnable = ViewBindings.findChildViewById(rootView, id);
      if (isAdminEnable == null) {
        break missingId;
      }

      id = R.id.isAppearOnTopEnable;
      MaterialCardView isAppearOnTopEnable = ViewBindings.findChildViewById(rootView, id);
      if (isAppearOnTopEnable == null) {
        break missingId;
      }

      id = R.id.isCameraGranted;
      MaterialCardView isCameraGranted = ViewBindings.findChildViewById(rootView, id);
      if (isCameraGranted == null) {
        break missingId;
      }

      id = R.id.isLoading;
      LinearLayout isLoading = ViewBindings.findChildViewById(rootView, id);
      if (isLoading == null) {
        break missingId;
      }

      id = R.id.isLocationGranted;
      MaterialCardView isLocationGranted = ViewBindings.findChildViewById(rootView, id);
      if (isLocationGranted == null) {
        break missingId;
      }

      id = R.id.isPhoneLogsGranted;
      MaterialCardView isPhoneLogsGranted = ViewBindings.findChildViewById(rootView, id);
      if (isPhoneLogsGranted == null) {
        break missingId;
      }

      id = R.id.isUsageAccessGranted;
      MaterialCardView isUsageAccessGranted = ViewBindings.findChildViewById(rootView, id);
      if (isUsageAccessGranted == null) {
        break missingId;
      }

      id = R.id.key_frame;
      LinearLayout keyFrame = ViewBindings.findChildViewById(rootView, id);
      if (keyFrame == null) {
        break missingId;
      }

      // The same descendant search applies here. Whatever nesting exists inside the layout, a view
      // is found as long as its id appears at or under rootView.
      id = R.id.layout_child;
      ScrollView layoutChild = ViewBindings.findChildViewById(rootView, id);
      if (layoutChild == null) {
        break missingId;
      }

      id = R.id.layoutEmpty;
      LinearLayout layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }

      id = R.id.layout_header;
      FrameLayout layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }

      id = R.id.layoutKey;
      ConstraintLayout layoutKey = ViewBindings.findChildViewById(rootView, id);
      if (layoutKey == null) {
        break missingId;
      }

      id = R.id.locationTrack;
      ImageView locationTrack = ViewBindings.findChildViewById(rootView, id);
      if (locationTrack == null) {
        break missingId;
      }

      id = R.id.mangeGeofence;
      LinearLayout mangeGeofence = ViewBindings.findChildViewById(rootView, id);
      if (mangeGeofence == null) {
        break missingId;
      }

      id = R.id.menu;
      ImageView menu = ViewBindings.findChildViewById(rootView, id);
      if (menu == null) {
        break missingId;
      }

      // The last lookup before the root is used directly. Up to this point, 38 views have been
      // checked.
      id = R.id.no_key_layout;
      LinearLayout noKeyLayout = ViewBindings.findChildViewById(rootView, id);
      if (noKeyLayout == null) {
        break missingId;
      }

      // No lookup and no null check here, and id is left unchanged. If rootView is not a
      // LinearLayout, this cast throws ClassCastException instead of the missing-view error. That
      // only happens once all 38 lookups above have succeeded, since any earlier miss breaks out
      // first.
      LinearLayout parentHomeLayout = (LinearLayout) rootView;

      // Lookups resume after the root cast. A miss from here on breaks out with id set to this or
      // a later id, never to the root.
      id = R.id.parent_key_rem;
      MaterialTextView parentKeyRem = ViewBindings.findChildViewById(rootView, id);
      if (parentKeyRem == null) {
        break missingId;
      }

      id = R.id.parent_key_validity;
      MaterialTextView parentKeyValidity = ViewBindings.findChildViewById(rootView, id);
      if (parentKeyValidity == null) {
        break missingId;
      }

      id = R.id.progress_layout;
      LinearLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.refresh;
      ImageView refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.setupDoneIcon;
      ImageView setupDoneIcon = ViewBindings.findChildViewById(rootView, id);
      if (setupDoneIcon == null) {
        break missingId;
      }

      id = R.id.sim_status;
      LinearLayout simStatus = ViewBindings.findChildViewById(rootView, id);
      if (simStatus == null) {
        break missingId;
      }

      id = R.id.sim_status_text;
      MaterialTextView simStatusText = ViewBindings.findChildViewById(rootView, id);
      if (simStatusText == null) {
        break missingId;
      }

      id = R.id.startTimeNightSpinner;
      Spinner startTimeNightSpinner = ViewBindings.findChildViewById(rootView, id);
      if (startTimeNightSpinner == null) {
        break missingId;
      }

      // statusBattery is a MaterialTextView, unlike the neighbouring status...Data fields, which
      // are ImageViews. A layout that swaps these view kinds would fail with ClassCastException at
      // the assignment.
      id = R.id.statusBattery;
      MaterialTextView statusBattery = ViewBindings.findChildViewById(rootView, id);
      if (statusBattery == null) {
        break missingId;
      }

      id = R.id.statusLocationData;
      ImageView statusLocationData = ViewBindings.findChildViewById(rootView, id);
      if (statusLocationData == null) {
        break missingId;
      }

      id = R.id.statusLockData;
      ImageView statusLockData = ViewBindings.findChildViewById(rootView, id);
      if (statusLockData == null) {
        break missingId;
      }

      id = R.id.statusMobileData;
      ImageView statusMobileData = ViewBindings.findChildViewById(rootView, id);
      if (statusMobileData == null) {
        break missingId;
      }

      id = R.id.statusWifiData;
      ImageView statusWifiData = ViewBindings.findChildViewById(rootView, id);
      if (statusWifiData == null) {
        break missingId;
      }

      id = R.id.timePickerContainer;
      LinearLayout timePickerContainer = ViewBindings.findChildViewById(rootView, id);
      if (timePickerContainer == null) {
        break missingId;
      }

      id = R.id.title;
      MaterialTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The four toggles are looked up one after another. If a layout change drops one of them,
      // the error names that toggle's id, as long as no earlier id is also missing.
      id = R.id.toggleAppsLock;
      SwitchMaterial toggleAppsLock = ViewBindings.findChildViewById(rootView, id);
      if (toggleAppsLock == null) {
        break missingId;
      }

      id = R.id.toggleDeviceLock;
      SwitchMaterial toggleDeviceLock = ViewBindings.findChildViewById(rootView, id);
      if (toggleDeviceLock == null) {
        break missingId;
      }

      id = R.id.toggleNightModeLock;
      SwitchMaterial toggleNightModeLock = ViewBindings.findChildViewById(rootView, id);
      if (toggleNightModeLock == null) {
        break missingId;
      }

      id = R.id.toggleReminderLock;
      SwitchMaterial toggleReminderLock = ViewBindings.findChildViewById(rootView, id);
      if (toggleReminderLock == null) {
        break missingId;
      }

      // The three MaterialButton views are resolved in the same pattern. The holder stores them,
      // but click handling is left to whoever uses the binding.
      id = R.id.updateAppLockValue;
      MaterialButton updateAppLockValue = ViewBindings.findChildViewById(rootView, id);
      if (updateAppLockValue == null) {
        break missingId;
      }

      id = R.id.updateNightModeLockValue;
      MaterialButton updateNightModeLockValue = ViewBindings.findChildViewById(rootView, id);
      if (updateNightModeLockValue == null) {
        break missingId;
      }

      id = R.id.updateReminderLockValue;
      MaterialButton updateReminderLockValue = ViewBindings.findChildViewById(rootView, id);
      if (updateReminderLockValue == null) {
        break missingId;
      }

      id = R.id.viewLocationIcon;
      ImageView viewLocationIcon = ViewBindings.findChildViewById(rootView, id);
      if (viewLocationIcon == null) {
        break missingId;
      }

      id = R.id.wallpaperCon;
      LinearLayout wallpaperCon = ViewBindings.findChildViewById(rootView, id);
      if (wallpaperCon == null) {
        break missingId;
      }

      id = R.id.wallpaperOpen;
      ImageView wallpaperOpen = ViewBindings.findChildViewById(rootView, id);
      if (wallpaperOpen == null) {
        break missingId;
      }

      // The last required view. Getting past this check means all lookups succeeded, so every
      // local variable below is non-null.
      id = R.id.wallpaper_status;
      MaterialTextView wallpaperStatus = ViewBindings.findChildViewById(rootView, id);
      if (wallpaperStatus == null) {
        break missingId;
      }

      // The root is cast to LinearLayout again for the constructor's first parameter. This cannot
      // fail here, because the cast at parentHomeLayout has already succeeded for the same object.
      return new ActivityMainBinding((LinearLayout) rootView, addChild, addChildE, addGeofence,
          appLockContainer, appUsagesOpen, callLogsOpen, cameraStatus, capturePhotoOpen,
          capturePhotoRefresh, childLastActive, childName, childSpinner, containerMainAppLock,
          containerMainNightMode, containerMainReminderLock, dataLayout, dayLabel,
          endTimeNightSpinner, goeFenceLocation, isAccessibilityEnable, isAdminEnable,
          isAppearOnTopEnable, isCameraGranted, isLoading, isLocationGranted, isPhoneLogsGranted,
          isUsageAccessGranted, keyFrame, layoutChild, layoutEmpty, layoutHeader, layoutKey,
          locationTrack, mangeGeofence, menu, noKeyLayout, parentHomeLayout, parentKeyRem,
          parentKeyValidity, progressLayout, refresh, setupDoneIcon, simStatus, simStatusText,
          startTimeNightSpinner, statusBattery, statusLocationData, statusLockData,
          statusMobileData, statusWifiData, timePickerContainer, title, toggleAppsLock,
          toggleDeviceLock, toggleNightModeLock, toggleReminderLock, updateAppLockValue,
          updateNightModeLockValue, updateReminderLockValue, viewLocationIcon, wallpaperCon,
          wallpaperOpen, wallpaperStatus);
    }
    // Reached only through a break, with id holding the first missing id. getResourceName turns
    // the number into its full resource name of the form package:type/entry, so the message shows
    // a readable name instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is a fixed prefix joined with that name. For example, a missing menu view gives
    // a message ending in ":id/menu". The exception type is NullPointerException, so callers
    // catching a different type will not intercept it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
