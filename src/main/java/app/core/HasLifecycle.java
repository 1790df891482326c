/*
 * Marks a type that can return its AppLifecycle on request.
 */
package app.core;

public interface HasLifecycle {

   AppLifecycle getLifecycle();
}
