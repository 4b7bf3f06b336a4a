// Stand-in for the ad SDK's init parameters: the builder takes every setting; only the debug flag is kept.
package com.xm.ark.adcore.core;

import java.util.List;
import java.util.concurrent.Callable;

public class SceneAdParams {
    private final boolean debug;

    private SceneAdParams(boolean debug) {
        this.debug = debug;
    }

    public static oO0Oo0oO builder() {
        return new oO0Oo0oO();
    }

    public boolean isDebug() {
        return debug;
    }

    public static class oO0Oo0oO {
        private boolean debug;

        public oO0Oo0oO o00O0OoO(boolean value) { debug = value; return this; }
        public oO0Oo0oO oooOOO0(boolean value) { return this; }
        public oO0Oo0oO o0OoOO00(boolean value) { return this; }
        public oO0Oo0oO oo00Oo(boolean value) { return this; }
        public oO0Oo0oO oOOoOO0o(boolean value) { return this; }
        public oO0Oo0oO o00o0o(boolean value) { return this; }
        public oO0Oo0oO oooO(boolean value) { return this; }

        public oO0Oo0oO o0oOo0o0(Class<?> value) { return this; }
        public oO0Oo0oO oOooOOoo(Class<?> value) { return this; }

        public oO0Oo0oO oo0oOOoO(int value) { return this; }
        public oO0Oo0oO OooO0Oo(int value) { return this; }
        public oO0Oo0oO o000o0o0(int value) { return this; }

        public oO0Oo0oO oOO00ooO(String value) { return this; }
        public oO0Oo0oO o0oo00o(String value) { return this; }
        public oO0Oo0oO o00oOOOo(String value) { return this; }
        public oO0Oo0oO oO0OOOO(String value) { return this; }
        public oO0Oo0oO o0000O00(String value) { return this; }
        public oO0Oo0oO oO0O00O0(String value) { return this; }
        public oO0Oo0oO ooOooo0O(String value) { return this; }
        public oO0Oo0oO OooOooO(String value) { return this; }
        public oO0Oo0oO oOOOOo0(String value) { return this; }
        public oO0Oo0oO oo00O0o(String value) { return this; }
        public oO0Oo0oO o0oOoOOO(String value) { return this; }
        public oO0Oo0oO oo00OOo(String value) { return this; }
        public oO0Oo0oO ooO0oo0(String value) { return this; }
        public oO0Oo0oO ooO0oo(String value) { return this; }
        public oO0Oo0oO oOO0oO0(String value) { return this; }
        public oO0Oo0oO oOOOOoO(String value) { return this; }
        public oO0Oo0oO ooOOOoO0(String value) { return this; }
        public oO0Oo0oO oO0o0OoO(String value) { return this; }
        public oO0Oo0oO ooOoOoo0(String value) { return this; }
        public oO0Oo0oO oOO0o0OO(String value) { return this; }
        public oO0Oo0oO oOo000oo(String value) { return this; }
        public oO0Oo0oO o0O0O0O0(String value) { return this; }
        public oO0Oo0oO o0OoO0o0(String value) { return this; }
        public oO0Oo0oO oO000O(String value) { return this; }
        public oO0Oo0oO ooOOoO(String value) { return this; }
        public oO0Oo0oO o0o00oOo(String value) { return this; }
        public oO0Oo0oO oOoOOoOO(String value) { return this; }
        public oO0Oo0oO oo00000O(String value) { return this; }
        public oO0Oo0oO oo0O0o0o(String value) { return this; }
        public oO0Oo0oO oOo000oO(String value) { return this; }
        public oO0Oo0oO oo0000Oo(String state) { return this; }
        public oO0Oo0oO o0o000oo(String userId) { return this; }
        public oO0Oo0oO o0ooOO0O(String bucketId) { return this; }

        public oO0Oo0oO oO0ooO00(List<String> value) { return this; }

        public oO0Oo0oO o00OOOO(Callable<?> supplier) { return this; }
        public oO0Oo0oO ooooooOO(Callable<?> supplier) { return this; }

        public SceneAdParams o0OOOO00() {
            return new SceneAdParams(debug);
        }
    }
}
