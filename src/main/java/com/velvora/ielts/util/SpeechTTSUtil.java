/*
 * Process-wide text-to-speech wrapper around the iFlytek cloud synthesizer. getInstance builds one
 * object, which creates the synthesizer and opens a preferences file. Each speak call reapplies
 * the voice, speed, pitch, volume and stream settings, then starts speaking with this object as
 * the listener. When speech completes, or on pause, an optional speaker animation is rewound to
 * frame 0 and stopped. pause and close destroy the synthesizer, and the next speak recreates it;
 * close also clears the singleton.
 */
package com.velvora.ielts.util;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;

import com.iflytek.cloud.InitListener;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SpeechSynthesizer;
import com.iflytek.cloud.SynthesizerListener;

public class SpeechTTSUtil implements SynthesizerListener {
	private static SpeechTTSUtil speechTTSUtil;

	private Context mContext;
	private SpeechSynthesizer mTts;
	private SharedPreferences mSharedPreferences;
	private AnimationDrawable animation;
	// 默认云端发音人
	public static String voicerCloud = "vimary";

	/**
	 * Field initializers, including mTtsInitListener, run before this body, so init sees a
	 * non-null listener.
	 */
	private SpeechTTSUtil(Context context) {
		mContext = context;
		init();
	}

	/**
	 * The first context passed is kept; later contexts are ignored until close clears the
	 * instance.
	 */
	public static SpeechTTSUtil getInstance(Context context) {
		if (speechTTSUtil == null) {
			speechTTSUtil = new SpeechTTSUtil(context);
		}
		return speechTTSUtil;
	}

	/**
	 * 初始化语音+ 合成对象
	 */
	public void init() {
		// 初始化合成对象
		mTts = SpeechSynthesizer.createSynthesizer(mContext, mTtsInitListener);
		mSharedPreferences = mContext.getSharedPreferences(
				"com.iflytek.setting", Activity.MODE_PRIVATE);
	}

	public void speak(String word, AnimationDrawable va) {
		this.animation = va;
		if (null == mTts) {
			init();
		}
		setParam();
		// A non-zero return is an error code, shown to the user as a toast.
		int code = mTts.startSpeaking(word, this);
		if (code != 0) {
			AppUtil.showToast(mContext, "语音合成失败,错误码: " + code);
		}
	}

	/**
	 * Leaves any animation stored by an earlier call in place, so completion still rewinds that
	 * animation.
	 */
	public void speak(String word) {
		if (null == mTts) {
			init();
		}
		setParam();
		int code = mTts.startSpeaking(word, this);
		if (code != 0) {
			AppUtil.showToast(mContext, "语音合成失败,错误码: " + code);
		}
	}

	/**
	 * 释放单例
	 */
	public void close() {
		if (null != mTts) {
			mTts.stopSpeaking();
			mTts.destroy();
			mTts = null;
		}
		if (null != speechTTSUtil) {
			speechTTSUtil = null;
		}
	}

	/**
	 * Destroys the synthesizer rather than pausing it; the next speak rebuilds it through init.
	 */
	public void pause() {
		if (null != mTts) {
			mTts.stopSpeaking();
			mTts.destroy();
			mTts = null;
		}

		if (animation != null) {
			animation.selectDrawable(0);
			animation.stop();
		}
	}

	/**
	 * 参数设置
	 */
	private void setParam() {
		// 清空参数
		mTts.setParameter("params", null);
		// 根据合成引擎设置相应参数
		mTts.setParameter("engine_type", "cloud");
		// Read on every speak, so assigning voicerCloud changes the voice of the next utterance.
		mTts.setParameter("voice_name", voicerCloud);
		// 设置合成语速
		mTts.setParameter("speed",
				mSharedPreferences.getString("speed_preference", "35"));
		// 设置合成音调
		mTts.setParameter("pitch",
				mSharedPreferences.getString("pitch_preference", "50"));
		// 设置合成音量
		mTts.setParameter("volume",
				mSharedPreferences.getString("volume_preference", "50"));
		// 设置播放器音频流类型
		mTts.setParameter("stream_type",
				mSharedPreferences.getString("stream_preference", "3"));
	}

	/**
	 * 初始化监听。
	 */
	private InitListener mTtsInitListener = new InitListener() {
		@Override
		public void onInit(int code) {
			DebugLog.logDebug("InitListener init() code = " + code);
			if (code != 0) {
				AppUtil.showToast(mContext, "初始化失败,错误码：" + code);
			}
		}
	};

	/**
	 * 合成回调监听。
	 */
	@Override
	public void onBufferProgress(int percent, int beginPos, int endPos,
			String info) {
	}

	@Override
	public void onCompleted(SpeechError error) {
		if (animation != null) {
			animation.selectDrawable(0);
			animation.stop();
		}
	}

	@Override
	public void onEvent(int eventType, int arg1, int arg2, Bundle obj) {

	}

	@Override
	public void onSpeakBegin() {

	}

	@Override
	public void onSpeakPaused() {
		// 播放暂停
	}

	@Override
	public void onSpeakProgress(int progress, int beginPos, int endPos) {
		// 播放进度
	}

	@Override
	public void onSpeakResumed() {
		// 播放恢复
	}
}
