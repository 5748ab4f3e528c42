/*
 * Forwards lifecycle events to AppOpenManager. Calls made for any event are ignored. ON_START
 * calls onStart at most once per logger when a logger is given, and on every ON_START when the
 * logger is null.
 */
package com.cydavio.digitalclock;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

/**
 * Adapter for AppOpenManager.
 */
public class AppOpenManager_LifecycleAdapter implements GeneratedAdapter {

    public final AppOpenManager mReceiver;

    public AppOpenManager_LifecycleAdapter(AppOpenManager receiver) {
        mReceiver = receiver;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event,
                                    boolean onAny, MethodCallsLogger logger) {
        final boolean hasLogger = logger != null;
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_START) {
            if (hasLogger) {
                // Remember the call so onStart runs only once per logger
                Integer calls = logger.a.get("onStart");
                // A missing entry counts as 0. For example, the first ON_START reads null, stores
                // 1 and calls onStart; a second one with the same logger reads 1 and returns.
                int mask = calls != null ? calls : 0;
                boolean wasCalled = (mask & 1) != 0;
                logger.a.put("onStart", mask | 1);
                if (wasCalled) {
                    return;
                }
            }
            mReceiver.onStart();
        }
    }
}
