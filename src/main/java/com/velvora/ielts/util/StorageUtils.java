/*
 * Returns the "audio" folder under CacheConfig.filesDir, creating it and any missing parent
 * folders on first use.
 */
package com.velvora.ielts.util;

import java.io.File;

/**
 * 下载文件的存放目录
 */
public final class StorageUtils {

    /**
     * 听力音频的下载目录（应用下载目录下的audio），不存在时创建
     */
    public static File getAudioDir() {
        File dir = new File(CacheConfig.filesDir, "audio");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }
}
