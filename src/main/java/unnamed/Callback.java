/*
 * Callback interface that signals an operation has finished, without passing any result.
 */
package unnamed;

public interface Callback {
    void onComplete();
}
