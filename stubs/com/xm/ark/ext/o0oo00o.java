// Stand-in for the ad SDK's extra init parameters: the builder takes the values; nothing reads them here.
package com.xm.ark.ext;

public class o0oo00o {
    public o0oo00o oo0000Oo(String value) {
        return this;
    }

    public o0oo00o ooO0oo0(String value) {
        return this;
    }
}
