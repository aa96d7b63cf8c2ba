/*
 * Small stand-in for the Glide image library (com.github.bumptech.glide:glide), which the package
 * registry does not serve. It holds only the members this project calls or overrides.
 */
package com.bumptech.glide.manager;

/** Type of the request manager tree node a RequestManager is built with. */
public interface RequestManagerTreeNode {
}
