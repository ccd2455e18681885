/*
 * Stand-in for OkGo's FileCallback (not served): writes the answer's body into destFileDir (under
 * destFileName, or the URL's last path segment), reporting the progress on the main thread.
 */
package com.lzy.okgo.callback;

import android.os.Handler;

import com.lzy.okgo.model.Progress;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

public abstract class FileCallback extends AbsCallback<File> {
    private final String destFileDir;
    private final String destFileName;

    public FileCallback(String destFileDir, String destFileName) {
        this.destFileDir = destFileDir;
        this.destFileName = destFileName;
    }

    @Override
    public File convertResponse(okhttp3.Response response, Handler main) throws Exception {
        List<String> segments = response.request().url().pathSegments();
        // Unlike OkGo, no file name is taken from a Content-Disposition header.
        File file = new File(destFileDir, destFileName != null ? destFileName : segments.get(segments.size() - 1));
        file.getParentFile().mkdirs();
        long total = response.body().contentLength();
        long done = 0;
        byte[] buf = new byte[8192];
        try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(file)) {
            for (int n; (n = in.read(buf)) != -1; ) {
                out.write(buf, 0, n);
                done += n;
                Progress p = new Progress();
                p.totalSize = total;
                p.currentSize = done;
                p.fraction = total > 0 ? (float) done / total : 0f;
                // Posts after every read, unlike OkGo, which throttles progress reports by time.
                main.post(() -> downloadProgress(p));
            }
        }
        return file;
    }
}
