package app.effects;

import kotlin.contracts.SimpleEffect;

/**
 * Marker interface for a simple effect.
 */
public interface SimpleEffectMarker extends SimpleEffect { }
