// Stand-in for the ad SDK's result callback.
package com.xm.ark.adcore.ad.loader;

public interface ResultCallback<T> {
    void onResult(T result);
}
