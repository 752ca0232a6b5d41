/*
 * Runs the settings screen: feedback, update check, cache clearing, community norms, logout and a
 * night-mode switch. setupViews binds all listeners and state, and runs again after
 * onEventMainThread sets the layout again. Update details are read as JSON from the "updateData"
 * preference; when has_update is "1", showUpdateDialog offers an optional or forced update. The
 * package-visible static helpers startUpdate, clearCache and logout act on a given activity.
 * logout reads the context, userManager and logoutApi fields.
 */
package com.velvora.ielts.module_set;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.velvora.easyofflinelib.service.EventTracker;
import com.velvora.ielts.R;
import com.velvora.ielts.cache.CacheManager;
import com.velvora.ielts.core.base.BaseFragmentActivity;
import com.velvora.ielts.core.c.AppPrefs;
import com.velvora.ielts.download.ActivitiesApi;
import com.velvora.ielts.download.LogoutApi;
import com.velvora.baselib.model.MessageEvent;
import com.velvora.ielts.model.UpdateDetail;
import com.velvora.ielts.module_main.NavigationFragment;
import com.velvora.ielts.service.UpdateCompleteService;
import com.velvora.ielts.util.DialogUtils;
import com.velvora.baselib.util.NetworkUtils;
import com.velvora.ielts.widget.AppWarnDialog;
import com.velvora.login.helper.UserDao;
import com.velvora.login.model.UserDetail;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ContentView;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.umeng.analytics.MobclickAgent;

@ContentView(R.layout.activity_setting_layout)
public class SettingActivity extends BaseFragmentActivity {

    @ViewInject(R.id.iv_back)
    private ImageView backButton;
    @ViewInject(R.id.tv_title)
    private TextView titleView;

    /**
     * The about_item row opens FeedbackActivity in onClickEvent.
     */
    @ViewInject(R.id.about_item)
    private RelativeLayout feedbackItem;
    @ViewInject(R.id.upgrade)
    private RelativeLayout upgradeItem;
    @ViewInject(R.id.upgrade_red)
    private ImageView upgradeRedDot;
    /**
     * The open_item row asks for confirmation and then clears the cache.
     */
    @ViewInject(R.id.open_item)
    private RelativeLayout clearCacheItem;
    @ViewInject(R.id.Community_guide)
    private RelativeLayout normItem;
    @ViewInject(R.id.logout)
    private Button logoutButton;
    @ViewInject(R.id.night_mode)
    private CheckBox nightModeCheckBox;

    /**
     * Set to this activity in onCreate. This field and the two below are package-visible and are
     * read by the static logout helper.
     */
    Context context;
    UserDao userManager;
    LogoutApi logoutApi;
    private ActivitiesApi activitiesApi;

    // Starts the update download service when online and external storage is mounted
    static void startUpdate(SettingActivity activity, UpdateDetail detail) {
        // Checks run in order: connectivity, then a non-null detail, then mounted external
        // storage. A null detail does nothing and shows no toast.
        if (!NetworkUtils.isNetworkConnected(activity)) {
            DialogUtils.showToast(activity, R.string.no_network_message);
        } else if (detail != null) {
            if (!Environment.getExternalStorageState().equals("mounted")) {
                DialogUtils.showToast(activity, R.string.cannot_user_sdcard);
            } else {
                DialogUtils.showToast(activity, R.string.update_downing);
                // The service intent is a static field on NavigationFragment, created once and
                // reused, so each start overwrites its "update" extra with the latest detail.
                if (NavigationFragment.updateServiceIntent == null) {
                    NavigationFragment.updateServiceIntent = new Intent(activity, UpdateCompleteService.class);
                }
                NavigationFragment.updateServiceIntent.putExtra("update", detail);
                activity.startService(NavigationFragment.updateServiceIntent);
            }
        }
    }

    static void clearCache(SettingActivity activity) {
        // Clears both the preference-held cache and the CacheManager store, then confirms with a
        // toast; no failure path is handled here.
        AppPrefs.getInstance().clearCache();
        new CacheManager().clear();
        DialogUtils.showToast(activity, R.string.set_clear_cache_success);
    }

