package app.rx;

import io.reactivex.disposables.Disposable;
import io.reactivex.internal.fuseable.QueueFuseable;

/**
 * Combines queue fusion support with Disposable so one object can fill both roles.
 */
public interface FuseableDisposable extends QueueFuseable, Disposable {
}
