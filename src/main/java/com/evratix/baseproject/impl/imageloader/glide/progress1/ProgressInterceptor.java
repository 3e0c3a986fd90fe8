/*
 * Wraps the body of an OkHttp response in a counting body when a listener is registered for that
 * exact request url. Listeners sit in one static concurrent map shared by all interceptor
 * instances. A caller must add a listener before its load starts and remove it afterwards, because
 * the interceptor only reads the map. The counting body reads through a forwarding source and
 * calls the listener each time the whole percent changes.
 */
package com.evratix.baseproject.impl.imageloader.glide.progress1;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;

/**
 * Reports the download progress of the urls that have a listener: the body of such a response is
 * read through a counter that tells the listener each new percent.
 */
public class ProgressInterceptor implements Interceptor {

    private static final Map<String, ProgressListener> LISTENER_MAP = new ConcurrentHashMap<>();

    public static void addListener(String url, ProgressListener listener) {
        LISTENER_MAP.put(url, listener);
    }

    public static void removeListener(String url) {
        LISTENER_MAP.remove(url);
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Response response = chain.proceed(chain.request());
        // The key must equal url().toString() character for character; a url that differs in any
        // part gets no progress.
        ProgressListener listener = LISTENER_MAP.get(chain.request().url().toString());
        if (listener == null || response.body() == null) {
            return response;
        }
        return response.newBuilder().body(new ProgressResponseBody(response.body(), listener)).build();
    }

    private static final class ProgressResponseBody extends ResponseBody {

        private final ResponseBody mBody;
        private final ProgressListener mListener;
        private BufferedSource mSource;

        ProgressResponseBody(ResponseBody body, ProgressListener listener) {
            mBody = body;
            mListener = listener;
        }

        @Override
        public MediaType contentType() {
            return mBody.contentType();
        }

        @Override
        public long contentLength() {
            return mBody.contentLength();
        }

        @Override
        public BufferedSource source() {
            // The forwarding source is built once, so repeated source() calls share one byte count
            // and percent instead of starting again.
            if (mSource == null) {
                mSource = Okio.buffer(new ForwardingSource(mBody.source()) {
                    private long mRead;
                    private int mPercent = -1;

                    @Override
                    public long read(Buffer sink, long byteCount) throws IOException {
                        long read = super.read(sink, byteCount);
                        long total = contentLength();
                        if (read != -1) {
                            mRead += read;
                        }
                        // The end of the stream (read -1) or an unknown length (total 0 or -1)
                        // gives 100. Otherwise the percent is 100 * read / total, multiplied first
                        // so integer division keeps it exact; for example 2500 of 10000 bytes
                        // gives 25.
                        int percent = read == -1 || total <= 0 ? 100 : (int) (100 * mRead / total);
                        // mPercent starts at -1, so the first read always reports; after that only
                        // a change reports, and an unknown length reports 100 just once.
                        if (percent != mPercent) {
                            mPercent = percent;
                            mListener.onProgress(percent);
                        }
                        return read;
                    }
                });
            }
            return mSource;
        }
    }
}
