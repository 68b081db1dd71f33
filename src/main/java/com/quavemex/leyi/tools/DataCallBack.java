/*
 * T should match the cls given to NetCon, whose raw types pass the parsed bean on unchecked.
 */
package com.quavemex.leyi.tools;

/**
 * Result of a NetCon request, on the main thread: onStart at once, then onSuccess with the parsed
 * bean (null where no class was given) and the raw JSON, then onFinish. A failed request gets
 * onFinish alone.
 */
public interface DataCallBack<T> {
    void onStart();

    void onFinish();

    void onSuccess(T data, String content);
}
