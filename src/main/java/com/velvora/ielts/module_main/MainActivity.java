/*
 * Hosts the app's three bottom tabs: study navigation, community and personal. Each tab's fragment
 * is created lazily and added under a fixed tag, and switching tabs hides every existing fragment
 * and shows the chosen one in a single transaction. The personal tab opens only for a logged-in
 * user; otherwise the login screen or a no-network toast appears. A MessageEvent rebuilds the
 * layout with the day or night theme, and an AdIntentEvent starts whatever screen the push intent
 * factory builds.
 */
package com.velvora.ielts.module_main;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velvora.adlib.service.EasyPageService;
import com.velvora.baselib.model.AdIntentEvent;
import com.velvora.baselib.util.ActivityTracker;
import com.velvora.baselib.util.DebugLog;
import com.velvora.baselib.util.PreferenceUtil;
import com.velvora.baselib.util.ToastUtils;
import com.velvora.community.CommunityMainFragment;
import com.velvora.community.helper.NotifyApi;
import com.velvora.ielts.R;
import com.velvora.ielts.core.base.BaseFragmentActivity;
import com.velvora.ielts.core.c.AppPrefs;
import com.velvora.baselib.model.MessageEvent;
import com.velvora.ielts.module_personal.PersonalFragment;
import com.velvora.ielts.receiver.PushIntentFactory;
import com.velvora.ielts.util.DialogUtils;
import com.velvora.baselib.util.NetworkUtils;
import com.velvora.login.LoginActivity;
import com.velvora.login.helper.UserDao;
import com.velvora.login.model.UserDetail;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ContentView;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.umeng.analytics.MobclickAgent;

@ContentView(R.layout.activity_main)
public class MainActivity extends BaseFragmentActivity
{

  @ViewInject(R.id.rl_study_layout)
  private RelativeLayout homeTab;

  @ViewInject(R.id.rl_community_layout)
  private RelativeLayout communityTab;

  @ViewInject(R.id.rl_person_layout)
  private RelativeLayout personalTab;

  @ViewInject(R.id.iv_study)
  private ImageView homeIcon;

  @ViewInject(R.id.iv_community)
  private ImageView communityIcon;

  @ViewInject(R.id.iv_person)
  private ImageView personalIcon;

  @ViewInject(R.id.tv_study)
  private TextView homeLabel;

  @ViewInject(R.id.tv_community)
  private TextView communityLabel;

  @ViewInject(R.id.tv_person)
  private TextView personalLabel;
  /**
   * 0 is study, 1 is community, 2 is personal, as used by selectTab and onClickEvent.
   */
  private int currentTab;
  private NavigationFragment navigationFragment;
  private CommunityMainFragment communityFragment;
  private PersonalFragment personalFragment;
  private FragmentManager fragmentManager;
  /**
   * Starting at 0 means the first back press is always far more than 2000 ms later, so it shows
   * the toast.
   */
  private long lastBackPressTime = 0L;
  private UserDao userManager;
  private UserDetail userDetail;

  @Override
  protected void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    ViewUtils.inject(this);
    // The night flag from AppPrefs is copied into the "night_style" preference on each launch.
    AppPrefs.getInstance();
    if (AppPrefs.isNight())
      PreferenceUtil.putBoolean2(this, "night_style", true);
    else
      PreferenceUtil.putBoolean2(this, "night_style", false);

