/*
 * Declares UserRouteContract, an interface with no members of its own.
 */
package app.route.user;

public interface UserRouteContract {
}
