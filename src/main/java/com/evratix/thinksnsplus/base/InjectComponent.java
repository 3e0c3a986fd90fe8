package com.evratix.thinksnsplus.base;

/**
 * A screen component that injects one kind of target.
 */
public interface InjectComponent<T> {

    void inject(T t);
}
