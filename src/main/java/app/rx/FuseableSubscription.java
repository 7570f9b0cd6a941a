package app.rx;

import io.reactivex.internal.fuseable.QueueFuseable;

import org.reactivestreams.Subscription;

/**
 * Combines queue fusion support with Subscription so one object can fill both roles.
 */
public interface FuseableSubscription extends QueueFuseable, Subscription {
}
