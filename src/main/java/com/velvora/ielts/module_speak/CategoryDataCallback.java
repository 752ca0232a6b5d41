/*
 * Handles the server reply that lists the speaking categories for a ClassifyFragment, writing its
 * results straight into the fragment's fields. While the request runs a loading dialog is shown,
 * and a failure closes it and shows a load-error toast. On success the JSON becomes
 * RecallCategoryData and categoryItems is rebuilt as a "Part 1" header and its categories, then a
 * "Part 2&3" header and its categories. The rebuilt list is handed to categoryAdapter. When the
 * reply carries a new exam id and the current user is logged in, that id is also saved to
 * AppPrefs.
 */
package com.velvora.ielts.module_speak;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.velvora.baselib.core.http.SimpleResponseListener;
import com.velvora.ielts.R;
import com.velvora.ielts.core.c.AppPrefs;
import com.velvora.ielts.model.RecallCategoryData;
import com.velvora.ielts.model.RecallCategoryItem;
import com.velvora.ielts.util.DebugLog;
import com.velvora.ielts.util.DialogUtils;
import com.lidroid.xutils.exception.HttpException;

import java.util.ArrayList;
import java.util.List;

final class CategoryDataCallback extends SimpleResponseListener {
    final ClassifyFragment fragment;

    CategoryDataCallback(ClassifyFragment fragment, Context context)
    {
        super(context, false);
        this.fragment = fragment;
    }

    @Override
    public final void onFailure2(HttpException error, String msg)
    {
        super.onFailure2(error, msg);
        DialogUtils.dismissDialog();
        DialogUtils.showToast(fragment.getActivity(), R.string.load_net_data_failure);
    }

    @Override
    public final void onStart2()
    {
        super.onStart2();
        DialogUtils.showLoadingDialog(fragment.getActivity());
    }

    @Override
    public final void onSuccess2(String responseInfo)
    {
        super.onSuccess2(responseInfo);
        DialogUtils.dismissDialog();
        DebugLog.logDebug(responseInfo);
        // The list is cleared before parsing, so if the reply fails to parse or has no data the
        // list stays empty.
        fragment.categoryItems.clear();
        try
        {
            RecallCategoryData categoryData = JSON.parseObject(responseInfo, RecallCategoryData.class);
            if(categoryData != null && categoryData.getData() != null)
            {
                fragment.pendingCategory = categoryData.getData().getExam_id();
                // The exam id is stored only when it differs from the saved one and the current
                // user has islogin == 1. The shown flag is set along with it.
                if(!fragment.pendingCategory.equals(AppPrefs.getInstance().getExamId()))
                {
                    fragment.userDetail = fragment.userStore.getCurrentUser();
                    if(fragment.userDetail != null && fragment.userDetail.islogin == 1)
                    {
                        AppPrefs.getInstance().setExamId(categoryData.getData().getExam_id());
                        AppPrefs.getInstance().setExamIdShown(true);
                    }
                }
                // One scratch list serves both parts and is cleared before each copy, so Part 1
                // categories never get the Part 2&3 tag.
                List list = new ArrayList();
                if(categoryData.getData().getPart1() != null)
                {
                    // Type 1 marks this row as a section header. Its part_num text is the part's
                    // question count placed between two fixed pieces of text inside parentheses.
                    fragment.commonItem = new RecallCategoryItem();
                    fragment.commonItem.setType(1);
                    fragment.commonItem.setPart_name("Part 1");
                    fragment.commonItem.setPart_num((new StringBuilder("(\u65B0\u589E")).append(categoryData.getData().getPart1().getQuestion_num()).append("\u9898)").toString());
                    fragment.categoryItems.add(fragment.commonItem);
                    list.clear();
                    list.addAll(categoryData.getData().getPart1().getCategory_list());
                    // Each Part 1 category gets item_type 0. ClassifyItemClickListener2 reads
                    // item_type on selectedItem to tell Part 1 "others" apart from Part 2&3
                    // "others".
                    int i = 0;
                    while(i < list.size()) 
                    {
                        ((RecallCategoryItem)list.get(i)).setItem_type(0);
                        i++;
                    }
                    fragment.categoryItems.addAll(list);
                }
                if(categoryData.getData().getPart2_3() != null)
                {
                    fragment.typeOneItem = new RecallCategoryItem();
                    fragment.typeOneItem.setType(1);
                    fragment.typeOneItem.setPart_name("Part 2&3");
                    fragment.typeOneItem.setPart_num((new StringBuilder("(\u65B0\u589E")).append(categoryData.getData().getPart2_3().getQuestion_num()).append("\u9898)").toString());
                    fragment.categoryItems.add(fragment.typeOneItem);
                    list.clear();
                    list.addAll(categoryData.getData().getPart2_3().getCategory_list());
                    // Part 2&3 categories get item_type 1, the value ClassifyItemClickListener2
                    // maps to its Part 2&3 "others" event.
                    int j = 0;
                    while(j < list.size()) 
                    {
                        ((RecallCategoryItem)list.get(j)).setItem_type(1);
                        j++;
                    }
                    fragment.categoryItems.addAll(list);
                }
                fragment.categoryAdapter.setItems(fragment.categoryItems);
            }
        }
        catch(Exception exception)
        {
            // Parse or data errors are only logged. The dialog was already closed above, so the
            // user sees no error toast in this case.
            DebugLog.logException(exception);
        }
    }
}
