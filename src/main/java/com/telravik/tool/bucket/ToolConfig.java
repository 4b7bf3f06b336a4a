/*
 * Holds the app's settings (channels, display text, class references, service URLs, analytics and
 * debug flags), which callers assemble through the nested Builder and read back through getters.
 * ToolConfig has no setters. build copies the builder's fields into a fresh instance, so those
 * fields can't be reassigned once build returns. build also pushes the debuggable flag into
 * AppUtils2 and LogUtils2, which AppBootstrap.init reads later, and fills an empty secondary
 * channel from the subtitle. Getters return stored values as they are, with no fallback for null.
 */
package com.telravik.tool.bucket;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.telravik.tool.utils.AppUtils2;
import com.telravik.tool.utils.LogUtils2;

import java.util.List;

import unnamed.ErrorReporter;
import unnamed.HeaderProvider;

public class ToolConfig {

    /**
     * Copied from the builder, where it stays 0 unless setThreadCount was called.
     */
    private int threadCount;
    private String channel;
    private String displayName;
    /**
     * build copies whatever setLaunchClass stored; the builder gives this field no default.
     */
    @NonNull
    private Class<?> launchClass;
    @NonNull
    private Class<?> interceptorClass;
    private boolean enableSensors;
    private boolean enableNetworkLog;
    private boolean enableCache;
    /**
     * There is no initializer here, but build always assigns this field, so a built config carries
     * the builder default of 1 unless setLogLevel changed it.
     */
    private int logLevel;
    /**
     * Doubles as the fallback for secondaryChannel when build finds no secondary channel set.
     */
    private String subtitle = "";
    private ErrorReporter errorReporter;
    private HeaderProvider headerProvider;
    private Object extra;
    private boolean debuggable;
    private List<Class<?>> ignoredActivities;
    /**
     * Set only through Builder.setSessionToken, and stays the empty string when that setter is
     * never called.
     */
    @NonNull
    private String sessionToken2 = "";
    private String sessionToken;
    private String cdnUrl;
    private String testCdnUrl;
    private String appKey;
    private String versionName;

    /**
     * May return null, because build copies the builder's ignoredActivities, which has no
     * initializer, and passes the list by reference.
     */
    public List<Class<?>> getIgnoredActivities() {
        return ignoredActivities;
    }

    /**
     * Returns an empty value only if both the secondary channel and the subtitle were empty,
     * because build substitutes the subtitle. For example, with subtitle "beta" and
     * setSecondaryChannel never called, or called with null or "", this returns "beta".
     */
    public String getSecondaryChannel() {
        return secondaryChannel;
    }

    /**
     * Kept as text, so callers must parse it. build overwrites this default with the builder's
     * timeout, which also starts at "200000".
     */
    private String timeout = "200000";

    public String getTimeout() {
        return timeout;
    }

    /**
     * Returns only the stored endpoint; choosing between it and getSensorsTestUrl is left to the
     * caller.
     */
    public String getSensorsUrl() {
        return sensorsUrl;
    }

    public String getSensorsTestUrl() {
        return sensorsTestUrl;
    }

    public String getHelpUrl() {
        return helpUrl;
    }

    /**
     * build overwrites these five fields with the builder's values, which share the same
     * empty-string and zero defaults.
     */
    private String category = "";

    private String ownerName = "";
    private String remark = "";
    private String author = "";
    private int sortOrder = 0;

    public String getPrivacyUrl() {
        return privacyUrl;
    }

    public String getFeedbackUrl() {
        return feedbackUrl;
    }

