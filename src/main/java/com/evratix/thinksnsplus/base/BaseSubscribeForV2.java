package com.evratix.thinksnsplus.base;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import retrofit2.HttpException;
import rx.Subscriber;

/**
 * A server call's subscriber: the answer goes to {@link #onSuccess}, an error status with the
 * server's message to {@link #onFailure}, anything else (no network, a bad answer) to
 * {@link #onException}.
 */
public abstract class BaseSubscribeForV2<T> extends Subscriber<T> {

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        // An HttpException means the server answered with a non-2xx status.
        if (e instanceof HttpException) {
            HttpException httpException = (HttpException) e;
            onFailure(serverMessage(httpException), httpException.code());
        } else {
            onException(e);
        }
    }

    @Override
    public void onNext(T t) {
        onSuccess(t);
    }

    protected abstract void onSuccess(T data);

    /**
     * Does nothing by default, so an error is dropped unless a subclass overrides it.
     */
    protected void onFailure(String message, int code) {
    }

    protected void onException(Throwable throwable) {
    }

    private static String serverMessage(HttpException e) {
        try {
            // The error body can be read only once, so this is its only reader. A missing body,
            // non-JSON text or no "message" key falls back to the HTTP reason phrase.
            JsonObject body = JsonParser.parseString(e.response().errorBody().string()).getAsJsonObject();
            return body.get("message").getAsString();
        } catch (Exception parseFailed) {
            return e.message();
        }
    }
}
