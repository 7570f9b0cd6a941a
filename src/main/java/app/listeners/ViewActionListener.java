/*
 * Declares no members, so implementers carry only what ClickCallback declares.
 */
package app.listeners;

public interface ViewActionListener
    extends ClickCallback
{
}
