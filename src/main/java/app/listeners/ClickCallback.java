package app.listeners;

/**
 * Parent of the view action listener interface of this package.
 */
public interface ClickCallback
{
}
