/*
 * Holds a group name and a times count. It converts them to and from one delimited string, with
 * parse reading the form that toJsonString writes.
 */
package com.renrilin.stepward.business.ab.floatwindow;

import android.text.TextUtils;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.book.step.StringResolver;

@Keep
public class FloatWindowABBean {
    private String group;
    /**
     * -1 means no count was given or the count could not be parsed.
     */
    private int times = -1;

    /**
     * Returns null for null or empty text, or when splitting does not give exactly two parts.
     * String.split takes a regex and drops trailing empty parts, so an empty count part leaves one
     * element and gives null. A numeric second part such as "3" gives times 3; a non-numeric one
     * keeps the group and leaves times at -1.
     */
    public static FloatWindowABBean parse(String content) {
        if (TextUtils.isEmpty(content)) {
            return null;
        }
        String[] values = content.split(StringResolver.resolve(""));
        if (values.length != 2) {
            return null;
        }
        FloatWindowABBean bean = new FloatWindowABBean();
        bean.setGroup(values[0]);
        int times = -1;
        try {
            times = Integer.parseInt(values[1]);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        bean.setTimes(times);
        return bean;
    }


    public String getGroup() {
        return group;
    }

    public int getTimes() {
        return times;
    }

    public void setGroup(String group) {
        this.group = group;
    }

    public void setTimes(int times) {
        this.times = times;
    }

    /**
     * Joins group and times with a resolved separator; this is the text the store saves and later
     * hands to parse.
     */
    public String toJsonString() {
        return group + StringResolver.resolve("") + times;
    }

    @NonNull
    @Override
    public String toString() {
        return getClass().getSimpleName() + StringResolver.resolve("") + group + StringResolver.resolve("") + times;
    }
}
