/*
 * The material3 motion scheme keys (MotionSchemeKeyTokens) under the name the checkbox code reads them
 * by, in the same order.
 */
package unnamed;

public enum MotionToken {
    DefaultSpatial, FastSpatial, SlowSpatial, DefaultEffects, FastEffects, SlowEffects
}
