/*
 * Wraps a string key and an int value in a Message and posts it on the default EventBus, where
 * subscribers to Message receive it.
 */
package com.telravik.tool.core.bus;

import org.greenrobot.eventbus.EventBus;

public class MessageBus {

    public static void post(String key, int value) {
        EventBus.getDefault().post(new Message(key, value));
    }

    public static final class Message {
        public final String key;
        public final int value;

        public Message(String key, int value) {
            this.key = key;
            this.value = value;
        }
    }
}
