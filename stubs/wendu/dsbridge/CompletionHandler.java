// Stand-in for DSBridge's JS answer handler: a type only.
package wendu.dsbridge;

/**
 * This stub declares no methods, unlike DSBridge's handler, which declares complete and
 * setProgressData.
 */
public interface CompletionHandler<T> {
}
