/*
 * Handles the end of a resource-package download. It unpacks the zip into a subdirectory of
 * CourseService.storagePath and records that directory and the package timestamp in
 * CourseCacheStore. The zip is removed afterwards in every case handled by onSuccess. Failures of
 * the HTTP request itself are only logged.
 */
package com.velvora.framework.service;

import com.velvora.baselib.util.DebugLog;
import com.velvora.framework.service.cache.CourseCacheStore;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * 资源包下载完：解压到 storagePath/包名，记下目录和包的时间戳，删掉压缩包
 */
final class DownloadCallback extends RequestCallBack<File> {
    private final CourseService service;
    private final String timestamp;
    private final String subFileName;

    DownloadCallback(CourseService service, String timestamp, String subFileName) {
        this.service = service;
        this.timestamp = timestamp;
        this.subFileName = subFileName;
    }

    @Override
    public void onSuccess(ResponseInfo<File> responseInfo) {
        File zip = responseInfo.result;
        // The target is storagePath/subFileName. Files from an earlier unzip into the same
        // directory are overwritten but not removed.
        File dir = new File(CourseService.storagePath, subFileName);
        try {
            unzip(zip, dir);
            CourseCacheStore.getInstance(service).setResourcePath(dir.getPath());
            // The path is stored before the timestamp is parsed. A non-numeric timestamp therefore
            // throws here, leaving the new path saved and the old timestamp kept; the exception is
            // only logged.
            CourseCacheStore.getInstance(service).setTimestamp(Integer.parseInt(timestamp));
        } catch (Exception e) {
            DebugLog.logException(e);
        }
        // Runs whether or not unzip succeeded. Files already written by a failed unzip stay on
        // disk.
        zip.delete();
    }

    @Override
    public void onFailure(HttpException error, String msg) {
        DebugLog.debug("课程资源下载失败：" + msg);
    }

    /**
     * Streams each entry into dir through an 8 KB buffer. Each path is checked before anything is
     * written, and both streams are closed in finally blocks.
     */
    private static void unzip(File zip, File dir) throws IOException {
        ZipInputStream in = new ZipInputStream(new FileInputStream(zip));
        try {
            byte[] buffer = new byte[8192];
            for (ZipEntry entry; (entry = in.getNextEntry()) != null; ) {
                File target = new File(dir, entry.getName());
                // Both paths are canonicalized, which resolves ".." segments and links. For
                // example, with base /s/pkg, the entry "../x" becomes /s/x, fails both checks and
                // aborts the whole unzip.
                String base = dir.getCanonicalPath();
                String path = target.getCanonicalPath();
                // The separator suffix stops a sibling such as /s/pkg2 from passing as a prefix
                // match of /s/pkg.
                if (!path.equals(base) && !path.startsWith(base + File.separator)) {
                    throw new IOException("Entry outside target directory: " + entry.getName());
                }
                if (entry.isDirectory()) {
                    target.mkdirs();
                    continue;
                }
                // Creates missing parent directories, because zips may list a file before its
                // directory entry or may omit the directory entirely.
                target.getParentFile().mkdirs();
                OutputStream out = new FileOutputStream(target);
                try {
                    // For a zip stream, read returns -1 at the end of the entry, and the loop
                    // stops on any value below 1.
                    for (int n; (n = in.read(buffer)) > 0; ) {
                        out.write(buffer, 0, n);
                    }
                } finally {
                    out.close();
                }
            }
        } finally {
            in.close();
        }
    }
}
