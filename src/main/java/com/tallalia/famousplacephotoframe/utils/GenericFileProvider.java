package com.tallalia.famousplacephotoframe.utils;

/**
 * Has no body of its own, so it behaves exactly as a.g.a.b_2.
 */
public final class GenericFileProvider extends a.g.a.b_2 {}
