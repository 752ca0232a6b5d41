/*
 * Shows one speaking-practice question as a page in a pager. newInstance packs the page data into
 * the arguments Bundle, and onCreateView reads it back to fill the title, source line, answer
 * count, part badge, question text, arrows and page counter. A stored "viewpagerShow" flag is read
 * in onCreate, which runs before onCreateView, and it sets how tall the question area is. The
 * receiver field is registered for the local "isOpen" action in onCreate and removed in onDestroy,
 * and the expand layout gets a click listener built with this fragment.
 */
package com.velvora.ielts.module_speak;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.LocalBroadcastManager;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.velvora.ielts.R;
import com.velvora.ielts.core.c.AppPrefs;
import com.velvora.ielts.model.OralContent;
import com.velvora.baselib.util.DensityUtils;
import com.velvora.ielts.util.PrefsHelper;

public class OralContentFragment extends Fragment {
	private OralContent oralContent;
	private TextView titleText;
	private TextView fromText;
	private TextView taskTimeText;
	private TextView answerNumText;
	private ImageView prevArrow;
	private ImageView nextArrow;
	private ImageView partImage;
	private int position;
	private int currIndex;
	private double totalNum;
	private String topicName;
	private String taskTime;
	TextView questionText;
	private TextView pageIndexText;

	ScrollView scrollView;
	private ImageButton playButton;
	private View playDivider;
	private SeekBar seekBar;
	private TextView timeTotalText;
	private LinearLayout expandLayout;

	private String greName;
	boolean viewpagerShow;
	/**
	 * Only local broadcasts with this action reach the receiver, because it is the sole action in
	 * the filter built in onCreate.
	 */
	private final String actionIsOpen = "isOpen";

	/**
	 * The Bundle keys written here must match the keys read in onCreateView exactly, including the
	 * spelling "tpoicName". If one side is renamed, that value comes back as its default and the
	 * title is never set.
	 */
	public static Fragment newInstance(int position, int allPage, OralContent oralContent, double totalNum, String topicName, String greName, int currIndex, String taskTime) {
		Fragment fragment = new OralContentFragment();
		Bundle args = new Bundle();
		args.putInt("position", position);
		args.putInt("allPage", allPage);
		args.putInt("currIndex", currIndex);
		args.putDouble("totalNum", totalNum);
		args.putString("tpoicName", topicName);
		args.putSerializable("content", oralContent);
		args.putString("greName", greName);
		args.putString("taskTime", taskTime);
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(null);
		// This is read here rather than in onCreateView so that the flag is already known when the
		// view is built.
		viewpagerShow = PrefsHelper.getBoolean3(getActivity(), "viewpagerShow");
		IntentFilter filter = new IntentFilter();
		filter.addAction(actionIsOpen);
		if (getActivity() != null) {
			// Registered in the app's local broadcasts here and unregistered in onDestroy. Both calls
			// must stay paired in these two lifecycle methods.
			LocalBroadcastManager.getInstance(getActivity()).registerReceiver(receiver, filter);
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(receiver);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_content, null);
		questionText = (TextView) view.findViewById(R.id.question_info_text);
		// Arguments are read again on every view creation, so a recreated view shows the same
		// page.
		oralContent = (OralContent) getArguments().getSerializable("content");
		position = getArguments().getInt("position");
		currIndex = getArguments().getInt("currIndex");
		totalNum = getArguments().getDouble("totalNum");
		topicName = getArguments().getString("tpoicName");
		greName = getArguments().getString("greName");
		taskTime = getArguments().getString("taskTime");
		titleText = (TextView) view.findViewById(R.id.title_text);
		taskTimeText = (TextView) view.findViewById(R.id.task_time_text);
		fromText = (TextView) view.findViewById(R.id.from_text);
		answerNumText = (TextView) view.findViewById(R.id.answer_num_text);
		partImage = (ImageView) view.findViewById(R.id.part_image);

		playButton = (ImageButton) view.findViewById(R.id.button_play);
		playDivider = view.findViewById(R.id.button_play_divider_line);
		seekBar = (SeekBar) view.findViewById(R.id.button_play_seekbar);
		scrollView = (ScrollView) view.findViewById(R.id.question_info_scrollview);
		timeTotalText = (TextView) view.findViewById(R.id.time_total_text);
		expandLayout = (LinearLayout) view.findViewById(R.id.expand_layout);

		if (getActivity() != null) {
			// the player controls are only shown in the English edition
			if ("com.velvora.ielts.en".equals(getActivity().getPackageName())) {

				playButton.setVisibility(View.VISIBLE);
				taskTimeText.setVisibility(View.GONE);
				playDivider.setVisibility(View.VISIBLE);
				seekBar.setVisibility(View.VISIBLE);
				timeTotalText.setVisibility(View.VISIBLE);

				// The click listener gets this fragment; in the other edition the listener is
				// cleared instead.
				playButton.setOnClickListener(new ToastClickListener(this));
			} else {
				taskTimeText.setVisibility(View.GONE);
				playButton.setVisibility(View.GONE);
				playDivider.setVisibility(View.GONE);
				seekBar.setVisibility(View.GONE);
				timeTotalText.setVisibility(View.GONE);
				playButton.setOnClickListener(null);
			}
		}

		// With the flag on, the question scroll area is 200dp tall and the text has no line limit.
		// With it off, the area is 48dp and the text is cut to two lines ending in an ellipsis.
		// Both heights are converted to pixels for the device.
		if (viewpagerShow) {
			LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) scrollView.getLayoutParams();
			layoutParams.height = DensityUtils.dpToPx(getActivity(), 200.0F);
			scrollView.setLayoutParams(layoutParams);

			questionText.setMaxLines(Integer.MAX_VALUE);
			questionText.setEllipsize(TextUtils.TruncateAt.MIDDLE);
		} else {
			LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) scrollView.getLayoutParams();
			layoutParams.height = DensityUtils.dpToPx(getActivity(), 48.0F);
			scrollView.setLayoutParams(layoutParams);

