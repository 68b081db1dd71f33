/*
 * Keeps one pending screen class, shared across screens, so the login flow can send the user on
 * after signing in.
 */
package com.quavemex.leyi;

import android.app.Application;

/**
 * Holds the screen to open once the next login succeeds.
 */
public class BaseApplication extends Application {

    private Class<?> loginTarget;

    public void setLoginTarget(Class<?> loginTarget) {
        this.loginTarget = loginTarget;
    }

    /**
     * Returns the stored login target, or null, and clears it.
     */
    public Class<?> takeLoginTarget() {
        // Reading and then clearing makes the target one-shot: after setLoginTarget(A), the first
        // take returns A and the next returns null.
        Class<?> target = loginTarget;
        loginTarget = null;
        return target;
    }
}
