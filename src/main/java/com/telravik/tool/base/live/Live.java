/*
 * A MutableLiveData subclass that adds no behaviour and gives the code its own type name for
 * observable values.
 */
package com.telravik.tool.base.live;

import androidx.lifecycle.MutableLiveData;

public class Live<T> extends MutableLiveData<T> {
}
