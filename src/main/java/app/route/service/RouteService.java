/*
 * Declares RouteService, an interface with no members of its own.
 */
package app.route.service;

public interface RouteService {
}
