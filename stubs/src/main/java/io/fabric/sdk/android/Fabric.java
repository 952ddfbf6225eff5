/*
 * Stand-in for io.fabric.sdk.android.Fabric of the Fabric SDK, which no registry here serves.
 * Written for this project from its callers (Sample, MainActivity); it is not the SDK's code.
 */
package io.fabric.sdk.android;

import android.content.Context;

import java.util.Arrays;
import java.util.List;

/**
 * Records the kits it is given and nothing more: no report is collected or sent anywhere.
 */
public class Fabric {

    private static Fabric singleton;
    final Context context;
    final List<Kit> kits;

    Fabric(Context context, List<Kit> kits) {
        this.context = context;
        this.kits = kits;
    }

    /**
     * Each call replaces the recorded instance with one holding the kits of that call.
     */
    public static synchronized Fabric with(Context context, Kit... kits) {
        singleton = new Fabric(context.getApplicationContext(), Arrays.asList(kits));
        return singleton;
    }
}
