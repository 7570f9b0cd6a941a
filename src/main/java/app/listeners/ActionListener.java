/*
 * Declares no members of its own, so implementers carry only what Callback2 declares.
 */
package app.listeners;

public abstract interface ActionListener
    extends Callback2
{
}
