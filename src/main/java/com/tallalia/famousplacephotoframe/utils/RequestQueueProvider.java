/*
 * Builds a new Volley RequestQueue from the application context of the given context each time
 * invoke runs; VolleySingleton wraps it in a Kotlin lazy, so there it runs once.
 */
package com.tallalia.famousplacephotoframe.utils;

import android.content.Context;

import com.android.volley.toolbox.Volley;
import com.android.volley.RequestQueue;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class RequestQueueProvider extends Lambda<RequestQueue> implements Function0<RequestQueue> {
    final Context appContext;

    RequestQueueProvider(Context context) {
        super(0);
        this.appContext = context;
    }

    @Override
    public final RequestQueue invoke() {
        return Volley.newRequestQueue(this.appContext.getApplicationContext());
    }
}
