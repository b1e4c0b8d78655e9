// Small working replacement for com.lzy.okgo.callback.FileCallback (OkGo 3.x, not served on Maven
// Central): saves the response body as destFileDir/destFileName and hands on that File.
package com.lzy.okgo.callback;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public abstract class FileCallback extends AbsCallback<File> {

    private final String destFileDir;
    private final String destFileName;

    public FileCallback(String destFileDir, String destFileName) {
        this.destFileDir = destFileDir;
        this.destFileName = destFileName;
    }

    @Override
    public File convertResponse(okhttp3.Response response) throws Throwable {
        okhttp3.ResponseBody body = response.body();
        if (body == null) throw new IOException("empty response body");
        File dir = new File(destFileDir);
        if (!dir.exists() && !dir.mkdirs()) throw new IOException("cannot create " + dir);
        String name = destFileName;
        if (name == null || name.isEmpty()) name = response.request().url().pathSegments().get(response.request().url().pathSize() - 1);
        File file = new File(dir, name);
        // written next to the target first, so that an interrupted download leaves no partial file
        File part = new File(dir, name + ".tmp");
        try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(part)) {
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) != -1) out.write(buf, 0, n);
        } finally {
            response.close();
        }
        if (file.exists()) file.delete();
        if (!part.renameTo(file)) throw new IOException("cannot write " + file);
        return file;
    }
}
