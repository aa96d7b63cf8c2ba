/*
 * Declares RouteHook, an interface with no members of its own.
 */
package app.route.hook;

public interface RouteHook {
}
