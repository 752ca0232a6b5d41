/*
 * Handles a tap on a topic row in ClassifyFragment. It first logs an analytics event chosen by the
 * tapped topic's category name, then opens either LoginActivity or OralPracticeActivity for that
 * topic. The position indexes fragment.topicItems, which ClassifyDataCallback fills, so that list
 * must be in the same order as the adapter's rows.
 */
package com.velvora.ielts.module_speak;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.velvora.easyofflinelib.service.EventTracker;

final class ClassifyItemClickListener2 implements android.widget.AdapterView.OnItemClickListener {
    final ClassifyFragment fragment;

    ClassifyItemClickListener2(ClassifyFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(AdapterView parent, View view, int position, long id)
    {
        // Names are compared exactly and case-sensitively, and the first match wins. Names not
        // listed log nothing. "others" is split by selectedItem's item_type: 0 (Part 1) and 1
        // (Part 2&3), as CategoryDataCallback sets them. Any other value logs nothing, and
        // selectedItem must be set whenever an "others" topic is tapped.
        if(fragment.topicItems.get(position).getCategory_name().equals("Character"))
            EventTracker.logEvent(fragment.getActivity(), "oralPractice_classifyPractice_clickPersonalInfo");
        else if(fragment.topicItems.get(position).getCategory_name().equals("Life&joy"))
            EventTracker.logEvent(fragment.getActivity(), "oralPractice_classifyPractice_clickLife");
        else if(fragment.topicItems.get(position).getCategory_name().equals("hobby"))
            EventTracker.logEvent(fragment.getActivity(), "oralPractice_classifyPractice_clickHobby");
        else if(fragment.topicItems.get(position).getCategory_name().equals("study&work"))
            EventTracker.logEvent(fragment.getActivity(), "oralPractice_classifyPractice_clickStudy_work");
        else if(fragment.topicItems.get(position).getCategory_name().equals("person"))
            EventTracker.logEvent(fragment.getActivity(), "oralPractice_classifyPractice_clickPerson");
        else if(fragment.topicItems.get(position).getCategory_name().equals("place"))
            EventTracker.logEvent(fragment.getActivity(), "oralPractice_classifyPractice_clickPlace");
        else if(fragment.topicItems.get(position).getCategory_name().equals("event"))
            EventTracker.logEvent(fragment.getActivity(), "oralPractice_classifyPractice_clickEvent");
        else if(fragment.topicItems.get(position).getCategory_name().equals("object"))
            EventTracker.logEvent(fragment.getActivity(), "oralPractice_classifyPractice_clickObject");
        else if(fragment.topicItems.get(position).getCategory_name().equals("culture"))
            EventTracker.logEvent(fragment.getActivity(), "oralPractice_classifyPractice_clickCulture");
        else if(fragment.topicItems.get(position).getCategory_name().equals("technology"))
            EventTracker.logEvent(fragment.getActivity(), "oralPractice_classifyPractice_clickTechnology");
        else if(fragment.topicItems.get(position).getCategory_name().equals("entertainment"))
            EventTracker.logEvent(fragment.getActivity(), "oralPractice_classifyPractice_clickEntertainment");
        else
        if(fragment.topicItems.get(position).getCategory_name().equals("others") && fragment.selectedItem.getItem_type() == 0)
            EventTracker.logEvent(fragment.getActivity(), "oralPractice_classifyPractice_clickPart1_others");
        else
        if(fragment.topicItems.get(position).getCategory_name().equals("others") && fragment.selectedItem.getItem_type() == 1)
            EventTracker.logEvent(fragment.getActivity(), "oralPractice_classifyPractice_clickPart2_3_others");
        // The login check runs only when userStore exists; without it the tap goes straight to
        // practice. A missing user or islogin other than 1 opens the login screen, and the return
        // stops practice from also opening.
        if(fragment.userStore != null)
        {
            fragment.userDetail = fragment.userStore.getCurrentUser();
            if(fragment.userDetail == null || fragment.userDetail.islogin != 1)
            {
                fragment.startActivity(new Intent(fragment.getActivity(), com.velvora.login.LoginActivity.class));
                return;
            }
        }
        // entryNum 3 is the value NewsFragment's topic listeners also send. Here exam_id is an
        // empty string, whereas those listeners send the fragment's current exam.
        Intent intent = new Intent(fragment.getActivity(), com.velvora.ielts.module_speak.OralPracticeActivity.class);
        intent.putExtra("entryNum", 3);
        // The topic's id travels under the key "predict_id".
        intent.putExtra("predict_id", fragment.topicItems.get(position).getTopic_id());
        intent.putExtra("exam_id", "");
        fragment.startActivity(intent);
    }
}
