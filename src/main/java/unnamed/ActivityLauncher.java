/*
 * An empty generic interface with no methods; its type parameter T is not used.
 */
package unnamed;

public interface ActivityLauncher<T> {
}
