/*
 * Fragment that browses speaking recall topics by category. onCreateView injects the views,
 * creates the loaders and adapters, wires the click listeners and requests the category list.
 * Callback and listener classes receive this fragment and work on its package-visible fields and
 * adapters. Choosing a category calls showCategoryDetail, which swaps the list for a detail panel
 * and requests that category's topics. The title back button swaps them back. onResume can store
 * pendingCategory as the exam id, at most once per instance, and only for a logged-in user.
 */
package com.velvora.ielts.module_speak;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velvora.ielts.R;
import com.velvora.ielts.core.c.AppPrefs;
import com.velvora.ielts.download.RecallCategoryApi;
import com.velvora.ielts.download.RecallTopicApi;
import com.velvora.ielts.model.RecallCategoryItem;
import com.velvora.ielts.model.RecallCategoryTopicItem;
import com.velvora.ielts.module_speak.adapter.RecallCategoryAdapter;
import com.velvora.ielts.module_speak.adapter.RecallTopicAdapter;
import com.velvora.ielts.view.PinnedSectionListView;
import com.velvora.login.helper.UserDao;
import com.velvora.login.model.UserDetail;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class ClassifyFragment extends Fragment implements View.OnClickListener, AbsListView.OnScrollListener {

    /**
     * Created lazily by getInstance and never cleared in this class, so the same fragment object
     * is reused after its view is destroyed.
     */
    private static ClassifyFragment instance;

    @ViewInject(R.id.part_xlist) private ListView topicList;
    @ViewInject(R.id.classify_topic_layout) LinearLayout detailLayout;
    @ViewInject(R.id.tv_title_left) TextView titleView;
    @ViewInject(R.id.tv_classify_title) TextView numView;
    @ViewInject(R.id.tv_classify_category) TextView categoryView;
    @ViewInject(R.id.iv_classify_image) ImageView iconView;
    @ViewInject(R.id.tv_classify_content) TextView contentView;
    @ViewInject(R.id.tv_classify_count) TextView answerCountView;
    @ViewInject(R.id.rl_title_left) private RelativeLayout backLayout;
    @ViewInject(R.id.lv_classify_category) PinnedSectionListView categoryList;
    private RecallCategoryApi categoryLoader;
    RecallTopicApi topicLoader;
    RecallCategoryAdapter categoryAdapter;
    RecallTopicAdapter topicAdapter;
    /**
     * commonItem and typeOneItem supply the part name and part number shown in the detail title.
     * typeOneItem is used when the selected item's item_type is 1, and commonItem for every other
     * type.
     */
    RecallCategoryItem commonItem;
    RecallCategoryItem typeOneItem;
    UserDao userStore;
    UserDetail userDetail;
    RecallCategoryItem selectedItem;
    /**
     * Category id waiting to be written into AppPrefs as the exam id by onResume.
     */
    String pendingCategory;
    List<RecallCategoryItem> categoryItems = new ArrayList();
    List<RecallCategoryTopicItem> topicItems = new ArrayList();
    /**
     * Stays 0 until onResume has written pendingCategory, then becomes 1. It is never reset here,
     * so that write happens at most once per instance.
     */
    private int synced = 0;

    public ClassifyFragment() {
    }

    // Switches to the detail view of the selected category and loads its topics
    void showCategoryDetail() {
        // selectedItem and the header item it needs must already be set before this runs.
        this.detailLayout.setVisibility(View.VISIBLE);
        this.categoryList.setVisibility(View.GONE);
        // For example, an item with item_type 1 takes its title from typeOneItem, while type 2
        // takes it from commonItem.
        this.titleView.setText(this.selectedItem.getItem_type() == 1 ? this.typeOneItem.getPart_name() : this.commonItem.getPart_name());
        // When the part number is turned off, numView keeps whatever text it already had.
        if(AppPrefs.getInstance().isPartNumShown()) {
            this.numView.setText(this.selectedItem.getItem_type() == 1 ? this.typeOneItem.getPart_num() : this.commonItem.getPart_num());
        }
        this.contentView.setText(this.selectedItem.getContent());
        this.answerCountView.setText(this.selectedItem.getAnswer_num() + "\u6761\u5f55\u97f3");
        this.categoryView.setText(this.selectedItem.getCategory_name());
        this.categoryView.setPadding(0, 0, 0, -25);
        this.iconView.setImageResource(R.drawable.icon_arrow_2);
        // The panel is filled and shown right away; only the topic list waits for the response.
        String categoryId = this.selectedItem.getCategory_id();
        // The panel is shown before its topics arrive; they are delivered later through
        // ClassifyDataCallback.
        this.topicLoader.getCategoryTopics(categoryId, new ClassifyDataCallback(this, this.getActivity()));
    }

    public static ClassifyFragment getInstance() {
        if(instance == null) {
            instance = new ClassifyFragment();
        }
        return instance;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_classify, container, false);
        // Injection must run before any @ViewInject field is used below.
        ViewUtils.inject(this,rootView);
        this.userStore = new UserDao(this.getActivity());
        this.categoryLoader = new RecallCategoryApi(this.getActivity());
        this.topicLoader = new RecallTopicApi(this.getActivity());
        this.categoryAdapter = new RecallCategoryAdapter(this.getActivity());
        this.categoryList.setAdapter(this.categoryAdapter);
        this.categoryList.setOnItemClickListener(new ClassifyItemClickListener(this));
        this.topicAdapter = new RecallTopicAdapter(this.getActivity());
        this.topicList.setAdapter(this.topicAdapter);
        this.topicList.setOnScrollListener(this);
        this.topicList.setOnItemClickListener(new ClassifyItemClickListener2(this));
        this.backLayout.setOnClickListener(this);
        // The category request starts last, after the adapter and listeners exist, so the response
        // has somewhere to go.
        this.categoryLoader.getCategories(new CategoryDataCallback(this, this.getActivity()));
        return rootView;
    }

    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("oralPractice_classifyRecall");
        // Three conditions must hold: a pending id exists, it differs from the stored exam id, and
        // the write has not happened yet. If no user is logged in, synced stays 0 and the check
        // repeats on the next resume.
        if(this.pendingCategory != null && !this.pendingCategory.equals(AppPrefs.getInstance().getExamId()) && this.synced == 0) {
            this.userDetail = this.userStore.getCurrentUser();
            if(this.userDetail != null && this.userDetail.islogin == 1) {
                AppPrefs.getInstance().setExamId(this.pendingCategory);
                AppPrefs.getInstance().setExamIdShown(true);
                this.synced = 1;
                // The category rows are redrawn so they reflect the new exam id.
                this.categoryAdapter.notifyDataSetChanged();
            }
        }

    }

    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("oralPractice_classifyRecall");
    }

    public void onDestroy() {
        super.onDestroy();
        // Clears the shown flag that onResume may have set, so it does not outlive this fragment.
        AppPrefs.getInstance().setExamIdShown(false);
    }

    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }

    public void onClick(View view) {
        switch(view.getId()) {
            // Only the title back button is handled. It hides the detail panel and shows the
            // category list again, and leaves the loaded topics in place.
            case R.id.rl_title_left:
            this.detailLayout.setVisibility(View.GONE);
            this.categoryList.setVisibility(View.VISIBLE);
        default:
            break;
        }

    }
}
