/*
 * Listener for the empty wrong-question warning dialog. It keeps the callback that opened the
 * dialog and overrides onStart2 with an empty body.
 */
package com.velvora.ielts.module_read;

import com.velvora.ielts.util.EmptyCallbacks;

/**
 *阅读模块错题查看，集合为空时弹框监听
 */
final class ReadErrorWarnListener extends EmptyCallbacks {

    private final ReadErrorQuestionCallback parent;

    ReadErrorWarnListener(ReadErrorQuestionCallback parent) {
        this.parent = parent;
    }

    @Override
    public void onStart2() {
    }
}
