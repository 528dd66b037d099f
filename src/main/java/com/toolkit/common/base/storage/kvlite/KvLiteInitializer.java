package com.toolkit.common.base.storage.kvlite;

import android.content.Context;

import androidx.startup.Initializer;

import java.util.Collections;
import java.util.List;

/** Opens the shared KvLite at app start (androidx.startup, declared in the manifest). */
public final class KvLiteInitializer implements Initializer<KvLite.Async> {
    @Override
    public KvLite.Async create(Context context) {
        KvLite.Companion.init(context);
        return KvLite.Companion.getAsync();
    }

    @Override
    public List<Class<? extends Initializer<?>>> dependencies() {
        return Collections.emptyList();
    }
}
