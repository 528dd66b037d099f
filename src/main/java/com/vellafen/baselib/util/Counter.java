/*
 * Posts itself to a main-looper Handler. Each run passes value to tick, advances value and ticked,
 * and reposts itself until count runs have happened. stop cancels the pending post and the
 * lifecycle observer, and it is reached either by the last run or by the owner's stopEvent.
 */
package com.vellafen.baselib.util;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A counter on the main thread: after initialDelay seconds it ticks count times, period seconds
 * apart, with the values start, start + 1, ..., then stops; the owner's stopEvent stops it early.
 */
public final class Counter implements Runnable, LifecycleEventObserver {
    public final LifecycleOwner owner;
    public final Lifecycle.Event stopEvent;
    public final long initialDelay;
    public final long period;
    public final long count;
    public long value;
    public long ticked;
    public Function1<? super Long, Unit> tick;
    public final Handler handler = new Handler(Looper.getMainLooper());

    public Counter(LifecycleOwner owner, Lifecycle.Event stopEvent, long initialDelay, long period, long count, long start) {
        this.owner = owner;
        this.stopEvent = stopEvent;
        this.initialDelay = initialDelay;
        this.period = period;
        this.count = count;
        this.value = start;
    }

    public final void onTick(Function1<? super Long, Unit> tick) {
        this.tick = tick;
    }

    public final void start() {
        this.owner.getLifecycle().addObserver(this);
        // Delays are given in seconds, so multiplying by 1000 gives the milliseconds that Handler
        // expects.
        this.handler.postDelayed(this, this.initialDelay * 1000L);
    }

    public final void stop() {
        this.handler.removeCallbacks(this);
        this.owner.getLifecycle().removeObserver(this);
    }

    @Override
    public void run() {
        if (this.tick != null) {
            this.tick.invoke(this.value);
        }
        this.value++;
        // With initialDelay 2, period 1, count 3 and start 5, tick gets 5 at 2 s, 6 at 3 s and 7
        // at 4 s, and then stop runs. A count of 0 or less still ticks once, because this check
        // comes after the first tick.
        if (++this.ticked < this.count) {
            this.handler.postDelayed(this, this.period * 1000L);
        } else {
            stop();
        }
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (event == this.stopEvent) {
            stop();
        }
    }
}
