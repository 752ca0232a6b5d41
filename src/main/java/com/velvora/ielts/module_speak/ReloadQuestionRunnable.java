/*
 * Reloads the first page of answers to the current question. forceRefresh is set so the reply
 * clears the old answers. If the last load was a later page, page is stepped back by one and
 * questionType is reset to "1". Page "1" is then requested for entry types other than 4 and 5.
 */
package com.velvora.ielts.module_speak;

/** 重新加载当前问题的第一页回答 */
final class ReloadQuestionRunnable implements Runnable{

    OralPracticeActivity activity ;

    ReloadQuestionRunnable(OralPracticeActivity activity){
        this.activity=activity ;
    }

    @Override
    public void run() {

        activity.needsReload=false;
        activity.forceRefresh=true;
        if("2".equals(activity.questionType)){
            activity.page--;
            activity.questionType="1";
        }
        if (4 == activity.entryType || 5 == activity.entryType) {
            if (activity.tpoItems != null && activity.tpoItems.size() > activity.currentIndex) {
            }
        } else {
            if (activity.oralItems != null && activity.oralItems.size() > activity.currentIndex) {
                activity.requestOralContent(activity.oralItems.get(activity.currentIndex).getQuestion_id(), "1", activity.oralItems.get(activity.currentIndex).getPart());
            }
        }
    }
}
