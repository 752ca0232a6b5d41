/*
 * Shows a full-screen popup where the user records a spoken answer, plays it back and uploads it.
 * The constructor picks a time limit from the part and makes a timestamped file name;
 * showShareWindow inflates the layout and wires the record button. The first tap on the record
 * button starts VoiceRecorder, the RecordCountDownTimer that counts seconds into recodeTime, and a
 * sampling thread. A second tap, or the timer running out, calls answerFinish, which turns the
 * record button into a play/pause toggle (RecordClickListener) and shows send and cancel. Send
 * uploads through UploadTask only when at least 30 seconds were recorded; isRecord, isPlay and
 * isDismiss decide which taps act and whether a background tap closes the window.
 */
package com.velvora.ielts.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.MediaPlayer.OnCompletionListener;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup.LayoutParams;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.velvora.baselib.core.http.ApiClient;
import com.velvora.baselib.model.UserInfo;
import com.velvora.easyofflinelib.service.EventTracker;
import com.velvora.ielts.R;
import com.velvora.ielts.core.config.ServerConfig;
import com.velvora.ielts.model.UploadParams;
import com.velvora.ielts.upload.UploadTask;
import com.velvora.ielts.util.DialogUtils;
import com.velvora.ielts.util.DebugLog;
import com.velvora.ielts.util.VoiceRecorder;
import com.igexin.sdk.PushManager;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class StartRecordPopupWindow extends PopupWindow implements OnClickListener{
	
    /**
     * Static, so every instance shares it. Each constructor call replaces it with a new timestamp
     * name, which the recorder, getOldFile and the upload all use.
     */
    private static String RECORD_FILENAME = "ielts_record001";
	Context context;
	ImageButton recordBtn;
	VoiceRecorder mAudioRecorder;
	CountDownTimer countTimer; //播放倒计时
	private CountDownTimer count; //录音结束倒计时
	/**
	 * Static limit in seconds, shared by every instance. The constructor resets it for parts "1",
	 * "2" and "3". Any other part keeps whatever value was last set. Each limit is one more than
	 * the time shown to the user, and the countdown displays subtract that one second back.
	 */
	static int MAX_RECORD_TIME = 46;
	private Thread mRecordThread;
	/**
	 * Polled from the sampling thread; RECORD_ON keeps the sampler loop running.
	 */
	int recordState = 0;
	/**
	 * Whole seconds counted by RecordCountDownTimer ticks during the current recording.
	 */
	int recodeTime = 0;
	double voiceValue = 0.0;
	private static final int RECORD_ON = 1;//正在录音 
	private static final int RECORD_OFF = 0;//不在录音 
	private ImageView recordVolume ;
	private ImageView recordVolumeRight ;
	private Button sendBtn; //发送按钮
	private Button cancelBtn; //取消按钮
	/**
	 * True when the next tap on the record button starts a recording rather than stopping one.
	 */
	private boolean isRecord =true;
	/**
	 * True when the next tap in the review phase starts playback rather than pausing it.
	 */
	boolean isPlay= true;
	TextView recordTxt; //录音时长显示
	public MediaPlayer mMediaPlayer=null;
	private String taskName;//所属模块名称
	private String questionId;   //问题id
	private String part; //听说部分
	/**
	 * answerFinish sets it to the recorded seconds, AuditionCountDownTimer adds one per tick, and
	 * its onFinish resets it to 0.
	 */
	private int auditionTime =0; // 播放已经播放时长
	/**
	 * A tap on the window background closes the popup only while both this and isRecord are true.
	 */
	boolean isDismiss =true;//是否消失
	/**
	 * Entry 1 sends upload type "1"; entries 4 and 5 skip the upload when send is tapped.
	 */
	private int entry = 0;
	
	public StartRecordPopupWindow(Context context, int entry,String taskName,String questionId,String part,OnBtnClickListener itemsOnClick){
		this.context = context;
		this.mBtnClickListener = itemsOnClick;
		this.taskName = taskName;
		this.questionId = questionId;
		this.entry  =entry;
		this.part = part;
		// Writes the shared static name, so an older popup that is still open would now read this
		// new name.
		RECORD_FILENAME = getRecordFileName();
		DebugLog.logDebugWithTag("summer", taskName);
		// For example, part "2" gives a 121-second countdown. The limit must be set before count
		// is built below, because the timer's length is fixed at construction.
		if("1".equals(part)){
			MAX_RECORD_TIME = 46;
		}else if("2".equals(part)){
			MAX_RECORD_TIME = 121;
		}else if("3".equals(part)){
			MAX_RECORD_TIME = 61;
		}
		mMediaPlayer = new MediaPlayer();
		// Built once and restarted for each recording, so every recording gets the same full
		// limit.
		count = new RecordCountDownTimer((MAX_RECORD_TIME) * 1000);
	}
	
	/**
	 * Must run before any click handler or answerFinish, because it assigns every view field they
	 * use. It only configures the window and does not show it.
	 */
	public  void showShareWindow(){

		View mView = LayoutInflater.from(context).inflate(R.layout.sh_word_record_popwindow_layout, null);
		recordTxt =(TextView)mView.findViewById(R.id.record_text);		
		recordBtn = (ImageButton)mView.findViewById(R.id.word_record_button);
		recordVolume = (ImageView)mView.findViewById(R.id.word_record_voice_left_iv);
		recordVolumeRight = (ImageView)mView.findViewById(R.id.word_record_voice_right_iv);
		sendBtn = (Button)mView.findViewById(R.id.send);
		cancelBtn = (Button)mView.findViewById(R.id.cancel);
		recordBtn.setOnClickListener(this);
		// The click listener on the root view handles taps on the translucent background around
		// the controls.
		idDisMiss(mView);
	    //设置弹出窗体的View
        this.setContentView(mView);
        //设置弹出窗体的宽
        this.setWidth(LayoutParams.MATCH_PARENT);
        //设置弹出窗体的高
        this.setHeight(LayoutParams.MATCH_PARENT);
        //设置弹出窗体可点击
        this.setFocusable(true);        
        // Focusable plus outside-touchable, so the popup takes key events and touches outside its
        // bounds can close it.
        this.setOutsideTouchable(true);
        //实例化一个ColorDrawable颜色为半透明
        ColorDrawable dw = new ColorDrawable(0xb0000000);
        //设置弹出窗体的背景
        this.setBackgroundDrawable(dw);
        //设置弹出窗体动画效果
        mView.setAnimation(AnimationUtils.loadAnimation(context, R.anim.sh_anim_fade_out));

        // Cancel and send get one set of button images in the "com.velvora.ielts.en" package and a
        // different set in any other package.
        if(context!=null){
            if("com.velvora.ielts.en".equals(context.getPackageName())){
            	cancelBtn.setBackgroundResource(R.drawable.sh_en_word_record_cancel_btn);
            	sendBtn.setBackgroundResource(R.drawable.sh_en_word_record_send_btn);
            }else{
            	cancelBtn.setBackgroundResource(R.drawable.sh_ielts_word_record_cancel_btn);  	
            	sendBtn.setBackgroundResource(R.drawable.sh_ielts_word_record_send_btn);
            }
        }

	}
	/**
	 * Attaches the background-tap listener that closes the popup when the flags allow it.
	 */
	public void idDisMiss(View view){
		view.setOnClickListener(new DismissClickListener());
	}
	
	/**
	 * Called after a successful upload, once the popup has been dismissed.
	 */
	public interface OnBtnClickListener{

		void onBtnClick();
	}
	
	OnBtnClickListener mBtnClickListener;
	@Override
	public void onClick(View v) {

		// Send and cancel get this listener only from answerFinish, so they do nothing until a
		// recording has stopped.
		switch (v.getId()) {
		case R.id.word_record_button:
			// While recording, a background tap must not close the window, so isDismiss is cleared
			// first.
			isDismiss = false;
			if(isRecord){
				EventTracker.logEvent(context, "oralPractice_practice_recordingClick");
				isRecord = false;
				// Each recording counts its own seconds. If creating or starting the recorder
				// throws, the catch below cancels this countdown and the window returns to its
				// record state.
				recodeTime = 0;
				count.start();			
				// Must be set before recordTimethread, because the sampler loop exits at once when
				// the state is RECORD_OFF.
				recordState = RECORD_ON;		
				try{
					mAudioRecorder = new VoiceRecorder(RECORD_FILENAME);
					mAudioRecorder.start();
					recordBtn.setImageResource(R.drawable.sh_home_stop_record);
					recordVolume.setVisibility(View.VISIBLE);
				    recordVolumeRight.setVisibility(View.VISIBLE);
					recordTimethread();
				}catch(Exception e){
					DebugLog.logException(e);
					count.cancel();
					recordState = RECORD_OFF;
					isRecord = true;
					isDismiss = true;
				}
			}else{
				// Cancelling the countdown stops its onFinish from calling answerFinish a second
				// time after this manual stop.
				EventTracker.logEvent(context, "oralPractice_practice_stopRecordingClick");
				isRecord = true ;
				count.cancel();
				recordState = RECORD_OFF;
				answerFinish();
			}
			
			break;
		case R.id.send:
			EventTracker.logEvent(context, "oralPractice_practice_publishClick");
			// Any playback is stopped before the upload starts.
			if(mMediaPlayer.isPlaying()){
				mMediaPlayer.stop();
				mMediaPlayer.release();
			}
			// The recorded seconds are sent as the voice length. Under 30, nothing is uploaded
			// and the window returns to its play state.
			int time = recodeTime;
			if(time  < 30){
				isDismiss = true;
				Toast.makeText(context, R.string.sh_hundred_less_than_thrity, Toast.LENGTH_SHORT).show();
				if(countTimer !=null ){
					countTimer.cancel();
				}
				if(this.isShowing()){
					recordBtn.setImageResource(R.drawable.sh_btn_play_record);
					try {
						mMediaPlayer.pause();
					} catch (IllegalStateException e) {
						mMediaPlayer = null;
						mMediaPlayer = new MediaPlayer();
					}
					// Routes the record button back to this onClick, so its next tap goes through
					// the word_record_button case instead of playback.
					recordBtn.setOnClickListener(this);
					sendBtn.setVisibility(View.GONE);
					cancelBtn.setVisibility(View.GONE);
					recordVolume.setVisibility(View.VISIBLE);
					recordVolumeRight.setVisibility(View.VISIBLE);
					recordTxt.setText(R.string.sh_word_record_play);
				}
			}else{
				// For entries 4 and 5, a recording long enough to send triggers neither the
				// loading dialog nor an upload, and the window stays open.
				if ( 4==entry || 5== entry)
				{
				
				}
				else 
				{
					DialogUtils.showLoadingDialog(context);
			        // The relative path is resolved against the API host inside uploadVoices. The
			        // recorded seconds become the voice length.
			        uploadVoices("/recall/answers", questionId, RECORD_FILENAME,time);
				}
				
			}			

			break;
		case R.id.cancel:
			EventTracker.logEvent(context, "oralPractice_practice_cancelClick");
			// Both flags return to true, so a later background tap can close the window. The rest
			// resets the view to the play state, just like the short-recording branch of send.
			isDismiss = true;
			isRecord = true ;
			if(countTimer !=null ){
				countTimer.cancel();
			}
			if(this.isShowing()){
				recordBtn.setImageResource(R.drawable.sh_btn_play_record);
				try {
					// MediaPlayer throws IllegalStateException when pause is called in a state
					// that does not allow it. The catch then swaps in a fresh player.
					mMediaPlayer.pause();
				} catch (IllegalStateException e) {
					mMediaPlayer = null;
					mMediaPlayer = new MediaPlayer();
				}
				recordBtn.setOnClickListener(this);
				sendBtn.setVisibility(View.GONE);
				cancelBtn.setVisibility(View.GONE);
				recordVolume.setVisibility(View.VISIBLE);
				recordVolumeRight.setVisibility(View.VISIBLE);
				recordTxt.setText(R.string.sh_word_record_play);
			}
		
			break;
		default:
			break;
		}
	}
	
	/**
	 * 获得录音文件，不存在时返回null
	 * @return
	 */
	File getOldFile(){
		
		// The path is external storage plus WifiChat/ieltsVoiceRecord plus the shared name with
		// ".amr". A missing file yields null, which playRecorder and uploadVoices both check for.
		File file = new File(Environment.getExternalStorageDirectory(),"WifiChat/ieltsVoiceRecord/"+RECORD_FILENAME + ".amr");
		if(file.exists()){
			return file;
		}else{
			return null;
		}
	
	}
	
	 /**
	  * Starts a new thread on each call. mRecordThread keeps the latest one so that answerFinish
	  * can interrupt it.
	  */
	 void recordTimethread() {  
	       mRecordThread  = new Thread(recordThread);  
	       mRecordThread.start();  
	 }  
	 
	 private Runnable recordThread = new RecordRunnable();  

	 /**
	  * Samples every 100 ms while recordState is RECORD_ON; interrupt() or RECORD_OFF ends it.
	  * Each message is built with new Message(), so its what is 0 and RecordHandler handles it
	  * like a timer tick. RecordHandler does not read the "vlue" entry.
	  */
	 class RecordRunnable implements Runnable {  
		  public void run() {      
		      while (recordState == RECORD_ON) {  
		          try {
		              Thread.sleep(100);
		          } catch (InterruptedException e) {
		              return;
		          }
		          // 获取麦克风数值
		          voiceValue = mAudioRecorder.getAmplitude();
		          Message msg = new Message();  
		          Bundle data = new Bundle();  
		          data.putDouble("vlue", voiceValue);  
		          msg.setData(data);    
		          // recordHandler was created with the constructing thread's Looper, so
		          // handleMessage runs on that thread, not on the sampler.
		          recordHandler.sendMessage(msg);  
		      }  
		  }  
	 } 
	 
		/**
		 * Receives what-0 messages from both the one-second timer and the 100 ms sampler. Each one
		 * rewrites the elapsed time text from recodeTime.
		 */
		public Handler recordHandler = new RecordHandler();
		class RecordHandler extends Handler{
			RecordHandler(){};
			public void handleMessage(Message msg){

		        // Only what 0 is handled; any other message is ignored.
		        switch (msg.what) {
		        	
		        case 0:
		    
		        	// Shows the recorded seconds as mm:ss, so recodeTime 125 displays 02:05. Minutes
		        	// get a single "0" prefix, so the text is right only below ten minutes.
		        	if(recodeTime<10){
		        		recordTxt.setText("00:0"+recodeTime);
		        	}else if(recodeTime>=10 && recodeTime<60){
		        		recordTxt.setText("00:"+recodeTime);
		        	}else if(recodeTime>=60){
		        		int minutes = recodeTime/60;
		        		int seconds = recodeTime%60;
		        		if(seconds<10){
		        			recordTxt.setText("0"+minutes+":0"+seconds);
		        		}else{
		        			recordTxt.setText("0"+minutes+":"+seconds);
		        		}			
		        	}
		        	break;
		         
		        }  
				
			}
			
		}
	
	/**
	 * 设置录音图片
	 */
	void setDialogImage() {  
		// Picks one ring image per side by amplitude band. For example, 1500 falls between 1400
		// and 2000 and shows the "four" images. A value exactly on a boundary, such as 600.0,
		// matches no branch and leaves the image unchanged.
		if(voiceValue<600.0){
			recordVolume.setImageResource(R.drawable.sh_record_ring_two_left);
		}
		else if(voiceValue>600.0 && voiceValue<1400.0){
			recordVolume.setImageResource(R.drawable.sh_record_ring_three_left);
		}
		else if(voiceValue>1400.0 && voiceValue<2000.0){
			recordVolume.setImageResource(R.drawable.sh_record_ring_four_left);
		}
		else if(voiceValue>2000.0 && voiceValue<6000.0){
			recordVolume.setImageResource(R.drawable.sh_record_ring_five_left);
		}
		else if(voiceValue>6000.0 && voiceValue<12000.0){
			recordVolume.setImageResource(R.drawable.sh_record_ring_six_left);
		}
		else if(voiceValue>12000.0){
			recordVolume.setImageResource(R.drawable.sh_record_ring_big_left);
		}
		
		if(voiceValue<600.0){
			recordVolumeRight.setImageResource(R.drawable.sh_record_ring_two_right);
		}
		else if(voiceValue>600.0 && voiceValue<1400.0){
			recordVolumeRight.setImageResource(R.drawable.sh_record_ring_three_right);
		}
		else if(voiceValue>1400.0 && voiceValue<2000.0){
			recordVolumeRight.setImageResource(R.drawable.sh_record_ring_four_right);
		}
		else if(voiceValue>2000.0 && voiceValue<6000.0){
			recordVolumeRight.setImageResource(R.drawable.sh_record_ring_five_right);
		}
		else if(voiceValue>6000.0 && voiceValue<12000.0){
			recordVolumeRight.setImageResource(R.drawable.sh_record_ring_six_right);
		}
		else if(voiceValue>12000.0){
			recordVolumeRight.setImageResource(R.drawable.sh_record_ring_big_right);
		}
	} 
		
	/**
	 * Switches from recording to review. It shows the time left, computed as MAX_RECORD_TIME minus
	 * recorded seconds minus one. For example, part 1 (46) stopped at 30 seconds gives 15, shown
	 * as "00:15". The values 44, 59 and 119, one below each shown limit, are raised back to that
	 * limit.
	 */
	public  void answerFinish(){
		
		isDismiss = false;
		// Playback timing starts from the recorded length.
		auditionTime = recodeTime;
		int remaining = MAX_RECORD_TIME - auditionTime-1;	
		if (remaining==44)
		remaining = 45;
		else if (remaining==59)
		remaining =60;
		else if (remaining==119)
		remaining = 120;
		if(remaining <10){
			recordTxt.setText("00:0"+remaining);
		}else if(remaining>=10 && remaining<60){
			recordTxt.setText("00:"+remaining);
		}else if(remaining>=60){
			int minutes = remaining/60;
    		int seconds = remaining%60;
    		if(seconds<10){
    			recordTxt.setText("0"+minutes+":0"+seconds);
    		}else{
    			recordTxt.setText("0"+minutes+":"+seconds);
    		}
		}
        // Hides the level rings, shows a play icon, and reveals send and cancel.
        recordVolume.setVisibility(View.GONE);
        recordVolumeRight .setVisibility(View.GONE);
        recordBtn.setImageResource(R.drawable.sh_home_play_record);	
        sendBtn.setVisibility(View.VISIBLE);
        cancelBtn.setVisibility(View.VISIBLE);
        // The recorder is stopped and the listeners are swapped only when a recorder and a
        // sampling thread exist.
        if(mRecordThread != null && mAudioRecorder !=null){
        try {
			mAudioRecorder.stop();
			// The interrupt wakes the sampler from its sleep so that run returns. recordState has
			// already been set to off by both callers.
			mRecordThread.interrupt();
			voiceValue = 0.0;
			// From here, the record button toggles playback, and send and cancel reach onClick.
			recordBtn.setOnClickListener(new RecordClickListener());
			sendBtn.setOnClickListener(this);
			cancelBtn.setOnClickListener(this);		 
        } catch (Exception e) {
			e.printStackTrace();
		}
		}
	}
	
	  /**
     *
     * 点击弹窗外部区域时关闭弹窗
     */
    private class DismissClickListener implements OnClickListener {
   
		@Override
		public void onClick(View v) {		
			// When the window closes, any playback and the playback countdown are stopped first.
			if(isDismiss && isRecord){
				if(mMediaPlayer.isPlaying()){
					mMediaPlayer.stop();
					mMediaPlayer.release();
				}
				;
				if(countTimer!=null){
					countTimer.cancel();
				}
				dismiss();
				return ;
			}else{
				return ;
			}
		}
    	
    }  
    
    /*录音停止 播放录音*/
    private class RecordClickListener implements OnClickListener {

        @Override
        public void onClick(View view) {
    		// isPlay picks the action: true plays the file from getOldFile, false pauses and shows
    		// auditionTime as mm:ss, formatted the same way as RecordHandler.
    		isDismiss = false;
    		recordBtn.setImageResource(R.drawable.sh_btn_stop_record);
    		recordTxt.setText("");
    		recordVolume.setVisibility(View.VISIBLE);
    		
    		if(isPlay){
    			// getOldFile may return null, and playRecorder then shows a not-found toast
    			// instead of playing.
    			playRecorder(getOldFile());
    			recordBtn.setImageResource(R.drawable.sh_home_stop_record);
    			isPlay = false;

    		} else {		    				
    			try {
    				mMediaPlayer.pause();
    			} catch (IllegalStateException e) {
    				mMediaPlayer = null;
    				mMediaPlayer = new MediaPlayer();
    			}
    			recordBtn.setImageResource(R.drawable.sh_home_play_record);
    			isPlay = true;
    			if(countTimer !=null ){
    				countTimer.cancel();
    			}
    			if(auditionTime <10){
    				recordTxt.setText("00:0"+auditionTime);
    			}else if(auditionTime>=10 && auditionTime<60){
    				recordTxt.setText("00:"+auditionTime);
    			}else if(auditionTime>=60){
    				int minutes = auditionTime/60;
    				int seconds = auditionTime%60;
    				if(seconds<10){
    					recordTxt.setText("0"+minutes+":0"+seconds);
    				}else{
    					recordTxt.setText("0"+minutes+":"+seconds);
    				}
    			}	

    		}
    	}  	
    }  

    
	  /*播放录音*/
    final void playRecorder(File file) {
    	// reset returns the player to its idle state, so setDataSource is allowed whatever the
    	// player did before. Each exception type is printed and otherwise ignored.
    	try {  
        	mMediaPlayer.reset();

        	if(file != null){       	    		
        		mMediaPlayer.setDataSource(file.getPath());
        		mMediaPlayer.prepare();
        		// countTimer() assigns a new AuditionCountDownTimer to the field, so it must run
        		// before the start call on the next line.
        		countTimer();
        		countTimer.start();
        		mMediaPlayer.start();
        		recordBtn.setImageResource(R.drawable.sh_home_stop_record);
        		mMediaPlayer.setOnCompletionListener(new PlaybackCompletionListener());	
        		mMediaPlayer.setLooping(false);
        		mMediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);    	
        		mMediaPlayer.prepare();																
        	}else{
        		DialogUtils.showToast(context, R.string.sh_record_not_exist);
        	}  

		} catch (IllegalArgumentException e) {
			e.printStackTrace();
		} catch (SecurityException e) {
			e.printStackTrace();
		} catch (IllegalStateException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}  
    } 
   
    /** 播放完毕归位 
     * PlaybackCompletionListener<br>
     *
     */
    private class PlaybackCompletionListener implements OnCompletionListener {
    	
    	@Override
    	public void onCompletion(MediaPlayer mp) {
    		// Both flags return to true, so the next tap plays again and a background tap can
    		// close the window. Any exception in the reset below is swallowed.
    		isPlay = true;
    		isDismiss = true;
    		recordBtn.setImageResource(R.drawable.sh_home_play_record);
     		try{  
   
    			if(countTimer !=null){
    				countTimer.cancel();
    			}
    			if(auditionTime <10){
    				recordTxt.setText("00:0"+auditionTime);
    			}else if(auditionTime>=10 && auditionTime<60){
    				recordTxt.setText("00:"+auditionTime);
    			}else if(auditionTime>=60){
    				int minutes = auditionTime/60;
    				int seconds = auditionTime%60;
    				if(seconds<10){
    					recordTxt.setText("0"+minutes+":0"+seconds);
    				}else{
    					recordTxt.setText("0"+minutes+":"+seconds);
    				}
    			}	
    			// Rewinds the player to the start of the file.
    			mMediaPlayer.seekTo(0);
    		}
    		catch(Exception ex){}
    	}
    }
	/**
	 * 
	 * 录音时长计时器
	 * RecordCountDownTimer<br>
	 * 
	 */
    private class RecordCountDownTimer extends CountDownTimer{
    	/**
    	 * Ticks every 1000 ms. Each tick adds a second to recodeTime and posts a what-0 refresh to
    	 * RecordHandler.
    	 */
    	public RecordCountDownTimer(long millisInFuture){
			super(millisInFuture,1000);
		}
		@Override
		public void onFinish() {	
			// Reaching the limit ends the recording by the same path as the stop tap: the state
			// goes off, then answerFinish runs.
			recordState = RECORD_OFF;
			answerFinish();		
		}
		@Override
		public void onTick(long millisUntilFinished) {		
			recodeTime++;
			recordHandler.sendMessage(recordHandler.obtainMessage(0));
		}
		
    }
	
	
	/** 播放倒计时 AuditionCountDownTimer<br>
	 * 
	 */
    private class AuditionCountDownTimer extends CountDownTimer{

		/**
		 * Counts playback seconds with a one-second interval. onFinish resets auditionTime to 0
		 * for the next run.
		 */
		public AuditionCountDownTimer(long millisInFuture){
			super(millisInFuture,1000);
		}
		@Override
		public void onFinish() {	
			auditionTime = 0;
			
		}
		@Override
		public void onTick(long millisUntilFinished) {		
			auditionTime++;
			// Same time-left rule as answerFinish, except that 119 is not raised. For example,
			// limit 46 with auditionTime 10 after the increment gives 35, shown as "00:35".
			int remaining = MAX_RECORD_TIME - auditionTime-1;	
            if (remaining==44)
            {
            	remaining =45;
            }
            else if (remaining==59)
            	remaining =60;
			if(remaining <10){
				recordTxt.setText("00:0"+remaining);
			}else if(remaining>=10 && remaining <60){
				recordTxt.setText("00:"+remaining);
			}else if(remaining>=60){
				int minutes = remaining/60;
				int seconds = remaining%60;
				if(seconds<10){
					recordTxt.setText("0"+minutes+":0"+seconds);
				}else{
					recordTxt.setText("0"+minutes+":"+seconds);
				}
			}	
		
		}
		
    }
	
	/**
	 * Builds a new AuditionCountDownTimer for whatever time remains. For example, limit 61 with
	 * auditionTime 20 gives 41000 ms.
	 */
	public void countTimer(){
		
		int remaining = MAX_RECORD_TIME - auditionTime;	
		countTimer = new AuditionCountDownTimer(remaining*1000);
		
	}
    
	/**
	 * The name is the literal amr, an underscore, the date as yyyyMMdd, another underscore and the
	 * time as HHmmss. Two calls within the same second therefore give the same name.
	 */
	public static String getRecordFileName(){

         Date date = new Date(System.currentTimeMillis());
		 SimpleDateFormat timeformat = new SimpleDateFormat("'amr'_yyyyMMdd_HHmmss");
		 return timeformat.format(date);

	}
    /** 
     * 提交录音
     * @param url :上传接口路径
     * @param questionId :题目id
     * @param FileName:录音文件名
     * @param TimeOfVoice：录音时长
     */
    private void uploadVoices(final String url, final String questionId, final String FileName, final int TimeOfVoice) {
    	
    	  //上传参数
    	    UploadParams mParams = new UploadParams();
    	    
    	    // The ApiClient instance is obtained with ServerConfig.apiHost before resolveUrl runs,
    	    // and the returned object is not kept.
    	    ApiClient.getInstance(context, ServerConfig.apiHost);
    	    mParams.setPostUrl(ApiClient.resolveUrl(url));
    	    // The request carries the push client id and the login cookie from UserInfo along with
    	    // the file.
    	    mParams.setCid(PushManager.getInstance().getClientid(context));
    	    mParams.setCookie(UserInfo.getInstance(context).requestCookieKey());
    	    mParams.setFormDataName("voice");
    	    mParams.setQuestionId(questionId);
    	    mParams.setVoiceLength(String.valueOf(TimeOfVoice));
    	    // The ".amr" suffix matches the one getOldFile uses to find the file.
    	    mParams.setFileName(FileName + ".amr");
    	    // Only entry 1 sends type "1"; every other entry sends "0".
    	    if(1 == this.entry){
    	    	  mParams.setType("1");
    	    }else{
    	    	  mParams.setType("0");
    	    }
    	  //录音文件上传
    	    File file = getOldFile();
    	    // An upload starts only when the recorded file exists; otherwise a load-failure toast
    	    // is shown.
    	    if(file != null)
    	    {
    	      mParams.setUploadFile(file);
    	      /*文件添加成功后，再执行*/
    	      UploadTask mUploadTask = new UploadTask(context);
    	      mUploadTask.execute(mParams);
    	      mUploadTask.setUploadCallback(new UploadTask.UploadCallback() {

    	        @Override
    	        public void onProgressUpdate(int progress) {
    	        //上传进度变化回调
    	        }

    	        @Override
    	        public void onLoadSuccess(String result, UploadParams originParams) {

    	          try
    	          {
    	      		 DialogUtils.showToast(context,R.string.sh_word_record_train_upload_success);
    	      		 if(isShowing()){
    	      		 	dismiss();	      	
    	      		 }	    	              
    	          } catch(Exception e)
    	          {
    	          }
    	          if(mBtnClickListener!=null){
    	        	  mBtnClickListener.onBtnClick();
    	          }
    	        }

    	        @Override
    	        public void onLoadFail()
    	        {
    	        	try
    	        	{   	        
    	        		 DialogUtils.showToast(context,R.string.sh_word_record_train_upload_failure);
    	        	} catch(Exception e)
    	        	{
    	        	}
    	        	
    	        }
    	      });
    	    }else{
    	    	 //没有拿到录音文件时提示
    	    	 DialogUtils.showToast(context, R.string.load_net_data_failure);
    	    	 }

    }
 

}
