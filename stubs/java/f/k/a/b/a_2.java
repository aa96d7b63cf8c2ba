package f.k.a.b;

/**
 * Stand-in for OpenInstall's error model (not served by the package registry), under the
 * obfuscated name that the first commit's copies of OpenInstall's listener types (f.k.a.a) use.
 * Only its type is used: the stand-in OpenInstall never reports an error.
 */
public class a_2 {
}
