/*
 * Small stand-in for the Glide image library (com.github.bumptech.glide:glide), which the package
 * registry does not serve. It holds only the members this project calls or overrides.
 */
package com.bumptech.glide.request;

/** Options for a load, usable on their own and applied with {@code RequestBuilder.apply}. */
public class RequestOptions extends BaseRequestOptions<RequestOptions> {
}
