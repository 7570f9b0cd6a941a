package app.effects;

import kotlin.contracts.SimpleEffect;

/**
 * Marker interface for a simple effect variant.
 */
public interface SimpleEffectVariant extends SimpleEffect { }
