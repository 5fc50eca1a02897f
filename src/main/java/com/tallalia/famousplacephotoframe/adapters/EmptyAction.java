package com.tallalia.famousplacephotoframe.adapters;

import c.l;

/**
 * Shared no-op action used for the dialog's Cancel button.
 */
final class EmptyAction extends c.b.b.g implements c.b.a.a_2 {
    public static final EmptyAction instance = new EmptyAction();

    EmptyAction() {
        super(0);
    }

    @Override
    public final Object b() {
        doNothing();
        return l.a;
    }

    public final void doNothing() {
    }
}