    public String getCategory() {
        return category;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getTermsUrl() {
        return termsUrl;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    /**
     * build overwrites every field in this block with the builder's field of the same name. A
     * default changed here alone never reaches a built config, so edit the builder's default
     * instead.
     */
    private String privacyUrl = "";
    private String termsUrl = "";
    private String helpUrl = "";
    private String feedbackUrl = "";
    private String updateUrl = "";
    private String downloadUrl = "";
    private String shareUrl = "";
    private String appId = "";

    /**
     * The same rule applies here: on every build, the builder's sensorsUrl, sensorsTestUrl,
     * secondaryChannel, versionCode and productPrefix replace these values.
     */
    private String sensorsUrl = "https://sensors.analytics.example:4006/sa?project=production";
    private String sensorsTestUrl = "http://sensorstest.analytics.example/sa?project=production_test";
    private String secondaryChannel = "";

    private String versionCode = "1";
    private String productPrefix = "17305_prdid_";

    /**
     * build assigns both fields from the builder. Only analyticsEnabled has a builder setter, so
     * enableSplash stays at the builder's false.
     */
    private boolean analyticsEnabled = false;
    private boolean enableSplash = false;

    /**
     * build copies the builder's retryCount, which starts at 1 and has no setter, so getRetryCount
     * returns 1 for any built config.
     */
    private int retryCount = 1;

    /**
     * The builder has no setters for apiUrl or testApiUrl, and build never
     * assigns them, so these defaults always apply.
     */
    private String baseUrl = "https://tool.example/";
    /**
     * Returned by getTestBaseUrl. No method here chooses between the base and test URLs, so that
     * choice belongs to callers.
     */
    private String testBaseUrl = "https://testtool.example/";

    private String apiUrl = "https://tool.example/";
    private String testApiUrl = "https://testtool.example/";

    private String fallbackUrl = "http://rebate.example/";

    public String getDialogStyle() {
        return "";
    }

    public String getLaunchMode() {
        return "";
    }

    public String getTestBaseUrl() {
        return testBaseUrl;
    }

    public String getOwnerName() {
        return ownerName;
    }

    public String getTestApiUrl() {
        return testApiUrl;
    }

    @Deprecated
    public int getRetryCount() {
        return retryCount;
    }

    /**
     * Returns null when setErrorReporter was not called; build copies the reference as given.
     */
    public ErrorReporter getErrorReporter() {
        return errorReporter;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getAppId() {
        return appId;
    }

    public String getChannel() {
        return channel;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public String getApiUrl() {
        return apiUrl;
    }

    public boolean isAnalyticsEnabled() {
        return analyticsEnabled;
    }

    /**
     * Reports this instance's flag, whereas AppUtils2 and LogUtils2 keep the flag from the latest
     * build call, so the two can differ when more than one config is built.
     */
    public boolean isDebuggable() {
        return debuggable;
    }

    public int getThreadCount() {
        return threadCount;
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    public int getLogLevel() {
        return logLevel;
    }

    /**
     * Collects settings through setters that each return this for chaining. build performs no
     * validation, so unset fields carry the defaults declared below, or null.
     */
    public static final class Builder {
        private int threadCount;
        private HeaderProvider headerProvider;
        private Object extra;
        /**
         * Defaults to 1, which becomes the config's log level when setLogLevel is not called.
         */
        private int logLevel = 1;
        private String subtitle = "";
        /**
         * Has no default, so a built config returns null from getChannel unless setChannel was
         * called.
         */
        private String channel;
        private String displayName;
        @NonNull

        private Class<?> launchClass;
        @NonNull

        private Class<?> interceptorClass;
        /**
         * These builder defaults are the ones a built config actually receives.
         */
        private String timeout = "200000";
        private String category = "";
        private String ownerName = "";
        private String remark = "";
        private String author = "";
        private int sortOrder = 0;

        public Builder setPrivacyUrl(String privacyUrl) {
            this.privacyUrl = privacyUrl;
            return this;
        }

        private String privacyUrl = "";
        private String termsUrl = "";
        private String helpUrl = "";
        private String feedbackUrl = "";
        private String updateUrl = "";
        private String downloadUrl = "";
        private String shareUrl = "";
        private String appId = "";
        private String sensorsUrl = "https://sensors.analytics.example:4006/sa?project=production";
        private String sensorsTestUrl = "http://sensorstest.analytics.example/sa?project=production_test";
        private boolean enableCache;
        private boolean enableNetworkLog;
        private String secondaryChannel = "";

        /**
         * Has no setter, so every built config carries "1" as its versionCode.
         */
        private String versionCode = "1";
        private String productPrefix = "17305_prdid_";

        private String defaultChannel = "bbznet";
        /**
         * Starts true here, while the config's own field starts false. Because build always copies
         * it, sensors end up enabled unless setEnableSensors(false) is called.
         */
        private boolean enableSensors = true;
        private boolean debuggable;

        public Builder setOwnerName(String ownerName) {
            this.ownerName = ownerName;
            return this;
        }

        public Builder setRemark(String remark) {
            this.remark = remark;
            return this;
        }

        public Builder setSortOrder(int sortOrder) {
            this.sortOrder = sortOrder;
            return this;
        }

        public Builder setTermsUrl(String termsUrl) {
            this.termsUrl = termsUrl;
            return this;
        }

        public Builder setTimeout(String timeout) {
            this.timeout = timeout;
            return this;
        }

        public Builder setFeedbackUrl(String feedbackUrl) {
            this.feedbackUrl = feedbackUrl;
            return this;
        }

        public Builder setUpdateUrl(String updateUrl) {
            this.updateUrl = updateUrl;
            return this;
        }

        private List<Class<?>> ignoredActivities;


        private ErrorReporter errorReporter;
        @NonNull
        private String sessionToken = "";

        private String versionName;

        public Builder setEnableNetworkLog(boolean enableNetworkLog) {
            this.enableNetworkLog = enableNetworkLog;
            return this;
        }

        public Builder setEnableSensors(boolean enableSensors) {
            this.enableSensors = enableSensors;
            return this;
        }

        public Builder setAuthor(String author) {
            this.author = author;
            return this;
        }

        public Builder setCategory(String category) {
            this.category = category;
            return this;
        }

        public Builder setHelpUrl(String helpUrl) {
            this.helpUrl = helpUrl;
            return this;
        }

        public Builder setSensorsUrl(String sensorsUrl) {
            this.sensorsUrl = sensorsUrl;
            return this;
        }

        public Builder setSensorsTestUrl(String sensorsTestUrl) {
            this.sensorsTestUrl = sensorsTestUrl;
            return this;
        }

        public Builder setAppId(String appId) {
            this.appId = appId;
            return this;
        }

        public Builder setSecondaryChannel(String secondaryChannel) {
            this.secondaryChannel = secondaryChannel;
            return this;
        }

        public Builder setLogLevel(int logLevel) {
            this.logLevel = logLevel;
            return this;
        }

        public Builder setSubtitle(String subtitle) {
            this.subtitle = subtitle;
            return this;
        }

        public Builder setChannel(String channel) {
            this.channel = channel;
            return this;
        }

        public Builder setLaunchClass(@NonNull Class<?> launchClass) {
            this.launchClass = launchClass;
            return this;
        }

        public Builder setDebuggable(boolean debuggable) {
            this.debuggable = debuggable;
            return this;
        }

        public Builder setInterceptorClass(@NonNull Class<?> interceptorClass) {
            this.interceptorClass = interceptorClass;
            return this;
        }

        public Builder setProductPrefix(String productPrefix) {
            this.productPrefix = productPrefix;
            return this;
        }

        /**
         * The argument is stored in the builder's sessionToken, and build moves it into the
         * config's sessionToken2 field.
         */
        public Builder setSessionToken(@NonNull String sessionToken2) {
            this.sessionToken = sessionToken2;
            return this;
        }

        public Builder setErrorReporter(ErrorReporter errorReporter) {
            this.errorReporter = errorReporter;
            return this;
        }

        public Builder setDisplayName(String displayName) {
            this.displayName = displayName;
            return this;
        }

        public Builder setDownloadUrl(String downloadUrl) {
            this.downloadUrl = downloadUrl;
            return this;
        }

        public Builder setVersionName(String versionName) {
            this.versionName = versionName;
            return this;
        }

        /**
         * Kept in analyticsEnabled, which build copies into the config's analyticsEnabled; the default is false.
         */
        public Builder setAnalyticsEnabled(boolean analyticsEnabled) {
            this.analyticsEnabled = analyticsEnabled;
            return this;
        }


        private String appKey;

        private String accessKey;

        private boolean analyticsEnabled = false;



        public Builder setEnableCache(boolean enableCache) {
            this.enableCache = enableCache;
            return this;
        }

        public Builder setThreadCount(int threadCount) {
            this.threadCount = threadCount;
            return this;
        }

        private String apiUrl;
        private String testApiUrl;

        private boolean enableSplash = false;

        private int retryCount = 1;

        /**
         * These are also the defaults a config gets, since build copies both into baseUrl and
         * testBaseUrl.
         */
        private String baseUrl = "https://tool.example/";
        private String testBaseUrl = "https://testtool.example/";

        /**
         * No check is made: null or an empty string passes straight through to getBaseUrl instead
         * of falling back to the default.
         */
        public Builder setBaseUrl(String baseUrl) {
            this.baseUrl = baseUrl;
            return this;
        }

        public Builder setTestBaseUrl(String testBaseUrl) {
            this.testBaseUrl = testBaseUrl;
            return this;
        }

        /**
         * Each call creates a new config from the builder's current values, so later setter calls
         * don't change configs already built. Object references such as errorReporter and
         * ignoredActivities are shared, not copied.
         */
        public ToolConfig build() {
            ToolConfig config = new ToolConfig();
            config.author = author;
            config.privacyUrl = privacyUrl;
            config.appId = appId;
            config.subtitle = subtitle;
            config.productPrefix = productPrefix;
            config.sensorsUrl = sensorsUrl;
            config.downloadUrl = downloadUrl;
            config.shareUrl = shareUrl;
            config.timeout = timeout;
            config.termsUrl = termsUrl;
            config.remark = remark;
            config.feedbackUrl = feedbackUrl;
            config.versionCode = versionCode;
            config.sensorsTestUrl = sensorsTestUrl;
            config.secondaryChannel = secondaryChannel;
            config.updateUrl = updateUrl;
            config.ownerName = ownerName;
            config.helpUrl = helpUrl;
            config.category = category;
            config.sortOrder = sortOrder;
            config.enableCache = enableCache;
            config.logLevel = logLevel;
            config.enableSensors = enableSensors;
            config.channel = channel;
            config.displayName = displayName;
            config.enableNetworkLog = enableNetworkLog;
            config.headerProvider = headerProvider;
            config.interceptorClass = interceptorClass;
            config.launchClass = launchClass;
            config.sessionToken2 = sessionToken;
            config.threadCount = threadCount;
            config.extra = extra;
            config.ignoredActivities = ignoredActivities;
            config.sessionToken = appKey;
            config.appKey = accessKey;
            config.analyticsEnabled = analyticsEnabled;
            config.enableSplash = enableSplash;
            config.errorReporter = errorReporter;
            config.cdnUrl = apiUrl;
            config.testCdnUrl = testApiUrl;
            config.versionName = versionName;
            config.debuggable = debuggable;
            config.retryCount = retryCount;
            config.baseUrl = baseUrl;
            config.testBaseUrl = testBaseUrl;

            // build has a process-wide side effect: it sets the AppUtils2 and LogUtils2 debug
            // flags from debuggable, and each later build call overwrites them.
            AppUtils2.setDebug(debuggable);
            LogUtils2.setDebug(debuggable);
            // Without an explicit secondary channel, the subtitle is used instead.
            if (TextUtils.isEmpty(secondaryChannel)){
                // Null and "" both count as empty here, so either one is replaced by the subtitle,
                // which may itself be empty.
                config.secondaryChannel=subtitle;
            }
            return config;
        }
    }

}
