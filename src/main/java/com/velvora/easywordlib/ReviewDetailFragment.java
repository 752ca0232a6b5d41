/*
 * Hosts a centered pager of word groups for a review (type 0) or strengthen (type 1) session, and
 * keeps the page counter and current page in step with it. For type 0, onViewCreated shows a
 * loading dialog and starts a background load. showReviewGroups then puts the loaded groups into a
 * fresh adapter and selects the first unfinished group. Each onResume copies the temp_status and
 * finish_num preferences into the current group, redraws all pages and jumps again to the first
 * unfinished one. These paths share the groups list and currentPage.
 */
package com.velvora.easywordlib;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velvora.baselib.util.DebugLog;
import com.velvora.baselib.util.DensityUtils;
import com.velvora.baselib.util.DialogUtils;
import com.velvora.baselib.util.PreferenceUtil;
import com.velvora.easyofflinelib.service.EventTracker;
import com.velvora.easywordlib.model.ReviewGroupBean;
import com.velvora.easywordlib.model.WordGroup;
import com.velvora.baselib.widget.FullScreenDialog;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class ReviewDetailFragment extends Fragment implements View.OnClickListener {

    Handler handler = new ReviewDetailHandler(this);

    ViewPager viewPager;
    ReviewDetailAdapter pagerAdapter;
    List<WordGroup> groups;
    ProgressDialog loadingDialog;
    LinearLayout pagerContainer;
    TextView pageNumView;
    /**
     * Index of the selected page, kept by the page change listener and read by onResume and
     * showReviewGroups.
     */
    int currentPage = 0;
    Context context;
    ReviewGroupBean reviewGroupBean;
    int reviewType = 1;
    private ImageView backButton;
    private TextView chooseReviewView;
    private TextView titleView;
    private ImageView helpButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.layout_review_detail, null);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        backButton = (ImageView) view.findViewById(R.id.navi_back_btn);
        pageNumView = (TextView) view.findViewById(R.id.page_num);
        chooseReviewView = (TextView) view.findViewById(R.id.choose_review);
        titleView = (TextView)view.findViewById(R.id.navi_title_text);
        helpButton = (ImageView)view.findViewById(R.id.word_img);
        viewPager = (ViewPager) view.findViewById(R.id.city_view_pager);
        // The pager is 284 dp wide and centered, with a 40 px margin between pages set below.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(DensityUtils.dpToPx(context, 284), WindowManager.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.CENTER;
        viewPager.setLayoutParams(params);
        groups = new ArrayList<WordGroup>();
        pagerContainer = (LinearLayout) view.findViewById(R.id.pager_ll);
        // The session type comes from the activity intent's type extra, defaulting to 0, and is
        // also saved under isReview; getExtras must not be null.
        reviewType = getActivity().getIntent().getExtras().getInt("type", 0);
        PreferenceUtil.putDefaultInt(context, "isReview", reviewType);
        if(reviewType == 0){
            if (loadingDialog == null) {
                loadingDialog = DialogUtils.createLoadingDialog(context);
            }
            loadingDialog.show();
            // Only type 0 loads groups here; for type 1, groups stays the empty list created above
            // and the pager shows no pages.
            new Thread(new ReviewLoadRunnable(this)).start();
        }
        if(reviewType == 0){
            titleView.setText(R.string.choose_review_title);
            chooseReviewView.setText(R.string.choose_review);
        }else if(1 == reviewType){
            titleView.setText(R.string.choose_strengthen_title);
            chooseReviewView.setText(R.string.choose_strengthen);
        }
        backButton.setOnClickListener(this);
        helpButton.setOnClickListener(this);

        pagerAdapter = new ReviewDetailAdapter(getChildFragmentManager());
        // The adapter starts on the empty list; showReviewGroups replaces both the adapter and the
        // list once data arrives.
        pagerAdapter.setData(groups, reviewType);
        viewPager.setAdapter(pagerAdapter);
        viewPager.setPageMargin(40);
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                currentPage = position;
                // Shows the 1-based page over the group count; position 2 of 5 groups gives 3/5.
                pageNumView.setText((position + 1) + "/" + groups.size());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("review_detail_page");
        MobclickAgent.onPause(context);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("review_detail_page");
        MobclickAgent.onResume(context);
        if(pagerAdapter != null) {
            // Runs only once groups is non-empty and currentPage is in range, so a resume before
            // loading changes nothing.
            if(groups!= null && groups.size() > 0 && groups.size() > currentPage){
                // The status is stored as a string and parsed, defaulting to 1; a stored value
                // that is not an integer throws NumberFormatException.
                int temp_status = Integer.parseInt(PreferenceUtil.getDefaultString(context, "temp_status", "1"));
                int finish_num = PreferenceUtil.getDefaultInt(context, "finish_num", 0);
                DebugLog.debugWithTag("review_detail",currentPage + "--" + temp_status +"--"+finish_num);
                groups.get(currentPage).setPassed(finish_num);
                groups.get(currentPage).setTemp_status(temp_status);

                pagerAdapter.setData(groups, reviewType);
                // The adapter reports every page as changed, so all pages are rebuilt with the new
                // status.
                pagerAdapter.notifyDataSetChanged();
                // Starts at page 0, then moves to the first group whose temp_status is not 2; if
                // every group is finished it stays on page 0. Each move also updates currentPage
                // through the page change listener.
                viewPager.setCurrentItem(0);
                for(int i = 0;i< groups.size(); i++){
                    if( groups.get(i).getTemp_status() != 2){
                        viewPager.setCurrentItem(i);
                        break;
                    }
                }
            }
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.navi_back_btn) {
            getActivity().finish();
        }else if(view.getId() == R.id.word_img){
            EventTracker.logEvent(context, "word_review_point");
            // Opens the help dialog, which closes on a touch outside it; its yes button gets a
            // ReviewDialogCancelListener bound to this fragment and the dialog.
            final FullScreenDialog dialogHelp = new FullScreenDialog(context, R.layout.layout_review_wenhao_dialog, R.style.customDialog);
            dialogHelp.setCanceledOnTouchOutside(true);
            dialogHelp.show();
            Button dialogButton = (Button)dialogHelp.findViewById(R.id.btn_yes);
            dialogButton.setOnClickListener(new ReviewDialogCancelListener(this, dialogHelp));
        }
    }

    // Fills the pager with the loaded groups and jumps to the first unfinished one
    static void showReviewGroups(ReviewDetailFragment fragment, ReviewGroupBean bean) {
        // Changes views, so it must run on the main thread; a null bean leaves the pager as it
        // was. The bean's group list must be a non-null ArrayList, since the adapter casts it.
        if (bean != null) {
            fragment.pagerAdapter = new ReviewDetailAdapter(fragment.getChildFragmentManager());
            fragment.groups = bean.getW_groups();
            fragment.pageNumView.setText("1/" + fragment.groups.size());
            // Stores the group after currentPage as nextWgid, or -1 when there is none. With
            // currentPage 0 and 3 groups, group 1's wguid is saved; with 1 group, -1 is saved.
            if (fragment.groups.size() > 0 && fragment.currentPage + 1 < fragment.groups.size()) {
                PreferenceUtil.putDefaultString(fragment.context, "nextWgid", fragment.groups.get(fragment.currentPage + 1).getWguid());
            } else {
                PreferenceUtil.putDefaultString(fragment.context, "nextWgid", "-1");
            }
            if (fragment.groups != null && fragment.groups.size() > fragment.currentPage) {
                // Also stores the current group's status under the key status.
                PreferenceUtil.putDefaultInt(fragment.context, "status", fragment.groups.get(fragment.currentPage).getStatus());
            }
            fragment.pagerAdapter.setData(fragment.groups, fragment.reviewType);
            fragment.viewPager.setAdapter(fragment.pagerAdapter);
            // Selects the first group whose temp_status is not 2; if all are finished, the pager
            // stays on its first page.
            for (int i = 0; i < fragment.groups.size(); i++) {
                if (fragment.groups.get(i).getTemp_status() != 2) {
                    fragment.viewPager.setCurrentItem(i);
                    return;
                }
            }
        }
    }
}
