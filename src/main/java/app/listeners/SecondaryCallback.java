/*
 * Declares nothing beyond Callback2, so its contract is exactly that interface's.
 */
package app.listeners;

public interface SecondaryCallback
    extends Callback2
{
}
