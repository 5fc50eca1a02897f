package com.tallalia.famousplacephotoframe.utils;

import androidx.core.content.FileProvider;

/**
 * Has no body of its own, so it behaves exactly as FileProvider.
 */
public final class GenericFileProvider extends FileProvider {}
