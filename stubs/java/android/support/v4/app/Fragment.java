package android.support.v4.app;

/**
 * Stand-in for the old support library's Fragment type: arouter-compiler's RouteProcessor looks
 * this type up by name at build time. Nothing uses it at run time.
 */
public class Fragment {
}
