/*
 * Shows a list of image folders to choose an album from. It applies a day or night theme from a
 * stored flag, fills a ListView with a FolderAdapter and closes on the back button. It reports
 * page start and end to MobclickAgent, and drops touches whose down event ClickGuard flags as
 * rapid.
 */
package com.velvora.community.widget.photoviews.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import com.velvora.baselib.util.ClickGuard;
import com.velvora.baselib.util.PreferenceUtil;
import com.velvora.community.R;
import com.velvora.community.widget.TitleTextView;
import com.velvora.community.widget.photoviews.adapter.FolderAdapter;
import com.umeng.analytics.MobclickAgent;

public class ImageFile extends Activity {

	private TitleTextView mTitle;

	private ImageView navi_back_btn;


	private FolderAdapter folderAdapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The theme has to be set before setContentView inflates the layout, or the views would
        // not pick up the chosen style.
        if(PreferenceUtil.getBoolean2(this, "night_style")){
            setTheme(R.style.CommunityNightTheme);
        }else {
            setTheme(R.style.CommunityDayTheme);
        }

        this.setContentView(R.layout.plugin_camera_image_file);

		mTitle = (TitleTextView) this.findViewById(R.id.navi_title_text);
		mTitle.setText(R.string.choose_ablum);
		navi_back_btn = (ImageView) findViewById(R.id.navi_back_btn);
		navi_back_btn.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				finish();
			}
		});

        folderAdapter = new FolderAdapter(this);

        ListView listView = (ListView) this.findViewById(R.id.lv_filelist);
		listView.setAdapter(folderAdapter);
	}

	@Override
	protected void onResume() {
		super.onResume();
        MobclickAgent.onPageStart("imagefile_page");
		MobclickAgent.onResume(this);
	}

	@Override
	protected void onPause() {
		super.onPause();
        MobclickAgent.onPageEnd("imagefile_page");
		MobclickAgent.onPause(this);
	}

	@Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        System.out.println("按下");
        if(ev.getAction() == MotionEvent.ACTION_DOWN){

            // Returning true consumes the ACTION_DOWN without calling super, so that press never
            // reaches any view; every other action is dispatched normally.
            if(ClickGuard.isRapidClick()){
                return true;
            }else{
                return super.dispatchTouchEvent(ev);
            }
        }

        return super.dispatchTouchEvent(ev);
    }
}
