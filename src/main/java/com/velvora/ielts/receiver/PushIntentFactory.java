/*
 * Turns a push payload into the Intent that opens the matching screen. A non-empty uri takes
 * priority and gives an ACTION_VIEW intent. Otherwise the trimmed page key is matched, ignoring
 * case, against a fixed set of names. Each name picks an activity or a layout-based intent and
 * copies value into the extra that screen reads. Unknown page keys open MainActivity, and if both
 * uri and page are empty the Intent has no action or target.
 */
package com.velvora.ielts.receiver;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.velvora.community.BaseFragmentActivity;
import com.velvora.community.TagDetailActivity;
import com.velvora.ielts.R;
import com.velvora.ielts.constants.ActivityTags;
import com.velvora.ielts.module_listen.ListenExamActivity;
import com.velvora.ielts.module_main.MainActivity;
import com.velvora.ielts.module_read.ReadAllPracticeActivity;
import com.velvora.ielts.module_read.ReadClassifyActivity;
import com.velvora.ielts.module_read.ReadExamActivity;
import com.velvora.ielts.module_set.SettingActivity;
import com.velvora.ielts.module_speak.SpeakMainActivity;

public final class PushIntentFactory {
    public static Intent buildIntent(Context context, String uri, String page, String value) {
        // Branches that call setClass fill in this same object, while the others replace it with a
        // new intent.
        Intent intent = new Intent();
        if (!TextUtils.isEmpty(uri)) {
            Uri url = Uri.parse(uri);
            intent = new Intent(Intent.ACTION_VIEW, url);
        } else if (page != null && !TextUtils.isEmpty(page.trim())) {
            page = page.trim();
            if ("home_Page".equalsIgnoreCase(page)) {
                intent = new Intent(context, MainActivity.class);
            } else if ("social_Card".equalsIgnoreCase(page)) {
                // These screens are built by the community module's
                // BaseFragmentActivity.createIntent, where the layout id picks the screen; the
                // post id comes from value.
                intent = com.velvora.community.BaseFragmentActivity.createIntent(context, R.layout.activity_anecdote_detail);
                intent.putExtra("post_id", value);
            } else if ("tagList".equalsIgnoreCase(page)) {
                intent = com.velvora.community.BaseFragmentActivity.createIntent(context, R.layout.activity_tag_list);
            } else if ("postListAboutTag".equalsIgnoreCase(page)) {
                intent = new Intent(context, TagDetailActivity.class);
                // tag_title is sent empty; only tag_id carries value.
                intent.putExtra("tag_title", "");
                intent.putExtra("tag_id", value);
            } else if ("speakImitate_List".equalsIgnoreCase(page)) {
                intent.setClass(context, ReadExamActivity.class);
            }else if ("speakImitate_List_Type".equalsIgnoreCase(page)) {
                intent.setClass(context, ReadExamActivity.class);
                intent.putExtra("classify_id",value);
            }
            else if ("listenImitate_List".equalsIgnoreCase(page)) {
                intent.setClass(context, ListenExamActivity.class);
            }else if ("listenImitate_List_Type".equalsIgnoreCase(page)) {
                intent.setClass(context, ListenExamActivity.class);
                intent.putExtra("classify_id",value);
            }
            else if ("speakImitate_Type_List".equalsIgnoreCase(page)) {
                intent.setClass(context, ReadClassifyActivity.class);
            }
            else if ("speakImitate_Type_Test".equalsIgnoreCase(page)) {
                intent.setClass(context, ReadAllPracticeActivity.class);
                intent.putExtra("type", value);
                intent.putExtra("from", ActivityTags.readClassifyTag);
            }
            else if ("imitate_Retry_Text".equalsIgnoreCase(page)) {
                intent.setClass(context, ReadAllPracticeActivity.class);
                intent.putExtra("from", "ReadErrorActivity");
                intent.putExtra("error_type", "push");
            }
            else if ("word_Agenda".equalsIgnoreCase(page)) {
                // The word agenda uses the word library's own BaseFragmentActivity.createIntent,
                // not the community one.
                intent = com.velvora.easywordlib.base.BaseFragmentActivity.createIntent(context, R.layout.activity_agenda);
            }
            else if ("version_Update_Alert".equalsIgnoreCase(page)) {
                intent.setClass(context, SettingActivity.class);
                intent.putExtra("nead_update", "1");
            }else if ("speakingRecallTopic".equalsIgnoreCase(page)) {
                intent.setClass(context, SpeakMainActivity.class);
                intent.putExtra("exam_id",value);
            }else if ("speakingRecallCategory".equalsIgnoreCase(page)) {
                intent.setClass(context, SpeakMainActivity.class);
                intent.putExtra("classisy",true);
            }else if ("thematic_chats".equalsIgnoreCase(page)) {
                // BaseFragmentActivity here is the imported community class, the same one named in
                // full above.
                intent = BaseFragmentActivity.createIntent(context, R.layout.activity_group_chat);
                intent.putExtra("thematic_id",value);
                // thematic_type tells the screens apart: "3" for chats, "1" for choiceness and "2"
                // for votes. Choiceness and votes share the activity_week_choiceness layout and
                // differ only by this extra.
                intent.putExtra("thematic_type","3");
            }
            else if ("thematic_choiceness".equalsIgnoreCase(page)) {
                intent = BaseFragmentActivity.createIntent(context, R.layout.activity_week_choiceness);
                intent.putExtra("thematic_id",value);
                intent.putExtra("thematic_type","1");
            }
            else if ("thematic_votes".equalsIgnoreCase(page)) {
                intent = BaseFragmentActivity.createIntent(context, R.layout.activity_week_choiceness);
                intent.putExtra("thematic_id",value);
                intent.putExtra("thematic_type","2");
            }
            else{
                // The fallback for any page key not matched above.
                intent.setClass(context, MainActivity.class);
            }
        }

        return intent;
    }
}
