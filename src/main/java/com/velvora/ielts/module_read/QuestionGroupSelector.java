/*
 * Decides what happens when a question group index is chosen during a practice run. An index
 * within the loaded groups commits the current fragment and shows that group, with its category in
 * the origin pane. Past the end, a normal exam submits all collected answers, as listening or
 * reading depending on the source tag, and opens the instant report. Error-review or classify runs
 * instead show an overlay with a finish or submit button.
 */
package com.velvora.ielts.module_read;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.velvora.easyofflinelib.service.EventTracker;
import com.velvora.ielts.R;
import com.velvora.ielts.constants.ActivityTags;
import com.velvora.ielts.widget.SerializableMap;

public final class QuestionGroupSelector implements GroupSelectListener {

    final ReadAllPracticeActivity activity;

    public QuestionGroupSelector(ReadAllPracticeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onGroupSelected(int position) {
        // The soft keyboard is hidden first so it does not stay over the next group or the
        // overlay.
        InputMethodManager imm = (InputMethodManager) activity.context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(activity.getWindow().getDecorView().getWindowToken(), 0);

        // answeredCount takes the index even when it is past the last group.
        activity.answeredCount = position;

        if (activity.groups.size() > position) {
            activity.commitFragment();
            activity.groupType = activity.groups.get(position).group_type;
            activity.showExerciseFragment(position);
            activity.originFragment.showCategory(activity.groups.get(position).category_id);
        } else if (activity.errorType == null && (activity.fromSource == null || !ActivityTags.readClassifyTag.equals(activity.fromSource))) {
            activity.commitFragment();
            // Each stored answer is converted to JSON in the key order of the submitted map, and
            // the whole array is sent as one string.
            JSONArray answerArray = new JSONArray();

            for (Integer questionId : activity.submitted.keySet()) {
                answerArray.add(JSONObject.toJSON(activity.submitted.get(questionId)));
            }

            if (activity.fromSource != null && ActivityTags.listenExamTag.equals(activity.fromSource)) {
                EventTracker.logEvent(activity.context, "listenExam_submit");
                // The request is not awaited: the report opens and the activity finishes right
                // away, so the callbacks only log or toast.
                activity.practiceLoader.submitListeningAnswers(activity.categoryId, answerArray.toJSONString(), new SubmitAnswerCallback(this, activity.context));
            } else {
                EventTracker.logEvent(activity.context, "readExam_submit");
                activity.practiceLoader.submitCategoryAnswers(activity.categoryId, answerArray.toJSONString(), new SubmitRecordCallback(this, activity.context));
            }

            // The report receives the groups by id, the submitted answers and the full texts in
            // one bundle under "answer_bundle".
            Intent intent = new Intent(activity.context, ReadInstantReportActivity.class);
            Bundle bundle = new Bundle();
            SerializableMap groupsByIdMap = new SerializableMap();
            groupsByIdMap.setMap(activity.groupsById);
            bundle.putSerializable("intant_report_answer", groupsByIdMap);
            SerializableMap submittedMap = new SerializableMap();
            submittedMap.setMap(activity.submitted);
            bundle.putSerializable("submit_answer", submittedMap);
            bundle.putSerializable("origin", activity.fullTexts);
            intent.putExtra("answer_bundle", bundle);
            activity.startActivity(intent);
            activity.finish();
        } else {
            activity.overlayView.setVisibility(View.VISIBLE);
            activity.closeIcon.setVisibility(View.GONE);
            // The activity itself becomes the submit button's click handler.
            activity.submitButton.setOnClickListener(activity);

            if (activity.errorType != null) {
                activity.submitButton.setText(R.string.finish);
                activity.countView.setText(R.string.act_read_exercise_finish);
                activity.hintView.setText(R.string.padding_problem);
            } else {
                activity.submitButton.setText(R.string.act_read_exercise_submit);
                activity.countView.setText(R.string.act_read_exercise_submit_prompt);
                activity.hintView.setText(R.string.left_child_model);
            }
        }
    }
}
