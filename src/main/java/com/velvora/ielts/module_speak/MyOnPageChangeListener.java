/*
 * Reacts to a question page change in OralPracticeActivity by working directly on that activity's
 * fields. onPageSelected logs an analytics event for the entry type, then clamps and applies the
 * current index. It fills the idea and title texts from tpoItems for entry types 4 and 5, or from
 * oralItems otherwise, and picks the status image or titles from the checked mode button. It then
 * stops any playing audio, resets the answer state if answers were shown, and saves progress under
 * predictKey. The activity's lists, views and buttons must be set up before the pager selects a
 * page.
 */
package com.velvora.ielts.module_speak;

import android.support.v4.view.ViewPager;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import com.velvora.easywordlib.views.xlistview.XListView;
import com.velvora.ielts.R;
import com.velvora.ielts.util.ProgressPrefs;

// 切换题目页面时的监听
public class MyOnPageChangeListener implements ViewPager.OnPageChangeListener{

    /**
     * The owner whose fields this listener reads and overwrites; no other state is kept here.
     */
    final OralPracticeActivity activity;
    public MyOnPageChangeListener(OralPracticeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * Runs all per-question setup. The status image and title rules match onCheckedChanged.
     */
    @Override
    public void onPageSelected(int position) {
        // Each entry type logs its own scroll event; 4 and 5 share one.
        if (1 == activity.entryType) {
            com.velvora.easyofflinelib.service.EventTracker.logEvent(activity, "speak_column_model_scroll");
        } else if (3 == activity.entryType) {
            com.velvora.easyofflinelib.service.EventTracker.logEvent(activity, "speak_gre_model_scroll");
        } else if (4 == activity.entryType) {
            com.velvora.easyofflinelib.service.EventTracker.logEvent(activity, "speak_tpo_model_scroll");
        } else if (5 == activity.entryType) {
            com.velvora.easyofflinelib.service.EventTracker.logEvent(activity, "speak_tpo_model_scroll");
        } else if (6 == activity.entryType) {
            com.velvora.easyofflinelib.service.EventTracker.logEvent(activity, "gre_index_model_scroll");
        }
        // mIsFooterReady is static, so this resets it for every XListView.
        XListView.mIsFooterReady = false;
        // The action button is shown on every page change; later branches never hide it.
        activity.actionButton.setVisibility(View.VISIBLE);
        activity.currentIndex = position;
        // smoothScroll stays true unless the index needed clamping.
        boolean smoothScroll = true;
        // A position past the last page is clamped to the last page and jumps there without
        // animation; with 10 pages, position 12 becomes 9.
        if (activity.currentIndex >= activity.pagerAdapter.getCount()) {
            activity.currentIndex = activity.pagerAdapter.getCount() - 1;
            smoothScroll = false;
        }
        // Pushes the clamped index back to the pager so it never rests past the last page.
        activity.contentPager.setCurrentItem(activity.currentIndex, smoothScroll);
        if (4 == activity.entryType || 5 == activity.entryType) {
            // The size check guards against an index beyond a list that is shorter than the
            // pager's page count.
            if (activity.tpoItems != null && activity.tpoItems.size() > activity.currentIndex) {
                // The idea text is HTML from the item; Html.fromHtml renders its markup into
                // styled text.
                activity.ideaText.setText(Html.fromHtml(activity.tpoItems.get(activity.currentIndex).getIdea()));
                // The titles are filled only when both title views exist.
                if (activity.titleCnText != null && activity.titleEnText != null) {
                    activity.titleCnText.setText(Html.fromHtml(activity.tpoItems.get(activity.currentIndex).getTitle_cn()));
                    activity.titleEnText.setText(Html.fromHtml(activity.tpoItems.get(activity.currentIndex).getTitle_en()));
                }
            }
        } else {
            if (activity.oralItems != null && activity.oralItems.size() > activity.currentIndex) {
                // Questions outside the TPO types show their description as the idea text.
                activity.ideaText.setText(Html.fromHtml(activity.oralItems.get(activity.currentIndex).getDescription()));
            }
        }
        // Reference mode with no idea text shows the sad-face image instead of the titles and
        // clears needsReload.
        if (activity.referenceModeButton.isChecked() && TextUtils.isEmpty(activity.ideaText.getText())) {
            activity.needsReload = false;

            if (this != null ) {
                activity.statusImage.setVisibility(View.VISIBLE);
                activity.titleCnText.setVisibility(View.GONE);
                activity.titleEnText.setVisibility(View.GONE);
                // The en package uses the day variant of each status icon; other packages use the
                // default one.
                if ("com.velvora.ielts.en".equals(activity.getPackageName())) {
                    activity.statusImage.setImageResource(R.drawable.icon_sadface_day);
                } else {
                    activity.statusImage.setImageResource(R.drawable.icon_sadface);
                }
            }
        } else if (activity.voiceModeButton.isChecked() && activity.responses.size() == 0) {
            activity.actionButton.setVisibility(View.VISIBLE);
            if (this != null) {
                activity.statusImage.setVisibility(View.VISIBLE);
                if ("com.velvora.ielts.en".equals(activity.getPackageName())) {
                    activity.statusImage.setImageResource(R.drawable.icon_headphone_day);
                } else {
                    activity.statusImage.setImageResource(R.drawable.icon_headphone);
                }
            }
        } else {
            // When there is content to show, the status image hides and the titles appear only for
            // TPO entry types 4 and 5.
            activity.statusImage.setVisibility(View.GONE);
            if (4 == activity.entryType || 5 == activity.entryType) {
                activity.titleCnText.setVisibility(View.VISIBLE);
                activity.titleEnText.setVisibility(View.VISIBLE);
            } else {
                activity.titleCnText.setVisibility(View.GONE);
                activity.titleEnText.setVisibility(View.GONE);
            }

        }
        // Playback of the previous question stops on a page change, and the field is left null.
        if (activity.mediaPlayer != null) {
            // Detaching the completion listener first means no completion callback reaches the
            // activity from this player afterwards.
            activity.mediaPlayer.setOnCompletionListener(null);
            try {
                // stop throws IllegalStateException in some player states; the exception is
                // ignored so that release still runs.
                activity.mediaPlayer.stop();
            } catch (IllegalStateException e) {
            }
            activity.mediaPlayer.release();
            activity.mediaPlayer = null;
        }
        if (4 == activity.entryType || 5 == activity.entryType) {
            if (activity.tpoItems != null && activity.tpoItems.size() > activity.currentIndex) {
                // Answers are reset only when an adapter exists, meaning answers had been shown;
                // TPO types send no request here.
                if (activity.listAdapter != null) {
                    // Clears the old answers and sets up page 1 with questionType "3" and a forced
                    // refresh for the new question.
                    activity.responses.clear();
                    activity.needsReload = true;
                    activity.questionType = "3";
                    activity.forceRefresh = true;
                    activity.page = 1;
                    activity.questionId = activity.tpoItems.get(activity.currentIndex).getQuestion_id();
                    activity.listAdapter.notifyDataSetChanged();
                    // Nulling the adapter means this reset runs again only after an adapter is set
                    // anew.
                    activity.listAdapter = null;
                }
            }
            // On the last question the saved index goes back to 0, so the next visit starts at the
            // first question.
            if (activity.tpoItems != null && activity.tpoItems.size() - 1 == activity.currentIndex) {
                ProgressPrefs.saveProgress(activity, activity.predictKey, 0);
            } else {
                // TPO progress saves only the question index, not the page key that other types
                // use.
                ProgressPrefs.saveProgress(activity, activity.predictKey, activity.currentIndex);
            }
        } else {
            if (activity.oralItems != null && activity.oralItems.size() > activity.currentIndex) {
                if(activity.listAdapter != null){
                    activity.responses.clear();
                    activity.needsReload = true;
                    activity.questionType = "3";
                    activity.forceRefresh = true;
                    activity.page = 1;
                    activity.questionId = activity.oralItems.get(activity.currentIndex).getQuestion_id();
                    // Unlike the TPO types, other entries request the new question's content
                    // immediately, passing its id, "1" and its part.
                    activity.requestOralContent(activity.oralItems.get(activity.currentIndex).getQuestion_id(), "1", activity.oralItems.get(activity.currentIndex).getPart());
                    // notifyDataSetChanged runs after responses is cleared, so the list empties
                    // before the adapter is dropped.
                    activity.listAdapter.notifyDataSetChanged();
                    activity.listAdapter = null;
                }
            }
            if (activity.oralItems != null && (activity.oralItems.size() - 1) == activity.currentIndex) {
                // On the last question, the page key under predictKey + "index" is not rewritten
                // and keeps its old value.
                ProgressPrefs.saveProgress(activity, activity.predictKey, 0);
            }  else {
                ProgressPrefs.saveProgress(activity, activity.predictKey, activity.currentIndex);
                // Saved page assumes 50 questions per page: index 120 gives page 120 / 50 + 1 = 3.
                ProgressPrefs.saveProgress(activity, activity.predictKey + "index", activity.currentIndex / 50 + 1);
            }
        }
    }
}
