/*
 * Runs the load-more step for the answer list. It advances the page counter shared on
 * OralPracticeActivity and clears both reload flags. For entry types other than 4 and 5 it
 * requests that page of answers for the current question, then refreshes the adapter.
 */
package com.velvora.ielts.module_speak;

/** 加载当前问题的下一页回答 */
final class NextPageRunnable implements Runnable{

    OralPracticeActivity activity ;

    NextPageRunnable(OralPracticeActivity activity){
        this.activity=activity ;
    }
    @Override
    public void run() {

        // questionType "2" records that a later page was requested; ReloadQuestionRunnable checks
        // it to step the page counter back.
        activity.questionType="2";
        activity.page++;
        activity.forceRefresh=false;
        activity.needsReload=false;

        if (4 == activity.entryType || 5 == activity.entryType) {
            if (activity.tpoItems != null && activity.tpoItems.size() > activity.currentIndex) {
            }
        } else {
            if (activity.oralItems != null && activity.oralItems.size() > activity.currentIndex) {
                activity.requestOralContent(activity.oralItems.get(activity.currentIndex).getQuestion_id(), activity.page + "", activity.oralItems.get(activity.currentIndex).getPart());
            }
        }
        if (activity.listAdapter != null) {
            activity.listAdapter.notifyDataSetChanged();
        }
    }
}
