/*
 * Hosts the review flow: a header with back button, title and progress bar sits above the
 * R.id.content container, where ReviewSummaryFragment (practice) and WordParaphraseFragment
 * (explanation) take turns. The children call showPage to switch pages and updateProgress to
 * refresh the header. currentPage records which child is visible, so the back button can ask that
 * child to show its exit dialog. onCreate must run before onCreateView, because the showPage(0)
 * call there uses the child FragmentManager set up in onCreate.
 */
package com.velvora.easywordlib;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * 复习页上层Fragment,对应layout_review_study_manager.xml
 * 管理ReviewSummaryFragment和WordParaphraseFragment之间的切换
 */
public class ReviewStudyManagerFragment extends Fragment implements View.OnClickListener {

    private ImageView backButton;
    private TextView titleText;
    private ProgressBar progressBar;
    private FragmentManager fragmentManager;
    private ReviewSummaryFragment summaryFragment;
    private WordParaphraseFragment paraphraseFragment;
    private int currentPage;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        fragmentManager = getChildFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        if (summaryFragment != null) {
            transaction.remove(summaryFragment);
        }
        if (paraphraseFragment != null) {
            transaction.remove(paraphraseFragment);
        }
        // Child fragments restored from saved state are not held in the two fields. Each restored
        // one is removed here; otherwise it would stay in the container beside the fresh ones that
        // showPage adds.
        if (fragmentManager.getFragments() != null) {
            for (Fragment restored : fragmentManager.getFragments()) {
                if (restored != null) {
                    transaction.remove(restored);
                }
            }
        }
        transaction.commit();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_review_study_manager, container, false);
        backButton = (ImageView) view.findViewById(R.id.navi_back_btn);
        backButton.setOnClickListener(this);
        titleText = (TextView) view.findViewById(R.id.navi_title_text);
        progressBar = (ProgressBar) view.findViewById(R.id.pb_progress);
        // Page 0 is shown as soon as the view exists, so the practice fragment is added on the
        // first pass.
        showPage(0);
        return view;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.navi_back_btn) {
            handleBackPressed();
        }
    }

    /**
     * 更新标题和进度
     */
    public final void updateProgress(int total, int currentIndex) {
        // The bar runs from 0 to total, and the title fills review_title with currentIndex first
        // and total second. ReviewSummaryFragment passes its passed count as currentIndex, so 3 of
        // 10 gives a bar at 3 with max 10. This needs an attached activity and a created view.
        progressBar.setMax(total);
        progressBar.setProgress(currentIndex);
        titleText.setText(String.format(getActivity().getResources().getString(R.string.review_title), currentIndex, total));
    }

    /**
     * 切换页面
     */
    public final void showPage(int page) {
        currentPage = page;
        // Both children are hidden first, so only the requested page ends up visible. Any page
        // number other than 0 or 1 leaves both hidden.
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        if (summaryFragment != null) {
            transaction.hide(summaryFragment);
        }
        if (paraphraseFragment != null) {
            transaction.hide(paraphraseFragment);
        }
        switch (page) {
            case 0:
                // The first visit adds the practice fragment without animation. Later visits show
                // the same instance, which keeps its state, with a slide; setCustomAnimations
                // comes before show because it applies only to operations added after it.
                if (summaryFragment == null) {
                    summaryFragment = new ReviewSummaryFragment();
                    transaction.add(R.id.content, summaryFragment);
                } else {
                    transaction.setCustomAnimations(R.anim.open_from_right, R.anim.open_to_left);
                    transaction.show(summaryFragment);
                }
                break;
            case 1:
                // The explanation page is rebuilt on every visit. The old instance is removed
                // before the fade is set, so the removal is not animated, and a fresh
                // WordParaphraseFragment fades in.
                if (paraphraseFragment != null) {
                    transaction.remove(paraphraseFragment);
                }
                paraphraseFragment = new WordParaphraseFragment();
                transaction.setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out);
                transaction.add(R.id.content, paraphraseFragment);
                break;
        }
        transaction.commit();
    }

    public final void handleBackPressed() {
        // Back is routed to whichever child currentPage names, and that child decides through its
        // own exit dialog whether to leave.
        if (currentPage == 0) {
            if (summaryFragment != null) {
                summaryFragment.showExitDialog();
            }
        } else if (currentPage == 1) {
            if (paraphraseFragment != null) {
                paraphraseFragment.showExitDialog();
            }
        }
    }
}
