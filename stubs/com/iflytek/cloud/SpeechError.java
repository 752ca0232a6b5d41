// Stand-in for the iFlytek speech SDK (com.iflytek.cloud), a vendor's closed SDK: no speech is made;
// an error as the synthesizer reports it.
package com.iflytek.cloud;

public class SpeechError extends Exception {
    private final int errorCode;

    public SpeechError(int errorCode, String description) {
        super(description);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
