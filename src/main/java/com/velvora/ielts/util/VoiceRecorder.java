/*
 * Records microphone audio as AMR-NB at 8000 Hz into "<ansKey>.amr" under a fixed folder on
 * external storage. The constructor fixes the file path. start checks the storage, creates the
 * folder and starts recording, and stop ends recording and releases the recorder. getAmplitude can
 * be polled while recording is running.
 */
package com.velvora.ielts.util;

import android.media.MediaRecorder;
import android.os.Environment;

import java.io.File;
import java.io.IOException;

public final class VoiceRecorder {

    private String filePath;
    private MediaRecorder recorder;
    private static int sampleRate = 8000;

    public VoiceRecorder(String ansKey) {
        if (recorder == null) {
            recorder = new MediaRecorder();
        }
        // The same ansKey always maps to the same file, so a new recording overwrites the earlier
        // one.
        filePath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/WifiChat/ieltsVoiceRecord/" + ansKey + ".amr";
    }

    public final void start() throws IOException {
        String state = android.os.Environment.getExternalStorageState();
        if (!state.equals(Environment.MEDIA_MOUNTED)) {
            throw new IOException("SD Card is not mounted,It is  " + state + ".");
        }
        File directory = new File(filePath).getParentFile();
        // The folder is created only when it is missing. If mkdirs fails, an IOException is thrown
        // before the recorder is touched.
        if (!directory.exists() && !directory.mkdirs()) {
            throw new IOException("Path to file could not be created");
        }
        try {
            // MediaRecorder requires this order: source, then output format, then encoder and its
            // settings, then the output file, prepare, and finally start.
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
            recorder.setAudioSamplingRate(sampleRate);
            recorder.setOutputFile(filePath);
            recorder.prepare();
            recorder.start();
        } catch (IOException | RuntimeException e) {
            // On a failure the recorder is released before the exception is rethrown, so a failed
            // start leaves no native recorder resources behind.
            recorder.release();
            throw e;
        }
        recorder.setOnErrorListener(new RecorderErrorListener(this));
    }

    public final void stop() {
        recorder.setOnErrorListener(null);
        try {
            recorder.stop();
        } finally {
            // The recorder is released even if stop throws. A released recorder cannot be started
            // again, so each instance records once.
            recorder.release();
        }
    }

    //声音振幅的实时显示
    public final double getAmplitude() {
        if (recorder != null) {
            try {
                // getMaxAmplitude returns the peak since the previous call. An exception thrown in
                // a state where no value is available is reported as 0.
                return (recorder.getMaxAmplitude());
            } catch (Exception e) {
                return 0;
            }
        }
        return 0;
    }

}
