/*
 * Adds no members, so it is an ActionListener subtype under another name.
 */
package app.listeners;

public interface ExtendedActionListener
    extends ActionListener
{
}
