package com.renmelix.renmelix;

import app.AppContext;
import app.links.AppLinksPlugin;

import java.util.List;

import p2.b_2;

public final class MainActivity extends b_2 {
    /**
     * Always 0, set once when the class initializes.
     */
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    @Override
    public void configure(List<Object> plugins) {
        AppContext.context = getApplicationContext();
        plugins.add(new AppLinksPlugin());
    }
}
