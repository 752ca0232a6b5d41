/*
 * Runs a community screen with two tabs: a ViewPager whose pages come from
 * CommunityMainPagerAdapter, two tab buttons with an underline view each, an info icon and a post
 * button. Tab clicks, page swipes and a successful post result all go through updateTabSelection,
 * so the buttons and underlines match the page on screen. The info icon's image follows the
 * "isHaveInfo" preference, which is read on create and on every resume, and also follows
 * CommunityMessageEvent messages. The fragment stays registered with EventBus from onCreate until
 * onDestroy.
 */
package com.velvora.community;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v4.view.ViewPager.OnPageChangeListener;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import com.velvora.baselib.model.UserInfo;
import com.velvora.baselib.util.NetworkUtils;
import com.velvora.baselib.util.PreferenceUtil;
import com.velvora.baselib.util.ToastUtils;
import com.velvora.community.adapter.CommunityMainPagerAdapter;
import com.velvora.community.model.CommunityMessageEvent;
import com.velvora.easyofflinelib.service.EventTracker;
import com.velvora.login.LoginActivity;
import com.umeng.analytics.MobclickAgent;

import de.greenrobot.event.EventBus;

public class CommunityMainFragment extends Fragment implements OnPageChangeListener, OnClickListener {

	private ImageView myInfoView;
	private Button tpoButton, oldButton;
	private View tpoLine, oldLine;

