// Stand-in for the Pangle download listener: a type only.
package com.bytedance.sdk.openadsdk;

/**
 * Pangle's version declares download callbacks, while this one has none.
 */
public interface TTAppDownloadListener {
}
