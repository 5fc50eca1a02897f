/*
 * A no-argument callback that does nothing and returns Unit, kept as one shared instance and
 * passed to the app dialog as the action that follows the install action.
 */
package com.tallalia.famousplacephotoframe.adapters;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class EmptyAction extends Lambda implements Function0 {
    public static final EmptyAction instance = new EmptyAction();

    EmptyAction() {
        super(0);
    }

    @Override
    public final Object invoke() {
        doNothing();
        return Unit.INSTANCE;
    }

    public final void doNothing() {
    }
}
