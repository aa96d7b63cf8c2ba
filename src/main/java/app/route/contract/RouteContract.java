/*
 * Declares RouteContract, an interface with no members of its own.
 */
package app.route.contract;

public interface RouteContract {
}