			questionText.setMaxLines(2);
			questionText.setEllipsize(TextUtils.TruncateAt.END);
		}
		// Both edition branches above hide the task time, so this step runs after them and shows
		// it again only when a non-empty taskTime was passed.
		if (!TextUtils.isEmpty(taskTime)) {
			taskTimeText.setVisibility(View.VISIBLE);
			taskTimeText.setText(taskTime);
		}

		// With no greName, the title is made 16sp and the source line is hidden. Otherwise the
		// source line is built from oralContent.getFrom().
		if (TextUtils.isEmpty(greName)) {
			titleText.setTextSize(16);
			fromText.setVisibility(View.GONE);
		} else {
			//来自：
			fromText.setText("来自: " + oralContent.getFrom() + "考友");
		}

		if (topicName != "" || !TextUtils.isEmpty(topicName)) {
			titleText.setText(topicName);
		}

		// If the content or its count is missing, the same format string is filled with 0 instead.
		if (oralContent != null && oralContent.getAnswer_num() != null) {
			answerNumText.setText(String.format(getResources().getString(R.string.t_answer_size), oralContent.getAnswer_num()));
		} else {
			answerNumText.setText(String.format(getResources().getString(R.string.t_answer_size), 0));
		}

		prevArrow = (ImageView) view.findViewById(R.id.btn_prev_arrow);
		nextArrow = (ImageView) view.findViewById(R.id.btn_next_arrow);
		pageIndexText = (TextView) view.findViewById(R.id.page_index_text);

		// position is zero-based, so the back arrow is hidden only on the first page.
		if (position == 0) {
			prevArrow.setVisibility(View.GONE);
		} else {
			prevArrow.setVisibility(View.VISIBLE);
		}

		// The page total is totalNum when it is non-zero, and the "allPage" argument otherwise.
		// For example, with totalNum 0, allPage 5 and position 4, the next arrow is hidden; with
		// totalNum 12.0 and position 11, it is hidden too.
		if (totalNum == 0) {
			if (position == getArguments().getInt("allPage") - 1) {
				nextArrow.setVisibility(View.GONE);
			} else {
				nextArrow.setVisibility(View.VISIBLE);
			}
		} else if (position == totalNum - 1) {
			nextArrow.setVisibility(View.GONE);
		} else {
			nextArrow.setVisibility(View.VISIBLE);
		}
		// The night setting picks the night or day drawable set, and part "1", "2" or "3" picks
		// the badge within it. Any other value leaves the image the layout already has.
		boolean isNight = AppPrefs.getInstance().isNight();
		String part = oralContent.getPart();
		if (isNight) {
			if ("1".equals(part)) {
				partImage.setImageResource(R.drawable.selector_imageview_speak_part1_night);
			} else if ("2".equals(part)) {
				partImage.setImageResource(R.drawable.selector_imageview_speak_part2_night);
			} else if ("3".equals(part)) {
				partImage.setImageResource(R.drawable.selector_imageview_speak_part3_night);
			}
		} else {
			if ("1".equals(part)) {
				partImage.setImageResource(R.drawable.selector_imageview_speak_part1);
			} else if ("2".equals(part)) {
				partImage.setImageResource(R.drawable.selector_imageview_speak_part2);
			} else if ("3".equals(part)) {
				partImage.setImageResource(R.drawable.selector_imageview_speak_part3);
			}
		}

		// The question is stored as HTML, so it is parsed into styled text rather than shown raw.
		if (questionText != null && oralContent != null && oralContent.getQuestion() != null) {
			questionText.setText(Html.fromHtml(oralContent.getQuestion()));
		}
		// The counter shows the page as one-based. For example, position 2 with allPage 5 gives
		// "3/5".
		if (totalNum == 0) {
			pageIndexText.setText(position + 1 + "/" + getArguments().getInt("allPage"));
		} else {
			// The cast drops any fraction, so a totalNum of 12.0 shows as "12" and not "12.0".
			int allPage = (int) totalNum;
			pageIndexText.setText(position + 1 + "/" + allPage);
		}

		expandLayout.setOnClickListener(new OpenBroadcastClickListener(this));

		return view;
	}

	/**
	 * This receiver is created with the fragment, so it already exists when onCreate registers it.
	 * The same instance is the one removed in onDestroy.
	 */
	public BroadcastReceiver receiver = new ExpandReceiver(this);

}
