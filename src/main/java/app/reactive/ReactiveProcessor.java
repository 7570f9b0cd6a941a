package app.reactive;

import org.reactivestreams.Publisher;
import org.reactivestreams.Subscriber;

public abstract interface ReactiveProcessor
    extends Subscriber,
        Publisher
{
}
