package com.tallalia.famousplacephotoframe.utils;

import android.content.Context;

import b.a.a.q;
import b.a.a.r;

import c.b.b.i;
import c.b.b.k;

/**
 * Used to effectively handle Volleys only [RequestQueue] instance.
 */
public final class VolleySingleton
{

    static final c.c.g[] $$delegatedProperties;
    /**
     * The queue is built by RequestQueueProvider from the context passed to the constructor.
     */
    private final c.c_2 requestQueueLazy;
    private static volatile VolleySingleton instance = null;

    static {
        c.c.g[] properties = new c.c.g[1];
        i requestQueueProperty = new i(k.a(VolleySingleton.class), "requestQueue", "getRequestQueue()Lcom/android/volley/RequestQueue;");
        k.a(requestQueueProperty);
        properties[0] = requestQueueProperty;
        $$delegatedProperties = properties;
    }

    public VolleySingleton(Context context)
    {
        c.b.b.f.b(context, "context");
        this.requestQueueLazy = c.d_2.a(new RequestQueueProvider(context));
    }

    private final r getRequestQueue2()
    {
        c.c_2 mRequestQueueLazy = this.requestQueueLazy;
        c.c.g property = $$delegatedProperties[0];
        return (r) mRequestQueueLazy.getValue();
    }

    public final <T> void addToRequestQueue(q<T> request) {
        c.b.b.f.b(request, "reqest");
        getRequestQueue2().a(request);
    }

    public static final VolleySingleton getInstance() {
        return instance;
    }

    /**
     * Replaces the shared instance. getInstance(Context) then returns whatever was set here.
     */
    public static final void setInstance(VolleySingleton volleySingleton) {
        instance = volleySingleton;
    }

    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private Companion() {
        }

        public Companion(c.b.b.d_2 defaultConstructorMarker) {
            this();
        }

        /**
         * The volatile instance is read once without the lock and again inside it, so concurrent
         * first calls create only one instance. Once an instance exists, the context argument is
         * ignored.
         */
        public final VolleySingleton getInstance(Context context) {
            c.b.b.f.b(context, "context");
            VolleySingleton volleySingleton = VolleySingleton.getInstance();
            if (volleySingleton == null) {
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
