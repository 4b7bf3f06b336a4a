/*
 * Declares an empty interface that extends nothing and adds no methods.
 */
package unnamed;

public interface HeaderProvider {
}
