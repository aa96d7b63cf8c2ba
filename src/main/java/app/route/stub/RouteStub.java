/*
 * Declares RouteStub, a public class with no fields or methods.
 */
package app.route.stub;

public class RouteStub {
}
