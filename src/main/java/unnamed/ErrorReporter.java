/*
 * Declares an empty interface with no supertype and no methods.
 */
package unnamed;

public interface ErrorReporter {
}
