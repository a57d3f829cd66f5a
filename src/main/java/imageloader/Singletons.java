/*
 * Holds an eagerly created instance and a static loader slot that stays null until it is assigned.
 */
package imageloader;

public final class Singletons {
    public static final Singletons instance = new Singletons();
    public static DefaultImageLoader sharedLoader;
}