    static void logout(SettingActivity activity) {
        if (!NetworkUtils.isNetworkConnected(activity)) {
            DialogUtils.showToast(activity, R.string.no_network_message);
        } else {
            UserDetail detail = activity.userManager.getCurrentUser();
            // Only a current user with islogin equal to 1 triggers the request. No user, or a
            // logged-out user, gets neither a request nor a toast.
            if (detail != null && detail.islogin == 1) {
                // The callback receives the activity and its context field, which onCreate set to
                // that same activity.
                activity.logoutApi.logout(new LogoutCallback(activity, activity.context));
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewUtils.inject(this);

        // These must be set before setupViews, since the click handlers and the logout helper read
        // them.
        this.context = this;
        this.userManager = new UserDao(this);
        this.logoutApi = new LogoutApi(this);
        this.activitiesApi = new ActivitiesApi(this);

        setupViews();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Umeng stats
        MobclickAgent.onPageStart("page_setting");
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Umeng stats
        MobclickAgent.onPageEnd("page_setting");
    }

    private void setupViews() {
        // The red dot shows only while the first-night flag is still set, and the flag is cleared
        // right after. A later setupViews run, such as the rebuild in onEventMainThread, therefore
        // hides the dot.
        if (AppPrefs.getInstance().isFirstNight()) {
            this.upgradeRedDot.setVisibility(View.VISIBLE);
        } else {
            this.upgradeRedDot.setVisibility(View.GONE);
        }

        AppPrefs.getInstance().setNotFirstNight();

        backButton.setOnClickListener(this);
        titleView.setText(R.string.setting);
        feedbackItem.setOnClickListener(this);
        upgradeItem.setOnClickListener(this);
        clearCacheItem.setOnClickListener(this);
        normItem.setOnClickListener(this);
        logoutButton.setOnClickListener(this);
        // The checkbox is set before its listener is attached, so restoring the saved state does
        // not fire NightModeListener.
        this.nightModeCheckBox.setChecked(AppPrefs.getInstance().isNight());
        this.nightModeCheckBox.setOnCheckedChangeListener(new NightModeListener(this));

        // An extra "nead_update" equal to "1" runs the update check when the screen opens; any
        // other value, or none, skips it.
        if ("1".equals(getIntent().getStringExtra("nead_update"))) {
            UpdateDetail detail = JSON.parseObject(AppPrefs.getInstance().getString("updateData"), UpdateDetail.class);
            // has_update must be non-null whenever detail is; only "1" counts as an available
            // update.
            if ((detail == null) || (!detail.has_update.equals("1"))) {
                DialogUtils.showToast(this, R.string.version_is_latest);
            } else {
                showUpdateDialog(detail);
            }
        }
    }

    @Override
    public void onEventMainThread(MessageEvent messageEvent) {
        super.onEventMainThread(messageEvent);
        setContentView(R.layout.activity_setting_layout);
        ViewUtils.inject(this);
        setupViews();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onClickEvent(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                // The toolbar back button reports RESULT_OK to the caller before finishing.
                setResult(RESULT_OK);
                finish();
                break;
            case R.id.about_item:
                EventTracker.logEvent(this.context, "set_feedBack");
                startActivity(new Intent(this, FeedbackActivity.class));
                break;
            case R.id.upgrade:
                EventTracker.logEvent(this.context, "set_upgrade");
                // Parsed fresh on each tap, so it reflects the update data stored most recently.
                UpdateDetail detail = JSON.parseObject(AppPrefs.getInstance().getString("updateData"), UpdateDetail.class);
                if ((detail == null) || (!detail.has_update.equals("1"))) {
                    DialogUtils.showToast(this, R.string.version_is_latest);
                } else {
                    showUpdateDialog(detail);
                }
                break;
            case R.id.open_item:
                EventTracker.logEvent(this.context, "set_clearCache");
                AppWarnDialog clearCacheDialog = new AppWarnDialog(this, R.style.dialog);
                // The dialog is shown before its message and buttons are set, and the user's
                // choice goes to SettingDialogListener.
                clearCacheDialog.show();
                clearCacheDialog.setOneButton(false);
                clearCacheDialog.setMessage(R.string.clear_cache_tip);
                clearCacheDialog.setYesButton(R.string.confirm);
                clearCacheDialog.setNoButton(R.string.cancel);
                clearCacheDialog.setKnowButton(R.string.Know);
                clearCacheDialog.setListener(new SettingDialogListener(this));
                break;
            case R.id.Community_guide:
                EventTracker.logEvent(this.context, "set_norm");
                Intent intent = new Intent(this, CommunitynormActivity.class);
                // Type 0 makes CommunitynormActivity show the account agreement title.
                intent.putExtra("type", 0);
                startActivity(intent);

                break;
            case R.id.logout:
                EventTracker.logEvent(this.context, "set_logout");
                AppWarnDialog dialog = new AppWarnDialog(this, R.style.dialog);
                dialog.show();
                dialog.setOneButton(false);
                dialog.setMessage(R.string.log_out_tip);
                dialog.setYesButton(R.string.confirm);
                dialog.setNoButton(R.string.cancel);
                dialog.setKnowButton(R.string.Know);
                // The user's choice goes to LogoutDialogListener, which receives this activity.
                dialog.setListener(new LogoutDialogListener(this));
                break;
            default:
                break;
        }
    }

    private void showUpdateDialog(final UpdateDetail detail) {
        View view = LayoutInflater.from(this.context).inflate(R.layout.dialog_update_layout, null);
        final Dialog dialog = new Dialog(this, R.style.dialog);
        // Touching outside never dismisses the dialog. For a forced update, setCancelable(false)
        // below also blocks the back key.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(view);
        dialog.show();

        TextView textView = (TextView) view.findViewById(R.id.update_content);
        textView.setText(Html.fromHtml(detail.content));

        final LinearLayout optionalLayout = (LinearLayout) view.findViewById(R.id.optional_update_layout);
        final LinearLayout forceLayout = (LinearLayout) view.findViewById(R.id.force_update_layout);

        // is_force equal to "1" shows only the force button. Any other value, including null,
        // shows the cancel and confirm buttons and leaves the dialog cancelable.
        if ("1".equals(detail.is_force)) {
            forceLayout.setVisibility(View.VISIBLE);
            optionalLayout.setVisibility(View.GONE);
            dialog.setCancelable(false);
        } else {
            forceLayout.setVisibility(View.GONE);
            optionalLayout.setVisibility(View.VISIBLE);
            dialog.setCancelable(true);
        }

        Button cancelButton = (Button) view.findViewById(R.id.update_cancel);
        Button confirmButton = (Button) view.findViewById(R.id.update_confirm);
        Button forceConfirmButton = (Button) view.findViewById(R.id.force_update_confirm);

        // Each listener receives the dialog, and both confirm listeners also receive the update
        // detail.
        cancelButton.setOnClickListener(new DialogDismissListener(this, dialog));
        confirmButton.setOnClickListener(new UpdateDialogClickListener(this, dialog, detail));
        forceConfirmButton.setOnClickListener(new UpdateDialogConfirmListener(this, dialog, detail));
    }
}
