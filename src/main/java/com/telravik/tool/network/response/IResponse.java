/*
 * A callback pair for HttpClient: onSuccess receives the converted result, and onFailure receives
 * a code string and a message; HttpClient calls both on the main thread.
 */
package com.telravik.tool.network.response;

public interface IResponse<T> {

    void onSuccess(T t);

    void onFailure(String code, String msg);
}
