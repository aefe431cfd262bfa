package com.umeng.analytics;

/**
 * Stand-in for the analytics SDK's agent: records the page mode and sends nothing.
 */
public class MobclickAgent {

    public static PageMode pageMode;

    public static void setPageCollectionMode(PageMode mode) {
        pageMode = mode;
    }

    public enum PageMode {
        /**
         * The real enum has more modes.
         */
        AUTO
    }
}
