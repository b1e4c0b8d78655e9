package com.telvovio.libcommon.utils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.zip.DataFormatException;
import java.util.zip.GZIPInputStream;
import java.util.zip.Inflater;

public class ZipHelper {
    public static String decompressToStringForZlib(byte[] bytes, String charSet) {
        byte[] output = decompressForZlib(bytes);
        if (output == null) {
            return null;
        }
        String outputStr = null;
        // An unsupported charSet is logged and yields null.
        try {
            outputStr = new String(output, 0, output.length, charSet);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return outputStr;
    }


    public static byte[] decompressForZlib(byte[] bytes) {
        Inflater decompresser = new Inflater();
        int len = bytes.length;
        // Empty input produces no output, so the loop stops at once and an empty array is
        // returned. On DataFormatException the method returns null.
        decompresser.setInput(bytes, 0, len);
        ArrayList<Byte> resultList = new ArrayList<Byte>();
        byte[] result = null;
        try {
            while (!decompresser.finished()) {
                // Each chunk holds at most the input length. Output bytes are boxed into the list
                // and copied out once the stream ends or the inflater can make no more progress.
                byte[] buf = new byte[len];
                int resultLength = 0;
                resultLength = decompresser.inflate(buf);
                for (int i = 0; i < resultLength; i++) {
                    resultList.add(buf[i]);
                }
                if (resultLength == 0 && (decompresser.needsInput() || decompresser.needsDictionary())) {
                    break;
                }
            }
            result = new byte[resultList.size()];
            for (int j = 0; j < result.length; j++) {
                result[j] = resultList.get(j);
            }
        } catch (DataFormatException e) {
            e.printStackTrace();
        }
        // end() frees the inflater's native memory on both the success path and the error path.
        decompresser.end();
        return result;
    }

    public static String decompressForGzip(byte[] bytes, String charSet) {
        int len = bytes.length;
        String outStr = null;
        GZIPInputStream ungzip = null;
        ByteArrayInputStream in = null;
        // Bad gzip data and an unknown charSet both yield null, since UnsupportedEncodingException
        // is an IOException.
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            in = new ByteArrayInputStream(bytes);
            // The input length serves as both the gzip buffer size and the read chunk size.
            ungzip = new GZIPInputStream(in, Math.max(len, 1));
            byte[] buffer = new byte[len];
            int byteCount = -1;
            while ((byteCount = ungzip.read(buffer)) != -1) {
                out.write(buffer, 0, byteCount);
            }
            // 整体解码，避免多字节字符被缓冲区截断
            outStr = out.toString(charSet);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // ungzip is closed before the stream it wraps. Either may still be null if
            // construction failed.
            closeQuietly(ungzip);
            closeQuietly(in);
        }
        return outStr;
    }

    /**
     * Closes the Closeable quietly, ignoring checked exceptions; runtime
     * exceptions are rethrown. If closeable == null, do nothing.
     */
    public static void closeQuietly(final Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (final RuntimeException rethrown) {
                throw rethrown;
            } catch (final Exception ignored) {
            }
        }
    }
}
