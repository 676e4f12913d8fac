// Stand-in for the ad SDK's future helpers: hands each call on to Guava's Futures.
package com.google.android.gms.internal.ads;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import unnamed.AdFuture;
import unnamed.AsyncFunction;

public final class mi {
    private mi() {
    }

    public static AdFuture i(Object value) {
        return new AdFuture(Futures.immediateFuture(value));
    }

    public static AdFuture o(ListenableFuture<?> future, long time, TimeUnit unit, ScheduledExecutorService scheduler) {
        return new AdFuture(Futures.withTimeout(future, time, unit, scheduler));
    }

    public static AdFuture r(ListenableFuture<?> future, AsyncFunction function, Executor executor) {
        return new AdFuture(Futures.transformAsync(future, function::apply, executor));
    }
}
