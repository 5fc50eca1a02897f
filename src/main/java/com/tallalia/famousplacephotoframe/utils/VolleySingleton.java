/*
 * Keeps one shared object per process, whose Volley request queue is created on first use and
 * receives every request added through it. Companion.getInstance creates the object on the first
 * call and returns that same object on later ones.
 */
package com.tallalia.famousplacephotoframe.utils;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.RequestQueue;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Used to effectively handle Volleys only [RequestQueue] instance.
 */
public final class VolleySingleton
{

    /**
     * Filled by RequestQueueProvider on the first getRequestQueue call, so no queue exists until a
     * request is added.
     */
    private final Lazy requestQueueLazy;
    /**
     * volatile lets the unlocked read in Companion.getInstance see a fully built object; the
     * static getInstance returns null until the companion has created one.
     */
    private static volatile VolleySingleton instance = null;

    public VolleySingleton(Context context)
    {
        Intrinsics.checkParameterIsNotNull(context, "context");
        this.requestQueueLazy = LazyKt.lazy(new RequestQueueProvider(context));
    }

    private final RequestQueue getRequestQueue()
    {
        return (RequestQueue) this.requestQueueLazy.getValue();
    }

    public final <T> void addToRequestQueue(Request<T> request) {
        Intrinsics.checkParameterIsNotNull(request, "reqest");
        getRequestQueue().add(request);
    }

    public static final VolleySingleton getInstance() {
        return instance;
    }

    public static final void setInstance(VolleySingleton volleySingleton) {
        instance = volleySingleton;
    }

    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final VolleySingleton getInstance(Context context) {
            Intrinsics.checkParameterIsNotNull(context, "context");
            VolleySingleton volleySingleton = VolleySingleton.getInstance();
            if (volleySingleton == null) {
                // Checking again under the lock stops two threads that both saw null from each
                // creating an object; only the first caller's context is ever used.
                synchronized (this) {
                    volleySingleton = VolleySingleton.getInstance();
                    if (volleySingleton == null) {
                        volleySingleton = new VolleySingleton(context);
                        VolleySingleton.setInstance(volleySingleton);
                    }
                }
            }

            return volleySingleton;
        }
    }
}
