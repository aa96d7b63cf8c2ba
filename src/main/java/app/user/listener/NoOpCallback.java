/*
 * Implements UserRouteContract with an empty body, adding no behaviour of its own.
 */
package app.user.listener;

import app.route.user.UserRouteContract;

public class NoOpCallback implements UserRouteContract {
}
