package com.tallalia.famousplacephotoframe.utils;

import android.content.Context;

import b.a.a.a.o;
import b.a.a.r;

final class RequestQueueProvider extends c.b.b.g<r> implements c.b.a.a_2<r> {
    final Context appContext;

    RequestQueueProvider(Context context) {
        super(0);
        this.appContext = context;
    }

    @Override
    public final r b() {
        // Uses the application context, so the queue does not hold on to the caller's Activity.
        return o.a(this.appContext.getApplicationContext());
    }
}
