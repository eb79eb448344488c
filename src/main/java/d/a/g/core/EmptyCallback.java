package d.a.g.core;

/**
 * Passed to ApiCreator's constructor; ApiCreator keeps no use of it, so it declares nothing.
 */
public interface EmptyCallback {
}
