/*
 * Checks connectivity once through ConnectivityManager's active network info and branches to one
 * of two callbacks.
 */
package com.renrilin.stepward.base.utils

import android.content.Context
import android.net.ConnectivityManager
import com.blankj.utilcode.util.Utils

class NetUtil {
    companion object {
        // Calls exactly one of the two: onConnected when a network is connected, else onDisconnected.
        fun checkNetwork(onConnected: () -> Any?, onDisconnected: () -> Any?) {
            val manager = Utils.getApp().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            // With no active network the safe call yields null, which is not true, so that case
            // counts as disconnected.
            if (manager.activeNetworkInfo?.isConnected == true) onConnected() else onDisconnected()
        }
    }
}
