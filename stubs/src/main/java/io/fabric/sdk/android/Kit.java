/*
 * Stand-in for io.fabric.sdk.android.Kit of the Fabric SDK, which no registry here serves.
 * Written for this project from its callers (Sample, MainActivity); it is not the SDK's code.
 */
package io.fabric.sdk.android;

/**
 * A service that Fabric.with starts; here only a type to record.
 */
public abstract class Kit {
}
