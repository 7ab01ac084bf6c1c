/*
 * Runs first in the process, so Fresco is ready before any SimpleDraweeView and ViewInject has its
 * context before any toast.
 */
package com.veldero.main;

import android.app.Application;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.veldero.tools.ViewInject;

/**
 * 应用入口：初始化 Fresco 并把上下文交给 ViewInject
 */
public class MyApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        Fresco.initialize(this);
        ViewInject.init(this);
    }
}
