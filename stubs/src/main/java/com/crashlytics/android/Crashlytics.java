/*
 * Stand-in for com.crashlytics.android.Crashlytics, the crash-reporting kit of the Fabric SDK,
 * which no registry here serves. Written for this project from its callers (Sample, MainActivity);
 * it is not the SDK's code.
 */
package com.crashlytics.android;

import io.fabric.sdk.android.Kit;

/**
 * The crash-reporting kit handed to Fabric.with. It reports nothing.
 */
public class Crashlytics extends Kit {
}
