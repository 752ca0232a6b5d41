/*
 * Screen that lists teachers under four tabs (listen, read, speak, write), all sharing one adapter
 * and one ListView. onCreate creates the loading dialog, then initViews makes the four empty
 * lists, wires the tab and item listeners and highlights tab 0; loadMasters then requests the
 * "course_the_masters" channel with MasterListener, which holds this activity. The four lists are
 * package-visible, so other classes in the package can fill them. This class attaches the adapter
 * to the ListView only when a tab is tapped.
 */
package com.velvora.framework.theMaster;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.velvora.baselib.network.ResponseCallback;
import com.velvora.baselib.util.DialogUtils;
import com.velvora.framework.R;
import com.velvora.framework.api.CourseApi;
import com.velvora.framework.model.TheMasterBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 名师列表的 Activity，老师按照类别(听说读写)展示在listView中
 */
public class TheMasterListActivity extends FragmentActivity implements
		View.OnClickListener {

	Context context;

	/**
	 * 头部的四种模块标签
	 */
	private TextView listenTab, readTab, speakTab, writeTab;

	private ResponseCallback masterListener = new MasterListener(this);

	List<TheMasterBean> listenMasters;
	List<TheMasterBean> readMasters;
	List<TheMasterBean> speakMasters;
	List<TheMasterBean> writeMasters;

	ListView teacherList;
	TheMasterAdapter adapter;
	/**
	 * 记录当前选标签
	 */
	int currentTab;

	ProgressDialog progressDialog;

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_the_master_list);
		context = this;
		progressDialog = DialogUtils.createLoadingDialog(context);
		initViews();
		loadMasters("course_the_masters");
	}

	private void initViews() {
		listenMasters = new ArrayList<TheMasterBean>();
		readMasters = new ArrayList<TheMasterBean>();
		speakMasters = new ArrayList<TheMasterBean>();
		writeMasters = new ArrayList<TheMasterBean>();
		findViewById(R.id.navi_back_btn).setOnClickListener(
				new MasterListBackListener(this));
		TextView titleText = (TextView) findViewById(R.id.navi_title_text);
		titleText.setText("The Masters");
		titleText.getPaint().setFakeBoldText(true);
		listenTab = (TextView) findViewById(R.id.tv_listen);
		readTab = (TextView) findViewById(R.id.tv_read);
		speakTab = (TextView) findViewById(R.id.tv_speak);
		writeTab = (TextView) findViewById(R.id.tv_write);
		listenTab.setOnClickListener(this);
		readTab.setOnClickListener(this);
		writeTab.setOnClickListener(this);
		speakTab.setOnClickListener(this);
		teacherList = (ListView) findViewById(R.id.lv_teacher);
		adapter = new TheMasterAdapter(context);
		teacherList.setOnItemClickListener(new TabItemClickListener(this));
		// Highlights the listen tab without binding its list, since the adapter is attached only
		// in onClick.
		selectTab(0);
	}

	/**
	 * 选中一个标签
	 */
	private void selectTab(int index) {
		currentTab = index;
		// Every tab is cleared first, so only the tab chosen below ends up selected and with a
		// background image.
		resetTabs();
		switch (index) {
		case 0:
			listenTab.setSelected(true);
			listenTab.setBackgroundResource(R.drawable.images_listeninglogo);
			readTab.setSelected(false);
			writeTab.setSelected(false);
			speakTab.setSelected(false);
			break;
		case 1:
			readTab.setSelected(true);
			readTab.setBackgroundResource(R.drawable.images_readtab);
			listenTab.setSelected(false);
			writeTab.setSelected(false);
			speakTab.setSelected(false);
			break;
		case 2:
			speakTab.setSelected(true);
			speakTab.setBackgroundResource(R.drawable.images_speaklogo);
			listenTab.setSelected(false);
			readTab.setSelected(false);
			writeTab.setSelected(false);
			break;
		case 3:
			writeTab.setSelected(true);
			writeTab.setBackgroundResource(R.drawable.images_writelogo);
			listenTab.setSelected(false);
			readTab.setSelected(false);
			speakTab.setSelected(false);
			break;

		// Any other index leaves all four tabs cleared and without backgrounds, but is still
		// stored in currentTab.
		default:
			break;
		}
	}

	/**
	 * 清除所有选中状态
	 */
	private void resetTabs() {
		writeTab.setSelected(false);
		readTab.setSelected(false);
		speakTab.setSelected(false);
		listenTab.setSelected(false);
		// Removing each background means the image set in selectTab appears only on the selected
		// tab.
		listenTab.setBackground(null);
		readTab.setBackground(null);
		speakTab.setBackground(null);
		writeTab.setBackground(null);
	}

	@Override
	public void onClick(View v) {
		// The ids differ, so at most one branch runs. The tab is highlighted before the null
		// check, so a null list still moves the highlight but leaves the previous tab's teachers
		// in the list.
		int id = v.getId();
		if (id == R.id.tv_listen) {
			selectTab(0);
			if (listenMasters == null) {
				return;
			}
			adapter.setData(listenMasters);
			// The same adapter is given the tab's list and set again on the ListView each time,
			// then notified so the rows are redrawn.
			teacherList.setAdapter(adapter);
			adapter.notifyDataSetChanged();
		}
		if (id == R.id.tv_read) {
			selectTab(1);
			if (readMasters == null) {
				return;
			}
			adapter.setData(readMasters);
			teacherList.setAdapter(adapter);
			adapter.notifyDataSetChanged();
		}
		if (id == R.id.tv_speak) {
			selectTab(2);
			if (speakMasters == null) {
				return;
			}
			adapter.setData(speakMasters);
			teacherList.setAdapter(adapter);
			adapter.notifyDataSetChanged();
		}
		if (id == R.id.tv_write) {
			selectTab(3);
			if (writeMasters == null) {
				return;
			}
			adapter.setData(writeMasters);
			teacherList.setAdapter(adapter);
			adapter.notifyDataSetChanged();
		}
	}

	/**
	 * The channel type is passed to CourseApi.requestMasters as given, and the response goes to
	 * masterListener.
	 */
	private void loadMasters(String channelType) {
		CourseApi.requestMasters(this, channelType, masterListener);
	}

}