	private ViewPager viewPager;
	private CommunityMainPagerAdapter pagerAdapter;
	/**
	 * Cached copy of the "isHaveInfo" preference; it is refreshed in onCreateView and in onResume
	 * and only picks the icon image.
	 */
	private boolean hasInfo = false;
	private ImageView sendInfoView;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Paired with the unregister in onDestroy, so events are received for the fragment's whole
		// lifetime, not just while its view exists.
		EventBus.getDefault().register(this);
	}
	@Override
	public void onPause() {
		super.onPause();
		// Page-end and pause reporting pair with the start and resume calls in onResume.
		MobclickAgent.onPageEnd("home_social");
		MobclickAgent.onPause(getActivity());
	}
	@Override
	public void onResume() {
		super.onResume();
		MobclickAgent.onPageStart("home_social");
		MobclickAgent.onResume(getActivity());
		// Read again on every resume so the icon reflects changes made while another screen was
		// open, such as the flag being cleared before the my-community screen opens.
		hasInfo = PreferenceUtil.getBoolean2(getActivity(),"isHaveInfo");
		if(hasInfo){
			myInfoView.setImageResource(R.drawable.community_main_info);
		}else{
			myInfoView.setImageResource(R.drawable.community_main_info_normal);
		}
		
	}
	@Override
	public void onDestroy() {
		super.onDestroy();
		EventBus.getDefault().unregister(this);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View contentView = inflater.inflate(R.layout.layout_community_main, container, false);
		// The host activity's "type" extra picks the first page: a missing bundle or a missing key
		// both give "0", which selects page 0, and any other value, such as "2", selects page 1.
		Bundle bundle = getActivity().getIntent().getExtras();
		String type = null ;
		if(bundle != null){
			type = bundle.getString("type", "0");
		}else{
			type = "0";
		}
		hasInfo = PreferenceUtil.getBoolean2(getActivity(),"isHaveInfo");
		myInfoView = (ImageView) contentView.findViewById(R.id.my_info);
		
		if(hasInfo){
			myInfoView.setImageResource(R.drawable.community_main_info);
		}else{
			myInfoView.setImageResource(R.drawable.community_main_info_normal);
			
		}
		myInfoView.setOnClickListener(this);
		
		sendInfoView = (ImageView) contentView.findViewById(R.id.send_info);
		sendInfoView.setOnClickListener(this);
		
		tpoButton = (Button) contentView.findViewById(R.id.btn_tpo);
		oldButton = (Button) contentView.findViewById(R.id.btn_old);
		tpoLine = contentView.findViewById(R.id.line_tpo);
		oldLine = contentView.findViewById(R.id.line_old);
		oldButton.setOnClickListener(this);
		tpoButton.setOnClickListener(this);

		// Only the button's selected state is set here; the underline views are left as inflated
		// until updateTabSelection runs.
		tpoButton.setSelected(true);
		viewPager = (ViewPager) contentView.findViewById(R.id.pager);
		pagerAdapter = new CommunityMainPagerAdapter(getChildFragmentManager());
		viewPager.setAdapter(pagerAdapter);
		// The listener is set before setCurrentItem, so starting on page 1 reaches onPageSelected
		// and moves the highlight to the second tab.
		viewPager.setOnPageChangeListener(this);
		
		if(type.equals("0")){
			viewPager.setCurrentItem(0);
		}else{
			viewPager.setCurrentItem(1);
		}
		return contentView;

	}
	/**
	 * Delivered by EventBus on the main thread: a true isNight() shows the highlighted icon and
	 * false shows the normal one, the same pair of images the preference chooses between.
	 */
	public void onEventMainThread(CommunityMessageEvent messageEvent){
		if(messageEvent.isNight()){
			myInfoView.setImageResource(R.drawable.community_main_info);
		}else{
			myInfoView.setImageResource(R.drawable.community_main_info_normal);
		}
	}
	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
	}

	@Override
	public void onClick(View v) {
		// Finishing the activity is skipped when the fragment is already detached.
		if (v.getId() == R.id.navi_back_btn) {
			if (getActivity() != null)
				getActivity().finish();
		} else if (v.getId() == R.id.btn_tpo) {
			EventTracker.logEvent(getActivity(), "social_recommendClick");
			// The tab is updated here directly, and onPageSelected updates it again if the page
			// actually changes; the second call sets the same state.
			updateTabSelection(true, false);
			viewPager.setCurrentItem(0);
		} else if (v.getId() == R.id.btn_old) {
			EventTracker.logEvent(getActivity(), "social_discoverClick");
			updateTabSelection(false, true);
			viewPager.setCurrentItem(1);
		} else if(v.getId() == R.id.my_info){
			EventTracker.logEvent(getActivity(), "social_myNews");
			final UserInfo userInfo = UserInfo.getInstance(getActivity());
			if(userInfo.isLogin()){
				// The flag is cleared before opening the screen, so on return onResume shows the
				// normal icon.
				PreferenceUtil.putBoolean2(getActivity(), "isHaveInfo", false);
				startActivity(BaseFragmentActivity.createIntent(getActivity(),
						R.layout.fragment_mycommunity));
			} else {
	        	// Logged-out users are sent to login only when a network is available; otherwise
	        	// they just see a toast.
	        	if(NetworkUtils.isNetworkAvailable(getActivity())) {
    				startActivity(new Intent(getActivity(), LoginActivity.class));
    			} else {
    				ToastUtils.showToast(getActivity(), R.string.login_nonetwork_tips);
    			}
			}

		}else if(v.getId() == R.id.send_info){
			EventTracker.logEvent(getActivity(), "social_postClick");
			final UserInfo userInfo = UserInfo.getInstance(getActivity());
			if(userInfo.isLogin()){
				// Only the value "1" blocks posting; an unset key reads as "0" and posting
				// proceeds.
				String isCommunityBanned = PreferenceUtil.getDefaultString(getActivity(), "is_community_banned", "0");
				
				if("1".equals(isCommunityBanned)){
					ToastUtils.showToast(getActivity(), R.string.user_community_banned);
					return;
				}
						
				Intent intent=BaseFragmentActivity.createIntent(getActivity(),
						R.layout.fragment_postmessage);
				intent.putExtra("tag", "");
				// Request code 1000 is the one onActivityResult checks to refresh the second page
				// after a post.
				startActivityForResult(intent,1000);
			} else {
	        	if(NetworkUtils.isNetworkAvailable(getActivity())) {
    				startActivity(new Intent(getActivity(), LoginActivity.class));
    			} else {
    				ToastUtils.showToast(getActivity(), R.string.login_nonetwork_tips);
    			}
			}
		}
	}

	
	/**
	 * Callers pass exactly one true flag; if both were true the second block would win, and if
	 * both were false nothing would change.
	 */
	private void updateTabSelection(boolean tpoSelect, boolean oldSelect) {

		if (tpoSelect) {
			tpoButton.setSelected(true);
			oldButton.setSelected(false);
			tpoLine.setVisibility(View.VISIBLE);
			oldLine.setVisibility(View.INVISIBLE);
		}

		if (oldSelect) {
			oldButton.setSelected(true);
			tpoButton.setSelected(false);
			tpoLine.setVisibility(View.INVISIBLE);
			oldLine.setVisibility(View.VISIBLE);
		}

	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// After a successful post the second page is shown and its FindFragment is refreshed, so
		// the list reloads from page 1 along with the hot tags.
		if (requestCode == 1000 && resultCode == Activity.RESULT_OK) {
			updateTabSelection(false, true);
			viewPager.setCurrentItem(1);
			((FindFragment)pagerAdapter.getFindFragment()).onRefresh();
		}
	}

	@Override
	public void onPageScrollStateChanged(int state) {

	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

	}

	@Override
	public void onPageSelected(int position) {

		// Only positions 0 and 1 have tabs; any other position leaves the selection unchanged.
		switch (position) {
		case 0:
			updateTabSelection(true, false);
			break;
		case 1:
			updateTabSelection(false, true);
			break;
		default:
			break;
		}

	}

}
