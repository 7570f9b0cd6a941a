// Stand-in for Google Play services' CancellationToken: Play services need a device. The stand-in's
// tasks are complete when made, so there is nothing left to cancel.
package com.google.android.gms.tasks;

public abstract class CancellationToken {
}
