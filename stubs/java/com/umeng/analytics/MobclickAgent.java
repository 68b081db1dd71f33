/*
 * Stand-in for the analytics SDK (nothing serves it): it collects nothing.
 */
package com.umeng.analytics;

public class MobclickAgent {

    public static void a(boolean enabled) {
    }
}