    startService(new Intent(this, EasyPageService.class));
    NotifyApi.requestNotifications(this);
    bindTabClicks();
    fragmentManager = getSupportFragmentManager();
    removeFragments();
    // After recreation, fragments restored by the system are found by the same tags that selectTab
    // adds them under, so they are shown again rather than added a second time.
    if (savedInstanceState != null)
    {
      navigationFragment = (NavigationFragment)fragmentManager.findFragmentByTag("navigation");
      communityFragment = (CommunityMainFragment)fragmentManager.findFragmentByTag("community");
      personalFragment = (PersonalFragment)fragmentManager.findFragmentByTag("personal");
    }
    // The tab comes from the "index" extra, defaulting to 0; any value other than 0 or 1 falls
    // into the personal branch of selectTab.
    selectTab(getIntent().getIntExtra("index", 0));
    // The DAO is created after the first tab is shown, and onClickEvent checks it for null before
    // use.
    userManager = new UserDao(this);
  }

  private void bindTabClicks()
  {
    homeTab.setOnClickListener(this);
    communityTab.setOnClickListener(this);
    personalTab.setOnClickListener(this);
  }

  /**
   * The fields are cleared after removal so that selectTab(0) creates fresh fragment instances
   * instead of showing removed ones.
   */
  public final void resetTabs()
  {
    removeFragments();
    navigationFragment = null;
    communityFragment = null;
    personalFragment = null;
    selectTab(0);
  }

  private void selectTab(int index)
  {
    // All icons and labels are deselected first, so only the chosen tab is highlighted.
    currentTab = index;
    homeIcon.setSelected(false);
    communityIcon.setSelected(false);
    personalIcon.setSelected(false);
    homeLabel.setSelected(false);
    communityLabel.setSelected(false);
    personalLabel.setSelected(false);
    // Hiding rather than removing keeps each fragment's state while another tab is shown.
    FragmentTransaction transaction = fragmentManager.beginTransaction();
    if (navigationFragment != null)
      transaction.hide(this.navigationFragment);

    if (communityFragment != null)
      transaction.hide(this.communityFragment);

    if (personalFragment != null)
      transaction.hide(this.personalFragment);

    switch (index)
    {
    case 0:
      homeIcon.setSelected(true);
      homeLabel.setSelected(true);
      if (navigationFragment == null)
      {
        navigationFragment = new NavigationFragment();
        transaction.add(R.id.content, navigationFragment, "navigation");
      }
      else
      {
        transaction.show(navigationFragment);
      }
      break;
    case 1:
      communityIcon.setSelected(true);
      communityLabel.setSelected(true);
      if (communityFragment == null)
      {
        communityFragment = new CommunityMainFragment();
        transaction.add(R.id.content, communityFragment, "community");
      }
      else
      {
        transaction.show(communityFragment);
      }
      break;
    default:
      personalIcon.setSelected(true);
      personalLabel.setSelected(true);
      if (personalFragment == null)
      {
        personalFragment = new PersonalFragment();
        transaction.add(R.id.content, personalFragment, "personal");
      }
      else
      {
        transaction.show(personalFragment);
      }
    }
    // Committing with state loss allowed lets a tab switch run even after the activity state has
    // been saved.
    transaction.commitAllowingStateLoss();
  }

  /**
   * Only detaches the fragments; callers must clear the fields themselves, as resetTabs and
   * onEventMainThread do.
   */
  private void removeFragments()
  {
    FragmentTransaction transaction = this.fragmentManager.beginTransaction();
    if (this.navigationFragment != null)
      transaction.remove(this.navigationFragment);

    if (this.communityFragment != null)
      transaction.remove(this.communityFragment);

    if (this.personalFragment != null)
      transaction.remove(this.personalFragment);

    transaction.commitAllowingStateLoss();
  }

  @Override
  public void onClickEvent(View v)
  {
    switch (v.getId())
    {
    case R.id.rl_study_layout:
      // Tapping the tab that is already selected does nothing.
      if (currentTab != 0)
      {
        selectTab(0);
      }
      break;
    case R.id.rl_community_layout:
      if (currentTab != 1)
      {
        selectTab(1);
      }
      break;
    case R.id.rl_person_layout:
      // The current user is read on every tap, so a login made since the last tap is seen.
      if (userManager != null)
        userDetail = userManager.getCurrentUser();

      // personal tab needs a logged-in user, otherwise open login
      if ((userDetail == null) || (userDetail.islogin != 1))
      {
        if (NetworkUtils.isNetworkAvailable(this))
          startActivity(new Intent(this, LoginActivity.class));
        else
          ToastUtils.showToast(this, R.string.login_nonetwork_tips);
      }
      else if (currentTab != 2)
      {
        selectTab(2);
      }
    }
  }

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event)
  {
    boolean isHandle = false;
    // back pressed twice within 2 seconds exits the app
    if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getAction() == KeyEvent.ACTION_DOWN))
    {
      // E.g. a first press at time t shows the toast; a second press at t + 1500 ms gives 1500 ≤
      // 2000 and exits, while one at t + 2500 ms shows the toast again and restarts the window.
      if (System.currentTimeMillis() - lastBackPressTime > 2000L)
      {
        DialogUtils.showToast(this, R.string.back_again);
        lastBackPressTime = System.currentTimeMillis();
      }
      else
      {
        // The analytics session is closed before every tracked activity is finished and the
        // process is killed.
        MobclickAgent.onKillProcess(this);
        ActivityTracker.finishAll();
        ActivityTracker.killProcess(this);
      }
      isHandle = true;
    }
    else
    {
      isHandle = super.onKeyDown(keyCode, event);
    }
    return isHandle;
  }

  /**
   * Any MessageEvent rebuilds the whole screen; setTheme runs before setContentView so the new
   * layout is inflated with the chosen theme.
   */
  @Override
  public void onEventMainThread(MessageEvent messageEvent)
  {
    AppPrefs.getInstance();
    if (AppPrefs.isNight())
      setTheme(R.style.NightTheme);
    else
      setTheme(R.style.DayTheme);
    setContentView(R.layout.activity_main);
    // Views are injected again because the old references point into the discarded layout.
    ViewUtils.inject(this);
    bindTabClicks();
    fragmentManager = getSupportFragmentManager();
    // The old fragments are removed and the fields cleared, so selectTab makes new ones under the
    // new theme.
    removeFragments();
    navigationFragment = null;
    communityFragment = null;
    personalFragment = null;
    // After the rebuild the personal tab is shown.
    selectTab(2);
  }

  public void onEventMainThread(AdIntentEvent event)
  {
    DebugLog.debug("\u5e7f\u544a\u70b9\u51fb");
    if (event != null)
    {
      // The jump url, page and params from the event are turned into an intent; when no intent is
      // built, nothing is started.
      Intent intent = PushIntentFactory.buildIntent(this, event.jump_url, event.jump_page, event.jump_params);
      if (intent != null)
        startActivity(intent);
    }
  }
}
