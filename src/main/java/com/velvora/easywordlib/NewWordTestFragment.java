/*
 * Runs a four-choice vocabulary quiz over a list of words, one word per screen. After all view
 * fields are bound, onCreateView starts a background thread. buildQuestions gives each word its
 * first meaning as the right option, pads it with random distractor meanings from the meaning
 * database and shuffles the four. currentIndex (1-based) selects the word. answer records a timed
 * result, updates the stored right or wrong count, colours the tapped option and posts a delayed
 * message to the handler. moveToQuestion either shows the current word's detail panel or moves to
 * the next question, and after the last word it stores all results as one offline study record and
 * opens the result screen.
 */
package com.velvora.easywordlib;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.velvora.baselib.model.UserInfo;
import com.velvora.baselib.util.DialogUtils;
import com.velvora.baselib.util.DateUtils;
import com.velvora.easyofflinelib.dao.NewWordDao;
import com.velvora.easyofflinelib.dao.OsrDao;
import com.velvora.easyofflinelib.util.RawJson;
import com.velvora.easyofflinelib.model.NewWord;
import com.velvora.easyofflinelib.model.NewWordDetail;
import com.velvora.easyofflinelib.model.NewWordInstance;
import com.velvora.easyofflinelib.model.NewWordMeaning;
import com.velvora.easyofflinelib.model.NewWordTestResult;
import com.velvora.easyofflinelib.model.OfflineStudyType;
import com.velvora.easyofflinelib.model.OsrBean;
import com.velvora.easyofflinelib.model.QuestionBean;
import com.velvora.easyofflinelib.service.EventTracker;
import com.velvora.easywordlib.base.BaseFragmentActivity;
import com.velvora.easywordlib.db.NewWordMeaningDb;
import com.velvora.easywordlib.db.NewWordVocabularyDb;
import com.velvora.easywordlib.utils.SentenceHighlighter;
import com.velvora.easywordlib.utils.SpeakAnimationUtils;
import com.velvora.easywordlib.utils.SpeechPlayer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NewWordTestFragment extends Fragment implements View.OnClickListener {
    /**
     * Words in test order, starting empty. buildQuestions and the display methods read it by
     * currentIndex - 1, and it is passed whole, with each word's isRight set, to the result
     * screen.
     */
    ArrayList<NewWordDetail> words;
    
    /**左上角头部标题*/
    private TextView titleText;
    /**题目*/
    private TextView wordText;
    /**音标*/
    private TextView phoneticText;
    /**单词内容*/
    private TextView wordDetailText;
    /**单词音标*/
    private TextView phoneticDetailText;
    /**四个选项布局*/
    private LinearLayout chooseLayout;
    /**A选项序号*/
    private TextView selectNumA;
    /**B选项序号*/
    private TextView selectNumB;
    /**C选项序号*/
    private TextView selectNumC;
    /**D选项序号*/
    private TextView selectNumD;
    /**A选项容器*/
    private TextView optionA;
    /**B选项容器*/
    private TextView optionB;
    /**C选项容器*/
    private TextView optionC;
    /**D选项容器*/
    private TextView optionD;
    /**单词解释（答题后显示）*/
    private LinearLayout detailLayout;
    /**发音图标*/
    private ImageView speakImage;
    /**发音图标*/
    private ImageView speakDetailImage;
    /**例句标题*/
    private TextView instanceTitle;
    /**单词释义*/
    private TextView meaningDetail;
    /**例句*/
    private LinearLayout exampleLayout;
    /**进度条*/
    ProgressBar progressBar;
    /**
     * 1-based, so question n shows words.get(n - 1), and the same value drives the title and
     * progress bar; with 10 words it runs from 1 to 10.
     */
    private int currentIndex = 1;
    /**
     * Denominator of the "n of total" title in refreshQuestion; it is only read in the code here.
     */
    int totalCount;
    /**
     * Taken when the fragment is created and written as start_time of the study record in
     * submitResults.
     */
    private String startTime;
    AnimationDrawable speakAnimation;
    
    /**
     * One entry per answer tap, in tap order; submitResults serialises the whole list.
     */
    private List<NewWordTestResult> results;
    /**
     * Each answer's sec is measured from this value, which answer then resets to the current time.
     */
    long lastAnswerTime;
    /**
     * Incremented once per correct answer and handed to the result screen to compute the
     * percentage.
     */
    private int rightCount;
    ProgressDialog loadingDialog;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Lists are created here, before onCreateView starts loading, so the loader thread and the
        // click handlers never meet a null list; the loading dialog is shown at once.
        super.onCreate(savedInstanceState);
        words = new ArrayList<NewWordDetail>();
		SpeechPlayer.getInstance(getActivity()).init();
        results = new ArrayList<NewWordTestResult>();
        speakAnimation = SpeakAnimationUtils.createSpeakAnimation(getActivity());
        loadingDialog = DialogUtils.createLoadingDialog(getActivity());
        loadingDialog.show();
        startTime = DateUtils.now();
    }
    
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_new_word_test, null);
        titleText = (TextView) view.findViewById(R.id.navi_title_text);
        // Placeholder count of 0 until refreshQuestion replaces the title with the test-title
        // format.
        titleText.setText(getResources().getString(R.string.my_new_words_num, 0));
        progressBar = (ProgressBar) view.findViewById(R.id.pb_progress);
        wordText = (TextView) view.findViewById(R.id.tv_word);
        instanceTitle = (TextView) view.findViewById(R.id.tv_instance_title);
        phoneticText = (TextView) view.findViewById(R.id.tv_ph);
        wordDetailText = (TextView) view.findViewById(R.id.tv_word_detail);
        phoneticDetailText = (TextView) view.findViewById(R.id.tv_ph_detail);
        speakImage = (ImageView) view.findViewById(R.id.iv_speak);
        speakDetailImage = (ImageView) view.findViewById(R.id.iv_speak_detail);
        speakImage.setOnClickListener(this);
        speakDetailImage.setOnClickListener(this);
        chooseLayout = (LinearLayout) view.findViewById(R.id.ll_choose);

        optionA = (TextView) view.findViewById(R.id.tv_A);
        optionB = (TextView) view.findViewById(R.id.tv_B);
        optionC = (TextView) view.findViewById(R.id.tv_C);
        optionD = (TextView) view.findViewById(R.id.tv_D);
        selectNumA = (TextView) view.findViewById(R.id.select_numA);
        selectNumB = (TextView) view.findViewById(R.id.select_numB);
        selectNumC = (TextView) view.findViewById(R.id.select_numC);
        selectNumD = (TextView) view.findViewById(R.id.select_numD);
        detailLayout = (LinearLayout) view.findViewById(R.id.ll_detail);
        meaningDetail = (TextView) view.findViewById(R.id.tv_meaning_detail);
        exampleLayout = (LinearLayout) view.findViewById(R.id.example_sentence);
        view.findViewById(R.id.ok).setOnClickListener(this);
        view.findViewById(R.id.navi_back_btn).setOnClickListener(this);
        view.findViewById(R.id.ll_A).setOnClickListener(this);
        view.findViewById(R.id.ll_B).setOnClickListener(this);
        view.findViewById(R.id.ll_C).setOnClickListener(this);
        view.findViewById(R.id.ll_D).setOnClickListener(this);

        // Started only after every view field above is assigned, so UI updates that follow the
        // load find them set.
        new Thread(new LoadWordsRunnable(this)).start();
        return view;
    }

    /**
     * Static entry point so code that holds only a fragment reference can reach the private
     * moveToQuestion.
     */
    static void advance(NewWordTestFragment fragment, boolean isAuto) {
        fragment.moveToQuestion(isAuto);
    }

    /**
     * 为每个单词生成四个选项：一个正确释义，其余为随机干扰释义，并打乱顺序
     */
    static void buildQuestions(NewWordTestFragment fragment) {
        for (int i = 0; i < fragment.words.size(); i++) {
            // Each word gets its own list; the right option is the first meaning's pos, two
            // spaces, then its text, or an empty string when the word has no meanings.
            ArrayList<QuestionBean> questions = new ArrayList<QuestionBean>();
            QuestionBean rightQuestion = new QuestionBean();
            rightQuestion.isRight = true;
            if (fragment.words.get(i).meanings.size() > 0) {
                rightQuestion.text = fragment.words.get(i).meanings.get(0).pos + "  " + fragment.words.get(i).meanings.get(0).text;
            } else {
                rightQuestion.text = "";
            }
            questions.add(rightQuestion);
            // A lookup that finds no row leaves word.word null, and the id is then forced to -1
            // before it is passed to the distractor query.
            NewWord word = new NewWordVocabularyDb(fragment.getActivity()).findByWord(fragment.words.get(i).key.word);
            if (word.word == null) {
                word.vocabulary_id = -1;
            }
            NewWordMeaningDb meaningDao = new NewWordMeaningDb(fragment.getActivity());
            // 补足干扰项，直到凑满四个选项
            while (questions.size() < 4) {
                ArrayList meanings = meaningDao.getRandomMeanings(word.vocabulary_id, 4 - questions.size());
                for (int j = 0; j < meanings.size(); j++) {
                    QuestionBean wrongQuestion = new QuestionBean();
                    wrongQuestion.isRight = false;
                    wrongQuestion.text = ((NewWordMeaning) meanings.get(j)).pos + "  " + ((NewWordMeaning) meanings.get(j)).text;
                    questions.add(wrongQuestion);
                }
            }
            // The right option lands at a random index 0 to 3; answer decides correctness only by
            // the isRight flag at the tapped index.
            Collections.shuffle(questions);
            fragment.words.get(i).questions = questions;
        }
    }
    
    /**
     * Returns early when the fragment is detached, since every step below needs the activity's
     * resources.
     */
    protected final void refreshQuestion() {
        if (getActivity() == null) return;
        // currentIndex fills both the title and the progress bar, e.g. "3" of totalCount with the
        // bar at 3.
        titleText.setText(String.format(getActivity().getResources().getString(R.string.new_word_test_title), currentIndex, totalCount));
        progressBar.setProgress(currentIndex);
        NewWordDetail word = words.get(currentIndex - 1);
        wordText.setText(word.key.word);
        phoneticText.setText(word.key.getPh_xx());
        if (TextUtils.isEmpty(words.get(currentIndex - 1).key.getPh_xx())) {
            phoneticText.setVisibility(View.GONE);
            speakImage.setVisibility(View.GONE);
        } else {
            phoneticText.setVisibility(View.VISIBLE);
            speakImage.setVisibility(View.VISIBLE);
        }
        // answer recolours the tapped option and that colour would otherwise carry over, so all
        // eight labels go back to white for each new question.
        optionA.setTextColor(getActivity().getResources().getColor(R.color.white));
        optionB.setTextColor(getActivity().getResources().getColor(R.color.white));
        optionC.setTextColor(getActivity().getResources().getColor(R.color.white));
        optionD.setTextColor(getActivity().getResources().getColor(R.color.white));
        selectNumA.setTextColor(getActivity().getResources().getColor(R.color.white));
        selectNumB.setTextColor(getActivity().getResources().getColor(R.color.white));
        selectNumC.setTextColor(getActivity().getResources().getColor(R.color.white));
        selectNumD.setTextColor(getActivity().getResources().getColor(R.color.white));
        // Needs exactly four entries per word, as buildQuestions produces; fewer would throw here.
        optionA.setText(word.questions.get(0).text);
        optionB.setText(word.questions.get(1).text);
        optionC.setText(word.questions.get(2).text);
        optionD.setText(word.questions.get(3).text);
        chooseLayout.setVisibility(View.VISIBLE);
    }
    
    @Override
    public void onClick(View v) {
        // Stops speech and freezes the speaker animation before moving on with isAuto true, so
        // audio from one word does not play over the next.
        if (v.getId() == R.id.ok) {
        	EventTracker.logEvent(getActivity(),
					"word_randomTest_nextQuestion");
			SpeechPlayer.getInstance(getActivity()).stop();
			if (speakAnimation != null && speakAnimation.isRunning()) {
				// Jumps to frame 2 before stopping, so the icon rests on the same frame whatever
				// frame it was showing.
				speakAnimation.selectDrawable(2);
				speakAnimation.stop();
			}
			moveToQuestion(true);
        } else if (v.getId() == R.id.navi_back_btn) {
            showExitDialog();
        } else if (v.getId() == R.id.ll_A) {
            // Rapid repeat taps are ignored, so one tap cannot record two results or update the
            // stored counts twice.
            if (!DialogUtils.isFastClick())
                answer(0);
        } else if (v.getId() == R.id.ll_B) {
            if (!DialogUtils.isFastClick())
                answer(1);
        } else if (v.getId() == R.id.ll_C) {
            if (!DialogUtils.isFastClick())
                answer(2);
        } else if (v.getId() == R.id.ll_D) {
            if (!DialogUtils.isFastClick())
                answer(3);
        } else if (v.getId() == R.id.iv_speak || v.getId() == R.id.iv_speak_detail) {
            // chooseLayout is GONE only while the detail panel is up, so this picks a different
            // event name for sound played from the detail view.
            if (chooseLayout.getVisibility() == View.GONE) {
				EventTracker.logEvent(getActivity(),
						"word_randomTest_wordSound");
			} else {
				EventTracker.logEvent(getActivity(),
						"word_randomTest_pronounce");
			}
            ((ImageView)v).setImageDrawable(speakAnimation);
            speakAnimation.start();
            if (!TextUtils.isEmpty(words.get(currentIndex - 1).key.word))
            	SpeechPlayer.getInstance(
						getActivity()).play(
						words.get(currentIndex - 1).key.word, speakAnimation,
						false);
        }
    }
    
    /**
     * Records the tapped option, where 0 to 3 map to A to D, against the current word, then
     * colours it and hands off to the handler.
     */
    private void answer(int answer) {
    	EventTracker.logEvent(getActivity(), "word_randomTest_clickAnswer");
		SpeechPlayer.getInstance(getActivity()).stop();
		if (speakAnimation != null && speakAnimation.isRunning()) {
			speakAnimation.selectDrawable(2);
			speakAnimation.stop();
		}

        boolean isRight = words.get(currentIndex - 1).questions.get(answer).isRight;
        words.get(currentIndex - 1).isRight = isRight;
        
        NewWordTestResult result = new NewWordTestResult();
        result.is_passed = isRight;
        // Whole seconds, truncated: 2,500 ms since the last answer gives 2.
        result.sec = (int) ((System.currentTimeMillis() - lastAnswerTime) / 1000);
        result.word = words.get(currentIndex - 1).key.word;
        results.add(result);
        
        lastAnswerTime = System.currentTimeMillis();
        int resId;
        if (isRight) {
            resId = R.color.color_99D45E;
            rightCount++;
            // Right and wrong tallies are stored per user id and vocabulary_id.
            NewWordDao.getInstance(getActivity()).increaseRightCount(UserInfo.getInstance(getActivity()).userId, words.get(currentIndex - 1).key.vocabulary_id);
        } else {
            NewWordDao.getInstance(getActivity()).increaseWrongCount(UserInfo.getInstance(getActivity()).userId, words.get(currentIndex - 1).key.vocabulary_id);
            resId = R.color.color_FD8982;
        }
        // Only the tapped option changes colour; when the answer is wrong, the right option is not
        // marked.
        switch (answer) {
        case 0:
            selectNumA.setTextColor(getActivity().getResources().getColor(resId));
            optionA.setTextColor(getActivity().getResources().getColor(resId));
            break;
        case 1:
            selectNumB.setTextColor(getActivity().getResources().getColor(resId));
            optionB.setTextColor(getActivity().getResources().getColor(resId));
            break;
        case 2:
            selectNumC.setTextColor(getActivity().getResources().getColor(resId));
            optionC.setTextColor(getActivity().getResources().getColor(resId));
            break;
        case 3:
            selectNumD.setTextColor(getActivity().getResources().getColor(resId));
            optionD.setTextColor(getActivity().getResources().getColor(resId));
            break;
        }
        
        // Carries isRight as obj with what = 1 and is delayed 100 ms, so the colour appears before
        // the handler acts.
        Message message = handler.obtainMessage();
        message.obj = isRight;
        message.what = 1;
        handler.sendMessageDelayed(message, 100);
    }
    
    Handler handler = new TestMessageHandler(this);
    
    /**
     * The end check runs before isAuto is looked at, so on the last word either call ends the test
     * and the last word's detail panel is not shown.
     */
    private void moveToQuestion(boolean isAuto) {
        
        if (currentIndex >= words.size()){
            submitResults();
            // The result screen reads words under "new_word_test_key" and the count under
            // "right_count" from the extra named "bundle".
            Intent intent = BaseFragmentActivity.createIntent(getActivity(),
                    R.layout.fragment_new_word_test_result);
            Bundle bundle = new Bundle();
            bundle.putSerializable("new_word_test_key", words);
            bundle.putInt("right_count", rightCount);
            intent.putExtra("bundle", bundle);
            startActivity(intent);
            // The speech player is stopped and released before this activity finishes, so no
            // playback outlives the test.
            SpeechPlayer.getInstance(getActivity()).stop();
			SpeechPlayer.getInstance(getActivity());
			SpeechPlayer.release();
            getActivity().finish();
            return;
        }
        // true shows the next question sliding in from the right; false keeps the same word and
        // swaps the options for its detail panel.
        if(isAuto) {
            currentIndex++;
            refreshQuestion();
            chooseLayout.setVisibility(View.VISIBLE);
            detailLayout.setVisibility(View.GONE);
            chooseLayout.startAnimation(AnimationUtils.loadAnimation(getActivity(), R.anim.open_from_right));
        } else {
            showDetail();
            chooseLayout.setVisibility(View.GONE);
            detailLayout.setVisibility(View.VISIBLE);
            detailLayout.startAnimation(AnimationUtils.loadAnimation(getActivity(), R.anim.zoomin));
        }
        
    }
    
    /**
     * Nothing is stored when no answer was given; otherwise the parameters become {"results": …},
     * with the list already serialised to JSON text.
     */
    final void submitResults() {
        if (results == null || results.size() == 0) {
            return;
        } else {
            Map<String, Object> params = new HashMap<String, Object>();
            params.put("results", new RawJson(JSON.toJSONString(results)));
            OsrBean osr = new OsrBean();
            osr.start_time = startTime;
            osr.finish_time = DateUtils.now();
            osr.type = OfflineStudyType.TESTNEWWORD.getName();
            osr.parameters = JSON.toJSONString(params);
            // The user id is stored as a string.
            osr.uid = UserInfo.getInstance(getActivity()).userId + "";
            
            new OsrDao(getActivity()).insert(osr);
        }
    }
    /**
     * 答题后显示解释
     */
    private void showDetail(){
        // Meanings are joined one per line with "\r\n", with no trailing break after the last.
        wordDetailText.setText(words.get(currentIndex-1).key.word);
        phoneticDetailText.setText(words.get(currentIndex-1).key.getPh_xx());
        StringBuffer sb = new StringBuffer();
        for(int i=0; i<words.get(currentIndex-1).meanings.size(); i++){
            NewWordMeaning meaning = words.get(currentIndex-1).meanings.get(i);
            sb.append(meaning.pos + " ").append(meaning.text);
            if(i<words.get(currentIndex-1).meanings.size()-1){
                sb.append("\r\n");
            }
        }
        meaningDetail.setText(sb);
        // 加载例句
        exampleLayout.removeAllViews();
        // At most two example sentences: with 5 instances the loop runs only for i = 0 and 1.
        for(int i=0; i<(words.get(currentIndex-1).instances.size()>2?2:words.get(currentIndex-1).instances.size()); i++){
            NewWordInstance instance = words.get(currentIndex-1).instances.get(i);
            View detailView = LayoutInflater.from(getActivity()).inflate(R.layout.example_sentence_item, null);
            TextView sentence = (TextView) detailView.findViewById(R.id.sentence);
            TextView translate = (TextView) detailView.findViewById(R.id.translate);
            ImageView speak = (ImageView) detailView.findViewById(R.id.play_img);
            
            sentence.setTextColor(getActivity().getResources().getColor(R.color.color_d5d5d5));
            sentence.setText(SentenceHighlighter.highlight(getActivity(),
							words.get(currentIndex - 1).key.word,
							instance.origin));
            translate.setTextColor(getActivity().getResources().getColor(R.color.color_d5d5d5));
            translate.setText(instance.translation);
            
            exampleLayout.addView(detailView);
            // Each row's play button gets a listener bound to that row's own instance.
            speak.setOnClickListener(new NewWordTestSoundListener(this, instance));
        }
        // The example title is hidden only when the word has no instances at all.
        if(words.get(currentIndex-1).instances.size() == 0){
            instanceTitle.setVisibility(View.GONE);
        } else {
            instanceTitle.setVisibility(View.VISIBLE);
        }
        if (TextUtils.isEmpty(words.get(currentIndex - 1).key.getPh_xx())) {
            phoneticDetailText.setVisibility(View.GONE);
            speakDetailImage.setVisibility(View.GONE);
        } else {
            phoneticDetailText.setVisibility(View.VISIBLE);
            speakDetailImage.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Builds a confirmation dialog from the shared warning layout, showing only its first button
     * row, with the yes button labelled as exit and the no button as no.
     */
    public final void showExitDialog() {
        if(getActivity()==null) return;
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.layout_rob_warn_dialog, null);
        final Dialog dialog = new Dialog(getActivity(), R.style.customDialog);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setContentView(view);
        dialog.show();
        TextView contentText = (TextView) view.findViewById(R.id.tv_content);
        contentText.setText(R.string.new_words_test_warn);
        LinearLayout layout1 = (LinearLayout) view.findViewById(R.id.ll_layout1);
        LinearLayout layout2 = (LinearLayout) view.findViewById(R.id.ll_layout2);
        layout1.setVisibility(View.VISIBLE);
        layout2.setVisibility(View.GONE);
        Button yesButton = (Button) view.findViewById(R.id.btn_yes);
        yesButton.setText(R.string.new_words_test_exit);
        Button noButton = (Button) view.findViewById(R.id.btn_no);
        noButton.setText(R.string.reg_no);
        noButton.setOnClickListener(new DialogDismissListener(this, dialog));
        yesButton.setOnClickListener(new DialogExitListener(this, dialog));
    }
}
