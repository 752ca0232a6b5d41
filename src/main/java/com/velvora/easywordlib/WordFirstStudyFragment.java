/*
 * Shows one study word at a time, fills in its spelling, phonetic and first example from the local
 * word databases, and turns each "know" or "don't know" tap into a timed StudyRecord. onCreateView
 * reads the word list and counters from WordApplication, and showCurrentWord then picks the first
 * word not yet passed. Each answer writes the records, the word list, the current word and a
 * status snapshot back to WordApplication, then hands control to the parent
 * WordStudyManagerFragment. saveAndExit syncs the records through OfflineWordService; on a
 * non-empty reply it stores an offline event row and finishes the activity. The records list is
 * created in onCreate, so onCreate must run before any answer is recorded.
 */
package com.velvora.easywordlib;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.velvora.baselib.model.UserInfo;
import com.velvora.baselib.util.DialogUtils;
import com.velvora.baselib.util.PreferenceUtil;
import com.velvora.baselib.util.DateUtils;
import com.velvora.baselib.util.ToastUtils;
import com.velvora.easyofflinelib.dao.OsrDao;
import com.velvora.easyofflinelib.util.RawJson;
import com.velvora.easyofflinelib.model.OfflineStudyType;
import com.velvora.easyofflinelib.model.OsrBean;
import com.velvora.easyofflinelib.service.OfflineWordService;
import com.velvora.easywordlib.application.WordApplication;
import com.velvora.easywordlib.db.EwordDb;
import com.velvora.easywordlib.db.EwordInstanceDb;
import com.velvora.easywordlib.db.EwordMeaningDb;
import com.velvora.easywordlib.model.Eword;
import com.velvora.easywordlib.model.EwordInstance;
import com.velvora.easywordlib.model.EwordMeaning;
import com.velvora.easywordlib.model.Instance;
import com.velvora.easywordlib.model.Mean;
import com.velvora.easywordlib.model.StudyRecord;
import com.velvora.easywordlib.model.WordBean;
import com.velvora.easywordlib.model.WordStudyStatus;
import com.velvora.easywordlib.model.WordStudyingData;
import com.velvora.easywordlib.utils.EwordConverter;
import com.velvora.easywordlib.utils.SentenceHighlighter;
import com.velvora.easywordlib.utils.SpeakAnimationUtils;
import com.velvora.easywordlib.utils.SpeechPlayer;
import com.velvora.easywordlib.utils.WordDbHelper;
import com.velvora.easywordlib.views.autofittextview.AutofitTextView;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WordFirstStudyFragment extends Fragment implements View.OnClickListener {

    private static final String TAG = WordFirstStudyFragment.class.getSimpleName();
    private ProgressDialog progressDialog;

    private AutofitTextView wordText;    // 单词
    private TextView phoneticText;  // 音标
    private Button thinkedButton;   // 认识
    private Button unthinkedButton; // 不认识
    private TextView examplesText;  //例句
    private LinearLayout speakLayout;     // 单词读音layout
    private LinearLayout exampleLayout;  //例句

    private ImageView speakIcon; //单词+图标
    private ImageView speakExampleIcon;
    private AnimationDrawable wordSpeakAnimation, exampleSpeakAnimation;
    /**
     * Holds the study words; the same list object is later passed to WordApplication.setWords, so
     * the flags and fields set on its beans stay visible there.
     */
    private List<WordBean> words; // 当前所有学习单词集合
    /**
     * total is the session size and passed counts "know" answers; once passed reaches total,
     * showCurrentWord stops refreshing. currentIndex is the position of the word on screen.
     */
    private int total, passed, currentIndex;

    WordStudyingData studyData;
    /**
     * Set each time a word is shown; the answer handlers record whole elapsed seconds plus one, so
     * 2500 ms gives 2 + 1 = 3 and an instant tap still records 1.
     */
    private long startMillis = 0;

    private EwordDb ewordDao;  // 单词Dao
    private EwordInstanceDb ewordInstanceDao; // 例句Dao
    private EwordMeaningDb ewordMeaningDao;

    /**
     * Every answer appends one entry, including repeated "don't know" taps, so the same wid can
     * appear several times.
     */
    List<StudyRecord> records;
    /**
     * Captured in onCreate and used as the event start time only when no "study_start_time_temp"
     * preference is stored.
     */
    String startTime;

    // 暂停学习：提交学习记录并保存离线事件后退出
    static void saveAndExit(WordFirstStudyFragment fragment) {
        // Reads the fragment's studyData and records, so studyData must be non-null here or
        // getWguid throws.
        OfflineWordService service = OfflineWordService.getInstance(fragment.getActivity(),
                WordApplication.getStudyMode(), WordDbHelper.getWordDbPath(fragment.getActivity()));
        String wguid = fragment.studyData.getWguid();
        // The pause goes ahead only if syncWords returns non-empty text; a null or empty result
        // shows a toast, and nothing is stored or finished.
        if (!TextUtils.isEmpty(service.syncWords(wguid, JSON.toJSONString(fragment.records)))) {
            Map<String, Object> params = new HashMap<>();
            params.put("is_pause", true);
            params.put("status", fragment.studyData.getStatus());
            params.put("wtid", WordApplication.getStudyMode());
            // Records are serialized to JSON text first and wrapped in RawJson. The same
            // serialization is what pauseStudy received above.
            params.put("words", new RawJson(JSON.toJSONString(fragment.records)));
            // The known and new word strings from studyData are wrapped in RawJson in the same way
            // as the records above.
            params.put("known_words", new RawJson(fragment.studyData.getKnown_words()));
            params.put("new_words", new RawJson(fragment.studyData.getNew_words()));
            params.put("timezone", DateUtils.getTimezoneOffset());
            params.put("wguid", fragment.studyData.getWguid());
            OsrBean osrBean = new OsrBean();
            // Prefers the stored temporary start time and falls back to the startTime captured
            // when this fragment was created.
            osrBean.start_time = PreferenceUtil.getDefaultString(fragment.getActivity(), "study_start_time_temp", fragment.startTime);
            osrBean.finish_time = DateUtils.nowString();
            osrBean.type = OfflineStudyType.WORDEVENT.getName();
            osrBean.parameters = JSON.toJSONString(params);
            osrBean.uid = "" + UserInfo.getInstance(fragment.getActivity()).userId;
            new OsrDao(fragment.getActivity()).insert(osrBean);
            // release is static; it is called after getInstance with this activity, the same
            // pairing used in onActivityResult before finishing.
            SpeechPlayer.getInstance(fragment.getActivity());
            SpeechPlayer.release();
            fragment.getActivity().finish();
        } else {
            ToastUtils.show(fragment.getActivity(),
                    "\u6570\u636e\u5f02\u5e38\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5\uff01");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Builds the state that does not depend on the view; records always starts empty, so each
        // fragment instance reports only its own answers.
        progressDialog = DialogUtils.createLoadingDialog(getActivity());
        records = new ArrayList<>();
        wordSpeakAnimation = SpeakAnimationUtils.createSpeakAnimation(getActivity());
        exampleSpeakAnimation= SpeakAnimationUtils.createSpeakAnimation(getActivity());
        ewordDao = new EwordDb(getActivity());
        ewordInstanceDao = new EwordInstanceDb(getActivity());
        ewordMeaningDao = new EwordMeaningDb(getActivity());
        startTime = DateUtils.nowString();
        // The speech player is initialised once per fragment; it is released on the exit paths in
        // saveAndExit and onActivityResult.
        SpeechPlayer.getInstance(getActivity()).init();

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_word_first_study, container, false);
        wordText = (AutofitTextView) view.findViewById(R.id.tv_word);
        wordText.setOnClickListener(this);
        phoneticText = (TextView) view.findViewById(R.id.tv_phonetic);
        thinkedButton = (Button) view.findViewById(R.id.btn_thinked);
        unthinkedButton = (Button) view.findViewById(R.id.btn_unthinked);
        thinkedButton.setOnClickListener(this);
        unthinkedButton.setOnClickListener(this);

        examplesText = (TextView) view.findViewById(R.id.tv_examples);
        speakLayout = (LinearLayout) view.findViewById(R.id.ll_speak);
        speakLayout.setOnClickListener(this);
        exampleLayout = (LinearLayout) view.findViewById(R.id.ll_example);
        exampleLayout.setOnClickListener(this);
        speakIcon = (ImageView) view.findViewById(R.id.iv_speak);
        speakExampleIcon = (ImageView) view.findViewById(R.id.iv_speakExample);
        

        // Without an attached activity nothing is loaded, and the view stays blank until
        // onHiddenChanged or onActivityResult calls showCurrentWord.
        if (getActivity() != null) {
            studyData = WordApplication.getStudyingData();
            if (studyData != null) {
                words = studyData.getWords();
                total = studyData.getTotal();
                passed = studyData.getPassed();
                
                if (words != null && words.size() > 0) {
                    notifyProgress();
                }
            }
            showCurrentWord();
        }

        return view;
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("word_first_study_page");
        MobclickAgent.onPause(getActivity());
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("word_first_study_page");
        MobclickAgent.onResume(getActivity());

    }

    /**
     * Pushes total and passed to the parent only when the parent is a WordStudyManagerFragment;
     * any other parent gets no update.
     */
    private void notifyProgress() {
        Fragment fragment = getParentFragment();
        if (fragment instanceof WordStudyManagerFragment) {
            ((WordStudyManagerFragment) fragment).updateProgress(total, passed);
        }
    }

    /**
     * Despite its name, this runs after every single answer: it stops speech and asks the parent
     * to show page 1.
     */
    private void onWordsFinished() {
        Fragment fragment = getParentFragment();
        if (fragment instanceof WordStudyManagerFragment) {
            WordStudyManagerFragment studyFragment = (WordStudyManagerFragment) fragment;
            SpeechPlayer.getInstance(getActivity()).stop();
            studyFragment.showPage(1);
        }
    }

    private void showCurrentWord() {
        if (getActivity() != null && words != null && words.size() > 0) {
            // When every word is passed, nothing is redrawn and the view keeps the last word.
            if (passed >= total) {
                return;
            }
            
            if (words != null && words.size() > 0) {

                // Takes the first bean not yet passed. Because "don't know" moves a word to the
                // end, this is usually the front: for [A, B, C] with A unknown, the list becomes
                // [B, C, A] and index 0 is B. If every bean is passed, currentIndex keeps its old
                // value.
                for (int i = 0; i < words.size(); i++) {
                    if (!words.get(i).isIs_passed()) {
                        currentIndex = i;
                        break;
                    }
                }
            }  

            startMillis = System.currentTimeMillis();

            if(currentIndex<words.size()){
                WordBean wordBean = words.get(currentIndex);

                Eword eword = ewordDao.getWordById(wordBean.getWid());

                List<EwordInstance> ewordInstances = ewordInstanceDao.getInstancesByWordId(wordBean.getWid());
                List<EwordMeaning> ewordMeanings = ewordMeaningDao.getMeaningsByWordId(wordBean.getWid());

                // Copies spelling, phonetic, examples and meanings onto the shared bean, so later
                // readers of the word list see them filled in.
                wordBean.setWord(eword.getWord());
                wordBean.setPhonetic(eword.getPhonetic());

                List<Instance> instances = EwordConverter.toInstances(ewordInstances);
                wordBean.setInstances(instances);

                List<Mean> means = EwordConverter.toMeans(ewordMeanings);
                wordBean.setMeans(means);
                wordText.setText(Html.fromHtml(eword.getWord()));
                String cnPhonetic = eword.getPhonetic();
                phoneticText.setText(Html.fromHtml(eword.getPhonetic()));
               
                List<Instance> wordInstances = wordBean.getInstances();
                StringBuffer instanceBuffer = new StringBuffer();
                // 只显示第一条例句
                if (null != wordInstances && wordInstances.size() > 0) {
                    // Only the first example's origin text is used; with no examples, an empty
                    // string is highlighted and shown.
                    instanceBuffer.append(wordInstances.get(0).getOrigin());
                }
                String explainStr=instanceBuffer.toString();    
                // Highlights the bean's plain spelling inside the example, not the HTML-rendered
                // text in wordText.
                examplesText.setText(SentenceHighlighter.highlight(getActivity(), wordBean.getWord(), explainStr));

                notifyProgress();
                
               
            }
           
            
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Redraws whenever the parent shows this fragment again, picking the next unpassed word
        // after an answer.
        if (!hidden) {
            showCurrentWord();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Puts studyData back into WordApplication, the same source onCreateView reads when the
        // view is rebuilt.
        WordApplication.setStudyingData(studyData);
    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
    }

    @Override
    public void onClick(View v) {

        if (v.getId() == R.id.navi_back_btn) {
            showExitDialog();
        } else if (v.getId() == R.id.btn_thinked) {
            // An answer is taken only with an attached activity, loaded words, a valid index and
            // studyData; otherwise the tap is ignored.
            if (getActivity() != null && words != null && currentIndex < words.size() && studyData!=null) {

                WordBean wordBean = words.get(currentIndex);
                
                // Marking the shared bean passed makes the next showCurrentWord scan skip it, and
                // passed rises once per "know" answer.
                wordBean.setIs_passed(true);
                // 下一个
                passed++;
                int seconds = (int) ((System.currentTimeMillis() - startMillis) / 1000) + 1;
                StudyRecord record = new StudyRecord();
                record.setWid(wordBean.getWid());
                record.setIs_passed(true);
                record.setSec(seconds);
                records.add(record);

                WordApplication.setStudyRecords(records);
                WordApplication.setWords(words);
                WordApplication.setCurrentWord(wordBean);
                
                // The status snapshot carries max = total and progress = passed, for example 10
                // and 4 after four "know" answers in a ten-word session.
                WordStudyStatus studyStatus = new WordStudyStatus();
                
                studyStatus.setMax(total);
                studyStatus.setProgress(passed);
                studyStatus.setStatus(studyData.getStatus());
                studyStatus.setWguid(studyData.getWguid());
                
                WordApplication.setStudyStatus(studyStatus);
                
                onWordsFinished();
            }
        } else if (v.getId() == R.id.btn_unthinked) {
            if (getActivity() != null && words != null && currentIndex < words.size() && studyData!=null) {
                WordBean wordBean = words.get(currentIndex);
                // A "don't know" answer leaves passed unchanged and moves the bean to the end, so
                // it returns after all the other unpassed words.
                wordBean.setIs_passed(false);
                // 标记为最后一个
                words.remove(currentIndex);
                words.add(wordBean);
               
                int seconds = (int) ((System.currentTimeMillis() - startMillis) / 1000) + 1;
                StudyRecord record = new StudyRecord();
                record.setWid(wordBean.getWid());
                record.setIs_passed(false);
                record.setSec(seconds);
                records.add(record);

                WordApplication.setStudyRecords(records);

                WordApplication.setWords(words);
                WordApplication.setCurrentWord(wordBean);
                
                WordStudyStatus studyStatus = new WordStudyStatus();
                
                studyStatus.setMax(total);
                studyStatus.setProgress(passed);
                studyStatus.setStatus(studyData.getStatus());
                studyStatus.setWguid(studyData.getWguid());
                
                WordApplication.setStudyStatus(studyStatus);
                
                onWordsFinished();
            }
        } else if (v.getId() == R.id.ll_speak||v.getId() == R.id.tv_word) {
          
            // Starts the word animation and stops a running example animation on a fixed frame, so
            // only one speaker icon animates at a time.
            speakIcon.setImageDrawable(wordSpeakAnimation);
            wordSpeakAnimation.start();
            if(exampleSpeakAnimation!=null&&exampleSpeakAnimation.isRunning()){
                exampleSpeakAnimation.selectDrawable(2);
                exampleSpeakAnimation.stop();
            }
            // Speaks the text as displayed, with HTML already rendered, so an empty word plays
            // nothing.
            String spokenWord = wordText.getText().toString();

                if (!TextUtils.isEmpty(spokenWord)) {
                    double time = SpeechPlayer.getInstance(getActivity()).play(spokenWord, wordSpeakAnimation, false);
                }
        } else if (v.getId() == R.id.ll_example) {
            speakExampleIcon.setImageDrawable(exampleSpeakAnimation);
            exampleSpeakAnimation.start();
            if(wordSpeakAnimation!=null&&wordSpeakAnimation.isRunning()){
                wordSpeakAnimation.selectDrawable(2);
                wordSpeakAnimation.stop();
            }
            // toString drops the highlight spans, so the plain sentence text is spoken.
            String exampleSentence = examplesText.getText().toString();
            if (!TextUtils.isEmpty(exampleSentence)) {
              double time = SpeechPlayer.getInstance(getActivity()).play(exampleSentence, exampleSpeakAnimation, true);
            }
        }
    }

    
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK with request code 111 is handled. isOver set to true releases speech and
        // finishes the activity; any other result redraws the current word if the list is loaded.
        switch (resultCode) {
            case Activity.RESULT_OK:
                if (requestCode == 111) {
                    if (data != null && data.getBooleanExtra("isOver", false)) {
                        SpeechPlayer.getInstance(getActivity());
                        SpeechPlayer.release();

                        getActivity().finish();
                    } else {
                        if (words != null) {
                            showCurrentWord();
                        }
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Builds a confirmation dialog that outside touches cannot dismiss, shows the first button row
     * and hides the second. The no and yes listeners each receive this fragment and the dialog.
     */
    public final void showExitDialog() {
        if (getActivity() != null) {
            View outerView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_rob_warn_dialog, null);
            final Dialog browseDialog = new Dialog(getActivity(), R.style.customDialog);
            browseDialog.setCanceledOnTouchOutside(false);
            browseDialog.setContentView(outerView);
            browseDialog.show();

            TextView contentView = (TextView) outerView.findViewById(R.id.tv_content);
            contentView.setText(R.string.word_first_exit_msg);
            LinearLayout layout1 = (LinearLayout) outerView.findViewById(R.id.ll_layout1);
            LinearLayout layout2 = (LinearLayout) outerView.findViewById(R.id.ll_layout2);
            layout1.setVisibility(View.VISIBLE);
            layout2.setVisibility(View.GONE);

            Button yesButton = (Button) outerView.findViewById(R.id.btn_yes);
            Button noButton = (Button) outerView.findViewById(R.id.btn_no);
            noButton.setOnClickListener(new FirstStudyDialogCancelListener(this, browseDialog));
            yesButton.setOnClickListener(new FirstStudyBackClickListener(this, browseDialog));
        }
    }
}
