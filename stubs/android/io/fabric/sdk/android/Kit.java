/*
 * Stand-in for Fabric's kit type (the crash-report service's client, not served by any package
 * registry): a kit that Fabric.with starts.
 */
package io.fabric.sdk.android;

public abstract class Kit {
}
