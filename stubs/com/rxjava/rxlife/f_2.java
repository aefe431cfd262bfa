package com.rxjava.rxlife;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import java.util.concurrent.Callable;

/**
 * Stand-in for the lifecycle library's bound call: runs the call on a background thread and
 * hands its result (then onComplete) or its error to the observer on the main thread, unless the
 * scope's owner is destroyed by then.
 */
public class f_2<T> {

    private final Callable<T> call;
    private LifecycleOwner owner;

    public f_2(Callable<T> call) {
        this.call = call;
    }

    /** Binds delivery to the scope's owner. */
    public f_2<T> g(h_2 scope) {
        owner = scope.owner;
        return this;
    }

    /** Subscribes: starts the call. */
    public void a(h.a.a.g.a<T> observer) {
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            Runnable result;
            try {
                T value = call.call();
                result = () -> {
                    observer.d(value);
                    observer.onComplete();
                };
            } catch (Exception e) {
                result = () -> observer.onError(e);
            }
            Runnable deliver = result;
            main.post(() -> {
                if (owner.getLifecycle().getCurrentState() != Lifecycle.State.DESTROYED) deliver.run();
            });
        }).start();
    }
}
