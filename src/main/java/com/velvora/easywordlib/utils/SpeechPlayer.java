/*
 * Singleton that reads text aloud through the iFlytek SpeechSynthesizer and acts as its own
 * listener. play creates the synthesizer lazily, swaps in the caller's animation, sets the voice
 * and speed, and starts speaking. onCompleted, stop and release reset the animation to frame 0.
 * The static stop and release act on the shared instance; release drops the synthesizer, and the
 * next play creates a new one.
 */
package com.velvora.easywordlib.utils;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;

import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SpeechSynthesizer;
import com.iflytek.cloud.SynthesizerListener;

/**
 * 单词和例句的朗读（语音合成），朗读时播放传入的喇叭动画，读完后动画回到第一帧
 */
public final class SpeechPlayer implements SynthesizerListener {
	/**
	 * Static so that init(String) can set the voice before any instance exists; play reads it on
	 * every call.
	 */
	private static String voiceName = "xiaoyan";
	private static SpeechPlayer instance;

	private final Context context;
	private SpeechSynthesizer synthesizer;
	/**
	 * The animation of the current utterance; stopAnimation clears it, so at most one animation is
	 * held at a time.
	 */
	private AnimationDrawable animation;

	private SpeechPlayer(Context context) {
		this.context = context;
	}

	/**
	 * 设置发音人，在应用启动时调用一次
	 */
	public static void init(String voice) {
		voiceName = voice;
	}

	public static SpeechPlayer getInstance(Context context) {
		if (instance == null) {
			// Keeps the application context, so the singleton does not hold on to the calling
			// screen's context.
			instance = new SpeechPlayer(context.getApplicationContext());
		}
		return instance;
	}

	/**
	 * 创建合成对象；已创建时不再重复创建
	 */
	public void init() {
		if (synthesizer == null) {
			// The second argument is the init listener, passed as null, so nothing is told when
			// setup finishes.
			synthesizer = SpeechSynthesizer.createSynthesizer(context, null);
		}
	}

	public void prepare() {
		init();
	}

	/**
	 * Speaks the text, slower for a sentence than for a single word, and returns the expected
	 * length of the utterance in seconds (0.4 s a word).
	 */
	public double play(String text, AnimationDrawable animation, boolean sentence) {
		// Makes sure a synthesizer exists, including after release has cleared it.
		init();
		// The previous utterance's animation is reset to frame 0 before the new one replaces it,
		// so two animations never run at once.
		stopAnimation();
		this.animation = animation;
		if (animation != null) {
			animation.start();
		}
		synthesizer.setParameter("voice_name", voiceName);
		// Sentences use speed 35 and single words use 50, so sentences are read more slowly.
		synthesizer.setParameter("speed", sentence ? "35" : "50");
		// Passing this as the listener routes the end of speech to onCompleted, which stops the
		// animation.
		synthesizer.startSpeaking(text, this);
		// Estimates 0.4 s per whitespace-separated token; e.g. "go to school" gives 1.2. Blank
		// text still counts as one token, so it gives 0.4.
		return text.trim().split("\\s+").length * 0.4;
	}

	public double speak(String text, AnimationDrawable animation, boolean sentence) {
		return play(text, animation, sentence);
	}

	public static void stop() {
		// Does nothing if no instance or synthesizer has been created yet.
		if (instance != null && instance.synthesizer != null) {
			instance.synthesizer.stopSpeaking();
			instance.stopAnimation();
		}
	}

	/**
	 * 停止朗读并释放合成对象
	 */
	public static void release() {
		stop();
		if (instance != null && instance.synthesizer != null) {
			instance.synthesizer.destroy();
			// Clearing the field lets the next init create a fresh synthesizer.
			instance.synthesizer = null;
		}
	}

	private void stopAnimation() {
		if (animation != null) {
			animation.stop();
			// Shows frame 0 again so the icon rests in a still state.
			animation.selectDrawable(0);
			animation = null;
		}
	}

	@Override
	public void onCompleted(SpeechError error) {
		// Called whether speech ended normally or with an error, so the animation stops in both
		// cases.
		stopAnimation();
	}

	@Override
	public void onSpeakBegin() {
	}

	@Override
	public void onBufferProgress(int percent, int beginPos, int endPos, String info) {
	}

	@Override
	public void onSpeakPaused() {
	}

	@Override
	public void onSpeakResumed() {
	}

	@Override
	public void onSpeakProgress(int percent, int beginPos, int endPos) {
	}

	@Override
	public void onEvent(int eventType, int arg1, int arg2, Bundle obj) {
	}
}
