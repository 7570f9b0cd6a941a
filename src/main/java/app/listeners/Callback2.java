package app.listeners;

/**
 * Common parent of the action and callback listener interfaces of this package.
 */
public interface Callback2
{
}
