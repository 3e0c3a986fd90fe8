package com.evratix.rxerrorhandler.functions;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.functions.Func1;

/**
 * For {@code retryWhen}: subscribes again after a delay, at most maxRetries times, and only while
 * {@link #extraReTryCondition(Throwable)} accepts the error; any other error ends the stream.
 */
public class RetryWithInterceptDelay implements Func1<Observable<? extends Throwable>, Observable<?>> {

    private final int maxRetries;
    private final int retryDelaySecond;
    /**
     * This is never reset, so one instance allows maxRetries in all, across every stream it is
     * used on.
     */
    private int retryCount;

    public RetryWithInterceptDelay(int maxRetries, int retryDelaySecond) {
        this.maxRetries = maxRetries;
        this.retryDelaySecond = retryDelaySecond;
    }

    @Override
    public Observable<?> call(Observable<? extends Throwable> attempts) {
        return attempts.flatMap(throwable -> {
            // The count rises before the condition is checked, so a refused error still uses a
            // try. E.g. with maxRetries 3, errors 1 to 3 retry after the delay.
            if (++retryCount <= maxRetries && extraReTryCondition(throwable)) {
                return Observable.timer(retryDelaySecond, TimeUnit.SECONDS);
            }
            // Passing the error on ends the stream with it.
            return Observable.error(throwable);
        });
    }

    /**
     * Whether this error may be retried at all; every error may unless overridden.
     */
    public boolean extraReTryCondition(Throwable throwable) {
        return true;
    }
}
