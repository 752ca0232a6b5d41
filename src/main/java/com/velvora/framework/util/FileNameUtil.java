/*
 * Recursively empties directories, and turns arbitrary text into a usable file name.
 */
package com.velvora.framework.util;

import java.io.File;

public class FileNameUtil {

    /**
     * 删除目录里的所有文件和子目录，deleteSelf 为 true 时目录本身也删除
     */
    public static void deleteFiles(File file, boolean deleteSelf) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                // Children are removed whatever deleteSelf is; a plain file's listFiles gives
                // null, which ends the recursion.
                deleteFiles(child, true);
            }
        }
        if (deleteSelf) {
            file.delete();
        }
    }

    /**
     * 去掉文件名中不能用的字符
     */
    public static String toFileName(String name) {
        return name.replaceAll("[\\\\/:*?\"<>|]", "_");
    }
}
